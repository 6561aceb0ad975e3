/*
 * Describes the navigation drawer layout as nine public final view fields, covering its menu rows,
 * background image, avatar, name and one more text view, and supplies factories to get that
 * binding. The inflate routes create R.layout.drawer_layout through DataBindingUtil, and the bind
 * routes wrap a view inflated from it. In both cases the concrete subclass, chosen by
 * DataBindingUtil, passes the found views to the protected constructor. Overloads without a
 * component add DataBindingUtil.getDefaultComponent() and forward.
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
import android.widget.TextView;

import com.example.kbjx.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DrawerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout becomeCoachLl;
    @NonNull
    public final ImageView bgIv;
    /**
     * Typed to the circular image view class, so the layout must declare that class for this view.
     */
    @NonNull
    public final CircleImageView headCiv;
    @NonNull
    public final LinearLayout loginOutLl;
    @NonNull
    public final LinearLayout mySignupLl;
    @NonNull
    public final LinearLayout myStudentsLl;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final LinearLayout personLl;
    @NonNull
    public final TextView tvWhat;
    /**
     * Nine views arrive in alphabetical field order and each is assigned exactly once. The
     * superclass gets the component, the root and the number of observed local fields first.
     */
    protected DrawerLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LinearLayout becomeCoachLl, ImageView bgIv, CircleImageView headCiv, LinearLayout loginOutLl,
        LinearLayout mySignupLl, LinearLayout myStudentsLl, TextView nameTv, LinearLayout personLl,
        TextView tvWhat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.becomeCoachLl = becomeCoachLl;
        this.bgIv = bgIv;
        this.headCiv = headCiv;
        this.loginOutLl = loginOutLl;
        this.mySignupLl = mySignupLl;
        this.myStudentsLl = myStudentsLl;
        this.nameTv = nameTv;
        this.personLl = personLl;
        this.tvWhat = tvWhat;
    }
    @NonNull
    public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the drawer view is added to root; otherwise root, when present,
        // supplies layout parameters only.
        return DataBindingUtil.<DrawerLayoutBinding>inflate(inflater, R.layout.drawer_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, leaving the caller to place the returned root view, for example
        // inside a drawer container.
        return DataBindingUtil.<DrawerLayoutBinding>inflate(inflater, R.layout.drawer_layout, null, false, bindingComponent);
    }
    public static DrawerLayoutBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DrawerLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The given view must be the root of a drawer_layout inflation, since the result is cast
        // to this type.
        return (DrawerLayoutBinding)bind(bindingComponent, view, R.layout.drawer_layout);
    }
}
