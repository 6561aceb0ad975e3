/*
 * Holds the map page's five views with ids for callers to use, with no data to write into them.
 * The constructor fills six slots from the inflated RelativeLayout, passes five to the superclass,
 * attaches the binding to the root and marks it dirty. A dirty flag guarded by the binding's own
 * lock then links invalidateAll, hasPendingBindings and executeBindings.
 */
package com.example.kbjx.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.kbjx.R;

/**
 * Binding for fragment_coach: the map with its search bar and the location and compass buttons; no variables.
 */
public class FragmentCoachBindingImpl extends FragmentCoachBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of this map: maps is 1 and compass_iv is 5, with 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.maps, 1);
        sViewsWithIds.put(R.id.search_et, 2);
        sViewsWithIds.put(R.id.search_rl, 3);
        sViewsWithIds.put(R.id.location_iv, 4);
        sViewsWithIds.put(R.id.compass_iv, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCoachBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCoachBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in field order, so slot 5 (compass_iv) comes first and
        // slot 1, the TextureMapView, third; changing one side alone would put a view in the wrong
        // field or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.amap.api.maps.TextureMapView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
        // Reading and clearing under one lock keeps an invalidateAll from another thread from
        // landing between the two steps and being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
