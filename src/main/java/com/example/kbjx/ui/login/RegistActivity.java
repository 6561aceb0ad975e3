/*
 * Registers a new account in two steps: the user asks for an SMS code for a phone number, then
 * sends the phone, password, confirmation and code to doRegist. A 120-second CountDownThread held
 * in countDownThread locks the code button while a code is pending, and onDestroy cancels it. On
 * success the server's message is shown and LoginActivity is opened; the link at the top opens it
 * as well.
 */
package com.example.kbjx.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.example.kbjx.R;
import com.example.kbjx.base.BaseActivity;
import com.example.kbjx.databinding.ActivityRegistBinding;
import com.example.kbjx.http.api.HttpClient;
import com.example.kbjx.utils.BarUtils;
import com.example.kbjx.utils.CommonUtils;
import com.example.kbjx.utils.PerfectClickListener;
import com.example.kbjx.utils.ToastUtil;
import com.google.gson.JsonObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegistActivity extends BaseActivity<ActivityRegistBinding> {
    /**
     * Null until the first code request, and replaced on each request after that.
     */
    private CountDownThread countDownThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        setTitleShow(false);
        setBarShow(false);
        showLoading();
        showContentView();
        addKeyEvent();
    }

    private void addKeyEvent() {
        bindingView.toLoginTv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                BarUtils.startActivity(RegistActivity.this, LoginActivity.class);
            }
        });

        bindingView.codeBtn.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Only the phone field is required to ask for a code. An empty string triggers the
                // toast, but spaces are sent as they are.
                if (bindingView.phoneEt.getText().toString().equals(""))
                    ToastUtil.showToast("请输入手机号");
                else {
                    // This countdown is 120 seconds, against 60 on the password-reset screen. It
                    // starts before the SMS request, and a failed request ends it at once.
                    countDownThread = new CountDownThread(120);
                    countDownThread.start();
                    // Passes 1 as the second sendSms argument, where the password-reset screen
                    // passes 3.
                    HttpClient.Builder.getYunJiServer().sendSms(bindingView.phoneEt.getText().toString(), 1)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<JsonObject>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    ToastUtil.showToast(e.toString());
                                    // cancel() alone would leave the button disabled and showing
                                    // the last count; calling onFinish by hand shows 重新发送 and
                                    // enables it.
                                    countDownThread.cancel();
                                    countDownThread.onFinish();
                                }

                                @Override
                                public void onNext(JsonObject jsonObject) {
                                    // The toast shows result.message for every reply; status is
                                    // not read on this request.
                                    ToastUtil.showToast(jsonObject.get("result").getAsJsonObject().get("message").getAsString());
                                }
                            });
                }
            }
        });

        bindingView.registBtn.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Checks run phone, code, password, confirmation, and stop at the first empty
                // field with its toast. The two passwords are not compared here; both are sent to
                // doRegist.
                if (bindingView.phoneEt.getText().toString().equals(""))
                    ToastUtil.showToast("请输入手机号");
                else if (bindingView.codeEt.getText().toString().equals(""))
                    ToastUtil.showToast("请输入验证码");
                else if (bindingView.passwordEt.getText().toString().equals(""))
                    ToastUtil.showToast("请输入密码");
                else if (bindingView.surePasswordEt.getText().toString().equals(""))
                    ToastUtil.showToast("请确认密码");
                else {
                    // A non-cancelable progress dialog; onNext and onError each dismiss it first.
                    SweetAlertDialog pDialog = new SweetAlertDialog(RegistActivity.this, SweetAlertDialog.PROGRESS_TYPE);
                    pDialog.getProgressHelper().setBarColor(CommonUtils.getColor(R.color.main_blue));
                    pDialog.setTitleText("注册中...");
                    pDialog.setCancelable(false);
                    pDialog.show();

                    // The argument order is phone, password, confirmation, code, which differs
                    // from the order of the checks above.
                    HttpClient.Builder.getYunJiServer().doRegist(bindingView.phoneEt.getText().toString(),
                            bindingView.passwordEt.getText().toString(), bindingView.surePasswordEt.getText().toString(),
                            bindingView.codeEt.getText().toString())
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
                                    if(!jsonObject.isJsonNull()){
                                        // Both branches show result.message, and only status 1
                                        // also opens LoginActivity; a JSON null body does nothing
                                        // beyond closing the dialog.
                                        if (jsonObject.get("status").getAsInt()==1){
                                            ToastUtil.showToast(jsonObject.get("result").getAsJsonObject().get("message").getAsString());
                                            BarUtils.startActivity(RegistActivity.this, LoginActivity.class);
                                        }else {
                                            ToastUtil.showToast(jsonObject.get("result").getAsJsonObject().get("message").getAsString());
                                        }
                                    }
                                }
                            });
                }
            }
        });
    }

    /**
     * The same countdown as on the password-reset screen. With CountDownThread(120) the ticks show
     * 120秒, 119秒 and so on, one per 1000 ms, taken from startSeconds rather than
     * millisUntilFinished.
     */
    class CountDownThread extends CountDownTimer {
        private int startSeconds;

        public CountDownThread(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public CountDownThread(int secondsInFuture) {
            // secondsInFuture * 1000 is computed in int, so 120 becomes 120000 ms before it is
            // widened to long.
            super(secondsInFuture * 1000, 1000);
            startSeconds = secondsInFuture;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            bindingView.codeBtn.setText(startSeconds + "秒");
            bindingView.codeBtn.setEnabled(false);
            startSeconds--;
        }

        @Override
        public void onFinish() {
            bindingView.codeBtn.setText("重新发送");
            bindingView.codeBtn.setEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownThread != null) {
            // Cancelling stops ticks that would otherwise write to bindingView after the screen is
            // destroyed.
            countDownThread.cancel();
        }
    }
}
