/*
 * Binds the drawer layout's views. The constructor walks the inflated tree once, stores the nine
 * views with ids in the superclass fields and tags the root; after that only a dirty flag changes.
 * With no variables or observed fields, invalidateAll sets the flag, executeBindings clears it,
 * and hasPendingBindings reports whether it is still set.
 */
package com.example.kbjx.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.kbjx.R;

/**
 * Binding for drawer_layout, the drawer's header and entries; no variables.
 */
public class DrawerLayoutBindingImpl extends DrawerLayoutBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its slot in the bindings array; slot 0 is kept for the root, so the ids use
        // 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_iv, 1);
        sViewsWithIds.put(R.id.head_civ, 2);
        sViewsWithIds.put(R.id.name_tv, 3);
        sViewsWithIds.put(R.id.tv_what, 4);
        sViewsWithIds.put(R.id.person_ll, 5);
        sViewsWithIds.put(R.id.my_signup_ll, 6);
        sViewsWithIds.put(R.id.my_students_ll, 7);
        sViewsWithIds.put(R.id.become_coach_ll, 8);
        sViewsWithIds.put(R.id.login_out_ll, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DrawerLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the root plus the nine ids, so a new id needs both a map entry and a
        // larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DrawerLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order: the first,
        // become_coach_ll, comes from slot 8.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * It is declared last, but like any field initializer it is set before the constructor body
     * runs; invalidateAll then lowers it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
