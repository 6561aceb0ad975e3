/*
 * Declares the view references of activity_base, the frame that BaseActivity inflates around each
 * screen. These are backTv, container for the screen's own layout, loadingTv, titleRl and titleTv.
 * A generated subclass fills these fields through the constructor. Every static inflate and bind
 * method ends in DataBindingUtil with the activity_base layout id, using the default component
 * when none is given. bind expects a view that is the root of an activity_base layout.
 */
package com.example.kbjx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.kbjx.R;

/**
 * Binding for R.layout.activity_base, the frame every BaseActivity screen sits in.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView backTv;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  /**
   * _localFieldCount is the number of observable values the binding watches. The views passed in
   * are held for the whole life of the binding.
   */
  protected ActivityBaseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView backTv, FrameLayout container,
      TextView loadingTv, RelativeLayout titleRl, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.container = container;
    this.loadingTv = loadingTv;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // This returns a detached root, and the caller attaches it, as BaseActivity does through
    // setContentView.
    return DataBindingUtil.inflate(inflater, R.layout.activity_base, null, false, component);
  }

  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBaseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }
}
