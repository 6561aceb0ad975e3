/*
 * Shows text capped at three lines with an end ellipsis, and a tap switches between that cap and
 * no line limit; the expanded flag only records the state that setMaxLines applies.
 */
package com.example.kbjx.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * A text that shows COLLAPSED_LINES lines when collapsed and all of it when expanded; a tap
 * toggles.
 */
public class CollapsibleTextView extends AppCompatTextView {
    private static final int COLLAPSED_LINES = 3;
    private boolean expanded;

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        // Starts collapsed, so a freshly inflated view shows at most three lines.
        setExpanded(false);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setExpanded(!expanded);
            }
        });
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }
}
