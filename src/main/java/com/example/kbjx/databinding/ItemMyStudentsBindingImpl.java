/*
 * Fills the item_my_students row from a MyStudentBean.ListBean, writing name, year followed by the
 * sui string, trade, job and address into five text views. Setting the student, directly or
 * through setVariable, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings then reads and clears the bits under the object lock and, if either bit is set,
 * rereads every getter and pushes all five texts. The button and two image views are only located
 * and handed to the base class, and nothing here writes to them.
 */
package com.example.kbjx.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.kbjx.BR;
import com.example.kbjx.R;

public class ItemMyStudentsBindingImpl extends ItemMyStudentsBinding  {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slots 0 to 5 come from the views' binding
        // tags, and 6 to 8 hold the id-only views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_student, 6);
        sViewsWithIds.put(R.id.sex_iv, 7);
        sViewsWithIds.put(R.id.detail_btn, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * In executeBindings, mboundView1 through mboundView5 receive name, year text, trade, job and
     * address in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemMyStudentsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once into a nine-slot array, since slot 8 is the highest used, and
        // the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMyStudentsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields; slots 8, 6 and 7 go to detailBtn, imgStudent and sexIv in
        // the base constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that let mapBindings find this view, so the tag is
        // free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Records this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        // Schedules the first pass with no student set, so the texts start empty and the year view
        // shows 0 followed by the sui string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because executeBindings treats bit 0x2 the same as
                // 0x1 and rereads every field either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (BR.studentsData == variableId) {
            // A value of another type makes this cast throw ClassCastException; null is accepted.
            setStudentsData((com.example.kbjx.bean.MyStudentBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudentsData(@Nullable com.example.kbjx.bean.MyStudentBean.ListBean StudentsData) {
        // The field is written before the flag, so the rebind it triggers reads the new student.
        this.mStudentsData = StudentsData;
        synchronized(this) {
            // OR keeps a 0x2 still pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.studentsData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change made inside an existing ListBean shows up only after
        // setStudentsData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a set arriving mid-binding raises a
        // fresh bit and a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String studentsDataAddress = null;
        java.lang.String studentsDataYearMboundView2AndroidStringSui = null;
        java.lang.String studentsDataTrade = null;
        int studentsDataYear = 0;
        java.lang.String studentsDataJob = null;
        com.example.kbjx.bean.MyStudentBean.ListBean studentsData = mStudentsData;
        java.lang.String studentsDataName = null;

        // Mask 0x3 matches either bit, and every text is recomputed together because there is no
        // per-field tracking.
        if ((dirtyFlags & 0x3L) != 0) {



                // Getters run only for a non-null student, but the year text is built either way,
                // e.g. year 23 with sui text S gives 23S, and no student gives 0S.
                if (studentsData != null) {
                    // read studentsData.address
                    studentsDataAddress = studentsData.getAddress();
                    // read studentsData.year
                    studentsDataYear = studentsData.getYear();
                    // read studentsData.trade
                    studentsDataTrade = studentsData.getTrade();
                    // read studentsData.job
                    studentsDataJob = studentsData.getJob();
                    // read studentsData.name
                    studentsDataName = studentsData.getName();
                }
                // read (studentsData.year) + (@string/sui)
                studentsDataYearMboundView2AndroidStringSui = (studentsDataYear) + (mboundView2.getResources().getString(R.string.sui));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextView shows a null string as empty text, so a missing student blanks the row.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, studentsDataName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, studentsDataYearMboundView2AndroidStringSui);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, studentsDataTrade);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, studentsDataJob);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, studentsDataAddress);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studentsData
        flag 1 (0x2L): null
    flag mapping end*/
}
