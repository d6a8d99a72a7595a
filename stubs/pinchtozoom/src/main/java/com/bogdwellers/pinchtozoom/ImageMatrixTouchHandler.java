/*
 * Stand-in for pinchtozoom's ImageMatrixTouchHandler (com.bogdwellers.pinchtozoom). No registry serves the
 * library. Only what the app uses is here: the two constructors and onTouch, which zooms the touched ImageView
 * with two fingers (ScaleGestureDetector) and pans it with any number of fingers by changing its image matrix
 * (ScaleType.MATRIX). The zoom stays between the image's own fitted scale and MAX_ZOOM times that, and the image
 * is kept from leaving its view; at the fitted scale the view's original matrix is restored exactly.
 */
package com.bogdwellers.pinchtozoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

public class ImageMatrixTouchHandler implements View.OnTouchListener {

    private static final float MAX_ZOOM = 4f;

    private final ScaleGestureDetector mScaleDetector;
    private final float[] mValues = new float[9];

    private ImageView mImageView;
    private Drawable mDrawable;
    private ImageView.ScaleType mOriginalScaleType;
    // The matrix the view showed before the first touch: the fitted, unzoomed state.
    private final Matrix mBaseMatrix = new Matrix();
    private float mBaseScale;
    private float mBaseTransX;
    private float mBaseTransY;
    // The current zoom relative to the base and the current translation.
    private float mZoom = 1f;
    private float mTransX;
    private float mTransY;

    private float mLastFocusX;
    private float mLastFocusY;

    public ImageMatrixTouchHandler(Context context) {
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    /**
     * The corrector type has no members, so the handler's own bounds are used.
     */
    public ImageMatrixTouchHandler(Context context, ImageMatrixCorrector corrector) {
        this(context);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!(view instanceof ImageView) || ((ImageView) view).getDrawable() == null) {
            return false;
        }
        prepare((ImageView) view);

        mScaleDetector.onTouchEvent(event);

        // Panning follows the average position of all fingers that stay down.
        int action = event.getActionMasked();
        int skipIndex = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float sumX = 0;
        float sumY = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != skipIndex) {
                sumX += event.getX(i);
                sumY += event.getY(i);
                count++;
            }
        }
        float focusX = count > 0 ? sumX / count : 0;
        float focusY = count > 0 ? sumY / count : 0;

        if (action == MotionEvent.ACTION_MOVE) {
            mTransX += focusX - mLastFocusX;
            mTransY += focusY - mLastFocusY;
            applyMatrix();
        }
        mLastFocusX = focusX;
        mLastFocusY = focusY;
        return true;
    }

    /**
     * On the first touch, and again whenever the view shows another drawable, the view's current matrix is taken
     * as the unzoomed state and the view is switched to ScaleType.MATRIX.
     */
    private void prepare(ImageView imageView) {
        if (imageView == mImageView && imageView.getDrawable() == mDrawable
                && imageView.getScaleType() == ImageView.ScaleType.MATRIX) {
            return;
        }
        if (imageView != mImageView) {
            mOriginalScaleType = imageView.getScaleType();
        } else if (imageView.getScaleType() == ImageView.ScaleType.MATRIX && mOriginalScaleType != null) {
            // A new drawable: let the view fit it the original way again before taking its matrix. Laying the view
            // out at its current frame makes it compute that matrix now.
            imageView.setScaleType(mOriginalScaleType);
            imageView.layout(imageView.getLeft(), imageView.getTop(), imageView.getRight(), imageView.getBottom());
        }
        mImageView = imageView;
        mDrawable = imageView.getDrawable();

        mBaseMatrix.set(imageView.getImageMatrix());
        mBaseMatrix.getValues(mValues);
        mBaseScale = mValues[Matrix.MSCALE_X];
        mBaseTransX = mValues[Matrix.MTRANS_X];
        mBaseTransY = mValues[Matrix.MTRANS_Y];
        mZoom = 1f;
        mTransX = mBaseTransX;
        mTransY = mBaseTransY;

        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setImageMatrix(mBaseMatrix);
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float zoom = Math.max(1f, Math.min(MAX_ZOOM, mZoom * factor));
        float applied = zoom / mZoom;
        // The point under the fingers stays where it is.
        mTransX = focusX - (focusX - mTransX) * applied;
        mTransY = focusY - (focusY - mTransY) * applied;
        mZoom = zoom;
        applyMatrix();
    }

    private void applyMatrix() {
        if (mZoom <= 1f) {
            mZoom = 1f;
            mTransX = mBaseTransX;
            mTransY = mBaseTransY;
            mImageView.setImageMatrix(mBaseMatrix);
            return;
        }
        float scale = mBaseScale * mZoom;
        mTransX = limit(mTransX, mDrawable.getIntrinsicWidth() * scale,
                mImageView.getWidth() - mImageView.getPaddingLeft() - mImageView.getPaddingRight());
        mTransY = limit(mTransY, mDrawable.getIntrinsicHeight() * scale,
                mImageView.getHeight() - mImageView.getPaddingTop() - mImageView.getPaddingBottom());

        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(mTransX, mTransY);
        mImageView.setImageMatrix(matrix);
    }

    /**
     * An image smaller than the view along an axis is centred on it; a larger one may move only until its edge
     * meets the view's edge.
     */
    private static float limit(float translation, float imageSize, float viewSize) {
        if (imageSize <= viewSize) {
            return (viewSize - imageSize) / 2f;
        }
        return Math.max(viewSize - imageSize, Math.min(0f, translation));
    }
}
