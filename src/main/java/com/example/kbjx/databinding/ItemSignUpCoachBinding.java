/*
 * Declares the item_sign_up_coach binding type. The three views with ids are public final fields.
 * One bindable item, a MySignUpCoachBean.ListBean, sits in a protected field that the generated
 * subclass writes and reads. Callers inflate the row or bind an existing view through the static
 * factories, then pass the item to setSignUpCoachData; the abstract setter leaves the view updates
 * to that subclass.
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
import com.example.kbjx.bean.MySignUpCoachBean;

/**
 * Binding for item_sign_up_coach, a row of my coach sign-ups; it carries a bindable
 * signUpCoachData variable.
 */
public abstract class ItemSignUpCoachBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSchool;
  @NonNull
  public final TextView payStatus;
  @NonNull
  public final ImageView sexIv;
  /**
   * Null until the first set; getSignUpCoachData hands back the same reference the setter stored.
   */
  @Bindable
  protected MySignUpCoachBean.ListBean mSignUpCoachData;
  protected ItemSignUpCoachBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgSchool, TextView payStatus, ImageView sexIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSchool = imgSchool;
    this.payStatus = payStatus;
    this.sexIv = sexIv;
  }
  /**
   * ItemSignUpCoachBindingImpl stores the item, sets dirty bit 0x1 and requests a rebind, so the
   * texts change on the next binding pass rather than during this call; null is accepted and
   * blanks the five texts.
   */
  public abstract void setSignUpCoachData(@Nullable MySignUpCoachBean.ListBean signUpCoachData);
  @Nullable
  public MySignUpCoachBean.ListBean getSignUpCoachData() {
    return mSignUpCoachData;
  }
  @NonNull
  public static ItemSignUpCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each short overload fills in DataBindingUtil.getDefaultComponent() and delegates to the full
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemSignUpCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemSignUpCoachBinding>inflate(inflater, R.layout.item_sign_up_coach, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemSignUpCoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemSignUpCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return DataBindingUtil.<ItemSignUpCoachBinding>inflate(inflater, R.layout.item_sign_up_coach, null, false, bindingComponent);
  }
  public static ItemSignUpCoachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemSignUpCoachBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id passed here picks the generated class; the cast assumes view was inflated from
    // item_sign_up_coach.
    return (ItemSignUpCoachBinding)bind(bindingComponent, view, R.layout.item_sign_up_coach);
  }
}
