/*
 * Wraps each fragment's own layout in a shared frame that has a loading view, and cancels the
 * fragment's RxJava requests on destroy. onCreateView inflates the frame and the layout whose id
 * setContent() returns, then puts that layout in the frame's container. showLoading and
 * showContentView switch between the loading text and that content. Each time the hint turns
 * visible, loadData() runs, so a ViewPager page reloads whenever it is swiped back to.
 */
package com.example.kbjx.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.kbjx.R;
import com.example.kbjx.databinding.FragmentBaseBinding;

import rx.subscriptions.CompositeSubscription;

/**
 * Fragment base: the layout named by setContent() is bound into fragment_base as bindingView.
 * mIsVisible follows the user-visible hint (a ViewPager sets it on its current page), and becoming
 * visible calls loadData(). Requests added to subscriptions are cancelled when the fragment is
 * destroyed.
 */
public abstract class BaseFragment<SV extends ViewDataBinding> extends Fragment {

    /**
     * This stays null until onCreateView runs. A ViewPager can send the visible hint before then,
     * so a loadData override that touches it must check for null.
     */
    protected SV bindingView;
    protected boolean mIsVisible = false;
    private FragmentBaseBinding mBaseBinding;
    protected CompositeSubscription subscriptions = new CompositeSubscription();

    public abstract int setContent();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base, container, false);
        // It is inflated without a parent, so the layout's own layout_ attributes are dropped. The
        // next line makes it fill the container instead.
        bindingView = DataBindingUtil.inflate(inflater, setContent(), null, false);
        bindingView.getRoot().setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mBaseBinding.container.addView(bindingView.getRoot());
        return mBaseBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once this has run, any subscription later added to subscriptions is unsubscribed at once
        // instead of being kept.
        subscriptions.unsubscribe();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisible = isVisibleToUser;
        if (isVisibleToUser) {
            loadData();
        }
    }

    protected void loadData() {
    }

    protected void showLoading() {
        mBaseBinding.loadingTv.setVisibility(View.VISIBLE);
        bindingView.getRoot().setVisibility(View.GONE);
    }

    protected void showContentView() {
        mBaseBinding.loadingTv.setVisibility(View.GONE);
        bindingView.getRoot().setVisibility(View.VISIBLE);
    }
}
