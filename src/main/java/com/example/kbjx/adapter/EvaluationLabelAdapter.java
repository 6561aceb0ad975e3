/*
 * Shows coach-review labels as toggleable chips and tracks which ones the user has picked. Binding
 * sets each chip's colours from its isEvaluation state (1 or 2) along with its name and count. A
 * click flips that state, adjusts the count by one, records or drops the bean in mLabList, and
 * redraws the list. Callers read the picks through getLabList and a recorded size through
 * getItemWidth.
 */
package com.example.kbjx.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.kbjx.R;
import com.example.kbjx.base.baseadapter.BaseRecyclerViewAdapter;
import com.example.kbjx.base.baseadapter.BaseRecyclerViewHolder;
import com.example.kbjx.bean.CoachDetailBean;
import com.example.kbjx.databinding.ItemPingjiaBinding;
import com.example.kbjx.utils.CommonUtils;
import com.example.kbjx.utils.PerfectClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @function:教练详情评价的标签adapter
 */

public class EvaluationLabelAdapter extends BaseRecyclerViewAdapter<CoachDetailBean.EvaluateBean> {
    private Activity activity;
    /**
     * Holds the beans switched from state 1 to 2 by a click on this adapter. Beans that arrive
     * already in state 2 are not in it until toggled off and on again.
     */
    private List<CoachDetailBean.EvaluateBean> mLabList = new ArrayList<>();
    /**
     * Zero until the first row is bound, then overwritten on every bind.
     */
    private int mWidth;

    public EvaluationLabelAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_pingjia);
    }

    /**
     * @function：当前页面的ViewHolder
     */
    private class MyHolder extends BaseRecyclerViewHolder<CoachDetailBean.EvaluateBean, ItemPingjiaBinding> {

        MyHolder(ViewGroup context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindViewHolder(final CoachDetailBean.EvaluateBean positionData, int position) {
            if (positionData != null) {
                // Values other than 1 or 2 set no colours, so a recycled row keeps the previous
                // chip's look.
                if (positionData.getIsEvaluation() == 1) {
                    binding.labelLl.setBackgroundResource(R.drawable.shape_gray_rec_stroke);
                    binding.labelTv.setTextColor(CommonUtils.getColor(R.color.light_gray));
                    binding.pingjiaNumTv.setTextColor(CommonUtils.getColor(R.color.light_gray));
                } else if (positionData.getIsEvaluation() == 2) {
                    binding.labelLl.setBackgroundResource(R.drawable.shape_orange_rec_stroke);
                    binding.labelTv.setTextColor(CommonUtils.getColor(R.color.light_orange_color));
                    binding.pingjiaNumTv.setTextColor(CommonUtils.getColor(R.color.light_orange_color));
                }
                binding.labelTv.setText(positionData.getName());
                // Concatenating with an empty string turns the int count into text.
                binding.pingjiaNumTv.setText(positionData.getNum() + "");
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.labelLl.getLayoutParams();
                // Stores the chip layout's height (not its width), as left by the last bound row.
                mWidth = params.height;
                // A new listener is attached on each bind so that it captures this row's current
                // bean.
                binding.labelLl.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Selecting: state 1 becomes 2 and the count goes up, for example 4 to 5.
                        // Deselecting reverses both, so 5 goes back to 4.
                        if (positionData.getIsEvaluation() == 1) {
                            mLabList.add(positionData);
                            positionData.setIsEvaluation(2);
                            positionData.setNum(positionData.getNum() + 1);
                            // A full redraw re-runs binding, which repaints the chip in its new
                            // colours and count.
                            notifyDataSetChanged();
                        } else if (positionData.getIsEvaluation() == 2) {
                            // The contains check covers beans that started in state 2 and so were
                            // never added to the list.
                            if (mLabList.contains(positionData)) {
                                mLabList.remove(positionData);
                            }
                            positionData.setIsEvaluation(1);
                            positionData.setNum(positionData.getNum() - 1);
                            notifyDataSetChanged();
                        }
                    }
                });

            }
        }
    }

    /**
     * Returns the live list rather than a copy, so later clicks change what a caller holds.
     */
    public List<CoachDetailBean.EvaluateBean> getLabList() {
        return mLabList;
    }

    public int getItemWidth() {
        return mWidth;
    }
}
