/*
 * Abstract data-binding type for the activity_bind_phone layout. It holds ten final views: phone,
 * code, password and confirm-password inputs with their labels, a name label, a code button and a
 * bind button. It offers static inflate and bind factories. Overloads without a
 * DataBindingComponent supply DataBindingUtil's default and delegate to an overload that names
 * R.layout.activity_bind_phone.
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
import android.widget.TextView;

import com.example.kbjx.R;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button bindBtn;

  /**
   * Separate from bindBtn; the two buttons are distinct views in the layout.
   */
  @NonNull
  public final Button codeBtn;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final TextView passwordTv;

  @NonNull
  public final EditText phoneEt;

  /**
   * Second password entry; nothing here compares it with passwordEt, so any match check is up to
   * the caller.
   */
  @NonNull
  public final EditText surePasswordEt;

  @NonNull
  public final TextView surePasswordTv;

  /**
   * Stores the views the framework resolved, in alphabetical parameter order; a concrete subclass
   * must pass them in this same order.
   */
  protected ActivityBindPhoneBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button bindBtn, Button codeBtn, EditText codeEt, TextView codeTv,
      TextView nameTv, EditText passwordEt, TextView passwordTv, EditText phoneEt,
      EditText surePasswordEt, TextView surePasswordTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindBtn = bindBtn;
    this.codeBtn = codeBtn;
    this.codeEt = codeEt;
    this.codeTv = codeTv;
    this.nameTv = nameTv;
    this.passwordEt = passwordEt;
    this.passwordTv = passwordTv;
    this.phoneEt = phoneEt;
    this.surePasswordEt = surePasswordEt;
    this.surePasswordTv = surePasswordTv;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated view to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes the layout id together with the caller's parent and component.
    return DataBindingUtil.<ActivityBindPhoneBinding>inflate(inflater, R.layout.activity_bind_phone, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the result stands alone until the caller attaches it.
    return DataBindingUtil.<ActivityBindPhoneBinding>inflate(inflater, R.layout.activity_bind_phone, null, false, bindingComponent);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to an already inflated view; the cast holds only for a view from activity_bind_phone.
    return (ActivityBindPhoneBinding)bind(bindingComponent, view, R.layout.activity_bind_phone);
  }
}
