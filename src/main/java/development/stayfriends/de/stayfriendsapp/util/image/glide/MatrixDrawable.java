package development.stayfriends.de.stayfriendsapp.util.image.glide;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Wraps another drawable and draws it through a matrix, which a CropOrScale computes whenever the
 * bounds change. A fixed alpha factor is also applied to every alpha value that is set. Tint and
 * colour filter calls go straight to the wrapped drawable, and the wrapper reports that drawable's
 * intrinsic size and opacity.
 */
public class MatrixDrawable extends Drawable {
    private Drawable mDrawable;
    private Matrix mMatrix;
    /**
     * This matrix is reused by every setBounds call so that no new Matrix is allocated each time.
     */
    private final Matrix mTheMatrix = new Matrix();
    private int mDrawableAlpha = 0xFF;
    /**
     * A factor between the caller's alpha and the wrapped drawable's alpha. See setAlpha.
     */
    private float mAlpha;

    private boolean mMutated = false;
    private final CropOrScale mCropOrScale;

    MatrixDrawable(Drawable drawable, CropOrScale cropOrScale, float alpha) {
        mDrawable = drawable;
        mCropOrScale = cropOrScale;
        mAlpha = alpha;

        if (alpha != 1) {
            // Apply the given alpha to a mutated copy of the wrapped drawable.
            int transformedAlpha = GlideUtils.clamp((int) (alpha * 255), 0, 255);
            mDrawable = mDrawable.mutate();
            mDrawable.setAlpha(transformedAlpha);
            mMutated = true;
        }
    }

    @Override
    public Drawable mutate() {
        // The wrapped drawable is mutated only if the constructor has not already done so.
        if (!mMutated) {
            mDrawable = mDrawable.mutate();
        }
        return this;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // The wrapped drawable keeps its intrinsic size, and the matrix maps that size onto this
        // drawable's bounds.
        mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight());
        mMatrix = mCropOrScale.computeMatrix(
                mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight(), getBounds().width(), getBounds().height(), mTheMatrix);
    }

    @Override
    public int getIntrinsicWidth() {
        return mDrawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return mDrawable.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        // The bitmap might be recycled, so check.
        if (mDrawable instanceof BitmapDrawable && ((BitmapDrawable) mDrawable).getBitmap().isRecycled()) {
            return;
        }
        // Saving and restoring keeps the matrix from affecting whatever the canvas draws next.
        // Before the first setBounds the matrix is null and the drawable is drawn untransformed.
        canvas.save();
        if (mMatrix != null) {
            canvas.concat(mMatrix);
        }
        mDrawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        // Scales the requested alpha by the factor: 200 with factor 0.5 gives 100. getAlpha
        // returns the unscaled 200.
        mDrawable.setAlpha((int) (alpha * mAlpha));
        mDrawableAlpha = alpha;
    }

    @Override
    public int getAlpha() {
        return mDrawableAlpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mDrawable.setColorFilter(colorFilter);
    }

    @Override
    public ColorFilter getColorFilter() {
        return mDrawable.getColorFilter();
    }

    @Override
    public void setColorFilter(int color, PorterDuff.Mode mode) {
        mDrawable.setColorFilter(color, mode);
    }

    @Override
    public void clearColorFilter() {
        mDrawable.clearColorFilter();
    }

    @Override
    public void setTint(int tint) {
        mDrawable.setTint(tint);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        mDrawable.setTintList(tint);
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        mDrawable.setTintMode(tintMode);
    }

    @Override
    public int getOpacity() {
        return mDrawable.getOpacity();
    }
}
