/*
 * Shows the user's balance, passed in from the previous screen, above a paged list of balance
 * records with pull-to-refresh and load-more. init shows the balance from the "info" extra.
 * initData fetches one page and appends it to mLists, and setAdapter refills the list from all
 * rows loaded so far. The refresh and load-more handlers change page and mLists before calling
 * initData. They share the base activity's subscriptions set, so a refresh can drop pending
 * replies.
 */
package com.example.kbjx.ui.person;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.example.kbjx.R;
import com.example.kbjx.adapter.BalanceAdapter;
import com.example.kbjx.base.BaseActivity;
import com.example.kbjx.bean.BalanceBean;
import com.example.kbjx.bean.PersonBean;
import com.example.kbjx.databinding.ActivityBalanceBinding;
import com.example.kbjx.http.api.HttpClient;
import com.example.kbjx.utils.BarUtils;
import com.example.kbjx.utils.PerfectClickListener;
import com.example.kbjx.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BalanceActivity extends BaseActivity<ActivityBalanceBinding> {

    /**
     * Profile received as the Serializable "info" extra; only its money value is used on this
     * screen.
     */
    PersonBean personBean;
    private BalanceAdapter adapter;

    /**
     * Page size sent with each request; a shorter page ends load-more.
     */
    private int limit = 10;//每页10条
    /**
     * 1-based page last requested; load-more raises it, refresh resets it, and onError steps it
     * back.
     */
    private int page = 1;//第一页开始
    /**
     * All balance rows loaded so far, across pages; setAdapter always receives this full list.
     */
    private List<BalanceBean.ResultBean> mLists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance);
        setTitleShow(false);

        // init must run before initData only for the balance header; the two are otherwise
        // independent.
        showLoading();
        init();
        initData();
        showContentView();
        addKeyEvent();
    }

    private void init() {
        Intent intent = getIntent();
        if (intent!=null){
            personBean = (PersonBean) intent.getSerializableExtra("info");
            // The money value is set as it comes from the extra, with no formatting or unit added
            // here.
            bindingView.yueTv.setText(personBean.getMessage().getMoney());
        }
    }

    private void addKeyEvent() {
        bindingView.backLl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        bindingView.rechargeLl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens the recharge screen through BarUtils; this screen stays on the back stack
                // underneath it.
                BarUtils.startActivity(BalanceActivity.this,RechargeActivity.class);
            }
        });
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A reply still pending would land in the new list, so it is dropped.
                        subscriptions.clear();
                        page = 1;
                        mLists.clear();
                        initData();
                        // finishRefresh runs right after the request starts; setNoMoreData(false)
                        // re-enables the load-more that a short page had turned off.
                        bindingView.refreshLayout.finishRefresh();
                        bindingView.refreshLayout.setNoMoreData(false);
                    }
                }, 100);
            }
        });
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more bumps the page and appends (onError steps back when it fails); the
                // layout is told it has finished before the response arrives.
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        initData();
                        bindingView.refreshLayout.finishLoadMore();
                    }
                }, 100);
            }
        });
    }

    private void initData() {
        // Only page and limit are sent; callbacks arrive on the main thread, so onNext can change
        // mLists and views.
        subscriptions.add(HttpClient.Builder.getYunJiServer().balanceData(page,limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<JsonObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(e.toString());
                // A failed load-more is asked for again on the next one.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onNext(JsonObject jsonObject) {
                if (!jsonObject.isJsonNull()){
                    if (jsonObject.get("status").getAsInt()==1){
                        // Only an array result is parsed; a status of 1 with a non-array result,
                        // or any other status, changes nothing and shows no message.
                        if (jsonObject.get("result").isJsonArray()){
                            Gson gson = new Gson();
                            // Gson maps the whole response object, so BalanceBean's result field
                            // takes the array and getResult returns this page's rows.
                            BalanceBean balanceBean = gson.fromJson(jsonObject.getAsJsonObject(), BalanceBean.class);
                            int size = balanceBean.getResult().size();
                            mLists.addAll(balanceBean.getResult());
                            setAdapter(mLists);
                            // Example: with limit 10, a page of 3 rows means the last page, and
                            // the layout stops offering load-more until the next refresh.
                            if (size<limit){
                                bindingView.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }
                }
            }
        }));
    }
    /**
     * The first call creates the adapter and sets up balanceRv; later calls clear it and add every
     * row again before notifyDataSetChanged.
     */
    private void setAdapter(List<BalanceBean.ResultBean> lists) {
        if (adapter == null) {
            adapter = new BalanceAdapter(this);
            // Set once, so a later page keeps the list where it is scrolled to.
            bindingView.balanceRv.setLayoutManager(new LinearLayoutManager(this));
            bindingView.balanceRv.setAdapter(adapter);
        } else {
            adapter.clear();
        }
        adapter.addAll(lists);
        adapter.notifyDataSetChanged();
    }
}
