/*
 * Puts Glide's drawables on a view's background, so any View can be a target. setResource and
 * setDrawable both call setBackground, so whichever runs last wins, and getCurrentDrawable reads
 * that same background back.
 */
package development.stayfriends.de.stayfriendsapp.util.image.glide;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Glide target that shows the loaded image, placeholders included, as the background of any
 * view.
 */
public class BackgroundViewTarget extends AbstractViewTarget<View> {

    public BackgroundViewTarget(View view) {
        super(view);
    }

    @Override
    void setResource(Drawable resource) {
        view.setBackground(resource);
    }

    @Override
    public Drawable getCurrentDrawable() {
        return view.getBackground();
    }

    @Override
    public void setDrawable(Drawable drawable) {
        view.setBackground(drawable);
    }
}
