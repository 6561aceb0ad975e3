/*
 * Exposes the views of the point-selection layout: a back area, a map view, a submit area, a title
 * and the text that shows the chosen address. It also provides factories that inflate
 * R.layout.activity_select_point or wrap an existing view. Every factory ends in DataBindingUtil,
 * which creates the concrete subclass that passes the found views to the protected constructor.
 * The overloads that lack a component fill in DataBindingUtil.getDefaultComponent().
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.example.kbjx.R;

public abstract class ActivitySelectPointBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout leftBackRl;
    /**
     * The map view's own lifecycle methods are not called anywhere in this class, so the owning
     * screen is left to drive them.
     */
    @NonNull
    public final MapView mapView;
    @NonNull
    public final LinearLayout submitRl;
    @NonNull
    public final TextView titleName;
    @NonNull
    public final TextView tvSelectAddress;
    /**
     * The five views arrive in field order and are assigned once. The superclass receives the
     * component, the root and the count of observed local fields.
     */
    protected ActivitySelectPointBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout leftBackRl, MapView mapView, LinearLayout submitRl, TextView titleName,
        TextView tvSelectAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftBackRl = leftBackRl;
        this.mapView = mapView;
        this.submitRl = submitRl;
        this.titleName = titleName;
        this.tvSelectAddress = tvSelectAddress;
    }
    @NonNull
    public static ActivitySelectPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut that keeps the parent choices and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the layout joins root. Otherwise root, if given, only shapes the
        // layout parameters.
        return DataBindingUtil.<ActivitySelectPointBinding>inflate(inflater, R.layout.activity_select_point, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflation, so the caller decides where the returned root view goes.
        return DataBindingUtil.<ActivitySelectPointBinding>inflate(inflater, R.layout.activity_select_point, null, false, bindingComponent);
    }
    public static ActivitySelectPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectPointBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works only for a view that is the root of an activity_select_point layout, since the
        // result is cast to this type.
        return (ActivitySelectPointBinding)bind(bindingComponent, view, R.layout.activity_select_point);
    }
}
