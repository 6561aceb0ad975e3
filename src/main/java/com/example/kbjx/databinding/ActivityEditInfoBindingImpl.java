/*
 * Builds the concrete binding for activity_edit_info. It maps the layout's identified views into
 * an indexed array and hands them to the parent constructor. A static table gives each view id a
 * slot from 1 to 18, slot 0 is the root LinearLayout, and the constructor casts each slot to its
 * field type. There are no variables or observed fields, so the rebind cycle only tracks a dirty
 * flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. The flag is read and written under the binding's own lock.
 */
package com.example.kbjx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.example.kbjx.R;

public class ActivityEditInfoBindingImpl extends ActivityEditInfoBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings fills no include slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; a view whose id is not listed is
        // not captured. The slot numbers must match the indices read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        // For example, left_back_rl takes slot 1, and the constructor passes bindings[1] as
        // leftBackRl.
        sViewsWithIds.put(R.id.left_back_rl, 1);
        sViewsWithIds.put(R.id.title_name, 2);
        sViewsWithIds.put(R.id.submit_rl, 3);
        sViewsWithIds.put(R.id.head_civ, 4);
        sViewsWithIds.put(R.id.choose_head_iv, 5);
        sViewsWithIds.put(R.id.name_tv, 6);
        sViewsWithIds.put(R.id.name_et, 7);
        sViewsWithIds.put(R.id.choose_sex_rl, 8);
        sViewsWithIds.put(R.id.choose_sex_tv, 9);
        sViewsWithIds.put(R.id.choose_age_rl, 10);
        sViewsWithIds.put(R.id.choose_age_tv, 11);
        sViewsWithIds.put(R.id.address_et, 12);
        sViewsWithIds.put(R.id.choose_hangye_rl, 13);
        sViewsWithIds.put(R.id.choose_hangye_tv, 14);
        sViewsWithIds.put(R.id.company_tv, 15);
        sViewsWithIds.put(R.id.company_et, 16);
        sViewsWithIds.put(R.id.zhiye_tv, 17);
        sViewsWithIds.put(R.id.zhiye_et, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings walks root and fills 19 slots: index 0 for the root and 1 through 18 from
     * sViewsWithIds. The count must grow if an id is added to the table.
     */
    public ActivityEditInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityEditInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then the slots in the parent's parameter order rather than
        // slot order. For example, addressEt comes first and is read from bindings[12].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 is the root view, kept here because it has no public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once its views are mapped, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the binding's lock so that a concurrent executeBindings cannot read and
        // clear the flag midway. Only bit 0 is used because there are no variables to track
        // separately.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it on the calling thread.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // Returns true for any id without storing anything; the binding holds no variable
                // fields.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to react to, so no field change ever triggers
        // a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a flag set during a pass survives for
        // the next one. No view values are written because nothing is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
