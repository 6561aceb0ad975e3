/*
 * Resets a password in two steps: the user asks for an SMS code for a phone number, then sends the
 * number, the new password, its confirmation and the code to findPwd. Both requests run on the io
 * scheduler and report back on the main thread with a toast. A CountDownThread held in
 * countDownThread locks the code button while a code is pending. onDestroy cancels that timer so
 * no tick reaches the views after the screen is gone.
 */
package com.example.kbjx.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.example.kbjx.R;
import com.example.kbjx.base.BaseActivity;
import com.example.kbjx.databinding.ActivityFindPasswordBinding;
import com.example.kbjx.http.api.HttpClient;
import com.example.kbjx.utils.PerfectClickListener;
import com.example.kbjx.utils.ToastUtil;
import com.google.gson.JsonObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FindPassWordActivity extends BaseActivity<ActivityFindPasswordBinding> {
    /**
     * Null until the first code request, and replaced by a new timer on each request after that,
     * which is why onDestroy checks it for null.
     */
    private CountDownThread countDownThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password);
        setTitle("找回密码");
        showLoading();
        showContentView();
        addKeyEvent();
    }

    private void addKeyEvent() {
        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        bindingView.submitBtn.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // pwd and password hold the new password and its confirmation; they are not
                // compared here, and both go to findPwd in that order.
                String mobile = bindingView.phoneEt.getText().toString();
                String pwd = bindingView.passwordEt.getText().toString();
                String password = bindingView.surePasswordEt.getText().toString();
                String code = bindingView.codeEt.getText().toString();
                // None of the four fields is checked here, so empty values go to the server as
                // they are. The server's own message in result.message, or the failure of the
                // request, is the feedback the user gets.
                HttpClient.Builder.getYunJiServer().findPwd(mobile,
                        pwd, password, code)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<JsonObject>() {
                            @Override
                            public void onCompleted() {

                            }

                            // Network or parse failures are shown to the user.
                            @Override
                            public void onError(Throwable e) {
                                ToastUtil.showToast(e.toString());
                            }

                            @Override
                            public void onNext(JsonObject jsonObject) {
                                // The toast text is result.message for every reply, success or
                                // not; no status field is read on this request.
                                ToastUtil.showToast(jsonObject.get("result").getAsJsonObject().get("message").getAsString());
                            }
                        });
            }
        });

        bindingView.codeBtn.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (bindingView.phoneEt.getText().toString().equals(""))
                    ToastUtil.showToast("请输入手机号");
                else {
                    // The countdown starts before the request is sent and locks the button for 60
                    // seconds; a failed request ends it at once.
                    countDownThread = new CountDownThread(60);
                    countDownThread.start();
                    // Passes 3 as the second sendSms argument, where the registration screen
                    // passes 1.
                    HttpClient.Builder.getYunJiServer().sendSms(bindingView.phoneEt.getText().toString(), 3)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<JsonObject>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    ToastUtil.showToast(e.toString());
                                    // cancel() does not call onFinish itself, so it is called by
                                    // hand to set the button back to 重新发送 and enable it.
                                    countDownThread.cancel();
                                    countDownThread.onFinish();
                                }

                                @Override
                                public void onNext(JsonObject jsonObject) {
                                    ToastUtil.showToast(jsonObject.get("result").getAsJsonObject().get("message").getAsString());
                                }
                            });
                }
            }
        });
    }

    /**
     * Drives the code button from its own second counter, not from millisUntilFinished. With
     * CountDownThread(60) the first tick shows 60秒, the next 59秒, and so on, one tick per 1000 ms;
     * onFinish then shows 重新发送 and enables the button again.
     */
    class CountDownThread extends CountDownTimer {
        private int startSeconds;

        /**
         * This constructor does not set startSeconds, so it stays 0 and the label counts from 0.
         */
        public CountDownThread(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public CountDownThread(int secondsInFuture) {
            super(secondsInFuture * 1000, 1000);
            startSeconds = secondsInFuture;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            bindingView.codeBtn.setText(startSeconds + "秒");
            // The ticks disable the button, and only onFinish enables it again.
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
            // Stops pending ticks, which would otherwise keep writing to bindingView after the
            // activity is destroyed.
            countDownThread.cancel();
        }
    }
}
