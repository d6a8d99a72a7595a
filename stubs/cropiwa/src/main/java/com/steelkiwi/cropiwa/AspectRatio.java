/*
 * Stand-in for CropIwa's AspectRatio (com.steelkiwi.cropiwa). No registry serves CropIwa, and the app calls a
 * forked API that the published versions lack. The app creates it as width and height; CropIwaView reads both
 * to shape its crop frame.
 */
package com.steelkiwi.cropiwa;

public class AspectRatio {

    private final int mWidth;
    private final int mHeight;

    public AspectRatio(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}
