/*
 * Exposes the two views of fragment_sign_up_coach, a SmartRefreshLayout and the RecyclerView
 * singupCoachRv it holds, as final fields. Instances come from the inflate overloads, which create
 * the tree from the layout, or from bind, which wraps an existing tree. Overloads without a
 * binding component use DataBindingUtil's default one. The class declares no bindable variables,
 * so it only provides view access.
 */
package com.example.kbjx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.kbjx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSignUpCoachBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView singupCoachRv;
  /**
   * Both views are stored once here, after the base class records the root view and
   * observable-field count.
   */
  protected FragmentSignUpCoachBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView singupCoachRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.singupCoachRv = singupCoachRv;
  }
  /**
   * Same as the four-argument form with the default binding component.
   */
  @NonNull
  public static FragmentSignUpCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates fragment_sign_up_coach and, only if attachToRoot is true, adds the result to root.
   */
  @NonNull
  public static FragmentSignUpCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentSignUpCoachBinding>inflate(inflater, R.layout.fragment_sign_up_coach, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentSignUpCoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates detached with a null parent, so XML layout parameters on the root wait until the
   * caller places it in a container.
   */
  @NonNull
  public static FragmentSignUpCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentSignUpCoachBinding>inflate(inflater, R.layout.fragment_sign_up_coach, null, false, bindingComponent);
  }
  public static FragmentSignUpCoachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Returns the binding for an existing fragment_sign_up_coach view tree; the cast throws
   * ClassCastException if the binding found is of another type.
   */
  public static FragmentSignUpCoachBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentSignUpCoachBinding)bind(bindingComponent, view, R.layout.fragment_sign_up_coach);
  }
}
