/*
 * Shows only those contacts from the view model whose persid also appears among the signed-in
 * user's own contact profiles. onCreateView sets up the list, and initRecyclerView fills it at
 * once. It then listens to the view model's state stream on the main thread until the view is
 * destroyed, so contact updates, filter resets and pull-to-refresh all lead back to
 * updateContacts. updateContacts applies the common-contact filter, then the text filter, then the
 * alphabet headers, and finally hands the result to the adapter and stops the refresh spinner.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.commoncontacts;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.ContactSectionViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.ContactsBaseFragment;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.allcontacts.recycleritems.ContactItemModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CommonContactsFragment extends ContactsBaseFragment {

    private static final String LOG_TAG = CommonContactsFragment.class.getSimpleName();

    /**
     * Builds the fragment with base-class arguments that carry only the tablet flag.
     */
    public static CommonContactsFragment newInstance(boolean isTablet) {
        CommonContactsFragment fragment = new CommonContactsFragment();
        fragment.setArguments(getArgs(isTablet));
        return fragment;
    }

    /**
     * Same as the one-argument factory, but getArgs also receives the work mode and the person id.
     */
    public static CommonContactsFragment newInstance(ContactSectionViewModel.WorkMode workMode, long persId, boolean isTablet) {
        CommonContactsFragment fragment = new CommonContactsFragment();
        fragment.setArguments(getArgs(workMode, persId, isTablet));
        return fragment;
    }

    @Override
    public void onCreateView() {
        super.onCreateView();

        initRecyclerView();

        manageSubscription(mViewModel.getState()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(state -> {
                            // Only these three state names are handled; any other state is
                            // ignored.
                            switch (state.getName()) {
                                case CONTACTS_UPDATED: {
                                    updateContacts();
                                    break;
                                }
                                case CLEAR_FILTER: {
                                    clearFilter();
                                    break;
                                }
                                case PULL_TO_REFRESH: {
                                    handlePullToRefresh((Boolean) state.getData().get("KEY_PULL_TO_REFRESH"));
                                    break;
                                }
                            }
                        })
                , UnsubscribeLifeCycle.DESTROY_VIEW);
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        // Populates the list straight after setup, so it shows data before the first
        // CONTACTS_UPDATED state arrives.
        updateContacts();
    }

    @Override
    protected void clearFilter() {
        super.clearFilter();
        // Rebuilds the list after the base reset, so the adapter matches the filter state the base
        // method leaves.
        updateContacts();
    }

    @Override
    protected void updateContacts() {
        List<RecyclerItemModel> contactsList = filterCommonContacts(mViewModel.getAllContacts());

        // Null means the view model returned a null or empty list; the adapter and the refresh
        // indicator then keep their previous state.
        if (contactsList != null) {
            // Trimming and lowercasing make a whitespace-only string count as no filter, for
            // example "  Anna " becomes "anna".
            String filterString = mViewModel.getCurrentFilterString().trim().toLowerCase();

            if (filterString.length() > 0) {
                contactsList = filterList(contactsList, filterString);
            }

            // Headers are generated after the text filter, so the letters match only the rows that
            // remain.
            generateAlphabetItems(contactsList);
            mRvAdapter.updateItems(contactsList);

            mBinding.rvSwipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Keeps, in input order, each item whose ContactModel persid equals, by equals, the persid of
     * one of the profile's contact profiles. The break stops at the first match, so an item is
     * added at most once even if that persid repeats. Cost is items times profiles. A null or
     * empty input returns null rather than an empty list. Every item must be a ContactItemModel,
     * or the cast throws ClassCastException.
     */
    private List<RecyclerItemModel> filterCommonContacts(List<RecyclerItemModel> dataList) {
        String logTag = SFLog.tStart();
        List<RecyclerItemModel> commonContactsList = null;

        if (ListUtils.isNotEmpty(dataList)) {
            commonContactsList = new ArrayList<>(dataList.size());

            for (RecyclerItemModel contactItem : dataList) {

                ContactModel contactModel = ((ContactItemModel) contactItem).getData();

                // The profile's contact list is fetched from the singleton again for every contact
                // item.
                for (ContactModel myContactProfile : MyDataManager.getInstance().getMyProfile().getContactProfiles()) {

                    // only common contacts
                    if (contactModel.getPersid().equals(myContactProfile.getPersid())) {
                        commonContactsList.add(contactItem);
                        break;
                    }
                }
            }
        }

        // Closes the timing span opened by tStart and logs its duration under this class's tag.
        SFLog.tEnd(logTag, LOG_TAG, "filterCommonContacts()::sort common contacts");

        return commonContactsList;
    }
}
