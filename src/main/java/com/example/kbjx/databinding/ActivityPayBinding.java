/*
 * Declares the payment screen's view fields and the static factories that inflate or bind
 * activity_pay. The inflate overloads funnel into two DataBindingUtil.inflate calls, one with a
 * parent and attach flag and one with neither. Each overload that takes no component passes the
 * default one on. bind wraps a view that has already been inflated.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.kbjx.R;

/**
 * Binding for R.layout.activity_pay, the sign-up payment screen. Its view fields are final and set once.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alipayIv;

  @NonNull
  public final RelativeLayout alipayRl;

  @NonNull
  public final TextView jineTv;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final ImageView yueIv;

  @NonNull
  public final RelativeLayout yueRl;

  /**
   * The views are passed in the same order as the fields; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityPayBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView alipayIv, RelativeLayout alipayRl, TextView jineTv,
      Button payBtn, ImageView yueIv, RelativeLayout yueRl) {
    // ViewDataBinding takes the component, root and field count first, and the six views are
    // stored after it in field order.
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayIv = alipayIv;
    this.alipayRl = alipayRl;
    this.jineTv = jineTv;
    this.payBtn = payBtn;
    this.yueIv = yueIv;
    this.yueRl = yueRl;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component lets callers inflate without supplying one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on activity_pay producing this binding class.
    return DataBindingUtil.inflate(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the view stays detached and its root layout
    // params are not resolved against a parent.
    return DataBindingUtil.inflate(inflater, R.layout.activity_pay, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_pay layout.
   */
  public static ActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPayBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id passed here must match the view's layout for the cast to hold.
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
