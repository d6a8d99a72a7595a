/*
 * Holds an optional crop type and an optional ScaleToFit and turns them into a matrix that maps a
 * source size onto a destination size. A crop type wins when both are set, and with neither set
 * the matrix is null.
 */
package development.stayfriends.de.stayfriendsapp.util.image.glide;

import android.graphics.Matrix;
import android.graphics.RectF;

class CropOrScale {
    private Matrix.ScaleToFit mScaleToFit;
    private CropType mCropType;

    boolean hasMatrix() {
        return mCropType != null || mScaleToFit != null;
    }

    void setCropType(CropType cropType) {
        mCropType = cropType;
    }

    void setScaleToFit(Matrix.ScaleToFit scaleToFit) {
        mScaleToFit = scaleToFit;
    }

    Matrix computeMatrix(int sWidth, int sHeight, int dWidth, int dHeight,
                         Matrix out) {
        if (mCropType == null && mScaleToFit == null) {
            return null;
        } else if (mCropType != null) {
            return mCropType.computeMatrix(sWidth, sHeight, dWidth, dHeight, out);
        } else {
            if (out == null) {
                out = new Matrix();
            } else {
                out.reset();
            }
            // E.g. a CENTER fit of 100x50 into 200x200 scales by 2 and shifts down 50, centering
            // the 200x100 result.
            out.setRectToRect(
                    new RectF(0, 0, sWidth, sHeight),
                    new RectF(0, 0, dWidth, dHeight),
                    mScaleToFit);
            return out;
        }
    }
}
