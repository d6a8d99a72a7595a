package development.stayfriends.de.stayfriendsapp.util.image.glide;

import android.graphics.Matrix;

public enum CropType {
    TOP_CENTER {
        /**
         * Computes the output matrix to transform a source image to fill a
         * target.
         *
         * @param sWidth  Actual width of source (or thumbnail bounds)
         * @param sHeight Actual height of source (or thumbnail bounds)
         * @param dWidth  Bounds of image view onto which the output matrix will be
         *                applied
         * @param dHeight Bounds of image view onto which the output matrix will be
         *                applied
         * @param out     Matrix for outputting the transform (optional)
         * @return Matrix with the transformation applied
         */
        @Override
        public Matrix computeMatrix(int sWidth, int sHeight, int dWidth, int dHeight, Matrix out) {
            // The larger of the two ratios is used, so the scaled source covers the target. With a
            // 100x200 source into 200x200, the scale is 2 and the result is 200x400.
            float scale = (float) dWidth / (float) sWidth;
            if (sHeight * scale < (float) dHeight) {
                scale = (float) dHeight / (float) sHeight;
            }
            if (out == null) {
                out = new Matrix();
            } else {
                out.reset();
            }
            // The translation is in source units, before scaling. Because the source covers the
            // target, dWidth/scale ≤ sWidth, so the shift is never positive. The y shift is 0 to
            // keep the top edge.
            out.postTranslate(-Math.abs(((float) dWidth / scale) - (float) sWidth) / 2.0F,
                    0);
            out.postScale(scale, scale);

            return out;
        }
    },
    CENTER {
        /**
         * Computes the output matrix to transform a source image to fill a
         * target.
         *
         * @param sWidth  Actual width of source (or thumbnail bounds)
         * @param sHeight Actual height of source (or thumbnail bounds)
         * @param dWidth  Bounds of image view onto which the output matrix will be
         *                applied
         * @param dHeight Bounds of image view onto which the output matrix will be
         *                applied
         * @param out     Matrix for outputting the transform (optional)
         * @return Matrix with the transformation applied
         */
        @Override
        public Matrix computeMatrix(int sWidth, int sHeight, int dWidth, int dHeight, Matrix out) {
            float scale = (float) dWidth / (float) sWidth;
            if (sHeight * scale < (float) dHeight) {
                scale = (float) dHeight / (float) sHeight;
            }
            if (out == null) {
                out = new Matrix();
            } else {
                out.reset();
            }
            // For a 100x200 source into 200x200: x = -|100-100|/2 = 0 and y = -|100-200|/2 = -50.
            // After scaling by 2 this becomes -100, which centres the 400 px height.
            out.postTranslate(-Math.abs(((float) dWidth / scale) - (float) sWidth) / 2.0F,
                    -Math.abs(((float) dHeight / scale) - (float) sHeight) / 2.0F);
            out.postScale(scale, scale);
            return out;
        }
    },;


    public abstract Matrix computeMatrix(int sWidth, int sHeight, int dWidth, int dHeight, Matrix out);
}
