/*
 * Builds the birthday view of the contacts from the view model's DOB list. Deceased contacts are
 * dropped. The rest are ordered as upcoming birthdays by date, then passed birthdays by date, then
 * contacts without a birth date by name. The text filter and alphabet headers are applied after
 * that ordering. State handling matches the other contact fragments, plus CONGRATULATION_CLICKED,
 * which opens messaging for the clicked contact.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.dobcontacts;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.navigation.NavDirections;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.SFDateUtils;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.ContactSectionFragmentDirections;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.ContactsBaseFragment;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.dobcontacts.recycleritems.ContactDOBItemModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ContactDOBsFragment extends ContactsBaseFragment {

    private static final String LOG_TAG = ContactDOBsFragment.class.getSimpleName();

    public static ContactDOBsFragment newInstance(boolean isTablet) {
        ContactDOBsFragment fragment = new ContactDOBsFragment();
        Bundle args = getArgs(isTablet);
        // Sets the fast-scroller flag to false in the Bundle that the base getArgs built.
        args.putBoolean("show_fast_scroller", false);
        fragment.setArguments(args);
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
                            switch (state.getName()) {
                                case CONTACTS_UPDATED: {
                                    updateContacts();
                                    break;
                                }
                                // The clicked contact arrives in the state data under
                                // KEY_CONTACT_MODEL, and getMessagesDirections picks the
                                // destination from it.
                                case CONGRATULATION_CLICKED: {
                                    ContactModel contactModel = (ContactModel) state.getData().get("KEY_CONTACT_MODEL");
                                    SfNavigation.navigate(getView(), getMessagesDirections(contactModel));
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
        updateContacts();
    }

    @Override
    protected void clearFilter() {
        super.clearFilter();
        updateContacts();
    }

    @Override
    protected void updateContacts() {
        // May be null; the sorting step and the adapter update are then skipped.
        List<RecyclerItemModel> contactsList = mViewModel.getDOBContacts();

        if (contactsList != null) {
            // Only the split-and-sort step is timed, and the log reports how many contacts remain
            // once deceased ones are dropped.
            String logTag = SFLog.tStart();
            contactsList = filterSortedDOBList(contactsList);
            SFLog.tEnd(logTag, LOG_TAG, "updateContacts()::sorted [%d] dob contacts", contactsList.size());
        }

        String filterString = mViewModel.getCurrentFilterString().trim().toLowerCase();

        if (filterString.length() > 0) {
            contactsList = filterList(contactsList, filterString);
        }

        // The adapter is only touched when a list exists, so a null DOB list leaves the current
        // rows on screen.
        if (contactsList != null) {
            generateAlphabetItems(contactsList);
            mRvAdapter.updateItems(contactsList);
            mBinding.rvSwipeRefresh.setRefreshing(false);
        }
    }

    /**
     * A null or empty list comes back unchanged. Each remaining contact lands in one of three
     * groups, and the groups are joined in the order upcoming, passed, no birth date. Example: if
     * YESTERDAY() is 9 March, current-year birthdays of 9 March and 20 May are upcoming in that
     * order, 1 February is passed, and contacts with no date follow in name order.
     */
    private List<RecyclerItemModel> filterSortedDOBList(List<RecyclerItemModel> dataList) {
        if (ListUtils.isEmpty(dataList)) {
            return dataList;
        }

        List<RecyclerItemModel> upcomingDobsList;
        List<RecyclerItemModel> passedDobsList;
        List<RecyclerItemModel> noBirthdayList;

        // Each list is sized to the whole input, so no group ever needs to grow.
        upcomingDobsList = new ArrayList<>(dataList.size());
        passedDobsList = new ArrayList<>(dataList.size());
        noBirthdayList = new ArrayList<>(dataList.size());

        for (RecyclerItemModel contactItem : dataList) {

            ContactModel contactModel = ((ContactDOBItemModel) contactItem).getData();

            // Deceased contacts go into no group, so they vanish from the birthday list entirely.
            if (!contactModel.isDeceased()) {

                if (TextUtils.isEmpty(contactModel.getBirthDate())) {
                    noBirthdayList.add(contactItem);
                }
                else {
                    Date birthday = SFDateUtils.getDateFromRest(contactModel.getBirthDate());
                    Date dobOnCurrentYear = SFDateUtils.setDateOnCurrentYear(birthday);

                    // after alone would exclude the exact YESTERDAY() instant; the equals check
                    // puts that boundary value into the upcoming group.
                    if (dobOnCurrentYear.equals(SFDateUtils.YESTERDAY())
                            || dobOnCurrentYear.after(SFDateUtils.YESTERDAY())) {
                        upcomingDobsList.add(contactItem);
                    }
                    else {
                        passedDobsList.add(contactItem);
                    }
                }
            }
        }

        // Observable.just takes ready values, so all three sorts run eagerly while the arguments
        // are evaluated. The zipper then appends passed and no-birthday items into the upcoming
        // list itself and returns that same list.
        Observable<List<RecyclerItemModel>> concatSort = Observable.zip(
                Observable.just(sortDOBByDate(upcomingDobsList, false)),
                Observable.just(sortDOBByDate(passedDobsList, false)),
                Observable.just(alphabetSort(noBirthdayList)),
                (upcoming, passed, noBirthday) -> {
                    upcoming.addAll(passed);
                    upcoming.addAll(noBirthday);
                    return upcoming;
                });

        // blockingFirst makes the calling thread wait until the single combined list is emitted,
        // so the method returns synchronously.
        return concatSort.observeOn(Schedulers.io()).blockingFirst();
    }

    /**
     * Sorts in place by birth date moved onto the current year, so the birth year is ignored and 2
     * January comes before 30 December. reverse negates the comparison; both callers pass false.
     * Dates are parsed again on every comparison. Callers pass only contacts with a non-empty
     * birth date. Collections.sort is stable, so equal dates keep their input order.
     */
    private List<RecyclerItemModel> sortDOBByDate(List<RecyclerItemModel> dataList, boolean reverse) {
        Collections.sort(dataList, (o1, o2) -> {
            Date birthday1 = SFDateUtils.getDateFromRest(((ContactDOBItemModel) o1).getData().getBirthDate());
            Date birthday2 = SFDateUtils.getDateFromRest(((ContactDOBItemModel) o2).getData().getBirthDate());
            Date dobOnCurrentYear1 = SFDateUtils.setDateOnCurrentYear(birthday1);
            Date dobOnCurrentYear2 = SFDateUtils.setDateOnCurrentYear(birthday2);

            return reverse
                    ? -dobOnCurrentYear1.compareTo(dobOnCurrentYear2)
                    : dobOnCurrentYear1.compareTo(dobOnCurrentYear2);
        });
        return dataList;
    }

    /**
     * Sorts in place by full name using String.compareTo, which is case-sensitive and compares
     * UTF-16 code units, so "anna" sorts after "Zoe".
     */
    private List<RecyclerItemModel> alphabetSort(List<RecyclerItemModel> dataList) {
        Collections.sort(dataList, (o1, o2) -> {
            String name1 = ((ContactDOBItemModel) o1).getData().getFullName();
            String name2 = ((ContactDOBItemModel) o2).getData().getFullName();

            return name1.compareTo(name2);
        });
        return dataList;
    }

    /**
     * For the user's own persid, the message action is used with hasBack set to "1". For anyone
     * else, the chat action is used with the persid converted to a string.
     */
    private NavDirections getMessagesDirections(ContactModel contactModel) {
        NavDirections action;
        if (MyDataManager.getInstance().isOwnProfile(contactModel.getPersid())) {
            action = ContactSectionFragmentDirections.ActionContactsOnMessageClicked();
            ((ContactSectionFragmentDirections.ActionContactsOnMessageClicked) action).setHasBack("1");
        } else {
            action = ContactSectionFragmentDirections
                    .ActionContactsOnChatClicked();
            ((ContactSectionFragmentDirections.ActionContactsOnChatClicked) action).setPersid(String.valueOf(contactModel.getPersid()));
        }
        return action;
    }
}
