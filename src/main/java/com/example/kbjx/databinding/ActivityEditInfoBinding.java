/*
 * Exposes the views of the activity_edit_info layout as typed, final fields and gives static ways
 * to obtain them. Callers can inflate the layout with one of the inflate overloads, or wrap an
 * already inflated view with bind. Both routes pass R.layout.activity_edit_info to DataBindingUtil
 * or ViewDataBinding, which creates the concrete binding, and that subclass hands each view to the
 * protected constructor. Overloads without a DataBindingComponent forward to the ones that take
 * one, filling in DataBindingUtil.getDefaultComponent().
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.kbjx.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityEditInfoBinding extends ViewDataBinding {
    /**
     * Each view field is final and set exactly once in the constructor, so callers can read it
     * directly once inflate or bind returns.
     */
    @NonNull
    public final TextView addressEt;
    @NonNull
    public final RelativeLayout chooseAgeRl;
    @NonNull
    public final TextView chooseAgeTv;
    @NonNull
    public final RelativeLayout chooseHangyeRl;
    @NonNull
    public final TextView chooseHangyeTv;
    @NonNull
    public final ImageView chooseHeadIv;
    @NonNull
    public final RelativeLayout chooseSexRl;
    @NonNull
    public final TextView chooseSexTv;
    @NonNull
    public final EditText companyEt;
    @NonNull
    public final TextView companyTv;
    @NonNull
    public final CircleImageView headCiv;
    @NonNull
    public final RelativeLayout leftBackRl;
    @NonNull
    public final EditText nameEt;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final LinearLayout submitRl;
    @NonNull
    public final TextView titleName;
    @NonNull
    public final EditText zhiyeEt;
    @NonNull
    public final TextView zhiyeTv;
    /**
     * The view parameters follow field-name order, and a subclass must pass its views in exactly
     * this order. Two views of the same type in swapped positions still compile but bind the wrong
     * view. _localFieldCount is handed on to ViewDataBinding as the number of observed local
     * fields.
     */
    protected ActivityEditInfoBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, TextView addressEt, RelativeLayout chooseAgeRl,
        TextView chooseAgeTv, RelativeLayout chooseHangyeRl, TextView chooseHangyeTv,
        ImageView chooseHeadIv, RelativeLayout chooseSexRl, TextView chooseSexTv,
        EditText companyEt, TextView companyTv, CircleImageView headCiv,
        RelativeLayout leftBackRl, EditText nameEt, TextView nameTv, LinearLayout submitRl,
        TextView titleName, EditText zhiyeEt, TextView zhiyeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressEt = addressEt;
        this.chooseAgeRl = chooseAgeRl;
        this.chooseAgeTv = chooseAgeTv;
        this.chooseHangyeRl = chooseHangyeRl;
        this.chooseHangyeTv = chooseHangyeTv;
        this.chooseHeadIv = chooseHeadIv;
        this.chooseSexRl = chooseSexRl;
        this.chooseSexTv = chooseSexTv;
        this.companyEt = companyEt;
        this.companyTv = companyTv;
        this.headCiv = headCiv;
        this.leftBackRl = leftBackRl;
        this.nameEt = nameEt;
        this.nameTv = nameTv;
        this.submitRl = submitRl;
        this.titleName = titleName;
        this.zhiyeEt = zhiyeEt;
        this.zhiyeTv = zhiyeTv;
    }

    /**
     * Inflates with the default component. When attachToRoot is false, root only supplies layout
     * params and the caller adds the view itself.
     */
    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate path ends here with this layout id; the explicit type argument fixes the
     * return type to this binding.
     */
    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEditInfoBinding>inflate(inflater, R.layout.activity_edit_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned root has no container layout
     * params and the caller must attach it.
     */
    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEditInfoBinding>inflate(inflater, R.layout.activity_edit_info, null, false, bindingComponent);
    }
    /**
     * For a view that was already inflated from activity_edit_info; uses the default component.
     */
    public static ActivityEditInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditInfoBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout id and casts its result to this
        // binding type.
        return (ActivityEditInfoBinding)bind(bindingComponent, view, R.layout.activity_edit_info);
    }
}
