/*
 * Abstract data-binding type for the activity_balance layout. It exposes six final view references
 * and static factories that inflate or bind the layout through DataBindingUtil. The constructor is
 * protected, so instances come from those factories. Overloads that take no DataBindingComponent
 * fill in DataBindingUtil's default component and then delegate, so every path ends in one
 * DataBindingUtil call keyed by R.layout.activity_balance.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.kbjx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityBalanceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final RecyclerView balanceRv;

  @NonNull
  public final RelativeLayout messageRl;

  @NonNull
  public final LinearLayout rechargeLl;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library that wraps the list.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView yueTv;

  /**
   * Receives views already resolved by the binding framework and only stores them;
   * _localFieldCount is passed to ViewDataBinding, which uses it to size its observed-field
   * tracking.
   */
  protected ActivityBalanceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout backLl, RecyclerView balanceRv, RelativeLayout messageRl,
      LinearLayout rechargeLl, SmartRefreshLayout refreshLayout, TextView yueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLl = backLl;
    this.balanceRv = balanceRv;
    this.messageRl = messageRl;
    this.rechargeLl = rechargeLl;
    this.refreshLayout = refreshLayout;
    this.yueTv = yueTv;
  }

  /**
   * Inflates into an optional parent; when attachToRoot is true, the new view is added to root.
   */
  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Single point where the layout id is tied to this type; the generic parameter makes
    // DataBindingUtil's result typed without a cast.
    return DataBindingUtil.<ActivityBalanceBinding>inflate(inflater, R.layout.activity_balance, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a
   * hierarchy.
   */
  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityBalanceBinding>inflate(inflater, R.layout.activity_balance, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view rather than inflating a new one.
   */
  public static ActivityBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBalanceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from activity_balance, because ViewDataBinding.bind
    // is keyed by that layout id.
    return (ActivityBalanceBinding)bind(bindingComponent, view, R.layout.activity_balance);
  }
}
