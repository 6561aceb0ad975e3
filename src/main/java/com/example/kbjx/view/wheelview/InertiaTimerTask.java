/*
 * Runs repeatedly as a fling animation for a WheelView: each run moves the wheel's totalScrollY in
 * proportion to the current velocity, slows the velocity by 20 and posts message 1000 to the
 * wheel's handler. Once the velocity is 20 or below, it cancels the task through cancelFuture and
 * posts message 2000 instead.
 */
package com.example.kbjx.view.wheelview;

import java.util.TimerTask;

final class InertiaTimerTask extends TimerTask {
    // Integer.MAX_VALUE marks a velocity that has not been initialised yet
    float currentVelocity = Integer.MAX_VALUE;
    final float velocityY;
    final WheelView wheelView;

    InertiaTimerTask(WheelView wheelView, float velocityY) {
        this.wheelView = wheelView;
        this.velocityY = velocityY;
    }

    public final void run() {
        // Only on the first run, the fling speed is clamped to ±2000; for example, 3500 becomes
        // 2000.
        if (this.currentVelocity == Integer.MAX_VALUE) {
            if (Math.abs(this.velocityY) > 2000.0F) {
                if (this.velocityY > 0.0F) {
                    this.currentVelocity = 2000.0F;
                } else {
                    this.currentVelocity = -2000.0F;
                }
            } else {
                this.currentVelocity = this.velocityY;
            }
        }
        if ((Math.abs(this.currentVelocity) >= 0.0F) && (Math.abs(this.currentVelocity) <= 20.0F)) {
            this.wheelView.cancelFuture();
            this.wheelView.handler.sendEmptyMessage(2000);
            return;
        }
        // Each run moves by 10/1000 of the velocity; at 2000 that is 20 pixels, and a positive
        // velocity lowers totalScrollY.
        int step = (int) (10.0F * this.currentVelocity / 1000.0F);
        this.wheelView.totalScrollY -= step;
        if (!this.wheelView.isLoop) {
            float itemHeight = this.wheelView.itemHeightOuter;
            // Without looping, reaching either end pins the offset there and sets the velocity to
            // ±40. The decay below takes that to ±20 in this run, so the next run stops.
            if (this.wheelView.totalScrollY <= (int) (-this.wheelView.initPosition * itemHeight)) {
                this.currentVelocity = 40.0F;
                this.wheelView.totalScrollY = ((int) (-this.wheelView.initPosition * itemHeight));
            } else if (this.wheelView.totalScrollY >= (int) ((-1 + this.wheelView.items.size() - this.wheelView.initPosition) * itemHeight)) {
                this.wheelView.totalScrollY = ((int) ((-1 + this.wheelView.items.size() - this.wheelView.initPosition) * itemHeight));
                this.currentVelocity = -40.0F;
            }
        }
        if (this.currentVelocity < 0.0F) {
            this.currentVelocity += 20F;
        } else {
            this.currentVelocity -= 20F;
        }
        this.wheelView.handler.sendEmptyMessage(1000);
    }
}
