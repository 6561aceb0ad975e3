/*
 * Declares the item_sign_up_school binding type. A StarBar, an ImageView and the payStatus text
 * are exposed as public final fields, and a MySignUpSchoolBean.ListBean is kept in a bindable
 * protected field. The static factories inflate item_sign_up_school or attach to a view already
 * built from it. Callers then hand the row's item to setSignUpSchoolData, whose subclass decides
 * when the views change.
 */
package com.example.kbjx.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.kbjx.R;
import com.example.kbjx.bean.MySignUpSchoolBean;
import com.example.kbjx.view.StarBar;

/**
 * Binding for item_sign_up_school, a row of my school sign-ups; it carries a bindable
 * signUpSchoolData variable.
 */
public abstract class ItemSignUpSchoolBinding extends ViewDataBinding {
  @NonNull
  public final StarBar dafenStar;
  @NonNull
  public final ImageView imgSchool;
  @NonNull
  public final TextView payStatus;
  /**
   * Stays null until the setter runs; getSignUpSchoolData returns exactly what was last stored.
   */
  @Bindable
  protected MySignUpSchoolBean.ListBean mSignUpSchoolData;
  protected ItemSignUpSchoolBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, StarBar dafenStar, ImageView imgSchool, TextView payStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dafenStar = dafenStar;
    this.imgSchool = imgSchool;
    this.payStatus = payStatus;
  }
  /**
   * ItemSignUpSchoolBindingImpl keeps the item, sets bit 0x1 and schedules a rebind, so the views
   * change on a later pass; a null item empties the five texts.
   */
  public abstract void setSignUpSchoolData(@Nullable MySignUpSchoolBean.ListBean signUpSchoolData);
  @Nullable
  public MySignUpSchoolBean.ListBean getSignUpSchoolData() {
    return mSignUpSchoolData;
  }
  @NonNull
  public static ItemSignUpSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads lacking a component substitute DataBindingUtil.getDefaultComponent() before
    // delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemSignUpSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the row to root immediately, which list adapters must avoid because
    // the list attaches item views itself.
    return DataBindingUtil.<ItemSignUpSchoolBinding>inflate(inflater, R.layout.item_sign_up_school, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemSignUpSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemSignUpSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent means the root's layout params are dropped and the view is not attached
    // anywhere.
    return DataBindingUtil.<ItemSignUpSchoolBinding>inflate(inflater, R.layout.item_sign_up_school, null, false, bindingComponent);
  }
  public static ItemSignUpSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemSignUpSchoolBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if view is the root of an item_sign_up_school layout, since that id
    // decides which class is built.
    return (ItemSignUpSchoolBinding)bind(bindingComponent, view, R.layout.item_sign_up_school);
  }
}
