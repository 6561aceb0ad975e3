/*
 * Holds the three text views of the item_balance layout, nameTv, priceTv and timeTv, as final
 * fields so a caller can fill a row directly. The inflate overloads create a new row from the
 * layout and bind wraps an existing row view. Overloads without a binding component use
 * DataBindingUtil's default. There are no bindable variables, so the text is set by whoever holds
 * the binding.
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
import android.widget.TextView;

import com.example.kbjx.R;

public abstract class ItemBalanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTv;
  @NonNull
  public final TextView priceTv;
  @NonNull
  public final TextView timeTv;
  /**
   * Stores the three text views once, after the base class records the root and the
   * observable-field count.
   */
  protected ItemBalanceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView nameTv, TextView priceTv, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.timeTv = timeTv;
  }
  @NonNull
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * With a parent and attachToRoot false, the row gets the parent's layout parameters but stays
   * detached, leaving the caller to add it.
   */
  @NonNull
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemBalanceBinding>inflate(inflater, R.layout.item_balance, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Null parent: the row's root layout parameters from XML are not applied until it is attached.
   */
  @NonNull
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemBalanceBinding>inflate(inflater, R.layout.item_balance, null, false, bindingComponent);
  }
  public static ItemBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Returns the binding for a view already inflated from item_balance; the cast throws
   * ClassCastException if the binding found is another type.
   */
  public static ItemBalanceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemBalanceBinding)bind(bindingComponent, view, R.layout.item_balance);
  }
}
