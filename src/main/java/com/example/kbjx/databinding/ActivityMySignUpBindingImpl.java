/*
 * Concrete binding for activity_my_sign_up. The static table gives seven view ids slots 1 to 7,
 * mapBindings fills an 8-slot array with the root LinearLayout at slot 0, and the private
 * constructor casts each slot into the parent's fields. No variables or observed fields exist, so
 * invalidateAll sets one dirty bit and requests a rebind, and executeBindings only clears the
 * flags under the object's lock.
 */
package com.example.kbjx.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.example.kbjx.R;

public class ActivityMySignUpBindingImpl extends ActivityMySignUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the bindings array. For example, signup_tab goes to slot 5, so
        // bindings[5] is cast to TabLayout and becomes signupTab; a changed slot needs the
        // matching constructor index changed too.
        sViewsWithIds.put(R.id.base_title, 1);
        sViewsWithIds.put(R.id.back_rl, 2);
        sViewsWithIds.put(R.id.left_ll, 3);
        sViewsWithIds.put(R.id.right_ll, 4);
        sViewsWithIds.put(R.id.signup_tab, 5);
        sViewsWithIds.put(R.id.message_rl, 6);
        sViewsWithIds.put(R.id.signup_vp, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMySignUpBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot 0 plus the seven id slots; the count must exceed the highest slot in
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMySignUpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.design.widget.TabLayout) bindings[5]
            , (android.support.v4.view.ViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings clears it.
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
        // Stores nothing and reports true for any variable id, since the layout declares none.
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
            // Reading and zeroing happen under one lock, so an invalidateAll running concurrently
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value lasts only until the constructor's invalidateAll sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
