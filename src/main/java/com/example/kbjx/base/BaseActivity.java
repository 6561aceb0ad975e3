package com.example.kbjx.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.LayoutRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.kbjx.R;
import com.example.kbjx.databinding.ActivityBaseBinding;
import com.example.kbjx.utils.CommonUtils;

import rx.subscriptions.CompositeSubscription;

/**
 * Screen base: setContentView puts the screen's own binding (bindingView) into activity_base,
 * under a title bar with a back control. Requests added to subscriptions are cancelled when the
 * screen is destroyed, so no reply reaches a screen that is gone.
 */
public class BaseActivity<SV extends ViewDataBinding> extends AppCompatActivity {

    protected SV bindingView;
    private ActivityBaseBinding mBaseBinding;
    protected CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Inflated with no parent; the screen's own layout goes into its container.
        mBaseBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_base, null, false);
        bindingView = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        // A root inflated without a parent has no layout params, so they are set here to fill the
        // container.
        bindingView.getRoot().setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mBaseBinding.container.addView(bindingView.getRoot());
        // bindingView and mBaseBinding exist only from here on, so the title, back and loading
        // helpers need setContentView to have run.
        super.setContentView(mBaseBinding.getRoot());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Once unsubscribed, the composite also unsubscribes anything added later straight away.
        subscriptions.unsubscribe();
    }

    @Override
    public void setTitle(CharSequence text) {
        super.setTitle(text);
        // setTitle can run before setContentView; then only the window title changes.
        if (mBaseBinding != null) {
            mBaseBinding.titleTv.setText(text);
        }
    }

    public void setTitleShow(boolean show) {
        mBaseBinding.titleRl.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Shown: a blue status bar; not shown: a transparent status bar that the screen runs under.
     */
    public void setBarShow(boolean show) {
        // Status bar colour can only be set from Lollipop on; older versions keep their bar as is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(show ? CommonUtils.getColor(R.color.main_blue) : Color.TRANSPARENT);
            // These layout flags let the content draw under the transparent status bar.
            getWindow().getDecorView().setSystemUiVisibility(show ? View.SYSTEM_UI_FLAG_VISIBLE
                    : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    protected void setBack(View.OnClickListener listener) {
        mBaseBinding.backTv.setOnClickListener(listener);
    }

    /**
     * Loading text and content are shown one at a time.
     */
    protected void showLoading() {
        mBaseBinding.loadingTv.setVisibility(View.VISIBLE);
        bindingView.getRoot().setVisibility(View.GONE);
    }

    protected void showContentView() {
        mBaseBinding.loadingTv.setVisibility(View.GONE);
        bindingView.getRoot().setVisibility(View.VISIBLE);
    }
}
