/*
 * Fills one coach sign-up row. The constructor takes an eight-slot array from mapBindings, gives
 * the two image views and payStatus to the parent, keeps the root and four text views, then marks
 * everything dirty. setSignUpCoachData, reached directly or through setVariable, stores the item
 * and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes the flags under the lock
 * and, when either bit is set, copies five strings from the item into the text views; the images
 * are never touched here.
 */
package com.example.kbjx.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.kbjx.BR;
import com.example.kbjx.R;

/**
 * Generated implementation that fills five text views from a MySignUpCoachBean.ListBean.
 */
public class ItemSignUpCoachBindingImpl extends ItemSignUpCoachBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are the expression-bound views; the views with ids only take 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_school, 6);
        sViewsWithIds.put(R.id.sex_iv, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemSignUpCoachBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 because the highest slot in use is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSignUpCoachBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes slots 6, 5, 7 in that order, matching its imgSchool, payStatus, sexIv
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.payStatus.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x2 and schedules the first pass; with no item set
        // yet, that pass writes null to every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id yields false, so generic callers can tell this layout has no such variable.
        if (BR.signUpCoachData == variableId) {
            setSignUpCoachData((com.example.kbjx.bean.MySignUpCoachBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignUpCoachData(@Nullable com.example.kbjx.bean.MySignUpCoachBean.ListBean SignUpCoachData) {
        this.mSignUpCoachData = SignUpCoachData;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll; either bit leads to the same full update.
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change callbacks of the new item before the views themselves are
        // refreshed.
        notifyPropertyChanged(BR.signUpCoachData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen together under the lock, so a setter running at the same
            // moment either lands before the copy or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signUpCoachDataName = null;
        java.lang.String signUpCoachDataAlladdress = null;
        java.lang.String signUpCoachDataMoney = null;
        java.lang.String signUpCoachDataCreatetime = null;
        java.lang.String signUpCoachDataPaystatus = null;
        // Reading the field once keeps all five texts from the same item even if the setter swaps
        // it mid-pass.
        com.example.kbjx.bean.MySignUpCoachBean.ListBean signUpCoachData = mSignUpCoachData;

        // 0x3 covers both bits: after setSignUpCoachData the flags are 0x1, after invalidateAll
        // 0x2, and 0x1 & 0x3 and 0x2 & 0x3 are both nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all five strings null, so the texts are cleared rather than
                // left showing the previous row.
                if (signUpCoachData != null) {
                    // read signUpCoachData.name
                    signUpCoachDataName = signUpCoachData.getName();
                    // read signUpCoachData.alladdress
                    signUpCoachDataAlladdress = signUpCoachData.getAlladdress();
                    // read signUpCoachData.money
                    signUpCoachDataMoney = signUpCoachData.getMoney();
                    // read signUpCoachData.createtime
                    signUpCoachDataCreatetime = signUpCoachData.getCreatetime();
                    // read signUpCoachData.paystatus
                    signUpCoachDataPaystatus = signUpCoachData.getPaystatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinding the same item does not reset the views.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, signUpCoachDataName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, signUpCoachDataAlladdress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, signUpCoachDataMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, signUpCoachDataCreatetime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.payStatus, signUpCoachDataPaystatus);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signUpCoachData
        flag 1 (0x2L): null
    flag mapping end*/
}
