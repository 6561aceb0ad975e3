// Stand-in (stubs/): SmartRefreshLayout's layout interface, the members that the list screens call.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

public interface RefreshLayout {
    ViewGroup getLayout();

    void finishRefresh();

    void finishLoadMore();

    /** Ends loading and stops further load-more pulls until setNoMoreData(false). */
    void finishLoadMoreWithNoMoreData();

    void setNoMoreData(boolean noMoreData);
}
