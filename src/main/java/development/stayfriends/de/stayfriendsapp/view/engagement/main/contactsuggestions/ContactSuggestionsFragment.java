/*
 * Shows a list of contact suggestions that the user can narrow with a text filter and tap to open
 * a profile. The fragment reacts to state events from its view model. An update event redraws the
 * list through updateProfiles, which filters the view model's profiles by the current filter
 * string and hands the result to the adapter. A click event navigates to the profile, and the
 * remaining events switch the empty, error and loading overlay. Typing in the filter field writes
 * the normalized text into the view model, while pull-to-refresh and the error overlay's retry
 * button both start a REST fetch.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.contactsuggestions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.rxbinding2.widget.RxTextView;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseFragment;
import development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.customview.DividerItemDecoration;
import development.stayfriends.de.stayfriendsapp.databinding.ContactSuggestionsBinding;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.util.ProfileVisitType;
import development.stayfriends.de.stayfriendsapp.util.SFTextUtils;
import development.stayfriends.de.stayfriendsapp.util.Utils;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfView;
import development.stayfriends.de.stayfriendsapp.view.engagement.EngagementActivity;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.ProfileViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.contactsuggestions.recycleritems.ContactSuggestionItemModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ContactSuggestionsFragment extends BaseFragment {

    private static final String LOG_TAG = "ContactSuggestionsFragment";

    private ContactSuggestionsViewModel mViewModel;
    private EmptyErrorLoadingStateViewModel mEmptyStateViewModel;
    private ContactSuggestionsBinding mBinding;

    private ContactSuggestionsRecyclerAdapter mRvAdapter;
    private EngagementActivity mActivity;

    /**
     * Stores the flag in the fragment arguments under the key "useLoginEvent"; no other argument
     * is set.
     */
    public static ContactSuggestionsFragment newInstance(boolean fromOnboarding) {
        ContactSuggestionsFragment fragment = new ContactSuggestionsFragment();

        Bundle args = new Bundle();
        args.putBoolean("useLoginEvent", fromOnboarding);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public SfView.ToolbarType toolbar() {
        return SfView.ToolbarType.TITLE_AND_BACK;
    }

    @Override
    public int titleRes() {
        return R.string.navigation_eng_contact_suggestions;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast throws if the host is not an EngagementActivity; the stored activity later
        // serves as the context for the list's layout manager.
        mActivity  = (EngagementActivity) getActivity();
    }

    @Override
    public void onInitializeViewModels() {
        mViewModel = new ContactSuggestionsViewModel();
        // The overlay model is preconfigured with the contacts icon and text used for the empty
        // case; both models are then registered through addViewModel.
        mEmptyStateViewModel = EmptyErrorLoadingStateViewModel.Builder.with(getContext())
                .setIcon(R.drawable.vec_ic_eng_emptystate_contacts)
                .setText(R.string.eng_contact_suggestions_emptystate_text).createEmptyStateViewModel();
        addViewModel(mViewModel);
        addViewModel(mEmptyStateViewModel);
    }

    @Override
    public View onInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding receives both view models, so this must run before onCreateView, whose
        // helpers read mBinding.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_eng_contact_suggestions, container, false);
        mBinding.setViewModel(mViewModel);
        mBinding.setEmptyStateViewModel(mEmptyStateViewModel);

        return mBinding.getRoot();
    }

    @Override
    public void onCreateView() {
        super.onCreateView();

        bindFragment();
        initRecyclerView();

        // Events are handled on the main thread because every branch touches views or the overlay,
        // and the subscription is disposed when the view is destroyed so it never outlives
        // mBinding.
        manageSubscription(mViewModel.getState()
                                     .subscribeOn(Schedulers.io())
                                     .observeOn(AndroidSchedulers.mainThread())
                                     .subscribe(state -> {
                          switch (state.getName()) {
                              case CONTACT_SUGGESTION_UPDATED: {
                                  updateProfiles();
                                  break;
                              }
                              case CONTACT_SUGGESTION_CLICKED: {
                                  // The clicked profile travels in the state's data map under
                                  // "KEY_CONTACT_SUGGESTION_MODEL" and must be a ProfileModel or
                                  // the cast fails.
                                  ProfileModel modelItem = (ProfileModel) state.getData()
                                                                .get("KEY_CONTACT_SUGGESTION_MODEL");
                                  openProfile(modelItem);
                                  break;
                              }
                              case CLEAR_FILTER: {
                                  clearFilter();
                                  break;
                              }

                              case SHOW_EMPTYSTATE: {
                                  mEmptyStateViewModel.setEmptyState();
                                  break;
                              }

                              case SHOW_ERRORSTATE: {
                                  mEmptyStateViewModel.setErrorStateWithRetry();
                                  break;
                              }
                              case SHOW_LOADINGSTATE: {
                                  mEmptyStateViewModel.setLoadingState();
                                  break;
                              }
                              case HIDE_ALLSTATES: {
                                  mEmptyStateViewModel.hide();
                                  break;
                              }
                          }
                      }), UnsubscribeLifeCycle.DESTROY_VIEW);

        // Listens to the overlay's own events; only the action button is handled.
        manageSubscription(mEmptyStateViewModel.getState()
                                               .subscribeOn(Schedulers.io())
                                               .observeOn(AndroidSchedulers.mainThread())
                                               .subscribe(state -> {
                    switch (state.getName()) {
                        case ACTION_BUTTON_CLICKED: {
                            SFLog.d(LOG_TAG, "ACTION_BUTTON_CLICKED");
                            // we are currently on error state.
                            if (mEmptyStateViewModel.isError()) {
                                // The button triggers a retry only while the overlay shows the
                                // error state; passing null means no refresh layout is involved.
                                mViewModel.fetchContactSuggestionsFromRest(null);
                            }
                            break;
                        }
                    }
                }), UnsubscribeLifeCycle.DESTROY_VIEW);

        // Runs after both subscriptions exist, so state events raised by the load already have a
        // listener.
        mViewModel.fetchContactSuggestions(null);

        Utils.setSupportActionBar((AppCompatActivity) getActivity(), mBinding.toolbar,
                getString(R.string.navigation_eng_contact_suggestions), true, true, true);
    }

    @Override
    public void onDestroyView() {
        // Hides the keyboard while getView() still returns the fragment's view.
        SFTextUtils.showKeyboard(getView(), false);
        super.onDestroyView();
    }

    private void bindFragment() {
        // The 250 ms debounce collapses fast typing into one event: typing "anna" quickly yields a
        // single update after the pause, and null events are dropped.
        RxTextView.textChangeEvents(mBinding.filterInput)
                  .debounce(250, TimeUnit.MILLISECONDS)
                  .filter(textChangeEvent -> textChangeEvent != null)
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(textChangeEvent -> {
                      // Normalizes the text the same way updateProfiles does, e.g. "  Anna "
                      // becomes "anna".
                      String currentFilterText = textChangeEvent.text()
                                                                .toString()
                                                                .trim()
                                                                .toLowerCase();
                      if (currentFilterText.length() == 0 &&
                          mViewModel.getCurrentFilterString().length() > 0) {
                          mViewModel.setCurrentFilterString(currentFilterText);
                      } else {
                          mViewModel.setCurrentFilterString(currentFilterText);
                      }
                  }, e -> {
                      // An error is logged and reported to Crashlytics; after it the stream
                      // delivers no further text changes.
                      SFLog.e(LOG_TAG, "bindFragment()::error", e);
                      FirebaseCrashlytics.getInstance().recordException(
                          new Throwable("ContactSuggestionsFragment::bindFragment", e));

                  });

        // Pull-to-refresh hands the swipe layout itself to the fetch, unlike the retry and initial
        // paths, which pass null.
        mBinding.rvSwipeRefresh.setOnRefreshListener(() -> {
            mViewModel.fetchContactSuggestionsFromRest(mBinding.rvSwipeRefresh);
        });
    }

    /**
     * The adapter starts with an empty list; rows only appear once updateProfiles pushes items
     * after an update event.
     */
    private void initRecyclerView() {
        LinearLayoutManager llm = new LinearLayoutManager(mActivity);

        mRvAdapter = new ContactSuggestionsRecyclerAdapter<>(this,
            new ArrayList<>(),
            mViewModel.getModelIdentifier());

        mBinding.rvContactSuggestions.setAdapter(mRvAdapter);
        mBinding.rvContactSuggestions.setLayoutManager(llm);
        mBinding.rvContactSuggestions.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_reg_schools, 0));
    }

    /**
     * Re-reads both the full list and the filter from the view model on every call, so it can be
     * triggered by updates or by clearing the filter. With filter "an" only matching profiles are
     * shown; with an empty filter the full list is shown unfiltered.
     */
    private void updateProfiles() {
        List<RecyclerItemModel> allItems = mViewModel.getProfiles();
        String currentFilterText = mViewModel.getCurrentFilterString().trim().toLowerCase();

        List<RecyclerItemModel> filteredItems;

        if (currentFilterText.length() > 0) {
            filteredItems = filterList(allItems, currentFilterText);
        } else {
            filteredItems = allItems;
        }

        // A null list leaves the adapter and overlay untouched; an empty filtered list is still
        // pushed and also hides the overlay.
        if (filteredItems != null) {
            mRvAdapter.updateItems(filteredItems);

            mViewModel.hideEmptyLoadingErrorStateView();
        }
    }



    /**
     * Empties the field and redraws at once; the emptied field also passes through the debounced
     * text listener, which sets the view model's filter to an empty string 250 ms later.
     */
    private void clearFilter() {
        mBinding.filterInput.setText(null);
        updateProfiles();
    }

    /**
     * Splits the filter on runs of whitespace and keeps an item only when every word is a
     * substring of its joined names. For example, "an mü" keeps a profile with first name "Anna"
     * and last name "Müller", because both "an" and "mü" occur in "anna müller anna müller".
     */
    private List<RecyclerItemModel> filterList(List<RecyclerItemModel> allItems, String filterString) {
        List<RecyclerItemModel> filteredItems = new ArrayList<>();

        String[] searches = filterString.toLowerCase().trim().split("\\s+");

        for (RecyclerItemModel item : allItems) {
            // Every item must be a ContactSuggestionItemModel, and its first, last and full names
            // must be non-null, or this loop throws.
            ProfileModel model = ((ContactSuggestionItemModel) item).getData();
            String profileSearchString =
                model.getFirstName().toLowerCase().trim() + " " +
                model.getLastName().toLowerCase().trim() + " " +
                model.getFullName().toLowerCase().trim();

            // every search word has to be part of the profile's names
            boolean foundProfile = true;
            for (String searchString : searches) {
                if (!profileSearchString.contains(searchString)) {
                    foundProfile = false;
                    break;
                }
            }
            if (foundProfile) {
                filteredItems.add(item);
            }
        }

        return filteredItems;
    }

    /**
     * Converts the profile into the string arguments the navigation action expects: persid via
     * String.valueOf, online status as "1" or "0", a VISIT visit type and the DEFAULT work mode.
     */
    private void openProfile(ProfileModel modelItem) {
        String persid = String.valueOf(modelItem.getPersid());
        int onlineStatus = modelItem.isOnline() ? 1 : 0;

        ContactSuggestionsFragmentDirections.ActionSuggestionsOnProfileClicked directions =
                ContactSuggestionsFragmentDirections.ActionSuggestionsOnProfileClicked();
        directions.setPersid(persid);
        directions.setName(modelItem.getFullName());
        directions.setOnlineStatus(String.valueOf(onlineStatus));
        directions.setProfileVisitType(ProfileVisitType.VISIT.name());
        directions.setWorkmode(ProfileViewModel.WorkMode.DEFAULT.name());
        SfNavigation.navigate(getView(), directions);
    }

}
