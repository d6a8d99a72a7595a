/*
 * Data-binding view model for the sticky upgrade teaser, built on BaseViewModel's state and event
 * helpers. restoreFromBundle registers this model for the ON_LEARN_MORE event name, and learnMore
 * moves to the ON_LEARN_MORE state and dispatches that event with an empty payload. The visibility
 * and text are plain fields read through @Bindable getters, so the layout only sees new values
 * after notifyChange.
 */
package development.stayfriends.de.stayfriendsapp.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.StringRes;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;

public class StickyGoldTeaserViewModel extends BaseViewModel<StickyGoldTeaserViewModel.State> {

    private static final String LOG_TAG = "StickyGoldTeaserViewModel";

    //Parametrs
    private boolean mIsStickyGoldTeaser = false;
    private String mGoldTeaserText;



    public StickyGoldTeaserViewModel() {

    }
    @Override
    public void onCreate() {
        super.onCreateView();
    }

    @Override
    public Bundle getBundle() {
        return null;
    }

    /**
     * The args are not read; this call only registers for the learn-more event.
     */
    @Override
    public void restoreFromBundle(Bundle args) {
        register(this, Event.ON_LEARN_MORE.name());
    }


    public void learnMore(View view) {
        setState(State.ON_LEARN_MORE);
        dispatch(Event.ON_LEARN_MORE.name(), "");
    }


    @Bindable
    public boolean getShowTeaser(){
        return mIsStickyGoldTeaser;
    }

    @Bindable
    public String getGoldTeaserText(){
        return mGoldTeaserText;
    }

    /**
     * Calls notifyChange, which makes bindings reread every property, including any text set
     * earlier with setGoldTeaserText.
     */
    public void setStickyGoldTeaserVisible(final ViewDataBinding viewDataBinding, boolean visible){

        mIsStickyGoldTeaser = visible;

        //Show the button text as written instead of in all capital letters
        Button learnMore = viewDataBinding.getRoot().findViewById(R.id.btn_learn_more);
        if (learnMore != null) {
            learnMore.setTransformationMethod(null);
        }
        notifyChange();
    }

    /**
     * Does not notify bindings; the new text shows once notifyChange runs, as it does in
     * setStickyGoldTeaserVisible.
     */
    public void setGoldTeaserText(String text){
        mGoldTeaserText = text;
    }

    /**
     * Ids of 0 or below are ignored and the previous text stays.
     */
    public void setGoldTeaserText(@StringRes int resId){
        if(resId > 0){
            mGoldTeaserText = SfApplication.getAppContext().getString(resId);
        }
    }


    public enum State {
        ON_LEARN_MORE
    }

    public enum Event {
        ON_LEARN_MORE("ON_LEARN_MORE");

        /**
         * The shown code calls Enum.name() on the constants and never reads this field.
         */
        private String name;

        Event(String name) {
            this.name = name;
        }
    }
}
