/*
 * Scales its drawable uniformly so it covers an area as wide as the view and as tall as the
 * toolbar dimension, anchored at the top-left, with any overflow cropped off the bottom or the
 * right. The scale is recomputed whenever the frame or the layout changes.
 */
package com.telbenix.androidinformer.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.telbenix.androidinformer.R;

public class TopCropImageView extends AppCompatImageView {
    private static final float DEFAULT_ASPECT_RATIO = 0.48828125f;

    public TopCropImageView(Context context) {
        super(context);
        init();
    }

    public TopCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TopCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        recomputeImgMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // Runs before the new bounds apply, so getWidth still returns the old width; onLayout
        // recomputes afterwards with the new one.
        recomputeImgMatrix();
        return super.setFrame(l, t, r, b);
    }

    private void init() {
        setScaleType(ScaleType.MATRIX);
    }

    private void recomputeImgMatrix() {
        final Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        final Matrix matrix = getImageMatrix();
        final int viewWidth = getWidth();
        final int toolbarHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.toolbar_height);
        final int drawableWidth = d.getIntrinsicWidth();
        final int drawableHeight = d.getIntrinsicHeight();
        final float scaleFactor;

        // Compares aspect ratios by cross-multiplying. A 1000x500 drawable in a 400 px wide view
        // with a 100 px toolbar gives 100000 against 200000, so it scales by width, 0.4, to
        // 400x200 and the bottom is cropped.
        if (drawableWidth * toolbarHeight > drawableHeight * viewWidth) {
            scaleFactor = (float) toolbarHeight / (float) drawableHeight;
        } else {
            scaleFactor = (float) viewWidth / (float) drawableWidth;
        }

        matrix.setScale(scaleFactor, scaleFactor);
        setImageMatrix(matrix);
    }
}
