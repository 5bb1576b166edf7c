/*
 * Fills the glyphs with a wave picture by setting a BitmapShader on the TextView's paint once.
 * Each onDraw shifts the shader sideways by maskX and places the wave's middle at maskY, so
 * changing either property and redrawing moves the water without rebuilding anything. REPEAT makes
 * the wave endless sideways; CLAMP stretches the bitmap's top and bottom rows above and below it.
 */
package com.soldavel.cts.ui.andlib.textview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import com.soldavel.cts.ui.andlib.R;

/**
 * A TextView whose glyphs are filled with the wave texture. maskX shifts the wave sideways and
 * maskY sets the height of its line from the top of the view.
 */
public class HTextView extends TextView {
    private final BitmapShader mShader;
    private final Matrix mShaderMatrix = new Matrix();
    private final float mWaveHeight;
    private float maskX;
    private float maskY;

    public HTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Bitmap wave = BitmapFactory.decodeResource(getResources(), R.drawable.wave);
        mWaveHeight = wave.getHeight();
        mShader = new BitmapShader(wave, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
        getPaint().setShader(mShader);
    }

    public float getMaskX() {
        return maskX;
    }

    public void setMaskX(float maskX) {
        this.maskX = maskX;
        invalidate();
    }

    public float getMaskY() {
        return maskY;
    }

    public void setMaskY(float maskY) {
        this.maskY = maskY;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Subtracting half the bitmap height centres the wave on maskY. For example, maskY 60 with
        // a 40 px wave puts the wave's top at 40.
        mShaderMatrix.setTranslate(maskX, maskY - mWaveHeight / 2);
        mShader.setLocalMatrix(mShaderMatrix);
        super.onDraw(canvas);
    }
}
