/*
 * Signs a user in either with phone and password through doLogin, or through an AuthTask
 * authorization whose code thirdLogin exchanges through getAliUserInfo. The authorization path
 * takes three hops: getAliPermission fetches an auth string, a worker thread runs AuthTask.authV2
 * with it, and mHandler carries the result map back to the main thread. Both paths end the same
 * way. On status 1 with a non-null result, the userinfo fields are written to the LoginInfo
 * preferences with isLogin set to true, and MainActivity is started. The two text links open the
 * password-reset and registration screens.
 */
package com.example.kbjx.ui.login;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alipay.sdk.app.AuthTask;
import com.example.kbjx.R;
import com.example.kbjx.base.BaseActivity;
import com.example.kbjx.databinding.ActivityLoginBinding;
import com.example.kbjx.http.api.HttpClient;
import com.example.kbjx.ui.MainActivity;
import com.example.kbjx.utils.AuthResult;
import com.example.kbjx.utils.BarUtils;
import com.example.kbjx.utils.CommonUtils;
import com.example.kbjx.utils.PerfectClickListener;
import com.example.kbjx.utils.ToastUtil;
import com.google.gson.JsonObject;

import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    /**
     * The message code that mHandler matches on; the worker thread tags its auth result with it,
     * and messages with any other code are ignored.
     */
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Created while the activity object is built on the main thread, so this no-argument Handler
     * is tied to the main looper. handleMessage therefore runs where dialogs and views may be
     * touched.
     */
    private Handler mHandler = new Handler(){
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    // msg.obj is the map that authV2 returned; AuthResult wraps it so the status
                    // and the auth code can be read from it.
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    Log.d("获取支付结果",resultStatus);

                    // resultStatus 为“9000”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Only a 9000 status goes on to exchange the auth code with the server;
                        // thirdLogin opens its own progress dialog for that.
                        thirdLogin(authResult.getAuthCode());
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtil.showToast("授权失败");
                        // return and break both leave handleMessage here, because nothing follows
                        // the switch.
                        return;
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setTitleShow(false);
        setBarShow(false);
        showLoading();
        showContentView();
        addKeyEvent();
    }

    private void addKeyEvent() {
        bindingView.forgetPasswordTv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                BarUtils.startActivity(LoginActivity.this, FindPassWordActivity.class);
            }
        });

        bindingView.toRegistTv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                BarUtils.startActivity(LoginActivity.this, RegistActivity.class);
            }
        });

        bindingView.loginBtn.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Fields are checked account first, and the first empty one stops the login with
                // its toast. Nothing is trimmed, so a field holding only spaces counts as filled.
                if (bindingView.phoneEt.getText().toString().equals(""))
                    ToastUtil.showToast("请输入账号");
                else if (bindingView.passwordEt.getText().toString().equals(""))
                    ToastUtil.showToast("请输入密码");
                else {
                    // A non-cancelable progress dialog covers the screen while doLogin runs, and
                    // onNext and onError each dismiss it first, since the user cannot close it.
                    SweetAlertDialog pDialog = new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.PROGRESS_TYPE);
                    pDialog.getProgressHelper().setBarColor(CommonUtils.getColor(R.color.main_blue));
                    pDialog.setTitleText("登录中...");
                    pDialog.setCancelable(false);
                    pDialog.show();

                    HttpClient.Builder.getYunJiServer().doLogin(bindingView.phoneEt.getText().toString(), bindingView.passwordEt.getText().toString())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<JsonObject>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    pDialog.dismiss();
                                    ToastUtil.showToast(e.toString());
                                }

                                @Override
                                public void onNext(JsonObject jsonObject) {
                                    pDialog.dismiss();
                                    // A JSON null body, or a status-1 reply whose result is null,
                                    // leads to nothing more than the dialog already being
                                    // dismissed.
                                    if(!jsonObject.isJsonNull()){
                                        if (jsonObject.get("status").getAsInt()==1){
                                            if (!jsonObject.get("result").isJsonNull()){
                                                // thirdLogin writes the same LoginInfo keys, so both
                                                // sign-in paths leave the same stored record.
                                                SharedPreferences sp = getSharedPreferences("LoginInfo", MODE_APPEND);
                                                SharedPreferences.Editor editor = sp.edit();
                                                // Each field is read from result.userinfo; id and
                                                // type must be numbers and the rest strings for
                                                // these getters to succeed.
                                                editor.putInt("id", jsonObject.get("result").getAsJsonObject().get("userinfo").getAsJsonObject().get("id").getAsInt());
                                                editor.putString("nickname", jsonObject.get("result").getAsJsonObject().get("userinfo").getAsJsonObject().get("nickname").getAsString());
                                                editor.putString("realname", jsonObject.get("result").getAsJsonObject().get("userinfo").getAsJsonObject().get("realname").getAsString());
                                                editor.putString("mobile", jsonObject.get("result").getAsJsonObject().get("userinfo").getAsJsonObject().get("mobile").getAsString());
                                                editor.putString("avatar", jsonObject.get("result").getAsJsonObject().get("userinfo").getAsJsonObject().get("avatar").getAsString());
                                                editor.putInt("type", jsonObject.get("result").getAsJsonObject().get("userinfo").getAsJsonObject().get("type").getAsInt());
                                                editor.putBoolean("isLogin", true);
                                                // commit writes synchronously, so the values are
                                                // stored before MainActivity is started on the next
                                                // line.
                                                editor.commit();
                                                BarUtils.startActivityForFinish(LoginActivity.this, MainActivity.class);
                                            }
                                        }else{
                                            // Any status other than 1 shows the server's
                                            // result.message.
                                            ToastUtil.showToast(jsonObject.get("result").getAsJsonObject().get("message").getAsString());
                                        }
                                    }
                                }
                            });
                }
            }
        });

        bindingView.loginByAli.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The reply's result.result string is the auth info passed to authV2. Replies with
                // another status or a null result end without any message.
                HttpClient.Builder.getYunJiServer().getAliPermission()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<JsonObject>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtil.showToast(e.toString());
                            }

                            @Override
                            public void onNext(JsonObject jsonObject) {
                                if(!jsonObject.isJsonNull()){
                                    if (jsonObject.get("status").getAsInt()==1){
                                        if (!jsonObject.get("result").isJsonNull()){
                                            final String authInfo = jsonObject.get("result").getAsJsonObject().get("result").getAsString();
                                            // authV2 waits on the user's authorization, so it runs
                                            // on a new Thread. It hands its result map back
                                            // through mHandler instead of touching the UI itself.
                                            Runnable authRunnable = new Runnable() {

                                                @Override
                                                public void run() {
                                                    // 构造AuthTask 对象
                                                    AuthTask authTask = new AuthTask(LoginActivity.this);
                                                    // 调用授权接口，获取授权结果
                                                    Map<String, String> result = authTask.authV2(authInfo, true);

                                                    // Setting what to SDK_AUTH_FLAG lets handleMessage
                                                    // route this message to the auth branch.
                                                    Message msg = new Message();
                                                    msg.what = SDK_AUTH_FLAG;
                                                    msg.obj = result;
                                                    mHandler.sendMessage(msg);
                                                }
                                            };

                                            Thread authThread = new Thread(authRunnable);
                                            authThread.start();
                                        }
                                    }
                                }
                            }
                        });
            }
        });
    }

    /**
     * 第三方登录
     * @param authCode
     */
    private void thirdLogin(String authCode){
        // Shows the same non-cancelable dialog as the password login. It can be shown directly
        // because handleMessage calls this method on the main thread.
        SweetAlertDialog pDialog = new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(CommonUtils.getColor(R.color.main_blue));
        pDialog.setTitleText("登录中...");
        pDialog.setCancelable(false);
        pDialog.show();

        // Sends the auth code with 1 as the second argument; the reply is handled the same way as
        // a doLogin reply.
        HttpClient.Builder.getYunJiServer().getAliUserInfo(authCode, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        pDialog.dismiss();
                        ToastUtil.showToast(e.toString());
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        pDialog.dismiss();
                        // A JSON null body, or a status-1 reply with a null result, ends here with
                        // only the dialog dismissed.
                        if(!jsonObject.isJsonNull()){
                            if (jsonObject.get("status").getAsInt()==1){
                                if (!jsonObject.get("result").isJsonNull()){
                                    SharedPreferences sp = getSharedPreferences("LoginInfo", MODE_APPEND);
                                    SharedPreferences.Editor editor = sp.edit();
                                    editor.putInt("id", jsonObject.get("result").getAsJsonObject().get("userinfo").getAsJsonObject().get("id").getAsInt());
                                    editor.putString("nickname", jsonObject.get("result").getAsJsonObject().get("userinfo").getAsJsonObject().get("nickname").getAsString());
                                    editor.putString("realname", jsonObject.get("result").getAsJsonObject().get("userinfo").getAsJsonObject().get("realname").getAsString());
                                    editor.putString("mobile", jsonObject.get("result").getAsJsonObject().get("userinfo").getAsJsonObject().get("mobile").getAsString());
                                    editor.putString("avatar", jsonObject.get("result").getAsJsonObject().get("userinfo").getAsJsonObject().get("avatar").getAsString());
                                    editor.putInt("type", jsonObject.get("result").getAsJsonObject().get("userinfo").getAsJsonObject().get("type").getAsInt());
                                    editor.putBoolean("isLogin", true);
                                    editor.commit();
                                    BarUtils.startActivityForFinish(LoginActivity.this, MainActivity.class);
                                }
                            }else{
                                ToastUtil.showToast(jsonObject.get("result").getAsJsonObject().get("message").getAsString());
                            }
                        }
                    }
                });
    }
}
