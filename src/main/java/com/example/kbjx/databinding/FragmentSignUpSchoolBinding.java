/*
 * Gives typed access to fragment_sign_up_school's SmartRefreshLayout and its RecyclerView
 * singupSchoolRv, matching FragmentSignUpCoachBinding but for the school layout. The inflate
 * overloads create the tree and bind wraps one already inflated. Every overload without a
 * component argument supplies DataBindingUtil's default component before delegating. No variables
 * are bound, so the class only holds the two view references.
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

public abstract class FragmentSignUpSchoolBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView singupSchoolRv;
  /**
   * Assigns the two final view fields once, after the base constructor has the root and the
   * observable-field count.
   */
  protected FragmentSignUpSchoolBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView singupSchoolRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.singupSchoolRv = singupSchoolRv;
  }
  /**
   * Defers to the four-argument inflate using the default binding component.
   */
  @NonNull
  public static FragmentSignUpSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates fragment_sign_up_school; root is used for layout parameters always, and the tree is
   * added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentSignUpSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentSignUpSchoolBinding>inflate(inflater, R.layout.fragment_sign_up_school, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentSignUpSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Uses a null parent and no attachment, leaving the root without parent-derived layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static FragmentSignUpSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentSignUpSchoolBinding>inflate(inflater, R.layout.fragment_sign_up_school, null, false, bindingComponent);
  }
  public static FragmentSignUpSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Wraps an already-inflated fragment_sign_up_school tree; the cast throws ClassCastException if
   * the binding found for that view is not this type.
   */
  public static FragmentSignUpSchoolBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentSignUpSchoolBinding)bind(bindingComponent, view, R.layout.fragment_sign_up_school);
  }
}
