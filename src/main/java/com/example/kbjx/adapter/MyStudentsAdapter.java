/*
 * Lists the coach's students. Each row shows the data-bound fields, an avatar, a sex icon and a
 * detail button. The button opens StudentDetailActivity with the student's id. Navigation and
 * image loading both use the Activity passed to the constructor.
 */
package com.example.kbjx.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.kbjx.R;
import com.example.kbjx.base.baseadapter.BaseRecyclerViewAdapter;
import com.example.kbjx.base.baseadapter.BaseRecyclerViewHolder;
import com.example.kbjx.bean.MyStudentBean;
import com.example.kbjx.databinding.ItemMyStudentsBinding;
import com.example.kbjx.ui.myStudent.StudentDetailActivity;
import com.example.kbjx.utils.BarUtils;
import com.example.kbjx.utils.PerfectClickListener;

/**
 * @function:我的学员列表adapter
 */

public class MyStudentsAdapter extends BaseRecyclerViewAdapter<MyStudentBean.ListBean> {

    private Activity activity;

    public MyStudentsAdapter(Activity activity) {
        this.activity = activity;
    }


    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_my_students);
    }

    /**
     * @function：当前页面的ViewHolder
     */
    private class MyHolder extends BaseRecyclerViewHolder<MyStudentBean.ListBean, ItemMyStudentsBinding> {

        MyHolder(ViewGroup context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindViewHolder(final MyStudentBean.ListBean positionData, int position) {
            if (positionData != null) {
                // Passes the bean to the generated binding, which fills the text fields the layout
                // declares.
                binding.setStudentsData(positionData);

                // The avatar is center-cropped, with img_moren_head as the fallback on a failed
                // load.
                RequestOptions options = new RequestOptions()
                        .centerCrop().error(R.mipmap.img_moren_head);
                Glide.with(activity).load(positionData.getAvatar()).apply(options).into(binding.imgStudent);

                // Only 1 and 2 set an icon, so any other sex value keeps a recycled row's old
                // icon.
                if (positionData.getSex() == 1) {
                    binding.sexIv.setImageResource(R.mipmap.img_boy_blue);
                } else if (positionData.getSex() == 2) {
                    binding.sexIv.setImageResource(R.mipmap.img_girl_red);
                }

                // The listener is replaced on every bind. It captures the final positionData, so a
                // recycled row opens the student it now shows and not an earlier one.
                binding.detailBtn.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent = new Intent();
                        // The id travels as the "id" extra, which the detail screen reads.
                        intent.putExtra("id", positionData.getId());
                        BarUtils.startActivityByIntentData(activity, StudentDetailActivity.class, intent);
                    }
                });

            }
        }
    }

}
