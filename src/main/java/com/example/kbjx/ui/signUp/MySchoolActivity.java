/*
 * Shows one driving school's details for the id passed in the launching Intent, and lets the user
 * sign up, request a refund or rate the school depending on the sign-up status the server returns.
 * Each onResume calls init, which fetches the detail on an io thread, parses it on the main thread
 * into a SchoolDetailBean and fills the banner, texts and buttons; that subscription is added to
 * subscriptions. The returned status decides which of the sign-up button, refund button, like row
 * and rating panel are visible. showPingjiaUI wires the like, dislike and star controls, which
 * write the shared fields typelike and doscore, and its submit button reads them into a
 * PingJiaBean handed to AddLikeModule. Both the title-bar back action and the hardware back key
 * open MainActivity through BarUtils.startActivityForFinish.
 */
package com.example.kbjx.ui.signUp;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.example.kbjx.R;
import com.example.kbjx.base.BaseActivity;
import com.example.kbjx.bean.PingJiaBean;
import com.example.kbjx.bean.SchoolDetailBean;
import com.example.kbjx.databinding.ActivityMySchoolBinding;
import com.example.kbjx.http.api.HttpClient;
import com.example.kbjx.ui.MainActivity;
import com.example.kbjx.utils.BarUtils;
import com.example.kbjx.utils.CommonUtils;
import com.example.kbjx.utils.GlideImageLoader;
import com.example.kbjx.utils.PerfectClickListener;
import com.example.kbjx.utils.StringUtil;
import com.example.kbjx.utils.ToastUtil;
import com.example.kbjx.view.StarBar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.youth.banner.Transformer;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的驾校
 */
public class MySchoolActivity extends BaseActivity<ActivityMySchoolBinding> {

    /**
     * Read from the "id" Intent extra in onCreate and -1 when absent; the same value is sent to
     * schoolDetail, to refund, to PayActivity and as the rating's scid.
     */
    private int id;//驾校Id

    /**
     * Changed only by the like and dislike handlers; pressing the already chosen one returns it to
     * -1, and submit sends it only when it is not -1.
     */
    private int typelike = -1;//点赞1，点踩2，未选-1
    /**
     * Holds the star bar's float mark as text, e.g. a mark of 4.0f becomes "4.0"; it stays "0.0"
     * if the stars are never touched before submitting.
     */
    private String doscore = "0.0";//打分星级

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_school);
        setTitle("我的驾校");
        // The loading state is replaced at once by showContentView; the school data is filled in
        // later by init, which runs from onResume and not here.
        showLoading();
        // -1 is the fallback when the launching Intent carries no "id" extra.
        id = getIntent().getIntExtra("id",-1);

        showContentView();

        addKeyEvent();

    }

    /**
     * Runs on every onResume, so the detail is fetched again each time the activity returns to the
     * front, for example after coming back from PayActivity, and the visible buttons follow the
     * status the server then reports.
     */
    private void init(){
        subscriptions.add(HttpClient.Builder.getYunJiServer().schoolDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast shows the Throwable's own text.
                        ToastUtil.showToast(e.toString());
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // Only status 1 is treated as a result; any other status leaves the views
                        // as they were with no message, and a network error is toasted.
                        if(!jsonObject.isJsonNull() && jsonObject.get("status").getAsInt() == 1){
                            Gson gson = new Gson();
                            // Only the "result" object is mapped to the bean; getAsJsonObject
                            // throws if "result" is not a JSON object.
                            SchoolDetailBean schoolDetailBean = gson.
                                    fromJson(jsonObject.get("result").
                                            getAsJsonObject(), SchoolDetailBean.class);
                            List<String> stringList = schoolDetailBean.getThumb();
                            initTVBanner(stringList);
                            bindingView.schoolNameTv.setText(schoolDetailBean.getSchoolname());
                            // The score arrives as a string; a missing or non-numeric one shows no
                            // stars. The same string is then shown with "分" appended.
                            bindingView.dafenStar.setStarMark(StringUtil.toFloat(schoolDetailBean.getScore()));
                            bindingView.dafenStar.changeTouchEvent(false);
                            bindingView.fenTv.setText(schoolDetailBean.getScore()+"分");
                            bindingView.addressTv.setText(schoolDetailBean.getAlladdress());
                            bindingView.fuzerenTv.setText(schoolDetailBean.getPerson());
                            bindingView.phoneTv.setText(schoolDetailBean.getSchoolmobile());
                            //参考价格|优惠价格
                            bindingView.cankaoPriceTv.setText(schoolDetailBean.getStoreMoney());
                            bindingView.priceTv.setText(schoolDetailBean.getMoney());
                            // The counts can be null; a null count shows "0" rather than the text
                            // "null" that string concatenation would give.
                            if(schoolDetailBean.getLike() != null){
                                bindingView.likeTv.setText(""+schoolDetailBean.getLike());
                            }else{
                                bindingView.likeTv.setText("0");
                            }
                            if(schoolDetailBean.getNolike() != null){
                                bindingView.unlikeTv.setText(""+schoolDetailBean.getNolike());
                            }else{
                                bindingView.unlikeTv.setText("0");
                            }
                            bindingView.detailCtv.setText(schoolDetailBean.getWordshow());
                            bindingView.detailCtv.setExpanded(false);

                            // Status 0: only the sign-up button and the like row are shown, and
                            // the rating panel is hidden.
                            if(schoolDetailBean.getSingupStatus()==0){  //未报名
                                bindingView.signUpBtn.setVisibility(View.VISIBLE);
                                bindingView.signUpBtn.setOnClickListener(new PerfectClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View v) {
                                        Intent intent = new Intent();
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("id",id);//id驾校或者教练id
                                        // The amount is passed on as the same string shown in
                                        // priceTv.
                                        bundle.putString("money",schoolDetailBean.getMoney());//应付金额
                                        bundle.putInt("type",1);//1是驾校，2是教练
                                        intent.putExtras(bundle);
                                        // PayActivity receives the id, money and type extras in
                                        // this bundle.
                                        BarUtils.startActivityByIntentData(MySchoolActivity.this, PayActivity.class,intent);
                                    }
                                });
                                bindingView.refundBtn.setVisibility(View.GONE);
                                bindingView.zanLl.setVisibility(View.VISIBLE);
                                bindingView.pingjiaLl.setVisibility(View.GONE);

                            }else if(schoolDetailBean.getSingupStatus()==1){//申请报名 或者申请中
                                // Status 1: the refund button and the rating panel are shown, and
                                // the sign-up button and like row are hidden.
                                bindingView.signUpBtn.setVisibility(View.GONE);
                                bindingView.refundBtn.setVisibility(View.VISIBLE);
                                bindingView.zanLl.setVisibility(View.GONE);
                                bindingView.pingjiaLl.setVisibility(View.VISIBLE);
                                showPingjiaUI(schoolDetailBean);
                                bindingView.refundBtn.setOnClickListener(new PerfectClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View v) {
                                        HttpClient.Builder.getYunJiServer().refund(1,id)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new Observer<JsonObject>() {
                                                    @Override
                                                    public void onCompleted() {

                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {

                                                    }

                                                    @Override
                                                    public void onNext(JsonObject jsonObject) {
                                                        // The reply's result.message is toasted without
                                                        // checking its status.
                                                        ToastUtil.showToast(jsonObject.get("result").getAsJsonObject().get("message").getAsString());
                                                    }
                                                });
                                    }
                                });
                            }else if(schoolDetailBean.getSingupStatus()==2){//成功、已评价
                                // Status 2: both buttons are hidden, the like row and panel keep
                                // their current visibility, and showPingjiaUI then decides whether
                                // the rating panel is shown.
                                bindingView.signUpBtn.setVisibility(View.GONE);
                                bindingView.refundBtn.setVisibility(View.GONE);
                                showPingjiaUI(schoolDetailBean);
                            }else if(schoolDetailBean.getSingupStatus()==1){//申请中
                                bindingView.signUpBtn.setVisibility(View.GONE);
                                bindingView.refundBtn.setVisibility(View.GONE);
                                showPingjiaUI(schoolDetailBean);
                            }

                        }
                    }
                }));
    }

    /**
     * The title-bar back action goes to MainActivity, matching onKeyDown.
     */
    private void addKeyEvent() {
        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                BarUtils.startActivityForFinish(MySchoolActivity.this, MainActivity.class);
            }
        });
    }

    /**
     * Takes the image paths or URLs from the school detail, loads them with GlideImageLoader and
     * auto-plays them, changing every 2000 ms; start must stay the last call, after all settings.
     */
    public void initTVBanner(List<String> list_path) {
        //设置banner样式
        bindingView.banner.setBannerStyle(1);
        //设置图片加载器
        bindingView.banner.setImageLoader(new GlideImageLoader());
        //设置图片网址或地址的集合
        bindingView.banner.setImages(list_path);
        //设置banner动画效果
        bindingView.banner.setBannerAnimation(Transformer.Default);
        //设置轮播时间
        bindingView.banner.setDelayTime(2000);
        //设置自动轮播
        bindingView.banner.isAutoPlay(true);
        //设置指示器位置（当banner模式中有指示器时）
        bindingView.banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        bindingView.banner.start();
    }

    /**
     * Returning true consumes the back key, so the default finish does not run and MainActivity is
     * opened instead; other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            BarUtils.startActivityForFinish(this, MainActivity.class);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate is what refreshes the page on each return.
        init();
    }

    //评价界面
    public void showPingjiaUI(SchoolDetailBean schoolDetailBean){
        // isscore 0 shows the rating panel and wires its controls; 1 hides the panel; any other
        // value leaves the panel as it is.
        if(schoolDetailBean.getIsscore() == 0){
            bindingView.pingjiaLl.setVisibility(View.VISIBLE);

            // Listeners are set again on each refresh and replace the earlier ones; typelike and
            // doscore are fields and are not reset here, so a choice made earlier stays in them.
            bindingView.doZanLl.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Example: typelike -1, tap like, it becomes 1 and the like icon turns blue;
                    // tap like again, it becomes -1 and both icons go gray; from 2, tap like, it
                    // becomes 1 and the dislike icon is grayed.
                    if(typelike==-1||typelike==2){
                        typelike = 1;
                        bindingView.doZanIv.setImageResource(R.drawable.img_zan);
                        bindingView.doZanTv.setTextColor(CommonUtils.getColor(R.color.main_blue));
                        bindingView.doCaiIv.setImageResource(R.drawable.gray_cai);
                        bindingView.doCaiTv.setTextColor(CommonUtils.getColor(R.color.black));
                    }else if(typelike==1){
                        typelike = -1;
                        bindingView.doZanIv.setImageResource(R.drawable.gray_zan);
                        bindingView.doZanTv.setTextColor(CommonUtils.getColor(R.color.black));
                        bindingView.doCaiIv.setImageResource(R.drawable.gray_cai);
                        bindingView.doCaiTv.setTextColor(CommonUtils.getColor(R.color.black));
                    }
                }
            });

            bindingView.doCaiLl.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Mirrors the like handler: from -1 or 1 it selects dislike (2) and grays
                    // like; from 2 it clears back to -1 with both icons gray.
                    if(typelike==-1||typelike==1){
                        typelike = 2;
                        bindingView.doCaiIv.setImageResource(R.drawable.img_cai);
                        bindingView.doCaiTv.setTextColor(CommonUtils.getColor(R.color.main_blue));
                        bindingView.doZanIv.setImageResource(R.drawable.gray_zan);
                        bindingView.doZanTv.setTextColor(CommonUtils.getColor(R.color.black));
                    }else if(typelike==2){
                        typelike = -1;
                        bindingView.doZanIv.setImageResource(R.drawable.gray_zan);
                        bindingView.doZanTv.setTextColor(CommonUtils.getColor(R.color.black));
                        bindingView.doCaiIv.setImageResource(R.drawable.gray_cai);
                        bindingView.doCaiTv.setTextColor(CommonUtils.getColor(R.color.black));
                    }
                }
            });

            //用户打分
            bindingView.pingjiaStar.setIntegerMark(true);
            // The whole-number marking is set just before this listener; each change rewrites
            // doscore, so only the last mark is submitted.
            bindingView.pingjiaStar.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
                @Override
                public void onStarChange(float mark) {
                    doscore = ""+mark;
                }
            });
            // Each tap builds a new PingJiaBean and a new AddLikeModule from the current field
            // values, and the success or failure message is toasted.
            bindingView.submitPingjiaBtn.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    PingJiaBean pingJiaBean = new PingJiaBean();
                    pingJiaBean.setDoscore(doscore);
                    pingJiaBean.setScid(id);
                    // The sign-up id comes from the detail captured when this panel was wired, not
                    // from a later refresh.
                    pingJiaBean.setSignid(schoolDetailBean.getSignupid());
                    // With no choice made (-1), typelike is left unset on the bean.
                    if(typelike != -1){
                        pingJiaBean.setTypelike(typelike);
                    }
                    pingJiaBean.setType(1);

                    AddLikeModule addLikeModule = new AddLikeModule();
                    addLikeModule.addLike(pingJiaBean);
                    addLikeModule.setOnEventListener(new AddLikeModule.OnEventListener() {
                        @Override
                        public void onSuccessEven(String msg) {
                            ToastUtil.showToast(msg);
                        }

                        @Override
                        public void onFailureEven(String msg) {
                            ToastUtil.showToast(msg);
                        }
                    });
                }
            });

        }else if(schoolDetailBean.getIsscore() == 1){
            // Already rated: the panel is hidden and its controls are not wired.
            bindingView.pingjiaLl.setVisibility(View.GONE);
        }
    }

}
