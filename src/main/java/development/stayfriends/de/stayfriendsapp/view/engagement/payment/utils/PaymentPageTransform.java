/*
 * Scales and lifts each card by its distance from the centred slot, worked out on every call from
 * the position the pager reports; the padding ratio and both elevations are fixed at construction.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.payment.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer for the benefit cards. The pager has side padding, so the centred card sits at
 * transform position paddingRatio rather than 0; the offset from there decides how far a card is
 * shrunk and lowered. The centred card is full size at maxElevation, a neighbour one page away is
 * scaled down and at minElevation.
 */
public class PaymentPageTransform implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.9f;

    private final float mPaddingRatio;
    private final int mMinElevation;
    private final int mMaxElevation;

    public PaymentPageTransform(float paddingRatio, int minElevation, int maxElevation) {
        mPaddingRatio = paddingRatio;
        mMinElevation = minElevation;
        mMaxElevation = maxElevation;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Capped at 1, so cards further than a page away look like direct neighbours. Example:
        // paddingRatio 0.1 and position 0.6 give offset 0.5, scale 0.95 and, with elevations 2 and
        // 8, elevation 5.
        float offset = Math.min(1f, Math.abs(position - mPaddingRatio));

        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);

        ViewCompat.setElevation(page, mMaxElevation - (mMaxElevation - mMinElevation) * offset);
    }
}
