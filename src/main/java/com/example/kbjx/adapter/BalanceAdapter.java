/*
 * Shows each balance record as a list row whose holder copies three text fields into the
 * item_balance layout. Rows are created by onCreateViewHolder and filled in by
 * MyHolder.onBindViewHolder; the stored Activity is kept but not read here.
 */
package com.example.kbjx.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.example.kbjx.R;
import com.example.kbjx.base.baseadapter.BaseRecyclerViewAdapter;
import com.example.kbjx.base.baseadapter.BaseRecyclerViewHolder;
import com.example.kbjx.bean.BalanceBean;
import com.example.kbjx.databinding.ItemBalanceBinding;

/**
 * @function:余额
 */

public class BalanceAdapter extends BaseRecyclerViewAdapter<BalanceBean.ResultBean> {

    private Activity activity;

    public BalanceAdapter(Activity activity) {
        this.activity = activity;
    }


    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return new MyHolder(parent, R.layout.item_balance);
    }

    /**
     * @function：当前页面的ViewHolder
     */
    private class MyHolder extends BaseRecyclerViewHolder<BalanceBean.ResultBean, ItemBalanceBinding> {

        MyHolder(ViewGroup context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindViewHolder(BalanceBean.ResultBean positionData, int position) {
            // A null entry leaves the row showing whatever text it last held.
            if (positionData != null) {
                binding.nameTv.setText(positionData.getWatername());
                binding.timeTv.setText(positionData.getCreatetime());
                // The price slot shows the value of getChangeType, not an amount field.
                binding.priceTv.setText(positionData.getChangeType());
            }
        }
    }

}
