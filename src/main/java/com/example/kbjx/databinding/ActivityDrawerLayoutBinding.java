/*
 * Abstract data-binding type for activity_drawer_layout. It holds the DrawerLayout and a
 * FrameLayout, and two child bindings for included layouts: DrawerLayoutBinding and
 * ActivityMainBinding. The constructor stores each child binding and registers it as contained, so
 * the children are rebound through this parent. Static factories inflate or bind the layout
 * through DataBindingUtil, using the default component when none is passed.
 */
package com.example.kbjx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.kbjx.R;

public abstract class ActivityDrawerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * A binding object for an included layout, not a view; its views are reached through its own
   * fields.
   */
  @NonNull
  public final DrawerLayoutBinding drawer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ActivityMainBinding mainContainer;

  protected ActivityDrawerLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, DrawerLayoutBinding drawer,
      DrawerLayout drawerLayout, ActivityMainBinding mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.drawer = drawer;
    // Registers the drawer binding as a child of this binding, so its pending bindings run as part
    // of this binding's pass rather than on their own.
    setContainedBinding(this.drawer);
    this.drawerLayout = drawerLayout;
    this.mainContainer = mainContainer;
    // Does the same for the main content binding; a new included binding also needs this call.
    setContainedBinding(this.mainContainer);
  }

  @NonNull
  public static ActivityDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into an optional parent, adding the view to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityDrawerLayoutBinding>inflate(inflater, R.layout.activity_drawer_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and does not attach, so the included child bindings come from this
    // same inflation.
    return DataBindingUtil.<ActivityDrawerLayoutBinding>inflate(inflater, R.layout.activity_drawer_layout, null, false, bindingComponent);
  }

  public static ActivityDrawerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDrawerLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view's layout is activity_drawer_layout.
    return (ActivityDrawerLayoutBinding)bind(bindingComponent, view, R.layout.activity_drawer_layout);
  }
}
