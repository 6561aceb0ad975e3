/*
 * Shows one student's details, chosen by the "id" intent extra, and lets a student with study
 * status 3 be marked as finished. init fetches the detail, then fills in the status image, the
 * action button, the avatar and the profile fields. When the status is 3, the button sends
 * studentend with the student's sid, and on success it calls init again so the page redraws with
 * the new status. Every request goes into the base activity's subscriptions set.
 */
package com.example.kbjx.ui.myStudent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.kbjx.R;
import com.example.kbjx.base.BaseActivity;
import com.example.kbjx.bean.StudentsDetailBean;
import com.example.kbjx.databinding.ActivityStudentDetailBinding;
import com.example.kbjx.http.api.HttpClient;
import com.example.kbjx.utils.PerfectClickListener;
import com.example.kbjx.utils.StatusBarUtil;
import com.example.kbjx.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StudentDetailActivity extends BaseActivity<ActivityStudentDetailBinding> {

    /**
     * Student id from the intent extra, -1 when the extra is absent; each call of init sends it.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_detail);
        // The default title bar is hidden, so the status bar is made visible and set to light mode
        // on a white color, and leftBackRl serves as the back control.
        setTitleShow(false);
        setBarShow(false);
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        StatusBarUtil.StatusBarLightMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        showLoading();

        Intent intent = getIntent();
        if (intent!=null){
            id = intent.getIntExtra("id",-1);
        }
        init();
        showContentView();
        addKeyEvent();
    }

    private void init() {
        // Fetches on the io scheduler and delivers to the main thread, so onNext can write
        // straight into bindingView.
        subscriptions.add(HttpClient.Builder.getYunJiServer().studentDetail(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<JsonObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(e.toString());
            }

            @Override
            public void onNext(JsonObject jsonObject) {
                // Nothing is drawn unless the status is 1 and the result is non-null; here a non-1
                // status shows no message.
                if (!jsonObject.isJsonNull()){
                    if (jsonObject.get("status").getAsInt()==1){
                        if (!jsonObject.get("result").isJsonNull()){
                            Gson gson = new Gson();
                            final StudentsDetailBean studentsDetailBean = gson.fromJson(jsonObject.get("result").getAsJsonObject(), StudentsDetailBean.class);
                            // Status 3 gives a blue, clickable button; status 4 disables the
                            // button and turns it gray. Any other status leaves the button as the
                            // layout defines it.
                            if (studentsDetailBean.getMessage().getStudystatus()==3){
                                //进行中
                                bindingView.statusIv.setImageResource(R.mipmap.img_jinxingzhong);
                                bindingView.sureBtn.setBackgroundResource(R.drawable.shape_blue_btn_bg);
                                // The listener captures the bean from this response, so the sid it
                                // sends belongs to the detail on screen. A later init replaces the
                                // listener only if the status is still 3.
                                bindingView.sureBtn.setOnClickListener(new PerfectClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View v) {
                                        subscriptions.add(HttpClient.Builder.getYunJiServer().studentend(studentsDetailBean.getMessage().getSid()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<JsonObject>() {
                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                ToastUtil.showToast(e.toString());
                                            }

                                            @Override
                                            public void onNext(JsonObject jsonObject) {
                                                // The server's message is toasted for any status;
                                                // only status 1 reloads the detail, which then falls
                                                // into whichever status branch the server now
                                                // reports.
                                                ToastUtil.showToast(jsonObject.get("result").getAsJsonObject().get("message").getAsString());
                                                if (jsonObject.get("status").getAsInt()==1){
                                                    init();
                                                }
                                            }
                                        }));
                                    }
                                });
                            }else if(studentsDetailBean.getMessage().getStudystatus()==4){
                                bindingView.statusIv.setImageResource(R.mipmap.img_yiwancheng);
                                bindingView.sureBtn.setEnabled(false);
                                bindingView.sureBtn.setBackgroundResource(R.drawable.shape_gray_btn_bg);
                            }
                            // Glide loads the avatar center-cropped into headCiv and shows the
                            // default head image if loading fails.
                            RequestOptions options =new RequestOptions()
                                    .centerCrop()
                                    .error(R.mipmap.img_moren_head);
                            //头像
                            Glide.with(StudentDetailActivity.this).load(studentsDetailBean.getMessage().getAvatar()).apply(options).into(bindingView.headCiv);
                            //姓名
                            bindingView.nameTv.setText(studentsDetailBean.getMessage().getRealname());
                            //图标
                            if (studentsDetailBean.getMessage().getSex()==1){
                                bindingView.sexIv.setImageResource(R.mipmap.img_boy_blue);
                            }else if (studentsDetailBean.getMessage().getSex()==2){
                                bindingView.sexIv.setImageResource(R.mipmap.img_girl_red);
                            }
                            //年龄
                            bindingView.ageTv.setText(studentsDetailBean.getMessage().getYear()+"岁");
                            //行业
                            bindingView.hangyeTv.setText(studentsDetailBean.getMessage().getTrade());
                            //职业
                            bindingView.zhiyeTv.setText(studentsDetailBean.getMessage().getJob());
                            //报名时间
                            bindingView.timeTv.setText(studentsDetailBean.getMessage().getCreatetime());
                            //邮寄地址
                            bindingView.addressTv.setText(studentsDetailBean.getMessage().getAddress());
                        }
                    }
                }
            }
        }));
    }

    private void addKeyEvent() {
        // PerfectClickListener's onNoDoubleClick closes the screen, so a double tap finishes it
        // only once.
        bindingView.leftBackRl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
    }
}
