/*
 * Wraps fragment_sign_up_coach, whose refresh layout and recycler view go to the superclass for
 * callers to fill. Construction maps three slots from the inflated root, tags the root and calls
 * invalidateAll; afterwards only the dirty flag moves, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.example.kbjx.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.kbjx.R;

/**
 * Binding for fragment_sign_up_coach: a refresh layout around the list; no variables.
 */
public class FragmentSignUpCoachBindingImpl extends FragmentSignUpCoachBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.singup_coach_rv, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSignUpCoachBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the LinearLayout root at 0, refresh_layout at 1 and singup_coach_rv at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpCoachBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here field order and slot order agree, so the refresh layout is slot 1 and the
        // RecyclerView slot 2.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0 is ever set again, so after construction the flag is either 0 or 1.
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
     * Its place after the methods does not delay it; the initializer runs before the constructor
     * body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
