/*
 * Lists the driving-school sign-ups as rows. Each row gets its bean through data binding, plus a
 * Glide-loaded avatar, a star rating from the score text and a pay-status colour. The image load
 * is tied to the stored Activity.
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
import com.example.kbjx.bean.MySignUpSchoolBean;
import com.example.kbjx.databinding.ItemSignUpSchoolBinding;
import com.example.kbjx.utils.CommonUtils;
import com.example.kbjx.utils.StringUtil;

/**
 * @function:我的报名
 */

public class MySignUpSchoolAdapter extends BaseRecyclerViewAdapter<MySignUpSchoolBean.ListBean> {

    private Activity activity;

    public MySignUpSchoolAdapter(Activity activity) {
        this.activity = activity;
    }


    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_sign_up_school);
    }

    /**
     * @function：当前页面的ViewHolder
     */
    private class MyHolder extends BaseRecyclerViewHolder<MySignUpSchoolBean.ListBean, ItemSignUpSchoolBinding> {

        MyHolder(ViewGroup context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindViewHolder(MySignUpSchoolBean.ListBean positionData, int position) {
            if (positionData != null) {
                // Gives the bean to the generated binding for the fields the layout binds itself.
                binding.setSignUpSchoolData(positionData);

                // The image is center-cropped, and regist_bg is the fallback when loading fails.
                RequestOptions options = new RequestOptions()
                        .centerCrop().error(R.mipmap.regist_bg);
                Glide.with(activity).load(positionData.getAvatar()).apply(options).into(binding.imgSchool);

                // A missing or non-numeric score shows no stars.
                binding.dafenStar.setStarMark(StringUtil.toFloat(positionData.getScore()));
                // changeTouchEvent(false) is called on every bind, right after the star mark is
                // set.
                binding.dafenStar.changeTouchEvent(false);

                // A recycled row starts from the layout's colour; only the paid status turns blue.
                binding.payStatus.setTextColor(CommonUtils.getColor(R.color.light_gray));
                // The null check must come first, because equals is called on the pay status
                // itself.
                if (positionData.getPaystatus()!=null){
                    if (positionData.getPaystatus().equals("已支付")) {
                        binding.payStatus.setTextColor(CommonUtils.getColor(R.color.main_blue));
                    }
                }

            }
        }
    }

}
