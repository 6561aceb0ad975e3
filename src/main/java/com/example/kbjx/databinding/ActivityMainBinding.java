/*
 * Declares the home content's tab, pager and menu views and the static factories that inflate or
 * bind activity_main. Each overload that takes no component passes DataBindingUtil's default one
 * on. Both DataBindingUtil.inflate calls name the layout and the type argument directly.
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
import android.widget.RelativeLayout;

import com.example.kbjx.R;

/**
 * Binding for activity_main, the home content: the menu button that opens the drawer, the tabs and
 * their pager.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout mainTab;
  @NonNull
  public final ViewPager mainVp;
  @NonNull
  public final RelativeLayout menuRl;
  /**
   * A subclass passes the views in the order tab, pager, menu, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TabLayout mainTab, ViewPager mainVp, RelativeLayout menuRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTab = mainTab;
    this.mainVp = mainVp;
    this.menuRl = menuRl;
  }
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The explicit type argument makes the generic call return ActivityMainBinding, so no cast is
    // written.
    return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attach false gives a detached view whose root layout params are not
    // resolved against a parent.
    return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
  }
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityMainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // bind wraps a view that is already inflated instead of inflating one, and the view must come
    // from activity_main for the cast to hold.
    return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
  }
}
