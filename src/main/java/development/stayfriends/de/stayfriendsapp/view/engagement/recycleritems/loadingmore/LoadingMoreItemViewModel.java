/*
 * Exposes the loading-more row's teaser text to data binding. The holder's bind sets the text,
 * then runs executePendingBindings, so getTeaserText is read in that same pass. No state is saved:
 * getBundle returns null and restoreFromBundle ignores its input.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore;

import android.os.Bundle;

import androidx.databinding.Bindable;

import development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel;

public class LoadingMoreItemViewModel extends BaseRecyclerItemViewModel {

    // Debugging
    private static final String LOG_TAG = "LoadingMoreItemViewModel";

    // Data
    private String messageTeaserText;


    public LoadingMoreItemViewModel() {
        super();
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }


    @Override
    public void onReceivedParentViewModelIdentifier() {

    }



    @Bindable
    public String getTeaserText() {
        return messageTeaserText;
    }

    /**
     * The String is stored as given, null included, and notifyChange runs on every call, even when
     * the text is unchanged.
     */
    public void setTeaserText(String messageTeaserText) {
        this.messageTeaserText = messageTeaserText;
        notifyChange();
    }


    @Override
    public void restoreFromBundle(Bundle bundle) {

    }

    @Override
    public Bundle getBundle() {
        return null;
    }
}
