/*
 * Shows the contacts section as two pager tabs with a data-bound toolbar and empty state. For the
 * signed-in user's own profile, the tabs are all contacts and a date-of-birth sorted list. For
 * another person's profile, they are that person's contacts and the contacts in common, and the
 * toolbar gets a back button. Two state streams drive the screen: the section view model reports
 * profile loading and empty-state visibility, and the empty-state view model reports button
 * clicks. onInitializeViewModels must run before onInflateView and onCreateView, since the binding
 * and the pager read both view models.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseFragment;
import development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.databinding.ContactSectionBinding;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.util.SFException;
import development.stayfriends.de.stayfriendsapp.util.SFTextUtils;
import development.stayfriends.de.stayfriendsapp.util.URType;
import development.stayfriends.de.stayfriendsapp.util.Utils;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfView;
import development.stayfriends.de.stayfriendsapp.view.engagement.EngagementActivity;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.allcontacts.ContactsFragment;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.commoncontacts.CommonContactsFragment;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.dobcontacts.ContactDOBsFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

public class ContactSectionFragment extends BaseFragment implements SfView
{
	/**
	 * Pager positions of the two tabs; getItem switches on these values.
	 */
	public static final int             OPEN_ALL_CONTACT_TAB = 0;
	public static final int             OPEN_DOB_CONTACT_TAB = 1;
	private final static String         LOG_TAG = ContactSectionFragment.class.getSimpleName();
	/**
	 * Fixed tab count; the pager never asks for positions outside 0 and 1, so getItem's null
	 * result cannot be reached.
	 */
	private final static int            TABS_COUNT = 2;
	
	private EngagementActivity              mActivity;
	private ContactSectionBinding           mBinding;
	private ContactSectionViewModel         mViewModel;
	private EmptyErrorLoadingStateViewModel mEmptyStateViewModel;
	
	@Nullable
	@Override
	public ToolbarType toolbar()
	{
		// Another person's contacts get a back arrow; the own section shows only a title.
		if(mViewModel != null && mViewModel.getWorkMode() == ContactSectionViewModel.WorkMode.FOREIGN_CONTACTS)
			return ToolbarType.TITLE_AND_BACK;

		return ToolbarType.TITLE_ONLY;
	}
	
	@Override
	public String title()
	{
		// Always the plain contacts title; setupTitle replaces it for another person's contacts
		// once the profile has loaded.
		final Resources resources = SfApplication.getAppContext().getResources();
		final StringBuffer titleBuffer = new StringBuffer(resources.getString(R.string.navigation_eng_contacts));
		
		return titleBuffer.toString();
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		SFLog.d(LOG_TAG, "workmode on contact section is: %s", ContactSectionFragmentArgs.fromBundle(getArguments()).getWorkmode());
		// Kept for the page-change listener, which hides the keyboard from the activity's focused
		// view.
		mActivity = (EngagementActivity)getActivity();
	}
	
	@Override
	public void onInitializeViewModels()
	{
		mViewModel = new ContactSectionViewModel();
		// Defaults match the own contact list: empty-state text plus a button to contact
		// suggestions. setupEmptyState overrides these for foreign contacts.
		mEmptyStateViewModel =
				EmptyErrorLoadingStateViewModel.Builder
						.with(getContext())
						.setBackground(R.drawable.background_eng_new_empty_state_background)
						.setIcon(R.drawable.vec_ic_eng_empty_state_classlist)
						.setText(R.string.eng_contacts_my_emptystate_text)
						.setTextColor(getResources().getColor(R.color.black_transparent_i))
						.setHasActionButton(true)
						.setActionButtonText(R.string.eng_contacts_my_emptystate_button_contact_suggestions)
						.createEmptyStateViewModel();
		addViewModel(mViewModel);
		addViewModel(mEmptyStateViewModel);
	}
	
	@Override
	public View onInflateView(LayoutInflater inflater, ViewGroup container,
								 @Nullable Bundle savedInstanceState)
	{
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_eng_contact_section,
										   container, false);

		mBinding.setViewModel(mViewModel);
		mBinding.setEmptyStateViewModel(mEmptyStateViewModel);

		return mBinding.getRoot();
	}
	
	@Override
	public void onCreateView()
	{
		super.onCreateView();
		
		// The pager is set up first because it needs the binding from onInflateView and the
		// section and persid from the view model.
		setupViewPager();

		final ContactSectionFragmentArgs args = ContactSectionFragmentArgs.fromBundle(getArguments());

		// The fifth argument is true only when the persid argument, read as a Long, is greater
		// than 1.
		Utils.setSupportActionBar((AppCompatActivity) getActivity(), mBinding.toolbar, title(), true,
								  Long.valueOf(args.getPersid()) > 1, false);

		// Both subscriptions deliver on the main thread because the handlers change views and view
		// models, and both are released through the DESTROY_VIEW lifecycle.
		manageSubscription(
					mViewModel.getState()
							  .subscribeOn(Schedulers.io())
							  .observeOn(AndroidSchedulers.mainThread())
							  .subscribe
									(
										state -> {

												switch (state.getName())
													{
														// The title and the empty-state text both need the
														// loaded profile, such as the first name, so they
														// wait for this state.
														case PROFILE_LOADED:
														{
															setupTitle();
															setupEmptyState();
															break;
														}
														case SHOW_EMPTYSTATE:
														{
															mEmptyStateViewModel.setEmptyState();
															break;
														}
														case HIDE_ALLSTATES:
														{
															mEmptyStateViewModel.hide();
															break;
														}
													}
										}
									), UnsubscribeLifeCycle.DESTROY_VIEW);

		manageSubscription(
					mEmptyStateViewModel.getState()
							  .subscribeOn(Schedulers.io())
							  .observeOn(AndroidSchedulers.mainThread())
							  .subscribe
									(
										state -> {

											switch (state.getName())
											{
												case ACTION_BUTTON_CLICKED:
												{
													SFLog.d(LOG_TAG, "ACTION_BUTTON_CLICKED");

													// The same button either retries the profile request
													// after an error or opens contact suggestions; in
													// foreign mode, setupEmptyState hides it.
													if(mEmptyStateViewModel.isError())
													{
														mViewModel.fetchProfile();
													}
													else
													{
														openContactSectionsFragment();
													}
													break;
												}
												case ADD_AS_CONTACT_CLICKED:
												{
													SFLog.d(LOG_TAG, "ADD_AS_CONTACT_CLICKED");
													addAsContact(mViewModel.getProfileModel(), mEmptyStateViewModel);
													break;
												}
												case ADD_AS_CONTACT_CHANGE:
												{
													final boolean isVisible = (boolean)state.getData().get("isVisible");
													final URType urType = (URType) state.getData().get("URType");
													break;
												}
											}
										}
									), UnsubscribeLifeCycle.DESTROY_VIEW);


		// Applied after the subscriptions, so the toolbar shows back navigation for another
		// person's contacts even before the profile loads.
		if (mViewModel.getWorkMode() == ContactSectionViewModel.WorkMode.FOREIGN_CONTACTS)
			setToolbarType(ToolbarType.TITLE_AND_BACK);
	}
	
	@Override
	public void onDestroyView()
	{
		// Hides the keyboard while getView still returns this fragment's view, before the base
		// class tears the view down.
		SFTextUtils.showKeyboard(getView(), false);
		
		super.onDestroyView();
	}
	
	private void setupViewPager()
	{
		mBinding.viewpager.setAdapter(new ContactSectionPagerAdapter(getChildFragmentManager()));
		mBinding.viewpager.setOffscreenPageLimit(0);
		mBinding.viewpager.setCurrentItem(mViewModel.getCurrentSection());
		// Swiping between tabs is allowed for the own profile, or for another person only when
		// common contacts exist.
		mBinding.viewpager.setPagingEnabled(MyDataManager.getInstance().isOwnProfile(mViewModel.getPersId()) || mViewModel.hasCommonContacts());
		// Tab labels come from the adapter's getPageTitle.
		mBinding.tabs.setupWithViewPager(mBinding.viewpager);
		
		mBinding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{
			@Override
			public void onPageScrolled(int i, float v, int i1) {}
			
			@Override
			public void onPageSelected(int i) {}
			
			@Override
			public void onPageScrollStateChanged(int i)
			{
				// Any scroll state change closes the keyboard, so it does not stay open over the
				// next tab.
				SFTextUtils.showKeyboard(mActivity.getCurrentFocus(), false);
			}
		});
	}
	
	private class ContactSectionPagerAdapter extends FragmentStatePagerAdapter
	{
		/**
		 * Computed once in the constructor; getItem and getPageTitle both branch on it, so tabs
		 * and labels always agree.
		 */
		private boolean mIsOwnProfile;
		
		ContactSectionPagerAdapter(FragmentManager fm)
		{
			super(fm);
			mIsOwnProfile = MyDataManager.getInstance().isOwnProfile(mViewModel.getPersId());
		}
		
		@Override
		public void restoreState(Parcelable state, ClassLoader loader)
		{
			try
			{
				// Any exception while restoring saved pages is printed and discarded, so the pager
				// continues without the saved fragment states.
				super.restoreState(state, loader);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		
		@Override
		public Fragment getItem(int section)
		{
			Fragment fragment = null;
			
			switch(section)
			{
				case OPEN_ALL_CONTACT_TAB:
				{
					// For the own profile, this shows the user's own contact list; otherwise it
					// shows the other person's contacts by persid in foreign mode.
					if(mIsOwnProfile)
					{
						fragment = ContactsFragment.newInstance(false);
					}
					else
					{
						fragment = ContactsFragment.newInstance(
								ContactSectionViewModel.WorkMode.FOREIGN_CONTACTS, mViewModel.getPersId().longValue(), true);
					}
					break;
				}
				case OPEN_DOB_CONTACT_TAB:
				{
					// The second tab is birthdays for the own profile and common contacts for
					// anyone else.
					if(mIsOwnProfile)
					{
						fragment = ContactDOBsFragment.newInstance(false);
					}
					else
					{
						fragment = CommonContactsFragment.newInstance(
								ContactSectionViewModel.WorkMode.FOREIGN_CONTACTS, mViewModel.getPersId().longValue(), true);
					}
					break;
				}
			}
			
			return fragment;
		}
		
		@Override @NonNull
		public Object instantiateItem(@NonNull ViewGroup container, int position)
		{
			try
			{
				return super.instantiateItem(container, position);
			}
			catch (IllegalStateException e)
			{
				// On an IllegalStateException, the position, the container's child count and the
				// page count go to the crash log along with a recorded exception, and null is
				// returned in place of a page.
				FirebaseCrashlytics.getInstance().log
						(String.format(Locale.US, "instantiateItem [%d], childCount [%d], PageAdapter count [%d]",
									   position, container.getChildCount(), getCount()));
				FirebaseCrashlytics.getInstance().recordException(new SFException("ContactSectionPagerAdapter + instantiateItem"));
				return null;
			}
		}
		
		@Nullable
		@Override
		public CharSequence getPageTitle(int position)
		{
			// Position 0 is always all contacts; any other position is labelled by profile
			// ownership, matching getItem.
			if(position == 0)
			{
				return getContext().getString(R.string.eng_contacts_all_title);
			}
			else if(mIsOwnProfile)
			{
				return getContext().getString(R.string.eng_contacts_dob_sorted_title);
			}
			else
			{
				return getContext().getString(R.string.eng_contacts_common_contacts_title);
			}
		}
		
		@Override
		public int getCount()
		{
			return TABS_COUNT;
		}
	}

	private void setupEmptyState()
	{
		if(mViewModel != null && mViewModel.getWorkMode() == ContactSectionViewModel.WorkMode.FOREIGN_CONTACTS)
		{
			// Only in foreign mode, the empty state watches add-contact changes for this persid
			// and shows text and an add-as-contact button derived from the profile. It also drops
			// the suggestions button.
			mEmptyStateViewModel.listenForAddContactChanges(mViewModel.getPersId());
			mEmptyStateViewModel.setText(EmptyErrorLoadingStateViewModel.getTextForForeignContacts(mViewModel.getProfileModel()));
			mEmptyStateViewModel.setHasAddAsContactButton(EmptyErrorLoadingStateViewModel.shouldAddAsContactButtonBeVisible(mViewModel.getProfileModel()));
			mEmptyStateViewModel.setHasActionButton(false);
		}
	}

	private void setupTitle()
	{
		final Resources resources = SfApplication.getAppContext().getResources();
		StringBuffer titleBuffer = new StringBuffer(resources.getString(R.string.navigation_eng_contacts));

		if(mViewModel != null && mViewModel.getWorkMode() == ContactSectionViewModel.WorkMode.FOREIGN_CONTACTS)
		{
			titleBuffer   = new StringBuffer(resources.getString(R.string.eng_contacts_title));
			// The foreign title is the contacts title, a space and the person's first name, which
			// requires the profile to be loaded.
			titleBuffer.append(" " + mViewModel.getProfileModel().getFirstName());
		}
		setTitle(titleBuffer.toString());
	}

	private void openContactSectionsFragment()
	{
		final ContactSectionFragmentDirections.ActionContactsOnContactSuggestionClicked action =
				ContactSectionFragmentDirections.ActionContactsOnContactSuggestionClicked();
		// Navigates through the generated directions action for the contact-suggestion click.
		SfNavigation.navigate(getView(), action);
	}
}
