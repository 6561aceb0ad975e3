/*
 * Fills one school sign-up row. mapBindings yields eight slots; the parent receives dafenStar, the
 * school image and payStatus, while the root and four text views stay here. Storing an item sets
 * bit 0x1 and invalidateAll sets 0x2. executeBindings snapshots and clears both bits under the
 * lock, then writes the school name, address, money, time and pay status when either bit was set.
 * dafenStar and imgSchool receive no values from this class.
 */
package com.example.kbjx.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.kbjx.BR;
import com.example.kbjx.R;

/**
 * Generated implementation that fills five text views from a MySignUpSchoolBean.ListBean.
 */
public class ItemSignUpSchoolBindingImpl extends ItemSignUpSchoolBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are the expression-bound views; the views with ids only take 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_school, 6);
        sViewsWithIds.put(R.id.dafen_star, 7);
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

    public ItemSignUpSchoolBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight because slot 7, dafen_star, is the highest in use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSignUpSchoolBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go up as 7, 6, 5 to fit the parent's dafenStar, imgSchool, payStatus parameter
        // order; swapping them fails the casts.
        super(bindingComponent, root, 0
            , (com.example.kbjx.view.StarBar) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on bound views are cleared after mapBindings has used them to locate each view.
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
        // Replaces the all-ones initial flags with 0x2 and queues the first pass, which blanks
        // every text while no item is set.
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
        // Any other variable id returns false and leaves the item untouched.
        if (BR.signUpSchoolData == variableId) {
            setSignUpSchoolData((com.example.kbjx.bean.MySignUpSchoolBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignUpSchoolData(@Nullable com.example.kbjx.bean.MySignUpSchoolBean.ListBean SignUpSchoolData) {
        this.mSignUpSchoolData = SignUpSchoolData;
        synchronized(this) {
            // OR rather than assignment keeps a pending 0x2, and either bit triggers the same
            // update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.signUpSchoolData);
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
            // Because the copy and the reset share one lock, a concurrent setter's bit is either
            // in this pass or kept for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signUpSchoolDataSchoolname = null;
        java.lang.String signUpSchoolDataAlladdress = null;
        java.lang.String signUpSchoolDataMoney = null;
        java.lang.String signUpSchoolDataCreatetime = null;
        java.lang.String signUpSchoolDataPaystatus = null;
        // One read of the field keeps all five texts from the same item.
        com.example.kbjx.bean.MySignUpSchoolBean.ListBean signUpSchoolData = mSignUpSchoolData;

        // Example: after setSignUpSchoolData the flags are 0x1, and 0x1 & 0x3 is 1, so the reads
        // run; after invalidateAll, 0x2 & 0x3 is 2, so they run too.
        if ((dirtyFlags & 0x3L) != 0) {



                // Null item: the five strings stay null and the texts are cleared.
                if (signUpSchoolData != null) {
                    // read signUpSchoolData.schoolname
                    signUpSchoolDataSchoolname = signUpSchoolData.getSchoolname();
                    // read signUpSchoolData.alladdress
                    signUpSchoolDataAlladdress = signUpSchoolData.getAlladdress();
                    // read signUpSchoolData.money
                    signUpSchoolDataMoney = signUpSchoolData.getMoney();
                    // read signUpSchoolData.createtime
                    signUpSchoolDataCreatetime = signUpSchoolData.getCreatetime();
                    // read signUpSchoolData.paystatus
                    signUpSchoolDataPaystatus = signUpSchoolData.getPaystatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setText leaves a view alone when its text already matches, so repeated passes with
            // the same item cost little.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, signUpSchoolDataSchoolname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, signUpSchoolDataAlladdress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, signUpSchoolDataMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, signUpSchoolDataCreatetime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.payStatus, signUpSchoolDataPaystatus);
        }
    }
    /**
     * Every bit starts set until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signUpSchoolData
        flag 1 (0x2L): null
    flag mapping end*/
}
