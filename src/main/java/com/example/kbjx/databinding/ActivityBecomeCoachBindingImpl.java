/*
 * Concrete binding for activity_become_coach. A static table maps each view id to a slot from 1 to
 * 17. The public constructor asks mapBindings to fill an 18-slot array, with slot 0 as the root
 * LinearLayout. The private constructor casts each slot into the parent's fields. The layout
 * declares no variables or observable fields, so the dirty-flag cycle (invalidateAll,
 * hasPendingBindings, executeBindings) only sets and clears one flag and never updates any view.
 */
package com.example.kbjx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.example.kbjx.R;

public class ActivityBecomeCoachBindingImpl extends ActivityBecomeCoachBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices read in the private constructor. Apply_btn is
        // put at 17, and bindings[17] is cast to Button there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_back_rl, 1);
        sViewsWithIds.put(R.id.title_name, 2);
        sViewsWithIds.put(R.id.choose_head_ll, 3);
        sViewsWithIds.put(R.id.head_civ, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.name_et, 6);
        sViewsWithIds.put(R.id.id_card_tv, 7);
        sViewsWithIds.put(R.id.id_card_num_et, 8);
        sViewsWithIds.put(R.id.choose_time, 9);
        sViewsWithIds.put(R.id.choose_time_tv, 10);
        sViewsWithIds.put(R.id.choose_jiazhao_type, 11);
        sViewsWithIds.put(R.id.choose_jiazhao_tv, 12);
        sViewsWithIds.put(R.id.school_tv, 13);
        sViewsWithIds.put(R.id.school_et, 14);
        sViewsWithIds.put(R.id.tv_select_address, 15);
        sViewsWithIds.put(R.id.noScrollgridview1, 16);
        sViewsWithIds.put(R.id.apply_btn, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBecomeCoachBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 is the root in slot 0 plus the 17 mapped ids. Each mapped slot gets the
        // view whose id was put there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityBecomeCoachBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: there are no observable fields to track, which matches
        // the empty onFieldChange switch.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.GridView) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is the root LinearLayout, which has no id entry in sViewsWithIds and is kept as a
        // private field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag, then setRootTag records this binding on root so the framework can
        // find it from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, since the layout has no variables that need bits of their
                // own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
        // flag set on another thread is seen.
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
        // No cases: no observable fields are registered, so no change is ever handled and the
        // method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so an invalidate arriving afterwards
        // sets a fresh flag for the next pass. The copied value is not used because there are no
        // bound expressions to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
