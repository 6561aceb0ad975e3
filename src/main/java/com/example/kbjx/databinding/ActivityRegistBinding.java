/*
 * Holds the views of the registration layout: the phone, code and two password inputs, the code
 * and submit buttons, and the text that leads to login. It also gives static routes to obtain the
 * binding. The inflate routes create R.layout.activity_regist through DataBindingUtil, and the
 * bind routes wrap a view that is already inflated. The overloads without a DataBindingComponent
 * substitute the default component, so each group narrows to one call.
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

public abstract class ActivityRegistBinding extends ViewDataBinding {
    @NonNull
    public final Button codeBtn;
    @NonNull
    public final EditText codeEt;
    @NonNull
    public final EditText passwordEt;
    @NonNull
    public final EditText phoneEt;
    @NonNull
    public final Button registBtn;
    @NonNull
    public final EditText surePasswordEt;
    @NonNull
    public final TextView toLoginTv;
    /**
     * Takes the seven views in field order, and each is stored once into a final field. The
     * superclass constructor runs first with the component, the root and the local field count.
     */
    protected ActivityRegistBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button codeBtn, EditText codeEt, EditText passwordEt, EditText phoneEt, Button registBtn,
        EditText surePasswordEt, TextView toLoginTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeBtn = codeBtn;
        this.codeEt = codeEt;
        this.passwordEt = passwordEt;
        this.phoneEt = phoneEt;
        this.registBtn = registBtn;
        this.surePasswordEt = surePasswordEt;
        this.toLoginTv = toLoginTv;
    }
    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload, so a change to inflation needs to be made in
        // only one place.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Returns a binding whose root view is already attached to root when attachToRoot is true.
        return DataBindingUtil.<ActivityRegistBinding>inflate(inflater, R.layout.activity_regist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false mean the returned root view has no layout parameters from any
        // container.
        return DataBindingUtil.<ActivityRegistBinding>inflate(inflater, R.layout.activity_regist, null, false, bindingComponent);
    }
    public static ActivityRegistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view is the root of an activity_regist layout.
        return (ActivityRegistBinding)bind(bindingComponent, view, R.layout.activity_regist);
    }
}
