package development.stayfriends.de.stayfriendsapp.util.image.glide;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.Target;

/**
 * A Glide target for drawables that also accepts an alpha, a CropType and a Matrix.ScaleToFit,
 * which control how the drawable is fitted.
 */
public interface MatrixViewTarget extends Target<Drawable> {

    /**
     * Sets the alpha of the target.
     *
     * @param alpha The alpha value.
     */
    void setAlpha(float alpha);

    /**
     * Sets the cropping method. See CropType for further information.
     *
     * @param cropType The cropping method.
     */
    void setCropType(CropType cropType);

    /**
     * Sets the scaling method. See the description of ScaleToFit for more information.
     *
     * @param scaleToFit The ScaleToFit value.
     */
    void setScaleToFit(Matrix.ScaleToFit scaleToFit);
}
