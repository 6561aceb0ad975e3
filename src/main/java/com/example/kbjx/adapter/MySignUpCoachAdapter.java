/*
 * Lists the coach sign-ups as rows. Each row's bean goes to the layout's data-binding variable,
 * and the holder adds the avatar image, a sex icon and the colour of the pay-status text. Glide is
 * tied to the stored Activity, so image loads follow that Activity's lifecycle.
 */
package com.example.kbjx.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.kbjx.R;
import com.example.kbjx.base.baseadapter.BaseRecyclerViewAdapter;
import com.example.kbjx.base.baseadapter.BaseRecyclerViewHolder;
import com.example.kbjx.bean.MySignUpCoachBean;
import com.example.kbjx.databinding.ItemSignUpCoachBinding;
import com.example.kbjx.utils.CommonUtils;

/**
 * @function:我的报名
 */

public class MySignUpCoachAdapter extends BaseRecyclerViewAdapter<MySignUpCoachBean.ListBean> {

    private Activity activity;

    public MySignUpCoachAdapter(Activity activity) {
        this.activity = activity;
    }


    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_sign_up_coach);
    }

    /**
     * @function：当前页面的ViewHolder
     */
    private class MyHolder extends BaseRecyclerViewHolder<MySignUpCoachBean.ListBean, ItemSignUpCoachBinding> {

        MyHolder(ViewGroup context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindViewHolder(MySignUpCoachBean.ListBean positionData, int position) {
            if (positionData != null) {
                // Hands the bean to the generated binding, which fills the fields the layout binds
                // itself.
                binding.setSignUpCoachData(positionData);

                // The avatar is center-cropped, and img_moren_head is shown if the load fails.
                RequestOptions options = new RequestOptions()
                        .centerCrop().error(R.mipmap.img_moren_head);
                Glide.with(activity).load(positionData.getAvatar()).apply(options).into(binding.imgSchool);

                // A sex of 1 shows img_boy_blue and 2 shows img_girl_red. Any other value leaves
                // the icon from the row's previous use.
                if (positionData.getSex() == 1) {
                    binding.sexIv.setImageResource(R.mipmap.img_boy_blue);
                } else if (positionData.getSex() == 2) {
                    binding.sexIv.setImageResource(R.mipmap.img_girl_red);
                }

                // A recycled row starts from the layout's colour; only the paid status string
                // turns the text blue.
                binding.payStatus.setTextColor(CommonUtils.getColor(R.color.light_gray));
                // Calling equals on the literal means a null pay status simply stays gray.
                if ("已支付".equals(positionData.getPaystatus())){
                    binding.payStatus.setTextColor(CommonUtils.getColor(R.color.main_blue));
                }
            }
        }
    }

}
