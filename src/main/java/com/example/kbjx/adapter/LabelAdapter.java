/*
 * Shows review labels read-only, each as a name with its count in parentheses. Rows come from
 * onCreateViewHolder with the item_label_pongjia layout and are filled in by MyHolder.
 */
package com.example.kbjx.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.example.kbjx.R;
import com.example.kbjx.base.baseadapter.BaseRecyclerViewAdapter;
import com.example.kbjx.base.baseadapter.BaseRecyclerViewHolder;
import com.example.kbjx.bean.CoachDetailBean;
import com.example.kbjx.databinding.ItemLabelPongjiaBinding;

/**
 * @function:评论标签
 */

public class LabelAdapter extends BaseRecyclerViewAdapter<CoachDetailBean.EvaluateBean> {
    private Activity activity;

    public LabelAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_label_pongjia);
    }

    /**
     * @function：当前页面的ViewHolder
     */
    private class MyHolder extends BaseRecyclerViewHolder<CoachDetailBean.EvaluateBean, ItemLabelPongjiaBinding> {

        MyHolder(ViewGroup context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindViewHolder(CoachDetailBean.EvaluateBean positionData, int position) {
            // A null entry leaves the row's previous text in place.
            if (positionData != null) {
                binding.labelTv.setText(positionData.getName());
                // A count of 3 is shown as "(3)".
                binding.pingjiaNumTv.setText("(" + positionData.getNum() + ")");
            }
        }
    }

}
