/*
 * Shows the full contact list in the base fragment's recycler view and rebuilds it from the view
 * model each time the view model's state stream reports a contact update, a filter reset or a
 * pull-to-refresh. updateContacts is the single path that fills the adapter. It takes all
 * contacts, narrows them by the current filter text, adds alphabet items and stops the refresh
 * indicator. initRecyclerView and clearFilter call it after the base work, so the list always
 * reflects the current filter.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.allcontacts;

import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.ContactSectionViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.ContactsBaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ContactsFragment extends ContactsBaseFragment{

    private final static String LOG_TAG = ContactsFragment.class.getSimpleName();

    /**
     * Arguments are built by the base class's getArgs, so both factories hand the base fragment
     * the same argument layout.
     */
    public static ContactsFragment newInstance(boolean pShowOwnProfile) {
        ContactsFragment mF = new ContactsFragment();
        mF.setArguments(getArgs(pShowOwnProfile));
        return mF;
    }

    public static ContactsFragment newInstance(ContactSectionViewModel.WorkMode pWorkMode, long pVisitedContactId, boolean pShowOwnProfile) {
        ContactsFragment mF = new ContactsFragment();
        mF.setArguments(getArgs(pWorkMode, pVisitedContactId, pShowOwnProfile));
        return mF;
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        initRecyclerView();

        // State changes are delivered on the main thread because each branch touches views, and
        // the subscription is disposed when the view is destroyed.
        manageSubscription(mViewModel.getState().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(state -> {
            switch (state.getName()) {
                case CONTACTS_UPDATED:
                    updateContacts();
                    break;
                case CLEAR_FILTER:
                    clearFilter();
                    break;
                case PULL_TO_REFRESH:
                    // The payload is read from the state's data map under this key and cast to
                    // Boolean before the base class handles it.
                    handlePullToRefresh((Boolean) state.getData().get("KEY_PULL_TO_REFRESH"));
                    break;
                default:
                    break;
            }
        }), UnsubscribeLifeCycle.DESTROY_VIEW);
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        updateContacts();
    }

    @Override
    protected void clearFilter() {
        super.clearFilter();
        updateContacts();
    }

    @Override
    protected void updateContacts() {
        List<RecyclerItemModel> mNewList = mViewModel.getAllContacts();

        // Trimming and lower-casing make a whitespace-only filter count as empty; for example "
        // Ann " becomes "ann" before filtering.
        String mFilterText = mViewModel.getCurrentFilterString().trim().toLowerCase();
        if (mFilterText.length() > 0) {
            mNewList = filterList(mNewList, mFilterText);
        }

        // If the list comes back null, the adapter keeps its previous items and the refresh
        // indicator is left running.
        if (mNewList != null) {
            generateAlphabetItems(mNewList);
            mRvAdapter.updateItems(mNewList);
            mBinding.rvSwipeRefresh.setRefreshing(false);
        }
    }
}
