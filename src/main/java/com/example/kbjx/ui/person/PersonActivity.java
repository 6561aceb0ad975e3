/*
 * Shows the coach's profile, balance, bound phone and a support number, and starts the screens
 * that change them. initData fetches the profile into personBean and fills the views. The balance
 * and edit screens receive that bean as the "info" extra, and their buttons do nothing until it
 * has loaded. Alipay binding runs in three steps: the server's auth string goes to the Alipay
 * AuthTask on a worker thread, mHandler brings the result back to the main thread, and thirdLogin
 * sends the auth code to the server. onResume reloads the profile, so changes made on other
 * screens show on return.
 */
package com.example.kbjx.ui.person;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alipay.sdk.app.AuthTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.kbjx.R;
import com.example.kbjx.base.BaseActivity;
import com.example.kbjx.bean.PersonBean;
import com.example.kbjx.databinding.ActivityPersonBinding;
import com.example.kbjx.http.api.HttpClient;
import com.example.kbjx.utils.AuthResult;
import com.example.kbjx.utils.BarUtils;
import com.example.kbjx.utils.PerfectClickListener;
import com.example.kbjx.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Des：教练信息
 */

public class PersonActivity extends BaseActivity<ActivityPersonBinding> {
    /**
     * Null until initData's first successful reply; the click handlers check for that.
     */
    PersonBean personBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person);
        setTitleShow(false);
        showLoading();
        // Both requests are asynchronous, so showContentView runs before their data arrives and
        // the views fill in later.
        initData();
        getKeFuPhone();
        showContentView();
        addKeyEvent();
    }

    private void addKeyEvent() {
        bindingView.balanceRl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Passes the loaded profile on as "info"; taps before it has loaded are ignored.
                if (personBean != null) {
                    Intent intent = new Intent();
                    intent.putExtra("info", personBean);
                    BarUtils.startActivityByIntentData(PersonActivity.this, BalanceActivity.class, intent);
                }
            }
        });
        bindingView.backLl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        bindingView.editInfoLl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // EditInfoActivity reads this bean in its init to prefill the form.
                if (personBean != null) {
                    Intent intent = new Intent();
                    intent.putExtra("info", personBean);
                    BarUtils.startActivityByIntentData(PersonActivity.this, EditInfoActivity.class, intent);
                }
            }
        });
        /**
         * 绑定手机号
         */
        bindingView.bindPhoneRl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // An empty phone label, as before the profile loads or when it has no mobile, is
                // treated as not bound.
                if (bindingView.phoneTv.getText().equals("")) {
                    BarUtils.startActivity(PersonActivity.this, BindPhoneActivity.class);
                } else {
                    ToastUtil.showToast("您已绑定手机号");
                }
            }
        });
        /**
         * 联系客服
         */
        bindingView.contactKefuRl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in; the tap does
                // nothing while the support label is empty.
                if (!bindingView.kefuPhoneTv.getText().equals("")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bindingView.kefuPhoneTv.getText().toString()));
                    startActivity(intent);
                }
            }
        });
        /**
         * 支付宝授权绑定
         */
        bindingView.bindAliRl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                HttpClient.Builder.getYunJiServer().getAliPermission()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new rx.Observer<JsonObject>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtil.showToast(e.toString());
                            }

                            @Override
                            public void onNext(JsonObject jsonObject) {
                                if (!jsonObject.isJsonNull()) {
                                    // The auth string sits under result.result; without a result
                                    // object no authorization starts.
                                    if (jsonObject.get("status").getAsInt() == 1 && !jsonObject.get("result").isJsonNull()) {
                                        final String authInfo = jsonObject.get("result").getAsJsonObject().get("result").getAsString();
                                        Runnable authRunnable = new Runnable() {

                                            @Override
                                            public void run() {
                                                // 构造AuthTask 对象
                                                AuthTask authTask = new AuthTask(PersonActivity.this);
                                                // 调用授权接口，获取授权结果
                                                Map<String, String> result = authTask.authV2(authInfo, true);
                                                // The result map goes to mHandler in a Message
                                                // tagged SDK_AUTH_FLAG, because the views may only
                                                // be touched on the main thread.
                                                Message msg = new Message();
                                                msg.what = SDK_AUTH_FLAG;
                                                msg.obj = result;
                                                mHandler.sendMessage(msg);
                                            }
                                        };
                                        // authV2 blocks until the user finishes in Alipay, so it
                                        // runs on its own thread instead of the main one.
                                        Thread authThread = new Thread(authRunnable);
                                        authThread.start();
                                    }
                                }
                            }
                        });
            }
        });
    }

    /**
     * Tags the Message carrying the Alipay auth result so handleMessage can pick it out.
     */
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and may update views and start requests.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // AuthResult wraps the map from authV2; its resultStatus decides between
                    // binding and failure.
                    String resultStatus = authResult.getResultStatus();

                    Log.d("获取支付结果", resultStatus);
                    // 判断resultStatus 为“9000”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Only the auth code goes on to the server, which completes the binding.
                        thirdLogin(authResult.getAuthCode());
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtil.showToast("授权失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void thirdLogin(String authCode) {
        // The second argument 0 is passed as given; a status 1 reply marks Alipay as bound on the
        // label, and any other status shows the server's message.
        HttpClient.Builder.getYunJiServer().getAliUserInfo(authCode, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(e.toString());
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (!jsonObject.isJsonNull()) {
                            if (jsonObject.get("status").getAsInt() == 1) {
                                bindingView.bindAliTv.setText("支付宝");
                                ToastUtil.showToast("绑定成功");
                            } else {
                                ToastUtil.showToast(jsonObject.get("result").getAsJsonObject().get("message").getAsString());
                            }
                        }
                    }
                });
    }

    private void initData() {
        // The subscription is added to the inherited subscriptions collection. This runs from
        // onCreate and again from every onResume, so the profile loads twice on first launch.
        subscriptions.add(HttpClient.Builder.getYunJiServer().getPersonData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(e.toString());
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (!jsonObject.isJsonNull()) {
                            if (jsonObject.get("status").getAsInt() == 1) {
                                if (!jsonObject.get("result").isJsonNull()) {
                                    Gson gson = new Gson();
                                    // Gson maps the whole result object into a PersonBean, which
                                    // replaces the previous one on each reload.
                                    personBean = gson.fromJson(jsonObject.get("result").getAsJsonObject(), PersonBean.class);
                                    RequestOptions options = new RequestOptions().centerCrop()
                                            .error(R.mipmap.img_moren_head);
                                    Glide.with(PersonActivity.this).load(personBean.getMessage().getAvatar()).apply(options).into(bindingView.headCiv);
                                    bindingView.nameTv.setText(personBean.getMessage().getName());
                                    // Sex 1 shows the boy icon and 2 the girl icon; other values
                                    // keep the current image.
                                    if (personBean.getMessage().getSex() == 1) {
                                        bindingView.sexIv.setImageResource(R.mipmap.img_boy);
                                    } else if (personBean.getMessage().getSex() == 2) {
                                        bindingView.sexIv.setImageResource(R.mipmap.img_girl);
                                    }
                                    bindingView.ageTv.setText(personBean.getMessage().getYear() + "岁");
                                    // Trade and job share one label, e.g. trade A and job B show
                                    // as "A - B".
                                    bindingView.jobTv.setText(personBean.getMessage().getTrade() + " - " + personBean.getMessage().getJob());
                                    bindingView.balanceTv.setText(personBean.getMessage().getMoney());
                                    bindingView.phoneTv.setText(personBean.getMessage().getMobile());
                                }
                            } else {
                                // The failure text is read from result.msg here, not from
                                // result.message as in the other replies.
                                ToastUtil.showToast(jsonObject.get("result").getAsJsonObject().get("msg").getAsString());
                            }
                        }
                    }
                }));
    }

    private void getKeFuPhone() {
        //获取客服的电话
        subscriptions.add(HttpClient.Builder.getYunJiServer().getKeFuPhone()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (!jsonObject.isJsonNull()) {
                            if (jsonObject.get("status").getAsInt() == 1) {
                                if (!jsonObject.get("result").isJsonNull()) {
                                    // The number is read from result.message.servicetel.
                                    bindingView.kefuPhoneTv.setText(jsonObject.get("result").getAsJsonObject().get("message").getAsJsonObject()
                                            .get("servicetel").getAsString());
                                }
                            }
                        }
                    }
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the profile on every return to this screen, e.g. after EditInfoActivity has
        // saved changes.
        initData();
    }
}
