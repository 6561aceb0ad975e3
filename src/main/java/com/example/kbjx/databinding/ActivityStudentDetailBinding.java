/*
 * Declares the twelve views of the student-detail layout as public final fields, with static
 * factories that inflate R.layout.activity_student_detail or bind to a view already inflated from
 * it. DataBindingUtil creates ActivityStudentDetailBindingImpl, whose constructor takes the views
 * from a slot array and passes them to the protected constructor here. Factory overloads without a
 * component use the default one, so they share the same two underlying calls.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.kbjx.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityStudentDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressTv;
    @NonNull
    public final TextView ageTv;
    @NonNull
    public final TextView hangyeTv;
    /**
     * The only field typed to the third-party circular image view, so the layout must use that
     * class at head_civ for the cast in the implementation to succeed.
     */
    @NonNull
    public final CircleImageView headCiv;
    @NonNull
    public final RelativeLayout leftBackRl;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final ImageView sexIv;
    @NonNull
    public final ImageView statusIv;
    @NonNull
    public final Button sureBtn;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final TextView titleName;
    @NonNull
    public final TextView zhiyeTv;
    /**
     * Parameters are in alphabetical field order, while the implementation's slots follow layout
     * order. addressTv, for example, arrives from slot 11 and ageTv from slot 7.
     */
    protected ActivityStudentDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView addressTv, TextView ageTv, TextView hangyeTv, CircleImageView headCiv,
        RelativeLayout leftBackRl, TextView nameTv, ImageView sexIv, ImageView statusIv,
        Button sureBtn, TextView timeTv, TextView titleName, TextView zhiyeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTv = addressTv;
        this.ageTv = ageTv;
        this.hangyeTv = hangyeTv;
        this.headCiv = headCiv;
        this.leftBackRl = leftBackRl;
        this.nameTv = nameTv;
        this.sexIv = sexIv;
        this.statusIv = statusIv;
        this.sureBtn = sureBtn;
        this.timeTv = timeTv;
        this.titleName = titleName;
        this.zhiyeTv = zhiyeTv;
    }
    @NonNull
    public static ActivityStudentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component shortcut that delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStudentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing attachToRoot true adds the inflated layout to root immediately; false leaves
        // adding it to the caller.
        return DataBindingUtil.<ActivityStudentDetailBinding>inflate(inflater, R.layout.activity_student_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStudentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Default-component shortcut for parentless inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStudentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root view has no container layout parameters until the caller
        // adds it.
        return DataBindingUtil.<ActivityStudentDetailBinding>inflate(inflater, R.layout.activity_student_detail, null, false, bindingComponent);
    }
    public static ActivityStudentDetailBinding bind(@NonNull View view) {
        // Same as the two-argument bind, but with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStudentDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Valid only for the root view of an activity_student_detail layout; the result is cast to
        // this type.
        return (ActivityStudentDetailBinding)bind(bindingComponent, view, R.layout.activity_student_detail);
    }
}
