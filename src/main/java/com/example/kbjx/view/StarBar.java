/*
 * Draws five stars in one row and fills them from the left by starMark, clipping the last filled
 * star at the mark's fraction. Star size and spacing come from the view's current width and height
 * on each draw. A touch turns its x position into a mark through the same geometry. setStarMark
 * clamps the mark, may round it up, notifies the listener and redraws, whether it is called from
 * code or from a touch.
 */
package com.example.kbjx.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.example.kbjx.R;

/**
 * A row of five stars showing a mark from 0 to 5 (parts of a star filled); while touch is on, a
 * touch sets the mark and tells the listener.
 */
public class StarBar extends View {
    private static final int STAR_COUNT = 5;
    private float starMark = 0;
    private boolean touchable = true;
    private boolean integerMark = false;
    private OnStarChangeListener onStarChangeListener;
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyPaint.setColor(ContextCompat.getColor(context, R.color.light_gray));
        fillPaint.setColor(ContextCompat.getColor(context, R.color.light_orange_color));
    }

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }

    public void setOnStarChangeListener(OnStarChangeListener onStarChangeListener) {
        this.onStarChangeListener = onStarChangeListener;
    }

    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
    }

    public void changeTouchEvent(boolean touchable) {
        this.touchable = touchable;
    }

    public void setStarMark(float mark) {
        // Clamped to 0..5 first; with integerMark set, 2.3 becomes 3 and 0.1 becomes 1.
        mark = Math.max(0, Math.min(STAR_COUNT, mark));
        starMark = integerMark ? (float) Math.ceil(mark) : mark;
        // The listener is called on every set, including each touch move.
        if (onStarChangeListener != null) {
            onStarChangeListener.onStarChange(starMark);
        }
        invalidate();
    }

    private float starSize() {
        // Stars are squares no taller than the view and no wider than a fifth of it; a width of
        // 100 and a height of 16 give 16.
        return Math.min(getHeight(), getWidth() / (float) STAR_COUNT);
    }

    private float starStep() {
        // Spreads the stars so the first starts at x 0 and the last ends at the right edge: width
        // 100 and size 16 give a step of 21, with stars at 0, 21, 42, 63 and 84.
        return (getWidth() - starSize()) / (STAR_COUNT - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int size = Math.round(16 * density);
        // The wanted size is 16 dp stars with 4 dp gaps. At density 2 that is 32 px high and 5 *
        // 32 + 4 * 8 = 192 px wide, and the parent's measure spec may override it.
        int width = STAR_COUNT * size + (STAR_COUNT - 1) * Math.round(4 * density);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        float top = (getHeight() - size) / 2;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = i * starStep();
            setStarPath(left, top, size);
            canvas.drawPath(starPath, emptyPaint);
            // With a mark of 2.5, stars 0 and 1 fill fully, star 2 fills its left half through the
            // clip, and stars 3 and 4 (fill ≤ 0) stay empty.
            float fill = Math.min(1, starMark - i);
            if (fill > 0) {
                // save/restore undoes the clip so the next star's outline is not cut.
                canvas.save();
                canvas.clipRect(left, top, left + size * fill, top + size);
                canvas.drawPath(starPath, fillPaint);
                canvas.restore();
            }
        }
    }

    /**
     * A five-pointed star inside the square at left/top with the given side.
     */
    private void setStarPath(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2;
        // Ten points, 36 degrees apart and starting straight up, alternate between the outer
        // radius and 0.4 of it; the centre sits 5% of the side below the square's centre.
        float cy = top + size / 2 + size * 0.05f;
        float outer = size / 2;
        float inner = outer * 0.4f;
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float r = p % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (p == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchable) {
            // While touch is off, View's default handling is used.
            return super.onTouchEvent(event);
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float x = Math.max(0, event.getX());
            // An x of 50 with step 21 and size 16 picks star 2 and a part of (50 - 42) / 16 = 0.5,
            // so the mark is 2.5; an x in the gap after a star caps part at 1.
            int i = Math.min(STAR_COUNT - 1, (int) (x / starStep()));
            float part = Math.min(1, (x - i * starStep()) / starSize());
            setStarMark(i + part);
        }
        // Returns true for every event so MOVE and UP keep arriving after DOWN.
        return true;
    }
}
