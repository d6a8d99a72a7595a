/*
 * Base for list-item view models that stores the identifier of the owning view model and calls a
 * subclass hook when it is set. A static helper shows a BlurField's value in a TextView, blurred
 * or plain.
 */
package development.stayfriends.de.stayfriendsapp.base;

import android.graphics.BlurMaskFilter;
import android.widget.TextView;

import development.stayfriends.de.stayfriendsapp.model.engagement.BlurField;
import development.stayfriends.de.stayfriendsapp.util.TextBlurUtil;

public abstract class BaseRecyclerItemViewModel<T> extends BaseViewModel<T> {

    private static final String LOG_TAG = BaseRecyclerItemViewModel.class.getSimpleName();
    /**
     * -1 until a parent identifier has been assigned.
     */
    protected int mParentViewModelIdentifier = -1;

    public int getParentViewModelIdentifier() {
        return mParentViewModelIdentifier;
    }

    public void setParentViewModelIdentifier(int parentViewModelIdentifier) {
        mParentViewModelIdentifier = parentViewModelIdentifier;

        // The hook runs after the field is stored, so subclasses can already read the new
        // identifier in it.
        onReceivedParentViewModelIdentifier();
    }

    //region Abstract Methods

    /**
     * Called after {@link #setParentViewModelIdentifier(int)} was called.
     */
    public abstract void onReceivedParentViewModelIdentifier();

    //endregion

    public static void setBlurredText(TextView textView, BlurField blurField) {
        // A null field leaves the TextView's text and paint untouched.
        if (blurField != null) {
            textView.setText(blurField.getValue());
            if (blurField.isBlur()) {
                TextBlurUtil.applyBlurMaskFilter(textView, BlurMaskFilter.Blur.NORMAL);
            } else {
                // Clearing the mask filter removes a blur that a reused view may still carry from
                // an earlier item; invalidate forces a redraw without it.
                textView.getPaint().setMaskFilter(null);
                textView.invalidate();
            }
        }
    }
}
