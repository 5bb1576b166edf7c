/*
 * Turns a progress number into a look. setProgress stores it, picks the background colour (red for
 * -1, green for 100, blue for anything else) and redraws. onDraw adds a white arc over the normal
 * button only while progress lies between 1 and 99. In indeterminate mode the arc's start angle
 * moves every frame, and onDraw asks for the next frame itself, so the arc keeps turning while the
 * state lasts.
 */
package com.soldavel.cts.ui.andlib.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.Button;

import com.soldavel.cts.ui.andlib.R;

/**
 * A button whose progress picks its state: 0 idle, -1 error, 100 complete, 1 to 99 in progress.
 * While in progress it draws an arc of the progress, or one that turns by itself in
 * indeterminate mode.
 */
public class HButton extends Button {
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();
    private int mProgress;
    private boolean mIndeterminateProgressMode;
    private float mIndeterminateAngle;

    public HButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setColor(Color.WHITE);
        mArcPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        // Sets the idle colour at construction, which replaces any background set in XML.
        setProgress(0);
    }

    public void setIndeterminateProgressMode(boolean indeterminateProgressMode) {
        mIndeterminateProgressMode = indeterminateProgressMode;
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        mProgress = progress;
        int color = R.color.cpb_blue;
        if (progress == -1) {
            color = R.color.cpb_red;
        } else if (progress == 100) {
            color = R.color.cpb_green;
        }
        setBackgroundColor(getResources().getColor(color));
        invalidate();
    }

    private boolean inProgress() {
        return mProgress > 0 && mProgress < 100;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!inProgress()) {
            return;
        }
        // The radius keeps one stroke width clear of the edge. For example, a 200 by 100 px view
        // at density 2 gets 50 - 8 = 42 px.
        float radius = Math.min(getWidth(), getHeight()) / 2f - mArcPaint.getStrokeWidth();
        mArcRect.set(getWidth() / 2f - radius, getHeight() / 2f - radius,
                getWidth() / 2f + radius, getHeight() / 2f + radius);
        if (mIndeterminateProgressMode) {
            canvas.drawArc(mArcRect, mIndeterminateAngle, 90, false, mArcPaint);
            // At 6 degrees a frame, a full turn takes 60 frames; the modulo keeps the angle below
            // 360.
            mIndeterminateAngle = (mIndeterminateAngle + 6) % 360;
            postInvalidateOnAnimation();
        } else {
            // The sweep starts at the top (-90) and runs clockwise, so progress 25 sweeps 90
            // degrees.
            canvas.drawArc(mArcRect, -90, 360f * mProgress / 100, false, mArcPaint);
        }
    }
}
