/*
 * An AbstractViewTarget that puts drawables on an ImageView. Both setResource and setDrawable
 * replace the image, and getCurrentDrawable reads back what is currently shown.
 */
package development.stayfriends.de.stayfriendsapp.util.image.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewTarget extends AbstractViewTarget<ImageView> {

    public ImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Drawable resource) {
        this.view.setImageDrawable(resource);
    }

    @Override
    public Drawable getCurrentDrawable() {
        return view.getDrawable();
    }

    @Override
    public void setDrawable(Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
