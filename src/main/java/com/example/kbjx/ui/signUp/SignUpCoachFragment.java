/*
 * Shows a paged list of coach sign-ups, fetched with getSignUpData for type 2, limit rows per
 * page. The first load runs once, only when onActivityCreated has marked the fragment prepared and
 * the base class has marked it visible. Pull-to-refresh restarts from page 1 and load-more asks
 * for the next page; every reply is appended to mLists and the whole list is rebound to the
 * adapter. Tapping a row opens MyCoachActivity with that row's scid.
 */
package com.example.kbjx.ui.signUp;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.example.kbjx.R;
import com.example.kbjx.adapter.MySignUpCoachAdapter;
import com.example.kbjx.base.BaseFragment;
import com.example.kbjx.base.baseadapter.OnItemClickListener;
import com.example.kbjx.bean.MySignUpCoachBean;
import com.example.kbjx.databinding.FragmentSignUpCoachBinding;
import com.example.kbjx.http.api.HttpClient;
import com.example.kbjx.utils.BarUtils;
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

public class SignUpCoachFragment extends BaseFragment<FragmentSignUpCoachBinding> {
    /**
     * Set true once the views exist; together with mIsVisible it gates the first load in loadData.
     */
    private boolean isPrepair = false;
    /**
     * One-based page index sent to getSignUpData.
     */
    private int page = 1;
    private int type = 2; //1驾校，2教练
    /**
     * Also the end test: a page with fewer than limit rows means no more data.
     */
    private int limit = 10;
    private MySignUpCoachAdapter adapter;
    /**
     * Holds every row received since the last refresh; the adapter always gets this full list.
     */
    private List<MySignUpCoachBean.ListBean> mLists = new ArrayList<>();

    @Override
    protected void loadData() {
        // Both flags are cleared before loading, so this path fires only once; later loads come
        // from the refresh layout listeners.
        if (isPrepair && mIsVisible) {
            mIsVisible = false;
            isPrepair = false;
            initData();
        }
    }

    @Override
    public int setContent() {
        return R.layout.fragment_sign_up_coach;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showLoading();
        // Marks the views ready before calling loadData, so the first load can run now if the
        // fragment is already visible.
        isPrepair = true;
        loadData();
        showContentView();
        addKeyEvent();
    }

    private void initData() {
        //教练报名
        subscriptions.add(HttpClient.Builder.getYunJiServer().getSignUpData(type, page, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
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
                        if (!jsonObject.isJsonNull()) {
                            //请求后台成功
                            if (jsonObject.get("status").getAsInt() == 1) {
                                // With status 1 but a null result, nothing is appended and the
                                // list stays as it was.
                                if (!jsonObject.get("result").isJsonNull()) {
                                    Gson gson = new Gson();
                                    //请求成功
                                    MySignUpCoachBean mySignUpCoachBean = gson.fromJson(jsonObject.get("result").getAsJsonObject(), MySignUpCoachBean.class);
                                    // Size is taken from this page alone, before merging. Example:
                                    // on page 3, 4 rows arrive and 4 < 10, so load-more is closed;
                                    // exactly 10 rows keep it open, and an empty next page closes
                                    // it.
                                    int listSize = mySignUpCoachBean.getList().size();
                                    mLists.addAll(mySignUpCoachBean.getList());
                                    setAdapter(mLists);
                                    //判断是否到达最后
                                    if (listSize < limit) {
                                        bindingView.refreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                }
                            } else {
                                // On a status other than 1 the server's result.message is toasted
                                // and the list is left untouched.
                                ToastUtil.showToast(jsonObject.get("result").getAsJsonObject().get("message").getAsString());
                            }
                        }
                    }
                }));
    }

    private void addKeyEvent() {
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The work is posted 100 ms later on the layout's handler rather than run inside
                // the callback.
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh drops the replies still pending, resets to page 1 and clears the
                        // accumulated rows before the request goes out, so the reply starts a new
                        // list. finishRefresh and setNoMoreData run at once, without waiting for
                        // that reply.
                        subscriptions.clear();
                        page = 1;
                        mLists.clear();
                        initData();
                        bindingView.refreshLayout.finishRefresh();
                        bindingView.refreshLayout.setNoMoreData(false);
                    }
                }, 100);
            }
        });
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page is advanced before the request and rolled back when the request
                        // fails, so a failed load-more asks for that page again.
                        page++;
                        initData();
                        // The load-more indicator is closed at once; the rows appear whenever the
                        // reply arrives.
                        bindingView.refreshLayout.finishLoadMore();
                    }
                }, 100);
            }
        });
    }

    /**
     * Rebinds the full accumulated list each time rather than only the new page.
     */
    private void setAdapter(List<MySignUpCoachBean.ListBean> datas) {
        if (adapter == null) {
            adapter = new MySignUpCoachAdapter(getActivity());
            // Set once, so a later page keeps the list where it is scrolled to.
            bindingView.singupCoachRv.setLayoutManager(new LinearLayoutManager(getActivity()));
            bindingView.singupCoachRv.setAdapter(adapter);
        }else {
            // Clearing first is required because datas already contains the earlier pages; without
            // it those rows would appear twice.
            adapter.clear();
        }
        adapter.addAll(datas);
        adapter.notifyDataSetChanged();
        // Clicks pass the row's scid as the id extra to MyCoachActivity through BarUtils.
        adapter.setOnItemClickListener(new OnItemClickListener<MySignUpCoachBean.ListBean>() {
            @Override
            public void onClick(MySignUpCoachBean.ListBean data, int position) {
                Intent intent = new Intent();
                intent.putExtra("id", data.getScid());
                BarUtils.startActivityByIntentDataForFinish(getActivity(), MyCoachActivity.class, intent);
            }
        });
    }

}
