/*
 * Draws a round image button. The constructor reads the colour and ring width from XML attributes
 * into two paints, and setPressed forces a redraw. onDraw paints the filled circle, adds the
 * half-transparent ring only while pressed, then lets ImageView draw the image over both.
 */
package com.soldavel.cts.ui.andlib.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.soldavel.cts.ui.andlib.R;

/**
 * A round image button: a circle in cb_color and, while pressed, a ring cb_pressedRingWidth wide
 * around it. The image draws on top.
 */
public class CButton extends ImageView {
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mPressedRingWidth;

    public CButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setClickable(true);
        setScaleType(ScaleType.CENTER_INSIDE);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CButton);
        int color = a.getColor(R.styleable.CButton_cb_color, Color.BLACK);
        // The default ring width is 4 dp, for example 8 px at density 2.
        mPressedRingWidth = a.getDimensionPixelSize(R.styleable.CButton_cb_pressedRingWidth,
                (int) (4 * getResources().getDisplayMetrics().density));
        a.recycle();
        mCirclePaint.setColor(color);
        mRingPaint.setColor(color);
        mRingPaint.setAlpha(128);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(mPressedRingWidth);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Redraws so that onDraw adds or drops the ring as soon as the pressed state changes.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float outer = Math.min(cx, cy);
        // The circle is inset by the ring width so the ring fits inside the view. For a 100 px
        // square with an 8 px ring, outer is 50, the circle's radius is 42 and the ring is stroked
        // at radius 46, covering 42 to 50.
        canvas.drawCircle(cx, cy, outer - mPressedRingWidth, mCirclePaint);
        if (isPressed()) {
            canvas.drawCircle(cx, cy, outer - mPressedRingWidth / 2f, mRingPaint);
        }
        super.onDraw(canvas);
    }
}
