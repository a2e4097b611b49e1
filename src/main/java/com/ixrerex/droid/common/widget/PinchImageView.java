package com.ixrerex.droid.common.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * An image that fits the view and can be zoomed with two fingers, zoomed by double tap and moved
 * while zoomed. The scale is relative to the fitted image, so 1 is the fitted size.
 */
public class PinchImageView extends ImageView {

    private static final float MAX_SCALE = 4f;

    int viewWidth;
    int viewHeight;

    private final Matrix fitMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private float lastSpacing;

    public PinchImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        resetBitmap();
    }

    /**
     * Fits the image in the view, centred, and drops any zoom.
     */
    public void resetBitmap() {
        fitMatrix.reset();
        zoomMatrix.reset();
        Drawable drawable = getDrawable();
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            float w = drawable.getIntrinsicWidth();
            float h = drawable.getIntrinsicHeight();
            float scale = Math.min(viewWidth / w, viewHeight / h);
            fitMatrix.setScale(scale, scale);
            fitMatrix.postTranslate((viewWidth - w * scale) / 2, (viewHeight - h * scale) / 2);
        }
        applyMatrix();
    }

    public float getScale() {
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public void postTranslate(float dx, float dy) {
        zoomMatrix.postTranslate(dx, dy);
        applyMatrix();
    }

    /**
     * Zoomed in, it goes back to the fitted image; otherwise it zooms to twice the size around the
     * centre.
     */
    public void smartZoom() {
        if (getScale() > 1f) {
            zoomMatrix.reset();
            applyMatrix();
        } else {
            zoomTo(2f, viewWidth / 2f, viewHeight / 2f);
        }
    }

    private void zoomTo(float scale, float centerX, float centerY) {
        float factor = scale / getScale();
        zoomMatrix.postScale(factor, factor, centerX, centerY);
        applyMatrix();
    }

    /**
     * Two fingers zoom by how far they move apart, between the fitted size and MAX_SCALE.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() != 2) {
            return super.onTouchEvent(event);
        }
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        float spacing = (float) Math.sqrt(dx * dx + dy * dy);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_POINTER_DOWN) {
            lastSpacing = spacing;
        } else if (action == MotionEvent.ACTION_MOVE && lastSpacing > 0) {
            float scale = Math.max(1f, Math.min(MAX_SCALE, getScale() * spacing / lastSpacing));
            zoomTo(scale, (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
            lastSpacing = spacing;
        }
        return true;
    }

    private void applyMatrix() {
        Matrix matrix = new Matrix(fitMatrix);
        matrix.postConcat(zoomMatrix);
        setImageMatrix(matrix);
    }
}
