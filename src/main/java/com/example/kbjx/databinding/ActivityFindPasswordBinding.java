/*
 * Exposes the ten views of the activity_find_password layout as typed final fields, each set once
 * through the protected constructor. Callers get an instance by inflating the layout with an
 * inflate overload, or by wrapping an already inflated view with bind. Every path passes
 * R.layout.activity_find_password to DataBindingUtil or ViewDataBinding, which creates the
 * concrete binding. Overloads that omit a DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityFindPasswordBinding extends ViewDataBinding {
    /**
     * Fields are public and final, so callers read the views straight from the binding; they refer
     * to the view tree this binding was created for.
     */
    @NonNull
    public final Button codeBtn;
    @NonNull
    public final EditText codeEt;
    @NonNull
    public final TextView codeTv;
    @NonNull
    public final EditText passwordEt;
    @NonNull
    public final TextView passwordTv;
    @NonNull
    public final TextView pgoneTv;
    @NonNull
    public final EditText phoneEt;
    @NonNull
    public final Button submitBtn;
    @NonNull
    public final EditText surePasswordEt;
    @NonNull
    public final TextView surePasswordTv;
    /**
     * Parameters follow field-name order, so pgoneTv comes before phoneEt. A subclass must pass
     * its views in this order; three EditText and four TextView parameters mean a swap compiles
     * but binds the wrong view.
     */
    protected ActivityFindPasswordBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, Button codeBtn, EditText codeEt, TextView codeTv,
        EditText passwordEt, TextView passwordTv, TextView pgoneTv, EditText phoneEt,
        Button submitBtn, EditText surePasswordEt, TextView surePasswordTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeBtn = codeBtn;
        this.codeEt = codeEt;
        this.codeTv = codeTv;
        this.passwordEt = passwordEt;
        this.passwordTv = passwordTv;
        this.pgoneTv = pgoneTv;
        this.phoneEt = phoneEt;
        this.submitBtn = submitBtn;
        this.surePasswordEt = surePasswordEt;
        this.surePasswordTv = surePasswordTv;
    }

    /**
     * Inflates with the default component; attachToRoot decides whether the view is added to root
     * or root only supplies layout params.
     */
    @NonNull
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Returns the concrete binding that DataBindingUtil creates for this layout id.
        return DataBindingUtil.<ActivityFindPasswordBinding>inflate(inflater, R.layout.activity_find_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses no parent and attachToRoot false, so the caller must add the returned root view to
        // a hierarchy.
        return DataBindingUtil.<ActivityFindPasswordBinding>inflate(inflater, R.layout.activity_find_password, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivityFindPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFindPasswordBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Casts the result of ViewDataBinding.bind for this layout id to this binding type.
        return (ActivityFindPasswordBinding)bind(bindingComponent, view, R.layout.activity_find_password);
    }
}
