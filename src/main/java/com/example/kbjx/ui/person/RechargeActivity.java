/*
 * Tops up an account balance through Alipay. The user types an amount and taps the Alipay row,
 * which sets paytype, and the recharge button asks the server for an order. On status 1 the order
 * string goes to the Alipay SDK on a worker thread, whose result map comes back through mHandler
 * on the main thread. There a resultStatus of "9000" counts as success and closes the screen; any
 * other value shows a failure toast.
 */
package com.example.kbjx.ui.person;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.example.kbjx.R;
import com.example.kbjx.base.BaseActivity;
import com.example.kbjx.databinding.ActivityRechargeBinding;
import com.example.kbjx.http.api.HttpClient;
import com.example.kbjx.utils.PayResult;
import com.example.kbjx.utils.PerfectClickListener;
import com.example.kbjx.utils.ToastUtil;
import com.google.gson.JsonObject;

import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 充值：输入金额，选择支付宝，服务器给出订单串后交给支付宝付款
 */
public class RechargeActivity extends BaseActivity<ActivityRechargeBinding> {

    /**
     * The code the pay thread puts on its message and handleMessage matches.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * -1 means no method chosen yet; 1 is Alipay, the only method offered here.
     */
    private int paytype = -1;

    /**
     * Created while the activity is built on the main thread, so handleMessage runs there and may
     * show toasts and call finish().
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    ToastUtil.showToast("充值成功");
                    finish();
                } else {
                    ToastUtil.showToast("充值失败");
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        setTitle("充值");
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
        bindingView.alipayRl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Choosing Alipay marks its status icon; nothing here clears the choice again.
                paytype = 1;
                bindingView.statusIv.setImageResource(R.drawable.shape_circle_blue);
            }
        });
        bindingView.rechargeBtn.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String money = bindingView.jineEt.getText().toString();
                // Only an empty amount or an unchosen method is stopped here; the amount text is
                // otherwise sent as typed.
                if (TextUtils.isEmpty(money)) {
                    ToastUtil.showToast("请输入充值金额");
                } else if (paytype == -1) {
                    ToastUtil.showToast("请选择支付方式");
                } else {
                    recharge(money);
                }
            }
        });
    }

    private void recharge(String money) {
        HttpClient.Builder.getYunJiServer().recharge(money)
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
                        if (!jsonObject.isJsonNull()) {
                            // result.message holds the order string for the Alipay SDK
                            final String orderInfo = jsonObject.get("result").getAsJsonObject().get("message").getAsString();
                            // Only status 1 starts payment; any other status shows the same
                            // message text as an error.
                            if (jsonObject.get("status").getAsInt() == 1) {
                                // payV2 blocks until the Alipay flow ends, so it runs off the main
                                // thread and hands its result back through mHandler.
                                Runnable payRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        PayTask alipay = new PayTask(RechargeActivity.this);
                                        Map<String, String> result = alipay.payV2(orderInfo, true);
                                        // The result map crosses back to the main thread as
                                        // msg.obj under SDK_PAY_FLAG.
                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);
                                    }
                                };
                                new Thread(payRunnable).start();
                            } else {
                                ToastUtil.showToast(orderInfo);
                            }
                        }
                    }
                });
    }
}
