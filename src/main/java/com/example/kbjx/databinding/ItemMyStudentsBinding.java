/*
 * Abstract binding for item_my_students that exposes the detail button and the two image views
 * imgStudent and sexIv, and declares one bindable variable, studentsData, of type
 * MyStudentBean.ListBean. Instances come from the static inflate and bind overloads, with the
 * narrower overloads adding the default binding component before delegating.
 * ItemMyStudentsBindingImpl supplies setStudentsData; it stores the value in mStudentsData, marks
 * it dirty and writes the student's text fields when bindings run.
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
import android.widget.Button;
import android.widget.ImageView;

import com.example.kbjx.R;
import com.example.kbjx.bean.MyStudentBean;

public abstract class ItemMyStudentsBinding extends ViewDataBinding {
  @NonNull
  public final Button detailBtn;
  @NonNull
  public final ImageView imgStudent;
  @NonNull
  public final ImageView sexIv;
  @Bindable
  protected MyStudentBean.ListBean mStudentsData;
  /**
   * Only the three id-only views are passed here; the text views that show student data live in
   * the concrete class.
   */
  protected ItemMyStudentsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button detailBtn, ImageView imgStudent, ImageView sexIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailBtn = detailBtn;
    this.imgStudent = imgStudent;
    this.sexIv = sexIv;
  }
  /**
   * The implementation stores the student, marks it dirty and requests a rebind; null is accepted
   * and blanks the text fields.
   */
  public abstract void setStudentsData(@Nullable MyStudentBean.ListBean studentsData);
  /**
   * Returns the last value given to setStudentsData, or null if none has been set yet.
   */
  @Nullable
  public MyStudentBean.ListBean getStudentsData() {
    return mStudentsData;
  }
  @NonNull
  public static ItemMyStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * All inflate overloads funnel into this form or the null-parent one below.
   */
  @NonNull
  public static ItemMyStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemMyStudentsBinding>inflate(inflater, R.layout.item_my_students, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemMyStudentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates detached with a null parent, so the row's XML layout parameters apply only after it
   * is added to a parent.
   */
  @NonNull
  public static ItemMyStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemMyStudentsBinding>inflate(inflater, R.layout.item_my_students, null, false, bindingComponent);
  }
  public static ItemMyStudentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Finds or creates the binding for an existing item_my_students tree; the cast throws
   * ClassCastException if the result is another type.
   */
  public static ItemMyStudentsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemMyStudentsBinding)bind(bindingComponent, view, R.layout.item_my_students);
  }
}
