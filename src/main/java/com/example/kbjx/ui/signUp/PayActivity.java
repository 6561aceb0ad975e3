/*
 * Lets the user choose one of two payment options and pays for a sign-up in two server steps. The
 * pay button first calls addSignUp with the id, type and amount taken from the launching intent,
 * reads an order number from the reply, then calls appPay with that number and the chosen option.
 * For option 1 the appPay reply message goes to the Alipay PayTask on a worker thread, and its
 * result map returns to the main thread through mHandler. For option 3 the reply message is
 * toasted and the screen closes. paytype is the state shared by the two selection rows and the pay
 * button.
 */
package com.example.kbjx.ui.signUp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.example.kbjx.R;
import com.example.kbjx.base.BaseActivity;
import com.example.kbjx.databinding.ActivityPayBinding;
import com.example.kbjx.http.api.HttpClient;
import com.example.kbjx.utils.PayResult;
import com.example.kbjx.utils.PerfectClickListener;
import com.example.kbjx.utils.ToastUtil;
import com.google.gson.JsonObject;

import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayActivity extends BaseActivity<ActivityPayBinding> {

    /**
     * Message code that links the worker thread's pay result to the matching case in
     * handleMessage.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * id, type and money are filled once in init from the intent extras and sent unchanged to
     * addSignUp.
     */
    private int id;
    private int type;
    private String money;
    /**
     * Stays -1 until a row is tapped, and the pay button refuses to start any request while it is
     * -1; tapping sets 1 or 3.
     */
    private int paytype = -1;

    /**
     * The handler is built with the activity, so it runs on the main thread; the pay thread posts
     * its result here so the toast and finish happen on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Log.d("获取支付结果",resultStatus);
                    // On any other status only a toast is shown; the activity stays open and
                    // paytype keeps its value, so the button can be pressed again.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showToast("支付成功");
                        finish();
                    } else {
                        ToastUtil.showToast("支付失败");
                    }
                    break;
                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        setTitle("报名付款");
        // showLoading and showContentView bracket init, which reads only the intent and sets text,
        // so nothing waits on the network here.
        showLoading();
        init();
        showContentView();
        addKeyEvent();
    }

    private void init() {
        // getExtras returns null when the intent carries no extras, so the launching screen must
        // always put them in.
        Bundle bundle = getIntent().getExtras();
        // The defaults, -1 for the ints and an empty string for money, are what gets sent to
        // addSignUp when a key is absent.
        id = bundle.getInt("id", -1);
        type = bundle.getInt("type", -1);
        money = bundle.getString("money", "");
        // The amount is shown exactly as received; no parsing or formatting is done.
        bindingView.jineTv.setText(money);

    }

    private void addKeyEvent() {
        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // Each row records its option and swaps the two circle drawables, so exactly one shows
        // blue after any tap.
        bindingView.alipayRl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                paytype = 1;
                bindingView.alipayIv.setImageResource(R.drawable.shape_circle_blue);
                bindingView.yueIv.setImageResource(R.drawable.shape_circle_white);
            }
        });
        bindingView.yueRl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                paytype = 3;
                bindingView.alipayIv.setImageResource(R.drawable.shape_circle_white);
                bindingView.yueIv.setImageResource(R.drawable.shape_circle_blue);

            }
        });
        bindingView.payBtn.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Nothing is sent until an option is chosen; the else branch only asks for one.
                if (paytype!=-1) {
                    //报名api
                    HttpClient.Builder.getYunJiServer().addSignUp(id, type, money).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
                                    if (!jsonObject.isJsonNull()) {
                                        // A status other than 1 from addSignUp does nothing at
                                        // all: no toast, and no appPay call. Network errors are
                                        // toasted by onError.
                                        if (jsonObject.get("status").getAsInt() == 1) {
                                            //获取报名编号
                                            String orderSn = jsonObject.get("result").getAsJsonObject().get("message").getAsString();
                                            //应用内付款
                                            HttpClient.Builder.getYunJiServer().appPay(orderSn, paytype).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
                                                            // Unlike the addSignUp reply, a failed appPay status
                                                            // does show the server's result.message, in the else
                                                            // branch.
                                                            if (!jsonObject.isJsonNull()) {
                                                                if (jsonObject.get("status").getAsInt() == 1) {

                                                                    // paytype is read again when the reply arrives, so
                                                                    // the branch follows the row selected at that moment
                                                                    // rather than the value sent to appPay.
                                                                    if (paytype==1){
                                                                        // payV2 blocks until the payment flow ends, so it
                                                                        // runs on its own thread and never on the main
                                                                        // thread.
                                                                        Runnable payRunnable = new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                PayTask alipay = new PayTask(PayActivity.this);
                                                                                // jsonObject here is the appPay reply captured from
                                                                                // onNext; its result.message is passed straight to
                                                                                // the SDK as the order string.
                                                                                Map<String, String> result = alipay.payV2(jsonObject.get("result").getAsJsonObject().get("message").getAsString(), true);

                                                                                // The result map travels to mHandler inside a
                                                                                // Message, since this runnable is not on the UI
                                                                                // thread.
                                                                                Message msg = new Message();
                                                                                msg.what = SDK_PAY_FLAG;
                                                                                msg.obj = result;
                                                                                mHandler.sendMessage(msg);
                                                                            }
                                                                        };

                                                                        // A new thread is started for every successful
                                                                        // appPay reply with option 1.
                                                                        Thread payThread = new Thread(payRunnable);
                                                                        payThread.start();
                                                                    }else if (paytype==3){
                                                                        // Option 3 needs no SDK step: the server message is
                                                                        // shown and the screen closes at once.
                                                                        ToastUtil.showToast(jsonObject.get("result").getAsJsonObject().get("message").getAsString());
                                                                        finish();
                                                                    }


                                                                } else {
                                                                    ToastUtil.showToast(jsonObject.get("result").getAsJsonObject().get("message").getAsString());
                                                                }
                                                            }
                                                        }
                                                    });

                                        }
                                    }
                                }
                            });
                }else {
                    ToastUtil.showToast("请选择支付方式");
                }
            }
        });
    }

}
