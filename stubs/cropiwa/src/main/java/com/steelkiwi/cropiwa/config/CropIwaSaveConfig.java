/*
 * Stand-in for CropIwa's save settings (com.steelkiwi.cropiwa.config) in the forked form the app calls: a
 * Builder without arguments that takes the folder (under the external storage directory, as the app's
 * ImageUtils keeps its images), the file name without extension and a tag handed back with the result. See
 * CropIwaView for why CropIwa is replaced.
 */
package com.steelkiwi.cropiwa.config;

import android.graphics.Bitmap;

public class CropIwaSaveConfig {

    private Bitmap.CompressFormat mCompressFormat = Bitmap.CompressFormat.JPEG;
    private int mQuality = 90;
    private String mFolderName = "";
    private String mImageName = String.valueOf(System.currentTimeMillis());
    private String mSaveTag;

    public Bitmap.CompressFormat getCompressFormat() {
        return mCompressFormat;
    }

    public int getQuality() {
        return mQuality;
    }

    public String getFolderName() {
        return mFolderName;
    }

    public String getImageName() {
        return mImageName;
    }

    public String getSaveTag() {
        return mSaveTag;
    }

    public static class Builder {

        private final CropIwaSaveConfig mConfig = new CropIwaSaveConfig();

        public Builder setCompressFormat(Bitmap.CompressFormat compressFormat) {
            mConfig.mCompressFormat = compressFormat;
            return this;
        }

        public Builder setQuality(int quality) {
            mConfig.mQuality = quality;
            return this;
        }

        public Builder setFolderName(String folderName) {
            mConfig.mFolderName = folderName;
            return this;
        }

        public Builder setImageName(String imageName) {
            mConfig.mImageName = imageName;
            return this;
        }

        public Builder setSaveTag(String saveTag) {
            mConfig.mSaveTag = saveTag;
            return this;
        }

        public CropIwaSaveConfig build() {
            return mConfig;
        }
    }
}
