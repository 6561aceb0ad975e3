/*
 * Concrete binding for activity_my_school. A static table maps 24 view ids to slots 1 to 24,
 * mapBindings walks the root's view tree and fills a 25-slot array with the root ScrollView in
 * slot 0, and the private constructor casts each slot into the matching field of the parent class.
 * The layout has no variables and no observed fields, so the dirty-flag cycle is minimal:
 * invalidateAll sets one bit and requests a rebind, executeBindings only clears the flags, and
 * hasPendingBindings reports whether that clearing has happened yet. Every read and write of
 * mDirtyFlags takes the object's own lock.
 */
package com.example.kbjx.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.example.kbjx.R;

public class ActivityMySchoolBindingImpl extends ActivityMySchoolBinding {

    /**
     * The layout includes no other layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are positions in the bindings array. For example, address_tv goes to slot
        // 5, so the constructor casts bindings[5] to TextView and passes it as addressTv. Moving a
        // slot here needs the same index changed in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.school_name_tv, 2);
        sViewsWithIds.put(R.id.dafen_star, 3);
        sViewsWithIds.put(R.id.fen_tv, 4);
        sViewsWithIds.put(R.id.address_tv, 5);
        sViewsWithIds.put(R.id.fuzeren_tv, 6);
        sViewsWithIds.put(R.id.phone_tv, 7);
        sViewsWithIds.put(R.id.cankao_price_tv, 8);
        sViewsWithIds.put(R.id.price_tv, 9);
        sViewsWithIds.put(R.id.zan_ll, 10);
        sViewsWithIds.put(R.id.like_tv, 11);
        sViewsWithIds.put(R.id.unlike_tv, 12);
        sViewsWithIds.put(R.id.refund_btn, 13);
        sViewsWithIds.put(R.id.sign_up_btn, 14);
        sViewsWithIds.put(R.id.pingjia_ll, 15);
        sViewsWithIds.put(R.id.do_zan_ll, 16);
        sViewsWithIds.put(R.id.do_zan_tv, 17);
        sViewsWithIds.put(R.id.do_zan_iv, 18);
        sViewsWithIds.put(R.id.do_cai_ll, 19);
        sViewsWithIds.put(R.id.do_cai_tv, 20);
        sViewsWithIds.put(R.id.do_cai_iv, 21);
        sViewsWithIds.put(R.id.pingjia_star, 22);
        sViewsWithIds.put(R.id.submit_pingjia_btn, 23);
        sViewsWithIds.put(R.id.detail_ctv, 24);
    }
    /**
     * The root ScrollView sits in slot 0 and is held so its tag can be cleared during
     * construction.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityMySchoolBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one more than the highest slot in sViewsWithIds, because slot 0 is the root; the
        // array must cover every slot that the table uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMySchoolBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which matches onFieldChange returning false. Each cast
        // must agree with the real class of the view in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.example.kbjx.view.StarBar) bindings[3]
            , (com.example.kbjx.view.CollapsibleTextView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (com.example.kbjx.view.StarBar) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables; any nonzero value makes
                // hasPendingBindings return true.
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
        // Accepts any id and value, stores nothing and always reports the variable as set.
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
            // The flags are read and zeroed under the same lock, so an invalidateAll racing with
            // this pass leaves a fresh nonzero value instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones. The initializer runs after the super constructor returns and before
     * invalidateAll sets the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
