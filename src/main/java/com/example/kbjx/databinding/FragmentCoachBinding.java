/*
 * Holds direct references to the views of the fragment_coach layout: a TextureMapView, two image
 * views, an EditText and the RelativeLayout searchRl, so callers can reach them without looking
 * them up. Callers get an instance from the static inflate overloads, which build the view tree
 * from that layout, or from bind, which wraps a tree that already exists. The shorter overloads
 * add the default binding component and pass everything on to a wider overload. The class is
 * abstract, so the object returned is a concrete subclass that DataBindingUtil creates.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.amap.api.maps.TextureMapView;
import com.example.kbjx.R;

public abstract class FragmentCoachBinding extends ViewDataBinding {
  @NonNull
  public final ImageView compassIv;
  @NonNull
  public final ImageView locationIv;
  @NonNull
  public final TextureMapView maps;
  @NonNull
  public final EditText searchEt;
  @NonNull
  public final RelativeLayout searchRl;
  /**
   * Receives views already found in the inflated tree and stores them in final fields, so each
   * reference is fixed before the binding is handed out; the local field count goes to the base
   * class, which sizes its observable-field tracking by it.
   */
  protected FragmentCoachBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView compassIv, ImageView locationIv, TextureMapView maps,
      EditText searchEt, RelativeLayout searchRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compassIv = compassIv;
    this.locationIv = locationIv;
    this.maps = maps;
    this.searchEt = searchEt;
    this.searchRl = searchRl;
  }
  /**
   * Adds the default binding component and defers to the four-argument inflate.
   */
  @NonNull
  public static FragmentCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * When attachToRoot is true the new tree is added to root; otherwise root only supplies the
   * layout parameters for the new root view.
   */
  @NonNull
  public static FragmentCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentCoachBinding>inflate(inflater, R.layout.fragment_coach, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentCoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes a null parent and no attachment, so the root's XML layout parameters are not applied
   * until the caller adds the view to a parent.
   */
  @NonNull
  public static FragmentCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentCoachBinding>inflate(inflater, R.layout.fragment_coach, null, false, bindingComponent);
  }
  public static FragmentCoachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Looks up or creates the binding for a view tree inflated from fragment_coach; the cast throws
   * ClassCastException if the binding found is of another type.
   */
  public static FragmentCoachBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentCoachBinding)bind(bindingComponent, view, R.layout.fragment_coach);
  }
}
