/*
 * Gives typed access to the two views of the activity_my_students layout: a SmartRefreshLayout and
 * a RecyclerView. Static inflate overloads build the layout and bind overloads wrap an existing
 * view. In both cases DataBindingUtil or ViewDataBinding chooses the concrete subclass and passes
 * the found views to the protected constructor, after which callers use the two final fields
 * directly.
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

public abstract class ActivityMyStudentsBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView studentsRv;

  /**
   * The refresh layout comes first and the RecyclerView second; the subclass must pass them in
   * that order.
   */
  protected ActivityMyStudentsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView studentsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.studentsRv = studentsRv;
  }

  /**
   * Uses DataBindingUtil's current default component, which may be null.
   */
  @NonNull
  public static ActivityMyStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only provides
    // layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_my_students, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyStudentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root view is detached and gets no parent
   * layout parameters.
   */
  @NonNull
  public static ActivityMyStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_my_students, null, false, component);
  }

  public static ActivityMyStudentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from activity_my_students; the cast assumes the binding found for
   * it belongs to that layout.
   */
  public static ActivityMyStudentsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityMyStudentsBinding)bind(component, view, R.layout.activity_my_students);
  }
}
