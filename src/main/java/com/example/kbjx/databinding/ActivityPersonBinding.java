/*
 * Gives typed access to the sixteen views of the activity_person layout, including text views, row
 * layouts, an ImageView and a round head image from the CircleImageView library. Static inflate
 * overloads build the layout and bind overloads attach to an existing view. Either way
 * DataBindingUtil or ViewDataBinding picks the concrete subclass and passes every found view to
 * the protected constructor. The class declares no layout variables, so callers fill in text and
 * images through the fields themselves.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.kbjx.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPersonBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageTv;

  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final RelativeLayout balanceRl;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final RelativeLayout bindAliRl;

  @NonNull
  public final TextView bindAliTv;

  @NonNull
  public final RelativeLayout bindPhoneRl;

  @NonNull
  public final RelativeLayout contactKefuRl;

  @NonNull
  public final LinearLayout editInfoLl;

  /**
   * A CircleImageView from the de.hdodenhof library, typed as such so callers can use its own
   * methods without casting.
   */
  @NonNull
  public final CircleImageView headCiv;

  @NonNull
  public final TextView jobTv;

  @NonNull
  public final TextView kefuPhoneTv;

  @NonNull
  public final RelativeLayout messageRl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ImageView sexIv;

  /**
   * Argument order must match the parameter list exactly. Many neighbours share a type, such as
   * the RelativeLayout rows and the TextViews, so a swap would still compile but bind a row or
   * label to the wrong field.
   */
  protected ActivityPersonBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView ageTv, LinearLayout backLl, RelativeLayout balanceRl,
      TextView balanceTv, RelativeLayout bindAliRl, TextView bindAliTv, RelativeLayout bindPhoneRl,
      RelativeLayout contactKefuRl, LinearLayout editInfoLl, CircleImageView headCiv, TextView jobTv,
      TextView kefuPhoneTv, RelativeLayout messageRl, TextView nameTv, TextView phoneTv,
      ImageView sexIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageTv = ageTv;
    this.backLl = backLl;
    this.balanceRl = balanceRl;
    this.balanceTv = balanceTv;
    this.bindAliRl = bindAliRl;
    this.bindAliTv = bindAliTv;
    this.bindPhoneRl = bindPhoneRl;
    this.contactKefuRl = contactKefuRl;
    this.editInfoLl = editInfoLl;
    this.headCiv = headCiv;
    this.jobTv = jobTv;
    this.kefuPhoneTv = kefuPhoneTv;
    this.messageRl = messageRl;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.sexIv = sexIv;
  }

  /**
   * Uses DataBindingUtil's current default component, which may be null, for callers that need no
   * custom adapters.
   */
  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot follows LayoutInflater rules: when true the tree is added to root, otherwise
    // root only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_person, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given and nothing is attached, so the returned root view is detached.
   */
  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_person, null, false, component);
  }

  public static ActivityPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from activity_person; the cast assumes the binding found for it
   * belongs to that layout.
   */
  public static ActivityPersonBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityPersonBinding)bind(component, view, R.layout.activity_person);
  }
}
