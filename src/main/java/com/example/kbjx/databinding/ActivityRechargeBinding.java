/*
 * Declares the four view fields of the recharge layout and static factories that build an
 * instance, either by inflating R.layout.activity_recharge or by wrapping an already inflated
 * view. In both routes DataBindingUtil supplies the concrete subclass, which fills the final
 * fields through the protected constructor. Each overload without a DataBindingComponent passes
 * DataBindingUtil.getDefaultComponent() and forwards to its two-path sibling.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.kbjx.R;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout alipayRl;
    @NonNull
    public final EditText jineEt;
    @NonNull
    public final Button rechargeBtn;
    @NonNull
    public final ImageView statusIv;
    /**
     * _localFieldCount is passed on to ViewDataBinding as the number of observed local fields.
     * Each view is stored once and is never reassigned.
     */
    protected ActivityRechargeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout alipayRl, EditText jineEt, Button rechargeBtn, ImageView statusIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alipayRl = alipayRl;
        this.jineEt = jineEt;
        this.rechargeBtn = rechargeBtn;
        this.statusIv = statusIv;
    }
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the new view is added to root. When it is false, root only
        // supplies layout parameters, and a null root supplies none.
        return DataBindingUtil.<ActivityRechargeBinding>inflate(inflater, R.layout.activity_recharge, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Always inflates detached with no parent, so the caller must add the returned root view
        // somewhere itself.
        return DataBindingUtil.<ActivityRechargeBinding>inflate(inflater, R.layout.activity_recharge, null, false, bindingComponent);
    }
    public static ActivityRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRechargeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an activity_recharge layout for the returned binding to be
        // of this type and for the cast to hold.
        return (ActivityRechargeBinding)bind(bindingComponent, view, R.layout.activity_recharge);
    }
}
