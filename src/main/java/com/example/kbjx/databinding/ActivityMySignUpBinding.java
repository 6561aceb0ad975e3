/*
 * Gives typed access to the seven views of the activity_my_sign_up layout: a title bar with back,
 * left, right and message areas, a TabLayout and a ViewPager. Static inflate overloads build the
 * layout and bind overloads attach to an existing view. Both go through DataBindingUtil or
 * ViewDataBinding, which choose the concrete subclass and hand each found view to the protected
 * constructor.
 */
package com.example.kbjx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.kbjx.R;

public abstract class ActivityMySignUpBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final RelativeLayout baseTitle;

  @NonNull
  public final LinearLayout leftLl;

  @NonNull
  public final RelativeLayout messageRl;

  @NonNull
  public final LinearLayout rightLl;

  @NonNull
  public final TabLayout signupTab;

  @NonNull
  public final ViewPager signupVp;

  /**
   * Argument order must match exactly: backRl, baseTitle and messageRl are all RelativeLayouts and
   * leftLl and rightLl are both LinearLayouts, so swapping them would compile but wire the wrong
   * views.
   */
  protected ActivityMySignUpBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout backRl, RelativeLayout baseTitle, LinearLayout leftLl,
      RelativeLayout messageRl, LinearLayout rightLl, TabLayout signupTab, ViewPager signupVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backRl = backRl;
    this.baseTitle = baseTitle;
    this.leftLl = leftLl;
    this.messageRl = messageRl;
    this.rightLl = rightLl;
    this.signupTab = signupTab;
    this.signupVp = signupVp;
  }

  /**
   * Falls back to DataBindingUtil's current default component, which may be null.
   */
  @NonNull
  public static ActivityMySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot follows LayoutInflater rules: when true the inflated tree is added to root,
    // otherwise root only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_my_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view is detached.
   */
  @NonNull
  public static ActivityMySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_my_sign_up, null, false, component);
  }

  public static ActivityMySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from activity_my_sign_up; the cast assumes the binding found for
   * it belongs to that layout.
   */
  public static ActivityMySignUpBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityMySignUpBinding)bind(component, view, R.layout.activity_my_sign_up);
  }
}
