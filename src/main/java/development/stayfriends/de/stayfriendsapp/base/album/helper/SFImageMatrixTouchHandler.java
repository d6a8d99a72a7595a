/*
 * Extends the pinch-to-zoom touch handler of an ImageView so that a short tap publishes true on a
 * PublishSubject. It also lets a parent SFViewPager turn pages only while the image sits at its
 * unzoomed scale. Each event first goes through the tap check and then to the base handler, whose
 * resulting image matrix decides whether paging is on.
 */
package development.stayfriends.de.stayfriendsapp.base.album.helper;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.bogdwellers.pinchtozoom.ImageMatrixCorrector;
import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler;

import development.stayfriends.de.stayfriendsapp.base.views.SFViewPager;

import io.reactivex.subjects.PublishSubject;

public class SFImageMatrixTouchHandler extends ImageMatrixTouchHandler {
    /**
     * These hold the coordinates of the last ACTION_DOWN, which ACTION_UP compares against to
     * decide whether the gesture was a tap.
     */
    private float x = 0;
    private float y = 1;
    private boolean touch;

    private PublishSubject<Boolean> mOnClickSubject = PublishSubject.create();


    public SFImageMatrixTouchHandler(Context context, PublishSubject<Boolean> downPublish) {
        super(context);
        this.mOnClickSubject = downPublish;
    }

    public SFImageMatrixTouchHandler(Context context, ImageMatrixCorrector corrector) {
        super(context, corrector);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;

            if (imageView.getDrawable() == null) { // There isn't anything loaded
                return false;
            }
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    x = motionEvent.getX();
                    y = motionEvent.getY();
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    // A tap means the up point lies within 1% of the down point on each axis. For
                    // example, a down at x=200 accepts an up x from 198 to 202, while near 0 the
                    // window shrinks to almost nothing.
                    if (x * 0.99 <= motionEvent.getX() && x * 1.01 >= motionEvent.getX() &&
                            y * 0.99 <= motionEvent.getY() && y * 1.01 >= motionEvent.getY()) {
                        mOnClickSubject.onNext(true);
                    }
                    break;
                }
            }
            // The base handler runs after the tap check, so the image matrix read below already
            // includes this event's zoom or pan.
            touch = super.onTouch(view, motionEvent);

            if (view.getParent() instanceof SFViewPager && imageView != null) {
                float[] values = new float[9];
                imageView.getImageMatrix().getValues(values);

                // So the SFViewPager can turn the page left and right.
                if (values[Matrix.MSCALE_X] == 1 && values[Matrix.MSCALE_Y] == 1) {
                    ((SFViewPager) view.getParent()).setPagingEnabled(true);
                } else {
                    ((SFViewPager) view.getParent()).setPagingEnabled(false);
                }
            }
            return touch;
        }
        return false;
    }
}
