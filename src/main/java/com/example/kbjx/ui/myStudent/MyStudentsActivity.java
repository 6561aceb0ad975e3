/*
 * Shows a paged list of students fetched from the server, ten rows per page, with pull-to-refresh
 * and load-more. onCreate reads the stored login type and requests page one. initData is the
 * single fetch path: it appends each successful page to mLists and rebuilds the adapter from the
 * whole list. The refresh and load-more handlers change page and mLists before calling initData
 * again. They share the base activity's subscriptions set, so a refresh can drop replies that are
 * still pending.
 */
package com.example.kbjx.ui.myStudent;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.example.kbjx.R;
import com.example.kbjx.adapter.MyStudentsAdapter;
import com.example.kbjx.base.BaseActivity;
import com.example.kbjx.bean.MyStudentBean;
import com.example.kbjx.databinding.ActivityMyStudentsBinding;
import com.example.kbjx.http.api.HttpClient;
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

public class MyStudentsActivity extends BaseActivity<ActivityMyStudentsBinding> {


    private MyStudentsAdapter adapter;
    /**
     * Login type read from the "LoginInfo" preferences in onCreate, -1 when absent, and sent with
     * every page request.
     */
    private int type;

    /**
     * Page size sent to the server; a page that returns fewer rows than this marks the end of the
     * list.
     */
    private int limit = 10;//每页10条
    /**
     * 1-based number of the page last requested; load-more raises it, refresh resets it to 1, and
     * onError lowers it again.
     */
    private int page = 1;//第一页开始
    /**
     * Every row loaded so far across all pages, in arrival order; the adapter is refilled from it
     * after each page.
     */
    private List<MyStudentBean.ListBean> mLists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_students);
        setTitle("我的学员");
        showLoading();
        SharedPreferences sp = getSharedPreferences("LoginInfo", MODE_PRIVATE);
        // type has to be read before initData runs, because it goes into the request.
        type = sp.getInt("type", -1);
        initData();
        showContentView();
        addKeyEvent();
    }

    private void initData() {
        // The request runs on the io scheduler and its callbacks on the main thread, so onNext may
        // touch views and mLists. It is added to the shared set so that a refresh can clear it.
        subscriptions.add(HttpClient.Builder.getYunJiServer().getStudentData(type,page,limit).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(e.getMessage());
                        // A failed load-more is asked for again on the next one.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (!jsonObject.isJsonNull()) {
                            // Only a status of 1 with a non-null result adds rows; any other
                            // status toasts the server's message, and a null result is ignored.
                            if (jsonObject.get("status").getAsInt() == 1) {
                                if (!jsonObject.get("result").isJsonNull()) {
                                    Gson gson = new Gson();
                                    MyStudentBean myStudentBean = gson.fromJson(jsonObject.get("result").getAsJsonObject(), MyStudentBean.class);
                                    int size = myStudentBean.getList().size();
                                    mLists.addAll(myStudentBean.getList());
                                    setAdapter(mLists);
                                    // Example: with limit 10, a page of 10 rows leaves load-more
                                    // enabled, while a page of 7 tells the layout there is no more
                                    // data. A refresh turns load-more back on with
                                    // setNoMoreData(false).
                                    if (size < limit) {
                                        bindingView.refreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                }
                            } else {
                                ToastUtil.showToast(jsonObject.get("result").getAsJsonObject().get("message").getAsString());
                            }
                        }
                    }
                }));
    }

    private void addKeyEvent() {
        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // The 100 ms delay is posted on the layout's view; finishRefresh runs as soon as
                // the request starts, not when it returns.
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A reply still pending would land in the new list, so it is dropped.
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
                        // Advances to the next page; the new rows are appended to mLists when the
                        // response arrives, and onError steps back when it fails.
                        page++;
                        initData();
                        bindingView.refreshLayout.finishLoadMore();
                    }
                }, 100);
            }
        });
    }

    /**
     * On the first call it creates the adapter and wires up the RecyclerView; later calls clear
     * the adapter and add the whole list again, so lists must be the full mLists rather than one
     * page.
     */
    private void setAdapter(List<MyStudentBean.ListBean> lists) {
        if (adapter == null) {
            adapter = new MyStudentsAdapter(this);
            // Set once, so a later page keeps the list where it is scrolled to.
            bindingView.studentsRv.setLayoutManager(new LinearLayoutManager(this));
            bindingView.studentsRv.setAdapter(adapter);
        } else {
            adapter.clear();
        }
        adapter.addAll(lists);
        adapter.notifyDataSetChanged();
    }
}
