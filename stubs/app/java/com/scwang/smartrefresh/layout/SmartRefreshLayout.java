// Stand-in (stubs/): SmartRefreshLayout, a small pull-to-refresh layout around one scrolling child.
// A pull down (past a threshold) while the child is at its top calls the refresh listener; a pull up
// while it is at its bottom calls the load-more listener unless there is no more data. The child
// follows the finger at half the distance while pulled.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private final int threshold;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing, loading, noMoreData;
    private float downY;
    /** 1 while pulling down to refresh, -1 while pulling up to load more, 0 otherwise. */
    private int pull;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = Math.round(64 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    /**
     * Only clears the flag. No header is shown here, so there is no closing animation as in the
     * library.
     */
    @Override
    public void finishRefresh() {
        refreshing = false;
    }

    @Override
    public void finishLoadMore() {
        loading = false;
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return track(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        track(e);
        return true;
    }

    /** Follows one gesture; answers whether it has become a pull that this layout handles. */
    private boolean track(MotionEvent e) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        float dy = e.getY() - downY;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pull == 0 && child != null) {
                    if (dy > touchSlop && !child.canScrollVertically(-1) && refreshListener != null && !refreshing) {
                        pull = 1;
                    } else if (dy < -touchSlop && !child.canScrollVertically(1) && loadMoreListener != null
                            && !loading && !noMoreData) {
                        pull = -1;
                    }
                }
                if (pull != 0) {
                    child.setTranslationY(pull * Math.max(0, pull * dy) / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pull != 0) {
                    child.setTranslationY(0);
                    boolean far = e.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy) >= threshold;
                    if (far && pull == 1) {
                        // The listener is called at once on release, while the library first
                        // animates its header into the refreshing position.
                        refreshing = true;
                        refreshListener.onRefresh(this);
                    } else if (far) {
                        loading = true;
                        loadMoreListener.onLoadMore(this);
                    }
                }
                pull = 0;
                break;
        }
        return pull != 0;
    }
}
