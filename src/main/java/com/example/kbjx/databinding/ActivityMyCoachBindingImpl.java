/*
 * Builds the concrete binding for activity_my_coach. mapBindings collects the layout's identified
 * views into a 31-slot array, and each slot is then cast into the parent's constructor. A static
 * table gives the thirty view ids slots 1 to 30, and slot 0 is the root FrameLayout. There are no
 * variables or observed fields, so rebinding only tracks a dirty flag under the binding's lock:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set.
 */
package com.example.kbjx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.example.kbjx.R;

public class ActivityMyCoachBindingImpl extends ActivityMyCoachBinding {

    /**
     * Null because there are no included layouts for mapBindings to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot; these numbers must match the indices the private
        // constructor reads.
        sViewsWithIds = new SparseIntArray();
        // For example, now_pingjia_ll takes slot 1, which the constructor passes as nowPingjiaLl
        // in the twentieth view position.
        sViewsWithIds.put(R.id.now_pingjia_ll, 1);
        sViewsWithIds.put(R.id.like_tv, 2);
        sViewsWithIds.put(R.id.unlike_tv, 3);
        sViewsWithIds.put(R.id.label_rv, 4);
        sViewsWithIds.put(R.id.address_tv, 5);
        sViewsWithIds.put(R.id.contact_tv, 6);
        sViewsWithIds.put(R.id.phone_tv, 7);
        sViewsWithIds.put(R.id.price_tv, 8);
        sViewsWithIds.put(R.id.refund_btn, 9);
        sViewsWithIds.put(R.id.sign_up_btn, 10);
        sViewsWithIds.put(R.id.head_civ, 11);
        sViewsWithIds.put(R.id.name_tv, 12);
        sViewsWithIds.put(R.id.sex_iv, 13);
        sViewsWithIds.put(R.id.dafen_star, 14);
        sViewsWithIds.put(R.id.fen_tv, 15);
        sViewsWithIds.put(R.id.age_tv, 16);
        sViewsWithIds.put(R.id.jiazhao_tv, 17);
        sViewsWithIds.put(R.id.jialiing_tv, 18);
        sViewsWithIds.put(R.id.to_pingjia_ll, 19);
        sViewsWithIds.put(R.id.do_zan_ll, 20);
        sViewsWithIds.put(R.id.do_zan_tv, 21);
        sViewsWithIds.put(R.id.do_zan_iv, 22);
        sViewsWithIds.put(R.id.do_cai_ll, 23);
        sViewsWithIds.put(R.id.do_cai_tv, 24);
        sViewsWithIds.put(R.id.do_cai_iv, 25);
        sViewsWithIds.put(R.id.pingjia_star, 26);
        sViewsWithIds.put(R.id.pingjia_rv, 27);
        sViewsWithIds.put(R.id.submit_pingjia_btn, 28);
        // back_ll and message_rl take the last slots, 29 and 30; adding one for the root gives the
        // array size of 31.
        sViewsWithIds.put(R.id.back_ll, 29);
        sViewsWithIds.put(R.id.message_rl, 30);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityMyCoachBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 31 here must cover the highest slot in sViewsWithIds plus the root at index 0, or
        // the mapped views would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityMyCoachBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then the views in the parent's parameter order rather than
        // slot order. For example, addressTv comes first and reads bindings[5].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (com.example.kbjx.view.StarBar) bindings[14]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[27]
            , (com.example.kbjx.view.StarBar) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root FrameLayout, kept here because it has no public field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared once its views are mapped, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so that a concurrent executeBindings cannot read and clear the flag midway; only
        // bit 0 is used.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass rather than running it on the calling thread.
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
                // Returns true for any id without storing anything; this binding holds no variable
                // fields.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change ever triggers a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a flag set during a pass stays for the
        // next; no view values are written because nothing is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
