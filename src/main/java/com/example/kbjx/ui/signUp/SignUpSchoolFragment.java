/*
 * Shows a paged list of driving-school sign-ups, fetched with getSignUpData for type 1, limit rows
 * per page. onActivityCreated sets the type and marks the fragment prepared; loadData then runs
 * the first request only if the base class has also marked it visible. Refresh restarts at page 1
 * with an empty list, load-more moves to the next page, and each reply is merged into mLists and
 * rebound in full. Tapping a row opens MySchoolActivity with that row's scid.
 */
package com.example.kbjx.ui.signUp;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.example.kbjx.R;
import com.example.kbjx.adapter.MySignUpSchoolAdapter;
import com.example.kbjx.base.BaseFragment;
import com.example.kbjx.base.baseadapter.OnItemClickListener;
import com.example.kbjx.bean.MySignUpSchoolBean;
import com.example.kbjx.databinding.FragmentSignUpSchoolBinding;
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

public class SignUpSchoolFragment extends BaseFragment<FragmentSignUpSchoolBinding> {
    /**
     * Set true once the views exist; loadData needs it and mIsVisible both true.
     */
    private boolean isPrepair = false;
    /**
     * One-based page index sent with each request.
     */
    private int page = 1;
    private int type ; //1驾校，2教练
    /**
     * Rows asked for per page, and the threshold below which the list is taken as complete.
     */
    private int limit = 10;
    private MySignUpSchoolAdapter adapter;
    /**
     * Holds all rows since the last refresh and is handed to the adapter whole.
     */
    private List<MySignUpSchoolBean.ListBean> mLists = new ArrayList<>();

    @Override
    public int setContent() {
        return R.layout.fragment_sign_up_school;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showLoading();
        isPrepair =true;
        // type must be set before loadData, because initData sends it and the field would
        // otherwise still hold its default of 0.
        type = 1;
        loadData();
        showContentView();
        addKeyEvent();
    }


    private void addKeyEvent() {
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh work runs 100 ms after the gesture, posted on the refresh layout.
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Replies still pending are dropped, and page 1 and an empty list must be
                        // set before initData runs, or the refreshed reply would be appended to the
                        // old rows. The refresh indicator and the no-more-data flag are reset
                        // immediately, without waiting for the response.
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
                        // Increment happens before the request and is undone by onError on failure.
                        page++;
                        initData();
                        bindingView.refreshLayout.finishLoadMore();
                    }
                }, 100);
            }
        });
    }

    @Override
    protected void loadData() {
        // Clearing both flags makes this a one-time first load; refresh and load-more call
        // initData directly.
        if (isPrepair && mIsVisible){
            mIsVisible = false;
            isPrepair = false;
            initData();
        }
    }

    private void initData() {
       //报名驾校api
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
                        if (!jsonObject.isJsonNull()){
                            //请求后台成功
                            if (jsonObject.get("status").getAsInt()==1){
                                // A status of 1 with a null result changes nothing on screen.
                                if (!jsonObject.get("result").isJsonNull()){
                                    Gson gson = new Gson();
                                    //请求成功
                                    MySignUpSchoolBean mySignUpSchoolBean = gson.fromJson(jsonObject.get("result").getAsJsonObject(), MySignUpSchoolBean.class);
                                    // Counted before merging, per page. Example: 10 rows on page 2
                                    // keep load-more open; 7 rows, being under 10, close it.
                                    int listSize = mySignUpSchoolBean.getList().size();
                                    mLists.addAll(mySignUpSchoolBean.getList());
                                    setAdapter(mLists);
                                    //判断是否到达最后
                                    if (listSize < limit) {
                                        bindingView.refreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                }
                            }else {
                                // Any status other than 1 shows the server's result.message and
                                // leaves the list unchanged.
                                ToastUtil.showToast(jsonObject.get("result").getAsJsonObject().get("message").getAsString());
                            }
                        }
                    }
                }));

    }

    /**
     * Receives the full accumulated list, so it replaces the adapter contents rather than
     * appending to them.
     */
    private void setAdapter(List<MySignUpSchoolBean.ListBean> datas) {
        if (adapter==null){
            adapter = new MySignUpSchoolAdapter(getActivity());
            // Set once, so a later page keeps the list where it is scrolled to.
            bindingView.singupSchoolRv.setLayoutManager(new LinearLayoutManager(getActivity()));
            bindingView.singupSchoolRv.setAdapter(adapter);
        }else {
            // Without this clear the earlier pages, already included in datas, would be shown
            // twice.
            adapter.clear();
        }
        adapter.addAll(datas);
        adapter.notifyDataSetChanged();
        // A row click starts MySchoolActivity through BarUtils, passing the row's scid as the id
        // extra.
        adapter.setOnItemClickListener(new OnItemClickListener<MySignUpSchoolBean.ListBean>() {
            @Override
            public void onClick(MySignUpSchoolBean.ListBean data, int position) {
                Intent intent = new Intent();
                intent.putExtra("id",data.getScid());
                BarUtils.startActivityByIntentDataForFinish(getActivity(),MySchoolActivity.class,intent);
            }
        });
    }

}
