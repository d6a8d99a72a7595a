/*
 * Holds the visibility flag and text of a sticky upgrade teaser as observables for data binding,
 * and sends its learn-more click to the payment navigation destination. init sets both values
 * together, and the setters change them one at a time.
 */
package development.stayfriends.de.stayfriendsapp.base;

import android.view.View;
import android.widget.Button;

import androidx.annotation.StringRes;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;

public class NewStickyGoldTeaserViewModel extends ViewModel {

    private static final String LOG_TAG = "NewStickyGoldTeaserViewModel";

    //Parametrs
    private final ObservableBoolean mIsStickyGoldTeaser = new ObservableBoolean();
    private final ObservableField<String> mGoldTeaserText = new ObservableField<>();



    public void init(boolean showStickyTeaser,String stickyTeaserText){
        mIsStickyGoldTeaser.set(showStickyTeaser);
        mGoldTeaserText.set(stickyTeaserText);
    }


    public void learnMore(View view) {
        SfNavigation.navigate(view, R.id.globalActionPayment);
    }


    public ObservableBoolean getShowTeaser(){
        return mIsStickyGoldTeaser;
    }

    public ObservableField<String> getGoldTeaserText(){
        return mGoldTeaserText;
    }

    /**
     * Besides setting the flag, this looks up btn_learn_more inside the binding's root view; a
     * layout without that button skips the text change.
     */
    public void setStickyGoldTeaserVisible(final ViewDataBinding viewDataBinding, boolean visible){

        mIsStickyGoldTeaser.set(visible);

        //Show the button text as written instead of in all capital letters
        Button learnMore = viewDataBinding.getRoot().findViewById(R.id.btn_learn_more);
        if (learnMore != null) {
            learnMore.setTransformationMethod(null);
        }
    }

    public void setGoldTeaserText(String text){
        mGoldTeaserText.set(text);
    }

    /**
     * Ids of 0 or below are ignored and the previous text stays; valid ids are resolved through
     * the application context.
     */
    public void setGoldTeaserText(@StringRes int resId){
        if(resId > 0){
            mGoldTeaserText.set(SfApplication.getAppContext().getString(resId));
        }
    }

}
