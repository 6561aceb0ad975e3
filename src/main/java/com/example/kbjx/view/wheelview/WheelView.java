/*
 * Draws a list of strings as a vertical wheel whose middle row is the selection, with every
 * position expressed through totalScrollY, a pixel offset from the initPosition item. Drags change
 * that offset directly, and a fling starts an InertiaTimerTask on a daemon Timer. Lifting the
 * finger without a fling, a cancel, or handler message 2000 calls settle, which snaps to the
 * nearest whole row and reports the item. cancelFuture stops any running inertia before a new
 * drag, fling, settle or item list takes over.
 */
package com.example.kbjx.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.example.kbjx.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * A wheel of strings: the item on the middle row is the selected one. Dragging scrolls it, a fling
 * keeps it turning through InertiaTimerTask, a tap on a row brings that row to the middle; when it
 * comes to rest the listener gets the selected item.
 */
public class WheelView extends View {
    private static final int ITEMS_VISIBLE = 5;

    List<String> items = new ArrayList<>();
    int initPosition;
    /** Scroll offset in px from initPosition; item i is in the middle at (i - initPosition) * itemHeightOuter. */
    int totalScrollY;
    boolean isLoop = false;
    float itemHeightOuter;

    /**
     * handleMessage runs on the main looper, so a message sent from any thread redraws (what 1000)
     * or settles (what 2000) on the UI thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                invalidate();
            } else if (msg.what == 2000) {
                settle();
            }
        }
    };

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final GestureDetector gestureDetector;
    private final int touchSlop;
    private Timer timer;
    private InertiaTimerTask inertiaTask;
    private OnItemSelectedListener onItemSelectedListener;
    private float lastY;
    private float moved;

    public interface OnItemSelectedListener {
        void onItemSelected(int index, String item);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // 36 dp per row; at density 2 each row is 72 px.
        itemHeightOuter = 36 * density;
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(ContextCompat.getColor(context, R.color.light_gray));
        selectedPaint.set(textPaint);
        selectedPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        selectedPaint.setColor(ContextCompat.getColor(context, R.color.black));
        linePaint.setColor(ContextCompat.getColor(context, R.color.light_gray));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                cancelFuture();
                inertiaTask = new InertiaTimerTask(WheelView.this, velocityY);
                if (timer == null) {
                    timer = new Timer(true);
                }
                // Runs the task at once and then every 10 ms; the Timer is created once and kept
                // for later flings.
                timer.schedule(inertiaTask, 0, 10);
                return true;
            }
        });
    }

    public void setItems(List<String> items, int initPosition) {
        cancelFuture();
        this.items = items;
        this.initPosition = initPosition;
        // An offset of 0 puts the initPosition item in the middle; initPosition itself is not
        // range-checked here.
        totalScrollY = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public String getSelectedItem() {
        // An empty list gives null rather than an index error.
        return items.isEmpty() ? null : items.get(getSelectedPosition());
    }

    private int getSelectedPosition() {
        // With 72 px rows, initPosition 3 and totalScrollY 100, round(1.39) is 1, so item 4 is
        // selected; the result is clamped into the list.
        int index = initPosition + Math.round(totalScrollY / itemHeightOuter);
        return Math.max(0, Math.min(items.size() - 1, index));
    }

    void cancelFuture() {
        if (inertiaTask != null) {
            inertiaTask.cancel();
            inertiaTask = null;
        }
    }

    /**
     * Brings the nearest item to the middle and reports it.
     */
    private void settle() {
        cancelFuture();
        if (items.isEmpty()) {
            return;
        }
        int index = getSelectedPosition();
        // Snaps to the row's exact offset: item 4 above becomes 72, so its text sits centred
        // between the lines.
        totalScrollY = Math.round((index - initPosition) * itemHeightOuter);
        invalidate();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(index, items.get(index));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height asks for five rows (180 px at density 2); the width takes what the parent
        // offers.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(Math.round(itemHeightOuter * ITEMS_VISIBLE), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getHeight() / 2f;
        canvas.drawLine(0, center - itemHeightOuter / 2, getWidth(), center - itemHeightOuter / 2, linePaint);
        canvas.drawLine(0, center + itemHeightOuter / 2, getWidth(), center + itemHeightOuter / 2, linePaint);
        // A totalScrollY of 100 gives centerOffset 1 and a shift of 28 px, applied by moving every
        // row up 28 px.
        int centerOffset = Math.round(totalScrollY / itemHeightOuter);
        float shift = totalScrollY - centerOffset * itemHeightOuter;
        // Draws three rows on each side of the middle, one more than fit, so a row half scrolled
        // in at the edge is still drawn.
        int half = ITEMS_VISIBLE / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int index = initPosition + centerOffset + k;
            if (index < 0 || index >= items.size()) {
                continue;
            }
            Paint paint = k == 0 ? selectedPaint : textPaint;
            float rowCenter = center + k * itemHeightOuter - shift;
            // Offsetting by half of ascent plus descent centres the glyphs vertically on the row.
            canvas.drawText(items.get(index), getWidth() / 2f, rowCenter - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so it can fire onFling on UP before the UP case
        // runs.
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getRawY();
                moved = 0;
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger down (dy > 0) lowers the offset and brings earlier items to
                // the middle; moved sums the distance travelled to tell a tap from a drag.
                float dy = event.getRawY() - lastY;
                lastY = event.getRawY();
                moved += Math.abs(dy);
                // With initPosition 3, ten items and 72 px rows, the clamp below keeps the offset
                // within -216..432.
                totalScrollY -= Math.round(dy);
                // without looping the wheel stops at its first and last items
                totalScrollY = Math.max(Math.round(-initPosition * itemHeightOuter),
                        Math.min(Math.round((items.size() - 1 - initPosition) * itemHeightOuter), totalScrollY));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // A tap at y 50 in a 180 px view is (50 - 90) / 72 ≈ -0.56 rows from the middle.
                // That rounds to -1, so the offset drops 72 px and the row above comes to the
                // middle before settling.
                if (moved < touchSlop) {
                    // a tap: the tapped row comes to the middle
                    totalScrollY += Math.round(Math.round((event.getY() - getHeight() / 2f) / itemHeightOuter) * itemHeightOuter);
                }
                // After a fling the inertia task keeps moving the wheel, so settling is left out
                // here.
                if (!flung) {
                    settle();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture still ends on a whole row.
                settle();
                break;
            default:
                break;
        }
        return true;
    }
}
