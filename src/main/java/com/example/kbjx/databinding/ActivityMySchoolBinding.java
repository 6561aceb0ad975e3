/*
 * Gives typed access to the views of the activity_my_school layout and offers static factories
 * that either inflate that layout or attach to a view tree that already exists. Both routes go
 * through DataBindingUtil or ViewDataBinding, which pick the concrete subclass for this layout and
 * pass each view found there to the protected constructor. After that, the public fields reach the
 * banner, the two star bars, the text views, the buttons and the layouts with no id lookups. The
 * class declares no layout variables, so it only hands out views and pushes no data into them.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.kbjx.R;
import com.example.kbjx.view.CollapsibleTextView;
import com.example.kbjx.view.StarBar;
import com.youth.banner.Banner;

public abstract class ActivityMySchoolBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView cankaoPriceTv;

  @NonNull
  public final StarBar dafenStar;

  @NonNull
  public final CollapsibleTextView detailCtv;

  @NonNull
  public final ImageView doCaiIv;

  @NonNull
  public final LinearLayout doCaiLl;

  @NonNull
  public final TextView doCaiTv;

  @NonNull
  public final ImageView doZanIv;

  @NonNull
  public final LinearLayout doZanLl;

  @NonNull
  public final TextView doZanTv;

  @NonNull
  public final TextView fenTv;

  @NonNull
  public final TextView fuzerenTv;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final LinearLayout pingjiaLl;

  @NonNull
  public final StarBar pingjiaStar;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final Button refundBtn;

  @NonNull
  public final TextView schoolNameTv;

  @NonNull
  public final Button signUpBtn;

  @NonNull
  public final Button submitPingjiaBtn;

  @NonNull
  public final TextView unlikeTv;

  @NonNull
  public final LinearLayout zanLl;

  /**
   * A subclass calls this with the views it resolved from the layout. Argument order must match
   * the parameter list exactly, because many neighbouring parameters share a type, such as the
   * TextViews, LinearLayouts, Buttons and StarBars, so a swap would still compile but wire the
   * wrong view to a field.
   */
  protected ActivityMySchoolBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView addressTv, Banner banner, TextView cankaoPriceTv,
      StarBar dafenStar, CollapsibleTextView detailCtv, ImageView doCaiIv, LinearLayout doCaiLl,
      TextView doCaiTv, ImageView doZanIv, LinearLayout doZanLl, TextView doZanTv, TextView fenTv,
      TextView fuzerenTv, TextView likeTv, TextView phoneTv, LinearLayout pingjiaLl,
      StarBar pingjiaStar, TextView priceTv, Button refundBtn, TextView schoolNameTv,
      Button signUpBtn, Button submitPingjiaBtn, TextView unlikeTv, LinearLayout zanLl) {
    // The superclass stores the component, the root view and the count of observed local fields
    // before any view field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.banner = banner;
    this.cankaoPriceTv = cankaoPriceTv;
    this.dafenStar = dafenStar;
    this.detailCtv = detailCtv;
    this.doCaiIv = doCaiIv;
    this.doCaiLl = doCaiLl;
    this.doCaiTv = doCaiTv;
    this.doZanIv = doZanIv;
    this.doZanLl = doZanLl;
    this.doZanTv = doZanTv;
    this.fenTv = fenTv;
    this.fuzerenTv = fuzerenTv;
    this.likeTv = likeTv;
    this.phoneTv = phoneTv;
    this.pingjiaLl = pingjiaLl;
    this.pingjiaStar = pingjiaStar;
    this.priceTv = priceTv;
    this.refundBtn = refundBtn;
    this.schoolNameTv = schoolNameTv;
    this.signUpBtn = signUpBtn;
    this.submitPingjiaBtn = submitPingjiaBtn;
    this.unlikeTv = unlikeTv;
    this.zanLl = zanLl;
  }

  /**
   * Uses whatever default component DataBindingUtil currently holds, which may be null, so callers
   * with no custom binding adapters can leave it out.
   */
  @NonNull
  public static ActivityMySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, following LayoutInflater's usual rules.
    return DataBindingUtil.inflate(inflater, R.layout.activity_my_school, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned binding's root view is detached and gets no
   * layout parameters from a parent.
   */
  @NonNull
  public static ActivityMySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_my_school, null, false, component);
  }

  public static ActivityMySchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from activity_my_school; the cast assumes the binding found for
   * the view belongs to this layout.
   */
  public static ActivityMySchoolBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityMySchoolBinding)bind(component, view, R.layout.activity_my_school);
  }
}
