/*
 * Runs two endless animators on an HTextView. ObjectAnimator reaches the view's maskX and maskY
 * through their setters by name, so the property names must match those setters. maskX runs
 * linearly from 0 to 200 each second and restarts. maskY moves from three quarters of the height
 * to a quarter and back, 10 s each way, using the height read once at the start.
 */
package com.soldavel.cts.ui.andlib.textview;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Fills an HTextView with moving water: the wave runs sideways without end while its level goes
 * up and down. A view without a size yet starts once it is laid out.
 */
public class Titanic {

    public void start(final HTextView textView) {
        // A zero height would pin the level at 0. The animation therefore waits for a layout with
        // real height, and the listener removes itself first so that it starts only once.
        if (textView.getHeight() > 0) {
            animate(textView);
            return;
        }
        textView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                    int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (bottom > top) {
                    v.removeOnLayoutChangeListener(this);
                    animate(textView);
                }
            }
        });
    }

    private void animate(HTextView textView) {
        float height = textView.getHeight();
        ObjectAnimator maskX = ObjectAnimator.ofFloat(textView, "maskX", 0, 200);
        maskX.setRepeatCount(ValueAnimator.INFINITE);
        maskX.setDuration(1000);
        maskX.setInterpolator(new LinearInterpolator());
        ObjectAnimator maskY = ObjectAnimator.ofFloat(textView, "maskY", height * 3 / 4, height / 4);
        maskY.setRepeatCount(ValueAnimator.INFINITE);
        maskY.setRepeatMode(ValueAnimator.REVERSE);
        maskY.setDuration(10000);
        maskX.start();
        maskY.start();
    }
}
