/*
 * Binds a phone number to the logged-in account and provides a button that requests an SMS code,
 * followed by a countdown. The bind button sends the stored user id with the entered phone, both
 * password fields and the code, and closes the screen when the server reports status 1. The code
 * button starts CountDownThread and sends the SMS request. The countdown relabels and disables the
 * button each second and re-enables it at the end, and onDestroy cancels any countdown still
 * running.
 */
package com.example.kbjx.ui.person;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.example.kbjx.R;
import com.example.kbjx.base.BaseActivity;
import com.example.kbjx.databinding.ActivityBindPhoneBinding;
import com.example.kbjx.http.api.HttpClient;
import com.example.kbjx.utils.PerfectClickListener;
import com.example.kbjx.utils.ToastUtil;
import com.google.gson.JsonObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding> {
    /**
     * Countdown started by the latest code tap; null until the first tap, and replaced on each
     * later tap.
     */
    private CountDownThread countDownThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        setTitle("绑定手机号");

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
        bindingView.bindBtn.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String mobile = bindingView.phoneEt.getText().toString();
                String pwd = bindingView.passwordEt.getText().toString();
                String password = bindingView.surePasswordEt.getText().toString();
                String code = bindingView.codeEt.getText().toString();
                SharedPreferences sp = getSharedPreferences("LoginInfo", MODE_PRIVATE);
                // User id stored in "LoginInfo", -1 when absent; it is sent with the phone, both
                // passwords and the code.
                int id = sp.getInt("id", -1);
                // All fields go to the server as typed, with no local checks, and its reply
                // decides the outcome.
                HttpClient.Builder.getYunJiServer().bindPhone(id,mobile,pwd,password,code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(e.toString());
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // The server's message is toasted for any status; only status 1 closes the
                        // screen.
                        ToastUtil.showToast(jsonObject.get("result").getAsJsonObject().get("message").getAsString());
                        if (jsonObject.get("status").getAsInt()==1){
                            finish();
                        }

                    }
                });
            }
        });
        bindingView.codeBtn.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Only an empty phone field is rejected here; any other text is sent as the
                // number.
                if (bindingView.phoneEt.getText().toString().equals("")) {
                    ToastUtil.showToast("请输入手机号");
                } else {
                    // The countdown starts before the SMS request and keeps the button disabled for
                    // 60 seconds; a failed request ends it at once.
                    countDownThread = new CountDownThread(60);
                    countDownThread.start();
                    HttpClient.Builder.getYunJiServer().sendSms(bindingView.phoneEt.getText().toString(),3).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.showToast(e.toString());
                            // cancel stops further ticks, and calling onFinish directly restores
                            // the label and re-enables the button right away.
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
     * CountDownTimer subclass whose callbacks change codeBtn; created from a click handler, so it
     * ticks on the main thread.
     */
    class CountDownThread extends CountDownTimer {

        private int startSeconds;

        public CountDownThread(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Example: 60 gives a 60000 ms timer ticking every 1000 ms, and startSeconds begins at 60.
         */
        public CountDownThread(int secondsInFuture) {
            super(secondsInFuture * 1000, 1000);
            startSeconds = secondsInFuture;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The label comes from the own counter, not from millisUntilFinished, so the ticks
            // read "60秒", "59秒" and so on, dropping by one per tick.
            bindingView.codeBtn.setText(startSeconds + "秒");
            bindingView.codeBtn.setEnabled(false);
            startSeconds--;
        }

        @Override
        public void onFinish() {
            // Runs when the timer ends or when the SMS request fails, leaving the button enabled
            // with the resend label.
            bindingView.codeBtn.setText("重新发送");
            bindingView.codeBtn.setEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from updating codeBtn after the activity is destroyed.
        if (countDownThread != null) {
            countDownThread.cancel();
        }
    }
}
