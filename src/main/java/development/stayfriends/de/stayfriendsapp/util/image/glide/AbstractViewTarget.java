/*
 * Glide view target that hands loaded Drawables to a view through the abstract setResource, while
 * subclasses also supply the ViewAdapter drawable methods. Crop, scale and alpha settings are
 * stored first and applied only when a resource arrives, by wrapping it in a MatrixDrawable, so
 * they must be set before the load completes. When the current resource is Animatable, the target
 * starts it on delivery and starts or stops it with Glide's lifecycle callbacks.
 */
package development.stayfriends.de.stayfriendsapp.util.image.glide;

import android.graphics.Matrix;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class AbstractViewTarget<V extends View> extends ViewTarget<V, Drawable>
        implements Transition.ViewAdapter, MatrixViewTarget {
    private final CropOrScale mCropOrScale = new CropOrScale();
    private Animatable mAnimatable;
    private float mAlpha = 1.0f;

    AbstractViewTarget(V view) {
        super(view);
    }

    /**
     * Each placeholder callback drops the current animatable and clears the resource before
     * showing the placeholder through setDrawable.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
        super.onLoadCleared(placeholder);
        setResourceInternal(null);
        setDrawable(placeholder);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
        setResourceInternal(null);
        setDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable placeholder) {
        super.onLoadFailed(placeholder);
        setResourceInternal(null);
        setDrawable(placeholder);
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // Alpha maps to 0–255 and is clamped: 0.5 gives 127 and forces a MatrixDrawable wrapper,
        // while 1.5 clamps to 255 and needs no wrapper unless a crop or scale is set.
        int alpha = GlideUtils.clamp((int) (mAlpha * 255f), 0, 255);
        if (mCropOrScale.hasMatrix() || alpha != 255) {
            resource = new MatrixDrawable(resource, mCropOrScale, mAlpha);
        }
        // When the transition reports that it set the drawable itself through this ViewAdapter,
        // only the animatable is updated; otherwise the resource is set directly.
        if (transition == null || !transition.transition(resource, this)) {
            setResourceInternal(resource);
        } else {
            maybeUpdateAnimatable(resource);
        }
    }

    @Override
    public void setCropType(CropType cropType) {
        mCropOrScale.setCropType(cropType);
    }

    @Override
    public void setScaleToFit(Matrix.ScaleToFit scaleToFit) {
        mCropOrScale.setScaleToFit(scaleToFit);
    }

    @Override
    public void onStart() {
        if (mAnimatable != null) {
            mAnimatable.start();
        }
    }

    @Override
    public void onStop() {
        if (mAnimatable != null) {
            mAnimatable.stop();
        }
    }

    abstract void setResource(Drawable resource);

    private void setResourceInternal(Drawable resource) {
        maybeUpdateAnimatable(resource);
        setResource(resource);
    }

    private void maybeUpdateAnimatable(Drawable resource) {
        if (resource instanceof Animatable) {
            mAnimatable = (Animatable) resource;
            mAnimatable.start();
        } else {
            mAnimatable = null;
        }
    }

    @Override
    public void setAlpha(float alpha) {
        mAlpha = alpha;
    }
}
