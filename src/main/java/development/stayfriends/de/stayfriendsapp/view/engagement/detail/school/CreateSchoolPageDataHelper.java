/*
 * Builds the ordered list of recycler item view models for a school detail page from a SchoolModel
 * and the viewer's affiliations with it. createSchoolRecyclerItems is the entry point: it adds a
 * main data item, then either a classmates section and school names (viewer affiliated) or school
 * names and newly registered alumni (not affiliated), then contact data when a location exists.
 * Every builder reads mResources, which createSchoolRecyclerItems assigns from the passed Context
 * before calling any builder. The two subjects are handed both to each section's show-more item
 * and to the section itself, so the toggle and the expand state share one stream.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.ObservableArrayList;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.AlumniModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolLocationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolNameModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.ViewerSchoolContextModel;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.AffiliationButtonItemViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolMainDataItemViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageAffiliationTimeItemViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageClassmatesImageItemViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageContactDataSectionViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageGraduationClassItemViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageIconTextItemViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageListItemViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageMapItemViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageNamesSectionViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageNewlyRegisteredClassmatesSectionViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPagePhotoItemViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageSchoolNameItemViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageSectionHeaderViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.ShowMoreItemViewModel;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Helperclass for generating Itemviewmodels for SchoolPage
 */

final class CreateSchoolPageDataHelper {

	private static final String LOG_TAG = CreateSchoolPageDataHelper.class.getSimpleName();
	/**
	 * Passed to both the ShowMoreItemViewModel and the names section view model; a BehaviorSubject
	 * replays its latest value to late subscribers, and because it is a field, repeated builds on
	 * the same instance reuse the same stream.
	 */
	private final Subject<Boolean> mOnMoreSchoolNamesClickedSubject = BehaviorSubject.create();
	/**
	 * Same sharing as the school names subject, but for the newly registered classmates section.
	 */
	private final Subject<Boolean> mOnMoreClassmatesClickedSubject   = BehaviorSubject.create();

	private final ObservableArrayList<IBindableItemViewModel> mRecyclerItems;
	/**
	 * Null until createSchoolRecyclerItems runs; every private builder dereferences it.
	 */
	private       Resources                                   mResources;

	private CreateSchoolPageDataHelper(ObservableArrayList<IBindableItemViewModel> recyclerItems) {
		mRecyclerItems = recyclerItems;
	}

	/**
	 * Creates a fresh instance on every call, so subjects and resources are not shared between
	 * callers.
	 */
	public static CreateSchoolPageDataHelper getInstance(ObservableArrayList<IBindableItemViewModel> itemList) {
		return new CreateSchoolPageDataHelper(itemList);
	}

	/**
	 * Returns a new list rather than filling the stored one. A selectedAffiliationId of zero or
	 * less falls back to the first affiliation; demoModus is passed inverted to the main item.
	 */
	List<IBindableItemViewModel> createSchoolRecyclerItems(final SchoolModel schoolModel, final int selectedAffiliationId, final int selectedYear, final boolean demoModus, final Context context) {
		List<IBindableItemViewModel> recyclerItems = new ArrayList<>();

		boolean isMySchool = isMyOwnSchool(schoolModel.getViewerContext());
		SchoolLocationModel location = schoolModel.getLocation();
		List<AffiliationModel> affiliationModelList = getAffiliations(schoolModel.getViewerContext());
		List<ProfileModel> allClassmates = getAllClassmates(affiliationModelList);
		// Must stay before the first builder call below, since createMySchoolTimeItem and the
		// others read mResources.
		mResources = context.getResources();

		SchoolMainDataItemViewModel mainDataItemViewModel = new SchoolMainDataItemViewModel();

		recyclerItems.add(mainDataItemViewModel);

		String subTitle = "";

		if (location != null) {
			subTitle = location.getCity();
		}

		final SchoolPageAffiliationTimeItemViewModel itemAffiliationTimeItemViewModel;
		final AffiliationButtonItemViewModel affiliationButtonItemViewModel;
		// Both conditions are needed because getSelectedAffiliationById calls get(0); an
		// affiliated viewer with no affiliation entries gets the add button instead, yet still
		// takes the isMySchool branch further down.
		if (isMySchool && ListUtils.isNotEmpty(affiliationModelList)) {
			AffiliationModel selectedAffiliation = getSelectedAffiliationById(affiliationModelList, selectedAffiliationId);
			// The cast holds only because the flag true makes createMySchoolTimeItem return the
			// time item; the false call below likewise returns the button.
			itemAffiliationTimeItemViewModel = (SchoolPageAffiliationTimeItemViewModel) createMySchoolTimeItem(schoolModel, true, affiliationModelList, selectedAffiliation, selectedYear);
			affiliationButtonItemViewModel = null;
		} else {
			itemAffiliationTimeItemViewModel = null;
			affiliationButtonItemViewModel = (AffiliationButtonItemViewModel) createMySchoolTimeItem(schoolModel, false, null, null, selectedYear);
		}

		// The title follows the selected year, so a school renamed over time shows the name valid
		// in that year.
		String displayName = getSchoolNameConcerningAffiliation(schoolModel, selectedYear);

		mainDataItemViewModel.init(displayName,
				subTitle,
				schoolModel.getTypeName(),
				!demoModus,
				itemAffiliationTimeItemViewModel,
				affiliationButtonItemViewModel,
				(SchoolPagePhotoItemViewModel) createSchoolPhotosItem(schoolModel, isMySchool),
				(SchoolPageGraduationClassItemViewModel) createGraduationClassesItem(schoolModel));

		if (isMySchool) {

			//Remove yourself from classmatelist
			if (ListUtils.isNotEmpty(allClassmates)) {
				// allClassmates is a new list built by getAllClassmates, so removing entries here
				// leaves the affiliations' own classmate lists untouched; every entry whose persid
				// equals the viewer's is dropped, including duplicates from several affiliations.
				Iterator<ProfileModel> personIterator = allClassmates.iterator();
				while (personIterator.hasNext()) {
					ProfileModel myClassmate = personIterator.next();
					// requireNonNull throws if the own profile is not loaded, and it is re-read
					// for each classmate.
					if (myClassmate.getPersid().equals(Objects.requireNonNull(MyDataManager.getInstance().getMyProfile()).getPersid())) {
						personIterator.remove();
					}
				}
			}

			// Checked again because removing the viewer can leave the list empty.
			if (ListUtils.isNotEmpty(allClassmates)) {
				recyclerItems.add(createClassmatesSection(schoolModel.getId(), allClassmates, selectedYear));
			}
			// Affiliated viewers see one school name before expanding; others see three.
			recyclerItems.add(createSchoolNamesSection(schoolModel.getAllSchoolNames(), 1));
		} else {
			recyclerItems.add(createSchoolNamesSection(schoolModel.getAllSchoolNames(), 3));

			if (ListUtils.isNotEmpty(schoolModel.getNewAlumnis())) {
				recyclerItems.add(createNewlyRegisteredClassmatesSection(schoolModel.getNewAlumnis(), 3));
			}
		}

		// createSchoolContactDataSection reads getLocation() without a null check, so this guard
		// must stay.
		if (location != null) {
			recyclerItems.add(createSchoolContactDataSection(schoolModel, context));
		}

		return recyclerItems;
	}

	/**
	 * With isAffiliated true, affiliationModelList and selectedAffiliation must be non-null; the
	 * false branch ignores both and only needs schoolModel and mResources.
	 */
	private IBindableItemViewModel createMySchoolTimeItem(SchoolModel schoolModel, boolean isAffiliated, List<AffiliationModel> affiliationModelList, AffiliationModel selectedAffiliation, int selectedYear) {
		if (isAffiliated) {
			SchoolPageAffiliationTimeItemViewModel viewModel = new SchoolPageAffiliationTimeItemViewModel();
			viewModel.init(true, createMySchoolTimeItemText(affiliationModelList, selectedAffiliation), R.drawable.vec_ic_eng_more_vert_school, schoolModel, selectedAffiliation.getId(), selectedYear);
			return viewModel;
		} else {
			AffiliationButtonItemViewModel viewModel = new AffiliationButtonItemViewModel();
			viewModel.init(mResources.getString(R.string.eng_schoolpage_my_school_time_add), schoolModel);
			return viewModel;
		}
	}

	private IBindableItemViewModel createSchoolPhotosItem(SchoolModel schoolModel, boolean isAffiliatedHere) {
		// Returns null when there are no class photos and no graduation-year photos; the main item
		// then receives null for its photo slot.
		if (schoolModel.getClassphotosCount() > 0 || schoolModel.getGradYearClassphotos() != null) {
			SchoolPagePhotoItemViewModel viewModel = new SchoolPagePhotoItemViewModel();
			viewModel.init(schoolModel, isAffiliatedHere, mResources);
			return viewModel;
		}
		return null;
	}

	private IBindableItemViewModel createGraduationClassesItem(SchoolModel schoolModel) {
		// Null when the school has no graduation classes.
		if (schoolModel.getGraduationClassCount() > 0) {
			SchoolPageGraduationClassItemViewModel viewModel = new SchoolPageGraduationClassItemViewModel();
			viewModel.init(R.drawable.vec_ic_eng_people, schoolModel, mResources);
			return viewModel;
		}
		return null;
	}

	private IBindableItemViewModel createClassmatesSection(final int schoolId, final List<ProfileModel> classmates, final int selectedGraduationYear) {
		SchoolPageClassmatesImageItemViewModel viewModel = new SchoolPageClassmatesImageItemViewModel();
		viewModel.init(schoolId, classmates, selectedGraduationYear, mResources.getString(R.string.eng_schoolpage_sectionheader_classmates));
		return viewModel;
	}

	/**
	 * Widens the selected affiliation's range over all affiliations: earliest start, latest end,
	 * latest graduation year. Example: 2000–2005 grad 2005 plus 1998–2004 grad 2006 gives 1998,
	 * 2005, 2006; since end differs from grad, the three-value format is used.
	 */
	private String createMySchoolTimeItemText(List<AffiliationModel> affiliationModels, AffiliationModel selectedAffiliation) {

		int startYear = selectedAffiliation.getStartYear();
		// Despite its name, fromYear holds the end year.
		int fromYear = selectedAffiliation.getEndYear();
		int gradYear = selectedAffiliation.getGradYear();

		//FindAltest YearRange
		if (affiliationModels.size() > 1) {
			for (AffiliationModel affiliation : affiliationModels) {
				if (affiliation.getStartYear() < startYear) {
					startYear = affiliation.getStartYear();
				}
				if (affiliation.getEndYear() > fromYear) {
					fromYear = affiliation.getEndYear();
				}
				if (affiliation.getGradYear() > gradYear) {
					gradYear = affiliation.getGradYear();
				}
			}
		}
		// When the end year equals the graduation year, only start and end are formatted.
		if (fromYear == gradYear) {
			String text = mResources.getString(R.string.eng_schoolpage_affiliationbutton_affiliated_simple);
			return String.format(text, startYear, fromYear);
		} else {
			String text = mResources.getString(R.string.eng_schoolpage_affiliationbutton_affiliated);
			return String.format(text, startYear, fromYear, gradYear);
		}
	}

	private IBindableItemViewModel createSchoolNamesSection(final List<SchoolNameModel> schoolNames, final int numberOfItemsVisibleAfterCollapse) {

		// Caps the collapsed count at the list size: one visible with five names gives 1, three
		// visible with two names gives 2.
		final int itemsToShow = Math.min(numberOfItemsVisibleAfterCollapse, schoolNames.size());

		String showMoreText = mResources.getString(R.string.eng_schoolpage_school_names_show_more_text);
		String showLessText = mResources.getString(R.string.eng_schoolpage_school_names_show_less_text);

		ShowMoreItemViewModel showMoreItemViewModel = new ShowMoreItemViewModel();
		showMoreItemViewModel.init(showMoreText, showLessText, mOnMoreSchoolNamesClickedSubject);

		SchoolPageNamesSectionViewModel schoolPageNamesSectionViewModel = new SchoolPageNamesSectionViewModel();

		schoolPageNamesSectionViewModel.init((SchoolPageSectionHeaderViewModel) getSectionHeader(R.string.eng_schoolpage_sectionheader_school_names),
				showMoreItemViewModel,
				getSchoolNamesSection(schoolNames),
				itemsToShow,
				mOnMoreSchoolNamesClickedSubject);

		return schoolPageNamesSectionViewModel;
	}

	private List<IBindableItemViewModel> getSchoolNamesSection(List<SchoolNameModel> affiliationModelList) {

		List<IBindableItemViewModel> viewModels = new ArrayList<>();

		//Sort school names: current name (till == 0) first, then by till descending
		Collections.sort(affiliationModelList, (affiliationOne, affiliationTwo) -> {
			if (affiliationOne.getTill() == affiliationTwo.getTill()) {
				return 0;
			} else if (affiliationOne.getTill() == 0) {
				return -1;
			} else if (affiliationTwo.getTill() == 0) {
				return 1;
			} else if (affiliationOne.getTill() > affiliationTwo.getTill()) {
				return -1;
			} else {
				return 1;
			}
		});

		for (SchoolNameModel affiliation : affiliationModelList) {
			SchoolPageSchoolNameItemViewModel schoolPageSchoolNameItemViewModel = new SchoolPageSchoolNameItemViewModel();
			schoolPageSchoolNameItemViewModel.init(affiliation.getName(), affiliation.getFullName(), affiliation.getTypeName(), affiliation.getTill(), affiliation.getFrom(), mResources);
			viewModels.add(schoolPageSchoolNameItemViewModel);
		}
		return viewModels;
	}

	private IBindableItemViewModel createSchoolContactDataSection(SchoolModel schoolModel, Context context) {

		// Joins street, zip and city, skipping empty parts: an empty street with zip "12345" and
		// city "Bonn" gives "12345 Bonn". If all three are empty the result is "" and
		// getSchoolAdressItem returns null.
		String concatenatedSchoolAdress =
				(TextUtils.isEmpty(schoolModel.getLocation().getStreet()) ? "" : schoolModel.getLocation().getStreet() + ", ") +
						(TextUtils.isEmpty(schoolModel.getLocation().getZip()) ? "" : schoolModel.getLocation().getZip() + " ") +
						(TextUtils.isEmpty(schoolModel.getLocation().getCity()) ? "" : schoolModel.getLocation().getCity());

		SchoolPageContactDataSectionViewModel schoolPageContactDataSectionViewModel = new SchoolPageContactDataSectionViewModel();
		// Each contact getter returns null when its value is empty, so the section receives null
		// for any missing row.
		schoolPageContactDataSectionViewModel.init(
				(SchoolPageSectionHeaderViewModel) getSectionHeader(R.string.eng_schoolpage_sectionheader_contactdata),
				(SchoolPageIconTextItemViewModel) getSchoolAdressItem(concatenatedSchoolAdress),
				(SchoolPageIconTextItemViewModel) getSchoolPhoneItem(schoolModel),
				(SchoolPageIconTextItemViewModel) getSchoolHomepageItem(schoolModel),
				(SchoolPageIconTextItemViewModel) getSchoolMailItem(schoolModel),
				(SchoolPageMapItemViewModel) getMapItem(schoolModel, context));

		return schoolPageContactDataSectionViewModel;
	}

	private IBindableItemViewModel getSectionHeader(final int headerResId) {
		SchoolPageSectionHeaderViewModel viewModel = new SchoolPageSectionHeaderViewModel();
		viewModel.init(mResources.getString(headerResId));
		return viewModel;
	}

	private IBindableItemViewModel getSchoolAdressItem(final String address) {
		// An empty address yields no row instead of a row with blank text.
		if (TextUtils.isEmpty(address)) {
			return null;
		}
		SchoolPageIconTextItemViewModel schoolPageIconTextItemViewModel = new SchoolPageIconTextItemViewModel();
		schoolPageIconTextItemViewModel.init(true, R.drawable.vec_ic_eng_location, address, 0, false,
				SchoolPageIconTextItemViewModel.ClickAction.ADDRESS);
		return schoolPageIconTextItemViewModel;
	}

	private IBindableItemViewModel getSchoolPhoneItem(SchoolModel schoolModel) {
		// Phone, homepage and mail rows follow the same rule: null when the value is empty,
		// otherwise an icon row whose ClickAction selects how a tap is handled.
		if (TextUtils.isEmpty(schoolModel.getPhone())) {
			return null;
		}
		SchoolPageIconTextItemViewModel schoolPageIconTextItemViewModel = new SchoolPageIconTextItemViewModel();
		schoolPageIconTextItemViewModel.init(true, R.drawable.vec_ic_eng_phone, schoolModel.getPhone(), 0, false,
				SchoolPageIconTextItemViewModel.ClickAction.TELEPHONE);
		return schoolPageIconTextItemViewModel;
	}

	private IBindableItemViewModel getSchoolHomepageItem(SchoolModel schoolModel) {
		if (TextUtils.isEmpty(schoolModel.getHomepage())) {
			return null;
		}
		SchoolPageIconTextItemViewModel schoolPageIconTextItemViewModel = new SchoolPageIconTextItemViewModel();
		schoolPageIconTextItemViewModel.init(true, R.drawable.vec_ic_eng_public, schoolModel.getHomepage(), 0, false,
				SchoolPageIconTextItemViewModel.ClickAction.WEBSITE);
		return schoolPageIconTextItemViewModel;
	}

	private IBindableItemViewModel getSchoolMailItem(SchoolModel schoolModel) {
		if (TextUtils.isEmpty(schoolModel.getEmail())) {
			return null;
		}
		SchoolPageIconTextItemViewModel schoolPageIconTextItemViewModel = new SchoolPageIconTextItemViewModel();
		schoolPageIconTextItemViewModel.init(true, R.drawable.vec_ic_eng_email, schoolModel.getEmail(), 0, false,
				SchoolPageIconTextItemViewModel.ClickAction.EMAIL);
		return schoolPageIconTextItemViewModel;
	}

	private IBindableItemViewModel getMapItem(SchoolModel schoolModel, Context context) {
		// Needs a LatLng for the map; a location without coordinates gives no map item.
		if (schoolModel.getLocation() == null || schoolModel.getLocation().getLatLng() == null) {
			return null;
		}
		SchoolPageMapItemViewModel schoolPageMapItemViewModel = new SchoolPageMapItemViewModel();
		schoolPageMapItemViewModel.init(schoolModel.getName(), schoolModel.getLocation().getLatLng(), context);
		return schoolPageMapItemViewModel;
	}

	private IBindableItemViewModel createNewlyRegisteredClassmatesSection(final List<AlumniModel> newAlumnis, final int numberOfItemsVisibleAfterCollapse) {
		// Same cap as the school names section: five alumni with three visible show 3.
		int itemsToShow = Math.min(numberOfItemsVisibleAfterCollapse, newAlumnis.size());
		// Counts the alumni hidden while collapsed: five alumni with three visible gives 2, which
		// selects the plural form and fills the show-more text. It is not clamped, so lists of
		// three or fewer give zero or a negative number.
		int countRemaining = newAlumnis.size() - numberOfItemsVisibleAfterCollapse;

		String showMoreText = mResources.getQuantityString(R.plurals.eng_schoolpage_newly_registered_classmates_show_more_text, countRemaining, countRemaining);
		String showLessText = mResources.getString(R.string.eng_schoolpage_newly_registered_classmates_show_less_text);

		ShowMoreItemViewModel showMoreItemViewModel = new ShowMoreItemViewModel();
		showMoreItemViewModel.init(showMoreText, showLessText, mOnMoreClassmatesClickedSubject);

		SchoolPageNewlyRegisteredClassmatesSectionViewModel sectionViewModel = new SchoolPageNewlyRegisteredClassmatesSectionViewModel();
		sectionViewModel.init((SchoolPageSectionHeaderViewModel) getSectionHeader(R.string.eng_schoolpage_listheader_new_affiliations),
				showMoreItemViewModel,
				getNewlyRegisteredClassmatesListSection(newAlumnis),
				itemsToShow,
				mOnMoreClassmatesClickedSubject);

		return sectionViewModel;
	}

	private List<IBindableItemViewModel> getNewlyRegisteredClassmatesListSection(List<AlumniModel> newAlumnis) {
		// Keeps the input order and creates one list item per alumni entry.
		List<IBindableItemViewModel> itemViewModels = new ArrayList<>(newAlumnis.size());
		for (AlumniModel newAlumni : newAlumnis) {
			SchoolPageListItemViewModel schoolPageListItemViewModel = new SchoolPageListItemViewModel();
			schoolPageListItemViewModel.init(newAlumni, mResources);
			itemViewModels.add(schoolPageListItemViewModel);
		}
		return itemViewModels;
	}

	/**
	 * A missing viewer context counts as not affiliated.
	 */
	private static boolean isMyOwnSchool(final ViewerSchoolContextModel viewerSchoolContextModel) {
		return viewerSchoolContextModel != null && viewerSchoolContextModel.isAffiliated();
	}

	private List<AffiliationModel> getAffiliations(final ViewerSchoolContextModel viewerSchoolContextModel) {
		if (viewerSchoolContextModel != null) {
			return viewerSchoolContextModel.getAffiliations();
		}
		// Returns null rather than an empty list; the callers test it with ListUtils.isNotEmpty.
		return null;
	}

	/**
	 * Merges all affiliations' classmates into one new list, so a person in several affiliations
	 * appears more than once; returns null when there are no affiliations.
	 */
	private List<ProfileModel> getAllClassmates(final List<AffiliationModel> affiliationModels) {
		if (ListUtils.isNotEmpty(affiliationModels)) {
			List<ProfileModel> classmatesList = new ArrayList<>();
			for (AffiliationModel affiliation : affiliationModels) {
				if (ListUtils.isNotEmpty(affiliation.getClassmates())) {
					classmatesList.addAll(affiliation.getClassmates());
				}
			}
			return classmatesList;
		}
		return null;
	}

	/**
	 * Precondition: the list is non-empty, since the fallback calls get(0). An id of zero or less,
	 * or one not found, selects the first affiliation.
	 */
	private AffiliationModel getSelectedAffiliationById(List<AffiliationModel> affiliationModels, int selectedAffiliationId) {

		if (selectedAffiliationId > 0) {
			for (AffiliationModel affiliation : affiliationModels) {
				if (affiliation.getId() == selectedAffiliationId) {
					return affiliation;
				}
			}
		}
		return affiliationModels.get(0);
	}

	/**
	 * Starts from the school's main name and scans the names in the list's current order. A name
	 * whose from..till range contains the year returns at once; an open-ended name (till 0) that
	 * began by the year becomes the result, and a later one overwrites it. Example for 2010: A
	 * 1990–2005 fails, B from 2006 till 0 matches, so B is returned unless a later range contains
	 * 2010.
	 */
	public String getSchoolNameConcerningAffiliation(final SchoolModel schoolModel, final int year) {
		String result      = schoolModel.getName();

		for (int i = 0; i < schoolModel.getAllSchoolNames().size(); i++)
		{
			// from must be non-zero, so an open-ended name with no start year never replaces the
			// default.
			if (schoolModel.getAllSchoolNames().get(i).getFrom() != 0 &&
					schoolModel.getAllSchoolNames().get(i).getFrom() <= year &&
					schoolModel.getAllSchoolNames().get(i).getTill() == 0) {
				result = schoolModel.getAllSchoolNames().get(i).getName();
			}
			else if (schoolModel.getAllSchoolNames().get(i).getFrom() <= year && year <= schoolModel.getAllSchoolNames().get(i).getTill()) {
				return schoolModel.getAllSchoolNames().get(i).getName();
			}
		}
		return result;
	}
}
