/*
 * Declares the item_pingjia binding type. It has three public final views, set once by the
 * constructor, and static factories that either inflate the layout or attach to an already
 * inflated view. Each inflate overload ends in DataBindingUtil.inflate with R.layout.item_pingjia.
 * The overloads that take no component pass the default one.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.kbjx.R;

/**
 * Binding for the item_pingjia layout: a label that can be picked, its text and its count.
 */
public abstract class ItemPingjiaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout labelLl;
  @NonNull
  public final TextView labelTv;
  @NonNull
  public final TextView pingjiaNumTv;
  /**
   * The generated subclass calls this after mapBindings has located the three views.
   */
  protected ItemPingjiaBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout labelLl, TextView labelTv, TextView pingjiaNumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelLl = labelLl;
    this.labelTv = labelTv;
    this.pingjiaNumTv = pingjiaNumTv;
  }
  @NonNull
  public static ItemPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the row is added to root at once, which a RecyclerView adapter
    // must not do because the list adds item views itself.
    return DataBindingUtil.<ItemPingjiaBinding>inflate(inflater, R.layout.item_pingjia, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemPingjiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent, the root element's layout params are ignored and the view comes back
    // unattached.
    return DataBindingUtil.<ItemPingjiaBinding>inflate(inflater, R.layout.item_pingjia, null, false, bindingComponent);
  }
  public static ItemPingjiaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemPingjiaBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects which generated class is built, and the cast assumes view is the root
    // of an item_pingjia layout.
    return (ItemPingjiaBinding)bind(bindingComponent, view, R.layout.item_pingjia);
  }
}
