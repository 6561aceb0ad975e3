/*
 * Exposes the views of the item_label_pongjia layout, the LinearLayout labelLl and the text views
 * labelTv and pingjiaNumTv, as final fields. Callers create a row through the inflate overloads or
 * wrap an existing row through bind. Each overload lacking a component argument adds
 * DataBindingUtil's default component and delegates to a wider form. No variables are declared, so
 * the displayed text is set by the caller through these fields.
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

public abstract class ItemLabelPongjiaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout labelLl;
  @NonNull
  public final TextView labelTv;
  @NonNull
  public final TextView pingjiaNumTv;
  /**
   * The base constructor records the root and observable-field count first; the three views are
   * then fixed in final fields.
   */
  protected ItemLabelPongjiaBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout labelLl, TextView labelTv, TextView pingjiaNumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelLl = labelLl;
    this.labelTv = labelTv;
    this.pingjiaNumTv = pingjiaNumTv;
  }
  /**
   * Delegates with the default binding component.
   */
  @NonNull
  public static ItemLabelPongjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates item_label_pongjia; attachToRoot decides whether root becomes the parent or only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemLabelPongjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemLabelPongjiaBinding>inflate(inflater, R.layout.item_label_pongjia, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemLabelPongjiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * No parent is passed, so the root's XML layout parameters take effect only once the row is
   * added to a container.
   */
  @NonNull
  public static ItemLabelPongjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemLabelPongjiaBinding>inflate(inflater, R.layout.item_label_pongjia, null, false, bindingComponent);
  }
  public static ItemLabelPongjiaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Wraps an existing item_label_pongjia view; the cast throws ClassCastException if the binding
   * found for it is of another type.
   */
  public static ItemLabelPongjiaBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemLabelPongjiaBinding)bind(bindingComponent, view, R.layout.item_label_pongjia);
  }
}
