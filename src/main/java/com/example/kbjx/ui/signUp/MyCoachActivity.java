/*
 * Shows one coach's details and lets the user sign up, request a refund or rate the coach,
 * depending on the sign-up status the server returns. The coach id comes from the launching
 * intent. Each onResume calls init, which fetches the details, fills the header views and both
 * label grids, and then wires the buttons for the current status. The rating form keeps its
 * choices in the typelike and doscore fields until submit builds a PingJiaBean and hands it to
 * AddLikeModule. Both the on-screen back control and the hardware back key open MainActivity.
 */
package com.example.kbjx.ui.signUp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.KeyEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.kbjx.R;
import com.example.kbjx.adapter.EvaluationLabelAdapter;
import com.example.kbjx.adapter.LabelAdapter;
import com.example.kbjx.base.BaseActivity;
import com.example.kbjx.bean.CoachDetailBean;
import com.example.kbjx.bean.PingJiaBean;
import com.example.kbjx.databinding.ActivityMyCoachBinding;
import com.example.kbjx.http.api.HttpClient;
import com.example.kbjx.ui.MainActivity;
import com.example.kbjx.utils.BarUtils;
import com.example.kbjx.utils.CommonUtils;
import com.example.kbjx.utils.GridSpacingItemDecoration;
import com.example.kbjx.utils.PerfectClickListener;
import com.example.kbjx.utils.StringUtil;
import com.example.kbjx.utils.ToastUtil;
import com.example.kbjx.view.StarBar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCoachActivity extends BaseActivity<ActivityMyCoachBinding> {
    /**
     * Coach id from the launching intent, or -1 when absent. It is reused as the detail-request
     * key, the pay screen's id, the refund id and the rating's scid.
     */
    private int id;

    /**
     * Grid over the coach's evaluate list. It is created once and refilled on every reload.
     */
    private LabelAdapter labelAdapter;

    /**
     * Second grid over the same evaluate list. Its getLabList supplies the eid values sent with a
     * rating.
     */
    private EvaluationLabelAdapter adapter;
    /**
     * Thumb choice for the rating: -1 means none, 1 the zan side, 2 the cai side. The two click
     * handlers in init move between these values.
     */
    private int typelike=-1;
    /**
     * Star mark as text, sent as doscore. It stays "0.0" until the star bar reports a change.
     */
    private String doscore="0.0";

    /**
     * The detail request is not started here; onResume, which follows onCreate, calls init.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coach);
        setTitleShow(false);
        showLoading();

        id=getIntent().getIntExtra("id",-1);
        showContentView();
        addKeyEvent();
    }

    /**
     * Fetches coach details on the IO scheduler and applies them on the main thread. Because
     * onResume calls this, returning to the screen refetches and rebinds everything, and the click
     * listeners are simply replaced.
     */
    private void init() {
        subscriptions.add(HttpClient.Builder.getYunJiServer().coachDetailData(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any request failure is shown as the throwable's raw text.
                        ToastUtil.showToast(e.toString());
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // Only a reply with status 1 and a non-null result is applied; any other
                        // reply leaves the views as they were.
                        if(!jsonObject.isJsonNull()){
                            if(jsonObject.get("status").getAsInt()==1){
                                if(!jsonObject.get("result").isJsonNull()){
                                    Gson gson = new Gson();
                                    // Gson maps the result object onto CoachDetailBean; its coach
                                    // and evaluate parts drive the rest of this method.
                                    CoachDetailBean coachDetailBean=gson.fromJson(jsonObject.get("result").getAsJsonObject(),CoachDetailBean.class);
                                    // If the avatar fails to load, Glide shows the default head
                                    // image instead.
                                    RequestOptions options = new RequestOptions().centerCrop()
                                            .error(R.mipmap.img_moren_head);
                                    Glide.with(MyCoachActivity.this).load(coachDetailBean.getCoach().getAvatar()).apply(options).into(bindingView.headCiv);

                                    bindingView.nameTv.setText(coachDetailBean.getCoach().getName());
                                    // Sex 1 shows the boy icon and 2 the girl icon; any other
                                    // value leaves the image untouched.
                                    if(coachDetailBean.getCoach().getSex()==1){
                                        bindingView.sexIv.setImageResource(R.mipmap.img_boy_blue);
                                    }else if(coachDetailBean.getCoach().getSex()==2){
                                        bindingView.sexIv.setImageResource(R.mipmap.img_girl_red);
                                    }
                                    // The score arrives as text; a non-numeric or null value shows
                                    // no stars.
                                    bindingView.dafenStar.setStarMark(StringUtil.toFloat(coachDetailBean.getCoach().getScore()));
                                    // The header star bar only displays the score and takes no
                                    // touches.
                                    bindingView.dafenStar.changeTouchEvent(false);
                                    // Numbers get unit suffixes appended, e.g. a score of 4.5
                                    // shows as 4.5分 and an age of 30 as 30岁.
                                    bindingView.fenTv.setText(coachDetailBean.getCoach().getScore()+"分");
                                    bindingView.ageTv.setText(coachDetailBean.getCoach().getAge()+"岁");
                                    bindingView.jiazhaoTv.setText(coachDetailBean.getCoach().getDrivingtype()+"驾照");
                                    bindingView.jialiingTv.setText(coachDetailBean.getCoach().getDrivingage()+"年驾龄");
                                    bindingView.addressTv.setText(coachDetailBean.getCoach().getMyaddd());
                                    bindingView.contactTv.setText(coachDetailBean.getCoach().getName());
                                    bindingView.phoneTv.setText(coachDetailBean.getCoach().getMobile());
                                    bindingView.priceTv.setText(coachDetailBean.getCoach().getMoney());

                                    // A null like or nolike count shows as 0 rather than the text
                                    // null.
                                    if(coachDetailBean.getCoach().getLike()!=null){
                                        bindingView.likeTv.setText(""+coachDetailBean.getCoach().getLike());
                                    }else{
                                        bindingView.likeTv.setText("0");
                                    }

                                    if(coachDetailBean.getCoach().getNolike()!=null){
                                        bindingView.unlikeTv.setText(""+coachDetailBean.getCoach().getNolike());
                                    }else{
                                        bindingView.unlikeTv.setText("0");
                                    }

                                    // Both grids are filled from the same evaluate list.
                                    setLabelAdapter(coachDetailBean.getEvaluate());
                                    setAdapter(coachDetailBean.getEvaluate());
                                    // Sign-up status picks the controls: 0 offers sign-up, 1
                                    // offers refund, and 2 opens the rating form if no score
                                    // exists yet. Any other value leaves button visibility
                                    // unchanged.
                                    if(coachDetailBean.getCoach().getSingupStatus()==0){
                                        //未报名
                                        bindingView.signUpBtn.setVisibility(View.VISIBLE);
                                        bindingView.signUpBtn.setOnClickListener(new PerfectClickListener() {
                                            @Override
                                            protected void onNoDoubleClick(View v) {
                                                // Opens PayActivity with the coach id, the coach's
                                                // price text and type 2.
                                                Intent intent=new Intent();
                                                Bundle bundle=new Bundle();
                                                bundle.putInt("id",id);
                                                bundle.putString("money",coachDetailBean.getCoach().getMoney());
                                                bundle.putInt("type",2);
                                                intent.putExtras(bundle);
                                                BarUtils.startActivityByIntentData(MyCoachActivity.this,PayActivity.class,intent);
                                            }
                                        });
                                        bindingView.refundBtn.setVisibility(View.GONE);
                                        bindingView.nowPingjiaLl.setVisibility(View.VISIBLE);
                                        bindingView.toPingjiaLl.setVisibility(View.GONE);
                                    }else if(coachDetailBean.getCoach().getSingupStatus()==1){
                                        //已支付
                                        bindingView.signUpBtn.setVisibility(View.GONE);
                                        bindingView.refundBtn.setVisibility(View.VISIBLE);
                                        bindingView.refundBtn.setOnClickListener(new PerfectClickListener() {
                                            @Override
                                            protected void onNoDoubleClick(View v) {
                                                // Refund request with type 2 and this coach id; the
                                                // server's result.message is toasted.
                                                HttpClient.Builder.getYunJiServer().refund(2,id)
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
                                                                ToastUtil.showToast(jsonObject.get("result").getAsJsonObject().get("message").getAsString());
                                                            }
                                                        });
                                            }
                                        });

                                        // Paid users still see the existing-rating section, not
                                        // the rating form.
                                        bindingView.nowPingjiaLl.setVisibility(View.VISIBLE);
                                        bindingView.toPingjiaLl.setVisibility(View.GONE);
                                    }else if(coachDetailBean.getCoach().getSingupStatus()==2){
                                        //已结束
                                        bindingView.signUpBtn.setVisibility(View.GONE);
                                        bindingView.refundBtn.setVisibility(View.GONE);
                                        // isscore 0 means no rating has been submitted yet, so the
                                        // form is shown and wired; 1 hides it.
                                        if(coachDetailBean.getCoach().getIsscore()==0){
                                            bindingView.toPingjiaLl.setVisibility(View.VISIBLE);

                                            bindingView.doZanLl.setOnClickListener(new PerfectClickListener() {
                                                @Override
                                                protected void onNoDoubleClick(View v) {
                                                    // Tapping zan from none or cai selects zan and greys
                                                    // cai; tapping it again clears the choice. Example:
                                                    // -1, tap zan, 1, tap cai, 2, tap cai, -1.
                                                    if(typelike==-1||typelike==2){
                                                        typelike=1;
                                                        bindingView.doZanIv.setImageResource(R.drawable.img_zan);
                                                        bindingView.doZanTv.setTextColor(CommonUtils.getColor(R.color.main_blue));
                                                        bindingView.doCaiIv.setImageResource(R.drawable.gray_cai);
                                                        bindingView.doCaiTv.setTextColor(CommonUtils.getColor(R.color.black));
                                                    }else if(typelike==1){
                                                        typelike=-1;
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
                                                    // Mirror of the zan handler: from none or zan it
                                                    // selects cai (2) and greys zan, and tapping cai
                                                    // again returns to -1 with both grey.
                                                    if(typelike==-1||typelike==1){
                                                        typelike=2;
                                                        bindingView.doCaiIv.setImageResource(R.drawable.img_cai);
                                                        bindingView.doCaiTv.setTextColor(CommonUtils.getColor(R.color.main_blue));
                                                        bindingView.doZanIv.setImageResource(R.drawable.gray_zan);
                                                        bindingView.doZanTv.setTextColor(CommonUtils.getColor(R.color.black));
                                                    }else if(typelike==2){
                                                        typelike=-1;
                                                        bindingView.doZanIv.setImageResource(R.drawable.gray_zan);
                                                        bindingView.doZanTv.setTextColor(CommonUtils.getColor(R.color.black));
                                                        bindingView.doCaiIv.setImageResource(R.drawable.gray_cai);
                                                        bindingView.doCaiTv.setTextColor(CommonUtils.getColor(R.color.black));
                                                    }
                                                }
                                            });

                                            bindingView.pingjiaStar.setIntegerMark(true);
                                            // Each change is stored as text, e.g. a mark of 4.0
                                            // becomes doscore "4.0".
                                            bindingView.pingjiaStar.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
                                                @Override
                                                public void onStarChange(float mark) {
                                                    doscore = ""+mark;
                                                }
                                            });

                                            bindingView.submitPingjiaBtn.setOnClickListener(new PerfectClickListener() {
                                                @Override
                                                protected void onNoDoubleClick(View v) {

                                                    // Builds the rating from the fields above. typelike
                                                    // is set only if a side is chosen. ids holds each
                                                    // eid from the adapter's lab list and is left unset
                                                    // when that list is empty. Type is fixed at 2.
                                                    PingJiaBean pingJiaBean=new PingJiaBean();
                                                    pingJiaBean.setDoscore(doscore);
                                                    pingJiaBean.setScid(id);
                                                    pingJiaBean.setSignid(coachDetailBean.getCoach().getSignupid());
                                                    if(typelike!=-1){
                                                        pingJiaBean.setTypelike(typelike);
                                                    }
                                                    if(adapter.getLabList().size()>0){
                                                        List<Integer> ids=new ArrayList<>();
                                                        for(int i=0;i<adapter.getLabList().size();i++){
                                                            ids.add(adapter.getLabList().get(i).getEid());
                                                        }
                                                        pingJiaBean.setIds(ids);
                                                    }

                                                    pingJiaBean.setType(2);

                                                    // The listener is attached just after addLike starts
                                                    // the request. This still works because the reply is
                                                    // delivered on the main thread, which this click
                                                    // handler occupies until it returns.
                                                    AddLikeModule addLikeModule=new AddLikeModule();
                                                    addLikeModule.addLike(pingJiaBean);
                                                    addLikeModule.setOnEventListener(new AddLikeModule.OnEventListener() {
                                                        @Override
                                                        public void onSuccessEven(String msg) {
                                                            // Success and failure both just toast the server
                                                            // message; the form stays on screen either way.
                                                            ToastUtil.showToast(msg);
                                                        }

                                                        @Override
                                                        public void onFailureEven(String msg) {
                                                            ToastUtil.showToast(msg);
                                                        }
                                                    });
                                                }
                                            });

                                        }else if(coachDetailBean.getCoach().getIsscore()==1){
                                            bindingView.toPingjiaLl.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * Reuses the adapter across reloads. The layout manager and the 3-column spacing decoration
     * are set only when the adapter is first created, since adding a decoration again on each
     * resume would stack the spacing. Later calls clear the adapter and refill it.
     */
    private void setAdapter(List<CoachDetailBean.EvaluateBean> list) {
        if(adapter==null){
            adapter=new EvaluationLabelAdapter(this);
            GridLayoutManager gridLayoutManager=new GridLayoutManager(this,3);
            bindingView.pingjiaRv.setLayoutManager(gridLayoutManager);
            bindingView.pingjiaRv.setNestedScrollingEnabled(false);
            bindingView.pingjiaRv.addItemDecoration(new GridSpacingItemDecoration(3,20,false));
        }else{
            adapter.clear();
        }
        adapter.addAll(list);

        bindingView.pingjiaRv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Same create-once, clear-and-refill pattern as setAdapter, applied to the label grid.
     */
    private void setLabelAdapter(List<CoachDetailBean.EvaluateBean> list) {

        if(labelAdapter==null){
            labelAdapter=new LabelAdapter(this);
            GridLayoutManager gridLayoutManager=new GridLayoutManager(this,3);
            bindingView.labelRv.setLayoutManager(gridLayoutManager);
            bindingView.labelRv.setNestedScrollingEnabled(false);
            bindingView.labelRv.addItemDecoration(new GridSpacingItemDecoration(3,20,false));
        }else{
            labelAdapter.clear();
        }
        labelAdapter.addAll(list);

        bindingView.labelRv.setAdapter(labelAdapter);
        labelAdapter.notifyDataSetChanged();
    }

    /**
     * The on-screen back control opens MainActivity through the same helper used for the hardware
     * back key.
     */
    private void addKeyEvent() {
        bindingView.backLl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                BarUtils.startActivityForFinish(MyCoachActivity.this, MainActivity.class);
            }
        });
    }

    /**
     * Consumes the back key and opens MainActivity instead of the default back handling; other
     * keys go to the superclass.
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
        init();
    }
}
