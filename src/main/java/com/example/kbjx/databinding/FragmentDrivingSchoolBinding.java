/*
 * Mirrors FragmentCoachBinding field for field, holding a TextureMapView, compassIv, locationIv,
 * searchEt and searchRl, but binds them against the fragment_driving_school layout. The inflate
 * overloads build a new view tree and the bind overloads wrap an existing one. Each overload
 * without a component argument fills in DataBindingUtil's default component before delegating, so
 * behavior depends only on which layout, parent and attach flag reach DataBindingUtil. Fields are
 * final and set once in the constructor, which only a concrete subclass can call.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.amap.api.maps.TextureMapView;
import com.example.kbjx.R;

public abstract class FragmentDrivingSchoolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView compassIv;
  @NonNull
  public final ImageView locationIv;
  @NonNull
  public final TextureMapView maps;
  @NonNull
  public final EditText searchEt;
  @NonNull
  public final RelativeLayout searchRl;
  /**
   * Stores the located views after the base constructor records the root view and the count of
   * observable local fields.
   */
  protected FragmentDrivingSchoolBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView compassIv, ImageView locationIv, TextureMapView maps,
      EditText searchEt, RelativeLayout searchRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compassIv = compassIv;
    this.locationIv = locationIv;
    this.maps = maps;
    this.searchEt = searchEt;
    this.searchRl = searchRl;
  }
  /**
   * Delegates to the four-argument inflate with the default binding component.
   */
  @NonNull
  public static FragmentDrivingSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates fragment_driving_school; with attachToRoot false, root only supplies layout
   * parameters and the caller must add the returned root to a parent itself.
   */
  @NonNull
  public static FragmentDrivingSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentDrivingSchoolBinding>inflate(inflater, R.layout.fragment_driving_school, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentDrivingSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * No parent is given, so the inflated root has no parent-derived layout parameters until it is
   * attached elsewhere.
   */
  @NonNull
  public static FragmentDrivingSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentDrivingSchoolBinding>inflate(inflater, R.layout.fragment_driving_school, null, false, bindingComponent);
  }
  public static FragmentDrivingSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Wraps a view tree already inflated from fragment_driving_school; if the binding found for it
   * is not this type, the cast throws ClassCastException.
   */
  public static FragmentDrivingSchoolBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentDrivingSchoolBinding)bind(bindingComponent, view, R.layout.fragment_driving_school);
  }
}
