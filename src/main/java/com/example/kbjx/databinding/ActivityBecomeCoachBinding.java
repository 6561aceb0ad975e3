/*
 * Abstract data-binding type for the activity_become_coach form. It holds seventeen final view
 * references covering the head image, name, ID number, time, class type, school, address, an image
 * grid and the apply button. Static inflate and bind factories pass the layout id to
 * DataBindingUtil, with the default component filled in when none is given.
 * ActivityBecomeCoachBindingImpl extends it and supplies the views in constructor order.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.kbjx.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityBecomeCoachBinding extends ViewDataBinding {
  @NonNull
  public final Button applyBtn;

  @NonNull
  public final LinearLayout chooseHeadLl;

  @NonNull
  public final TextView chooseJiazhaoTv;

  @NonNull
  public final LinearLayout chooseJiazhaoType;

  @NonNull
  public final LinearLayout chooseTime;

  @NonNull
  public final TextView chooseTimeTv;

  /**
   * Round avatar view from the hdodenhof CircleImageView library, declared as that type so callers
   * can use its API without a cast.
   */
  @NonNull
  public final CircleImageView headCiv;

  @NonNull
  public final EditText idCardNumEt;

  @NonNull
  public final TextView idCardTv;

  @NonNull
  public final RelativeLayout leftBackRl;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView nameTv;

  /**
   * Held as a plain GridView; nothing here sets its adapter or sizing, so callers must do that.
   */
  @NonNull
  public final GridView noScrollgridview1;

  @NonNull
  public final EditText schoolEt;

  @NonNull
  public final TextView schoolTv;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvSelectAddress;

  /**
   * Parameters are in alphabetical order by field name, and ActivityBecomeCoachBindingImpl passes
   * its bindings array slots in exactly this order. For example, applyBtn gets bindings[17] and
   * chooseHeadLl gets bindings[3]. Reordering or adding a parameter means updating that call too,
   * or the casts there will fail or point at the wrong view.
   */
  protected ActivityBecomeCoachBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button applyBtn, LinearLayout chooseHeadLl, TextView chooseJiazhaoTv,
      LinearLayout chooseJiazhaoType, LinearLayout chooseTime, TextView chooseTimeTv,
      CircleImageView headCiv, EditText idCardNumEt, TextView idCardTv, RelativeLayout leftBackRl,
      EditText nameEt, TextView nameTv, GridView noScrollgridview1, EditText schoolEt,
      TextView schoolTv, TextView titleName, TextView tvSelectAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.chooseHeadLl = chooseHeadLl;
    this.chooseJiazhaoTv = chooseJiazhaoTv;
    this.chooseJiazhaoType = chooseJiazhaoType;
    this.chooseTime = chooseTime;
    this.chooseTimeTv = chooseTimeTv;
    this.headCiv = headCiv;
    this.idCardNumEt = idCardNumEt;
    this.idCardTv = idCardTv;
    this.leftBackRl = leftBackRl;
    this.nameEt = nameEt;
    this.nameTv = nameTv;
    this.noScrollgridview1 = noScrollgridview1;
    this.schoolEt = schoolEt;
    this.schoolTv = schoolTv;
    this.titleName = titleName;
    this.tvSelectAddress = tvSelectAddress;
  }

  @NonNull
  public static ActivityBecomeCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; the layout id is supplied by the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBecomeCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Every inflate overload reaches DataBindingUtil through here or through the parentless
    // variant below.
    return DataBindingUtil.<ActivityBecomeCoachBinding>inflate(inflater, R.layout.activity_become_coach, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBecomeCoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBecomeCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With root null and attachToRoot false, the inflated tree has no parent and its layout params
    // are not resolved against one.
    return DataBindingUtil.<ActivityBecomeCoachBinding>inflate(inflater, R.layout.activity_become_coach, null, false, bindingComponent);
  }

  public static ActivityBecomeCoachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBecomeCoachBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts the result to this type; the view must come from activity_become_coach for the cast to
    // hold.
    return (ActivityBecomeCoachBinding)bind(bindingComponent, view, R.layout.activity_become_coach);
  }
}
