/*
 * Connects the inflated student-detail layout to the fields of ActivityStudentDetailBinding. A
 * static map from view id to slot drives mapBindings, which collects the views into an array, and
 * the private constructor hands them to the superclass in field order. A dirty-flag field, read
 * and written under synchronized(this), ties invalidateAll, hasPendingBindings and executeBindings
 * together.
 */
package com.example.kbjx.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.kbjx.R;

public class ActivityStudentDetailBindingImpl extends ActivityStudentDetailBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root LinearLayout, and slots 1 to 12 to the listed ids. That is
        // why mapBindings is asked for 13 entries, a count that must grow with any id added here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_back_rl, 1);
        sViewsWithIds.put(R.id.title_name, 2);
        sViewsWithIds.put(R.id.status_iv, 3);
        sViewsWithIds.put(R.id.head_civ, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.sex_iv, 6);
        sViewsWithIds.put(R.id.age_tv, 7);
        sViewsWithIds.put(R.id.hangye_tv, 8);
        sViewsWithIds.put(R.id.zhiye_tv, 9);
        sViewsWithIds.put(R.id.time_tv, 10);
        sViewsWithIds.put(R.id.address_tv, 11);
        sViewsWithIds.put(R.id.sure_btn, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStudentDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built before delegating, because the superclass constructor needs the
        // views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityStudentDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the first argument is slot 11 (address_tv) and
        // the ninth is slot 12 (sure_btn), so every index must match the parameter it fills.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout-supplied tag from the root after mapping has used it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag set here; any nonzero value is read as pending work.
                mDirtyFlags = 0x1L;
        }
        // Made outside the lock; it only asks for executeBindings to run later.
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
            // The flags are copied and cleared together under the lock, so a concurrent
            // invalidateAll sets new bits rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones because field initializers run after super returns; invalidateAll in the
     * constructor body then sets it to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
