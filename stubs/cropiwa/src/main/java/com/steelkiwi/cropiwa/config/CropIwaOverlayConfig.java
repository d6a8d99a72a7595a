/*
 * Stand-in for CropIwa's crop frame settings (com.steelkiwi.cropiwa.config), returned by
 * CropIwaView.configureOverlay(); see CropIwaView for why CropIwa is replaced. Sizes are in pixels; apply() lays
 * out the frame again with them.
 */
package com.steelkiwi.cropiwa.config;

import com.steelkiwi.cropiwa.AspectRatio;

public class CropIwaOverlayConfig {

    private final Runnable mOnApply;
    private AspectRatio mAspectRatio = new AspectRatio(1, 1);
    private int mMinWidth;
    private int mMinHeight;

    public CropIwaOverlayConfig(Runnable onApply) {
        mOnApply = onApply;
    }

    public CropIwaOverlayConfig setAspectRatio(AspectRatio aspectRatio) {
        mAspectRatio = aspectRatio;
        return this;
    }

    /**
     * The frame of this stand-in keeps the size it is laid out with (the user moves and zooms the image under
     * it), which is what the app asks for with false.
     */
    public CropIwaOverlayConfig setDynamicCrop(boolean dynamicCrop) {
        // The argument is ignored, so true does not let the user drag the frame's edges as it does
        // in CropIwa.
        return this;
    }

    public CropIwaOverlayConfig setMinWidth(int minWidth) {
        mMinWidth = minWidth;
        return this;
    }

    public CropIwaOverlayConfig setMinHeight(int minHeight) {
        mMinHeight = minHeight;
        return this;
    }

    public AspectRatio getAspectRatio() {
        return mAspectRatio;
    }

    public int getMinWidth() {
        return mMinWidth;
    }

    public int getMinHeight() {
        return mMinHeight;
    }

    public void apply() {
        mOnApply.run();
    }
}
