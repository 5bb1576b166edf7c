/*
 * Draws a ring seek bar and turns touches into progress. onDraw paints the grey track, the blue
 * arc clockwise from the top and a filled thumb at the arc's end, all derived from mProgress.
 * onTouchEvent wraps each gesture in the listener's start and stop calls. Every down or move goes
 * through updateOnTouch, which maps the touch angle to 0..100, reports only real changes and
 * redraws. mProgress is set nowhere else.
 */
package com.soldavel.cts.ui.andlib.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.soldavel.cts.ui.andlib.R;

/**
 * A ring seek bar from 0 to 100: a track ring, the progress arc clockwise from the top and a round
 * thumb at its end. A touch sets the progress from its angle about the centre.
 */
public class HSeekbar extends View {
    private static final int MAX = 100;

    public interface OnHSeekbarChangeListener {
        void onProgressChanged(HSeekbar seekArc, int progress, boolean fromUser);

        void onStartTrackingTouch(HSeekbar seekArc);

        void onStopTrackingTouch(HSeekbar seekArc);
    }

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();
    /**
     * Also insets the ring from the view's edge, so the thumb drawn on the ring is never clipped.
     */
    private final float mThumbRadius;
    private int mProgress;
    private OnHSeekbarChangeListener mListener;

    public HSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mThumbRadius = 10 * density;
        mTrackPaint.setColor(getResources().getColor(R.color.progress_gray));
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(4 * density);
        mProgressPaint.setColor(getResources().getColor(R.color.cpb_blue));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(4 * density);
    }

    public void setOnHSeekbarChangeListener(OnHSeekbarChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // For example, a 200 px square at density 2 gets a 20 px thumb and a ring of radius 80.
        float radius = Math.min(cx, cy) - mThumbRadius;
        mArcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawCircle(cx, cy, radius, mTrackPaint);
        float sweep = 360f * mProgress / MAX;
        canvas.drawArc(mArcRect, -90, sweep, false, mProgressPaint);
        // The thumb centre is offset by radius*sin and -radius*cos of the sweep because angles run
        // clockwise from the top, so a sweep of 90 puts it at (cx + radius, cy).
        double end = Math.toRadians(sweep);
        // The progress paint also fills the thumb. Its style must go back to STROKE afterwards, or
        // the next frame's arc would be drawn filled.
        mProgressPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx + radius * (float) Math.sin(end), cy - radius * (float) Math.cos(end),
                mThumbRadius, mProgressPaint);
        mProgressPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this);
                }
                setPressed(true);
                updateOnTouch(event);
                break;
            case MotionEvent.ACTION_MOVE:
                updateOnTouch(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this);
                }
                break;
            default:
                break;
        }
        // Returning true claims every event of the gesture, so the moves and the final up or
        // cancel keep reaching this view.
        return true;
    }

    /**
     * Sets the progress from the touch's angle clockwise from the top, e.g. 90 degrees gives 25.
     */
    private void updateOnTouch(MotionEvent event) {
        double angle = Math.toDegrees(Math.atan2(event.getX() - getWidth() / 2f,
                getHeight() / 2f - event.getY()));
        // atan2 gives -180..180. Adding 360 moves the left half to 180..360, so a touch left of
        // centre (-90) becomes 270, which is progress 75.
        if (angle < 0) {
            angle += 360;
        }
        // Angles just under 360 round to 100 (358.5 gives 99.6), so progress spans 0 to 100
        // inclusive.
        int progress = (int) Math.round(angle * MAX / 360);
        if (progress == mProgress) {
            return;
        }
        mProgress = progress;
        if (mListener != null) {
            mListener.onProgressChanged(this, progress, true);
        }
        invalidate();
    }
}
