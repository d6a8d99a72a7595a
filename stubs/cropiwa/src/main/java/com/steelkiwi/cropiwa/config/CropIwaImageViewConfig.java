/*
 * Stand-in for CropIwa's image settings (com.steelkiwi.cropiwa.config), returned by CropIwaView.configureImage();
 * see CropIwaView for why CropIwa is replaced. The scales are relative to the scale that fits the whole image in
 * the view; apply() places the image again with them.
 */
package com.steelkiwi.cropiwa.config;

public class CropIwaImageViewConfig {

    private final Runnable mOnApply;
    private float mMinScale = 1f;
    private float mMaxScale = 3f;

    public CropIwaImageViewConfig(Runnable onApply) {
        mOnApply = onApply;
    }

    public CropIwaImageViewConfig setMinScale(float minScale) {
        mMinScale = minScale;
        return this;
    }

    public CropIwaImageViewConfig setMaxScale(float maxScale) {
        mMaxScale = maxScale;
        return this;
    }

    /**
     * CENTER_INSIDE is the only position there is, and the view always starts with it.
     */
    public CropIwaImageViewConfig setImageInitialPosition(InitialPosition position) {
        // The argument is ignored, so CENTER_CROP still fits the image inside rather than filling
        // the view as in CropIwa.
        return this;
    }

    public float getMinScale() {
        return mMinScale;
    }

    public float getMaxScale() {
        return mMaxScale;
    }

    public void apply() {
        mOnApply.run();
    }
}
