/*
 * Builds the recycler items for the data part of a profile screen and reacts to clicks inside
 * those items. A profile arrives through setProfile, which sorts its schools.
 * getProfileDataSections then assembles, through ProfileDataListHelper, the schools section, a
 * gold teaser or a divider, the about-me section and a closing divider. Clicks in the items arrive
 * as subscribed events whose keys end with this instance's identifier, and each handler answers by
 * setting a State for the observer. Only the pers id is written to and read back from a Bundle.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseViewModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.event.Event1;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.BlurField;
import development.stayfriends.de.stayfriendsapp.model.engagement.PrivacyType;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.SFDateUtils;
import development.stayfriends.de.stayfriendsapp.util.TextBlurUtil;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.dobitem.ProfileSimpleDoBItemViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.goldteaser.ProfileGoldTeaserItemViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.schoolitem.ProfileSchoolItemViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.showmore.ShowMoreItemViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class ProfileContentViewModel
    extends BaseViewModel<ProfileContentViewModel.State>
{
    //region Variables
    private static final String LOG_TAG = ProfileContentViewModel.class.getSimpleName();

    private ProfileModel mLoggedInProfile;
    /**
     * Starts as an empty placeholder with pers id -2 and is replaced only by setProfile, with a
     * profile whose pers id is positive.
     */
    private ProfileModel mProfile;
    /**
     * While false, the schools section shows at most two schools; the show-more footer's click
     * flips it.
     */
    private boolean mSchoolsExpanded;
    private boolean mMiscellaneousExpanded;

    // Attribute zum Speicher einer eindeutigen Instanz-ID.
    private int mProfileViewModelIdentifier;

    /**
     * PersId des angezeigten Profils. Solange keine gesetzt wurde, ist der Wert -2.
     */
    private long mPersId = -2;
    //endregion


    //region Constants
    public static final int PROPERTY_NICKNAME = 2;
    /**
     * Row ids of the about-me entries, following the birthday row's fixed id 1;
     * getSimpleAboutSection offsets each by ID_ABOUTME_SECTION.
     */
    public static final int PROPERTY_FAMILY_STATUS = 3;
    public static final int PROPERTY_CITY = 4;
    public static final int PROPERTY_JOB = 5;
    public static final int PROPERTY_HOBBY = 6;
    public static final int PROPERTY_MISCELLANEOUS = 7;

    public static final String KEY_TAB_DATA_MODEL = "tabDataModel";
    public static final String KEY_PROFILE_MODEL = "KEY_PROFILE_MODEL";
    public static final String KEY_PHOTO_MODEL = "PHOTO_MODEL";

    /**
     * Model IDs for recycler items; section rows add their own id to a section base, e.g. the city
     * row is 4 + 10000 = 10004 and a school with id 17 is 17 + 4 = 21.
     */
    public static final long ID_PROFILE_HEADER = 1;
    public static final long ID_TABBAR = 2;
    public static final long ID_HEADER_DIVIDER = 3;
    public static final long ID_SCHOOLS_SECTION = 4;
    public static final long ID_GOLDTEASER_SECTION = 1000;
    public static final long ID_ABOUTME_SECTION = 10000;
    //endregion



    //region ViewModel LifeCycle
    ProfileContentViewModel()
    {
        // Placeholder so getProfile and the list building have a profile object before setProfile
        // runs.
        this.mProfile = new ProfileModel();
        this.mProfile.setPersid(mPersId);
        this.mLoggedInProfile = MyDataManager.getInstance().getMyProfile();
        this.mSchoolsExpanded = false;
        this.mMiscellaneousExpanded = false;
    }


    public void onCreate()
    {
        super.onCreate();

        // Each key is the event name plus mProfileViewModelIdentifier, read once here, which keeps
        // events of separate instances apart; setProfileViewModelIdentifier must therefore run
        // before onCreate. Every subscription ends at DESTROY.
        super.manageSubscription(
            super.subscribe(
                ShowMoreItemViewModel.Event.ON_EXPAND_CLICKED.name() + mProfileViewModelIdentifier,
                new Event1<>(this::onExpandSchoolsClicked),
                throwable -> SFLog.e(LOG_TAG, "onCreate()::error on handle 'ON_EXPAND_CLICKED' event", throwable)
            ),
            UnsubscribeLifeCycle.DESTROY
        );

        super.manageSubscription(
            super.subscribe(
                ProfileSimpleDoBItemViewModel.Event.ON_CONGRATULATION_CLICKED.name() + mProfileViewModelIdentifier,
                new Event1<>(this::onCongratulationButton),
                throwable -> SFLog.e(LOG_TAG, "restoreFromBundle():: error on handle 'ON_CONGRATULATION_CLICKED' event", throwable)
            ),
            UnsubscribeLifeCycle.DESTROY
        );

        super.manageSubscription(
            super.subscribe(
                ProfileGoldTeaserItemViewModel.Event.ON_GOLD_TEASER_CLICKED.name() + mProfileViewModelIdentifier,
                new Event1<>(this::onGoldTeaserLearnMoreButton),
                throwable -> SFLog.e(LOG_TAG, "restoreFromBundle():: error on handle 'ON_GOLD_TEASER_CLICKED' event", throwable)
            ),
            UnsubscribeLifeCycle.DESTROY
        );

        super.manageSubscription(
            super.subscribe(
                ProfileSchoolItemViewModel.Event.ON_SCHOOL_CLICKED.name() + mProfileViewModelIdentifier,
                new Event1<>(this::onSchoolClicked),
                throwable -> SFLog.e(LOG_TAG, "restoreFromBundle():: error on handle 'ON_SCHOOL_CLICKED' event", throwable)
            ),
            UnsubscribeLifeCycle.DESTROY
        );
    }

    public void onCreateView()
    {
        super.onCreateView();
    }


    /**
     * Stelle den Zustand des ViewModels von einem gespeicherten Bundle wieder her.
     *
     * @param bundle
     *     Das Bundle, welches die ViewModel Zustands-Informationen enthält.
     */
    public void restoreFromBundle(final Bundle bundle)
    {
        // A null or empty bundle leaves the current pers id; a missing key falls back to -2, and a
        // non-numeric value makes Long.parseLong throw NumberFormatException.
        if (bundle != null && !bundle.isEmpty()) {
            // pers id
            String persId = bundle.getString("persid", "-2");
            this.setPersId(Long.parseLong(persId));
        }
    }

    /**
     * Speicherd den zustand in ein Bundle und übergib es an die View.
     *
     * @return liefert ein Bundle zurück, in welchem der Zustand gespeichert wurde.
     */
    public Bundle getBundle()
    {
        Bundle bundleToSave = new Bundle();
        // Stored as a string, matching the getString read in restoreFromBundle.
        bundleToSave.putString("persid", String.valueOf(this.mPersId));
        return bundleToSave;
    }
    //endregion


    //region Events
    private void onExpandSchoolsClicked(final Boolean isExpanded)
    {
        SFLog.d(LOG_TAG, "onExpandSchools():: previousExpanded= " + isExpanded);
        // The footer reports the state it showed, so the new state is its inverse; e.g. a click on
        // a collapsed list (false) expands it.
        setSchoolsExpanded(!isExpanded);
    }

    private void onCongratulationButton(final String value)
    {
        super.setState(State.CONGRATULATIONS_CLICKED);
    }

    private void onGoldTeaserLearnMoreButton(final String value)
    {
        super.setState(State.GOLD_TEASER_CLICKED);
    }

    private void onSchoolClicked(final AffiliationModel value)
    {
        // Sends the shown profile's pers id and the clicked affiliation as keyed extras along with
        // the state.
        super.setState(State.SCHOOL_CLICKED, "persid", mPersId, "affiliationData", value);
    }
    //endregion


    //region Helper
    private static List<AffiliationModel> sortAffiliations(final List<AffiliationModel> affiliations)
    {
        // Sorts in place, ascending by start year and then by end year; e.g. 2001–2008, 1999–2003,
        // 2001–2005 become 1999–2003, 2001–2005, 2001–2008. Null or empty lists come back
        // unchanged.
        if (affiliations != null && !affiliations.isEmpty()) {
            Collections.sort(affiliations, (AffiliationModel model1, AffiliationModel model2) -> {
                int result;

                if (model1.getStartYear() == model2.getStartYear()) {
                    result = model1.getEndYear() - model2.getEndYear();
                } else {
                    result = model1.getStartYear() - model2.getStartYear();
                }

                return result;
            });
        }

        return affiliations;
    }

    private void addSimpleAboutModel(List<SimpleAboutModel> aboutModelList, SimpleAboutModel simpleAboutModel) {
        // Drops null items, such as getDOB's result when no birthday row applies, and items that
        // isItemAllowed rejects.
        if(simpleAboutModel!=null && isItemAllowed(simpleAboutModel)) {
            aboutModelList.add(simpleAboutModel);
        }
    }

    private boolean isItemAllowed(final SimpleAboutModel simpleAboutModel) {
        // Another member's entry needs a non-empty text; on the viewer's own profile every entry
        // is kept, so empty fields stay visible there.
        return (simpleAboutModel.getInfoText() != null && !TextUtils.isEmpty(simpleAboutModel.getInfoText().getValue()))
               || MyDataManager.getInstance().isOwnProfile(mProfile);
    }
    //endregion



    //region Getters and Setters
    public List<RecyclerItemModel> getProfileDataSections()
    {
        // Section order is fixed: schools, then the gold teaser or a divider under the same ID
        // 1000, then the about-me header and rows, then a divider with ID 10050, clear of the
        // header 10000 and the rows 10001 to 10007.
        List<RecyclerItemModel> recyclerItemModels = new ArrayList<>(25);
        List<RecyclerItemModel> sectionData = ProfileDataListHelper.createSchoolsSection(getAffiliations(), this.mSchoolsExpanded,
                                                                                         MyDataManager.getInstance().isOwnProfile(
                                                                                             mProfile));

        // createSchoolsSection returns null when the profile has no schools, and the section is
        // then left out.
        if (sectionData != null) {
            recyclerItemModels.addAll(sectionData);
        }

        List<SimpleAboutModel> aboutModelList = getSimpleAboutModel();
        ProfileModel loggedInProfileModel = MyDataManager.getInstance().getMyProfile();

        // The teaser appears only when the logged-in profile is known and not gold, the shown
        // profile is someone else's, and it has about-me rows beyond the birthday; in every other
        // case a plain divider takes its place.
        if (loggedInProfileModel!=null&&
                !loggedInProfileModel.isGold()
                && !MyDataManager.getInstance().isOwnProfile(mProfile)
                && hasMoreThanDOBAboutItems(aboutModelList)) {
            recyclerItemModels.add(ProfileDataListHelper.createGoldTeaserSection(mProfile.getFirstName(), getContext()));
        } else {
            recyclerItemModels.add(ProfileDataListHelper.createDividerSection(ID_GOLDTEASER_SECTION, getContext()));
        }

        recyclerItemModels.addAll(ProfileDataListHelper.createSimpleAboutSection(aboutModelList));

        recyclerItemModels.add(ProfileDataListHelper.createDividerSection(ID_ABOUTME_SECTION+50, getContext()));

        return recyclerItemModels;
    }

    private List<SimpleAboutModel> getSimpleAboutModel()
    {
        List<SimpleAboutModel> aboutModelList = new ArrayList<>(25);

        // The birthday row, when present, comes first, followed by the about-me rows in the order
        // getAboutMe adds them.
        addSimpleAboutModel(aboutModelList, getDOB());

        aboutModelList.addAll(getAboutMe());

        return aboutModelList;
    }

    private SimpleAboutModel getDOB()
    {
        // No birthday row without a birth date; the display text is the localized date followed by
        // the getAge value in parentheses, and the row always gets id 1.
        if (!TextUtils.isEmpty(mProfile.getBirthDate())) {
            // Hole aktuelles Datum und speicher es in einem Date Objekt.
            Date currentDate = new Date();
            // Hole Geburtsdatum
            String dateOfBirth = SFDateUtils.getLocalizedDateStringFromRest(mProfile.getBirthDate()) + " " +
                "(" + SFDateUtils.getAge(mProfile.getBirthDate()) + ")";
            // Umwandlung von dateOfBirth in einen Kalender
            Calendar dateBirthdayCalendar = convertToLocalizedCalendar(dateOfBirth, currentDate);
            // Berechnen des aktuellen Tages Unterschiedes zwischen dem aktuellen Datum und dem Geburtstag.
            long dayDifference = getBirthDateDiffFromToday(dateBirthdayCalendar, currentDate);

            // Long.MIN_VALUE is getBirthDateDiffFromToday's marker for a missing calendar; without
            // a logged-in profile the row is skipped too, since the own-birthday check needs its
            // pers id.
            if (dayDifference != Long.MIN_VALUE && MyDataManager.getInstance().getMyProfile() != null) {
                // Prüfe ob eigener Geburtstag.
                boolean myBirthday = MyDataManager.getInstance().getMyProfile().getPersid().equals(mProfile.getPersid());
                // Holen die Geburtstagebeschreibung
                String birthdayString = getBirthdayString(myBirthday, dateBirthdayCalendar, dayDifference, dateOfBirth);
                // Erstelle das ggf. verschwommene Geburtstagsfeld.
                BlurField blurredBirthday = TextBlurUtil.createBlurField(this.mProfile, birthdayString, "birthDate");
                // Geb des Item zurück.
                return new SimpleAboutModel(1,
                                            SimpleAboutModel.Type.DOB_ABOUT,
                                            getResStr(R.string.eng_profile_about_birthday),
                                            blurredBirthday,
                                            PrivacyType.StayFriendsMembers,
                                            false,
                                            isCongratulateBtnVisible(mProfile, dayDifference));
            }
        }

        return null;
    }

    private List<SimpleAboutModel> getAboutMe() {
        ArrayList<SimpleAboutModel> aboutModelList = new ArrayList<>(20);
        BlurField nicknameValue = null;
        BlurField cityValue = null;
        BlurField jobValue = null;
        BlurField hobbyValue = null;
        BlurField miscellaneousValue = null;
        // Family status defaults to a not-set text, so that row has a value even without about-me
        // data; the other values then stay null and are kept only on the own profile.
        BlurField familyStatusValue = new BlurField(getResStr(R.string.eng_profile_about_family_status_not_set), false);
        PrivacyType nicknamePrivacyType = PrivacyType.StayFriendsMembers;
        PrivacyType cityPrivacyType = PrivacyType.StayFriendsMembers;
        PrivacyType jobPrivacyType = PrivacyType.StayFriendsMembers;
        PrivacyType hobbyPrivacyType = PrivacyType.StayFriendsMembers;
        PrivacyType miscellaneousPrivacyType = PrivacyType.StayFriendsMembers;
        PrivacyType familyStatusPrivacyType = PrivacyType.StayFriendsMembers;

        // Each field gets its empty-state prompt as fallback, the same strings
        // ProfileEditTeaserHelper recognises.
        if (mProfile.getAboutMe() != null) {
            nicknameValue = TextBlurUtil.createAboutMeBlurField(mProfile.getAboutMe(), "nickname",
                mContext.getString(R.string.eng_profile_about_nickname_emptystate_text), isMyOwnProfile());
            cityValue = TextBlurUtil.createAboutMeBlurField(mProfile.getAboutMe(), "city",
                    mContext.getString(R.string.eng_profile_about_place_of_residence_emptystate_text), isMyOwnProfile());
            jobValue = TextBlurUtil.createAboutMeBlurField(mProfile.getAboutMe(), "jobTitle",
                    mContext.getString(R.string.eng_profile_about_job_emptystate_text), isMyOwnProfile());
            hobbyValue = TextBlurUtil.createAboutMeBlurField(mProfile.getAboutMe(), "hobby",
                    mContext.getString(R.string.eng_profile_about_hobbies_emptystate_text), isMyOwnProfile());
            miscellaneousValue = TextBlurUtil.createAboutMeBlurField(mProfile.getAboutMe(), "miscellaneous",
                    mContext.getString(R.string.eng_profile_about_miscellaneous_emptystate_text), isMyOwnProfile());

            nicknamePrivacyType = mProfile.getAboutMe().getNicknamePrivacy();
            cityPrivacyType = mProfile.getAboutMe().getCityPrivacy();
            jobPrivacyType = mProfile.getAboutMe().getJobTitlePrivacy();
            hobbyPrivacyType = mProfile.getAboutMe().getHobbyPrivacy();
            miscellaneousPrivacyType = mProfile.getAboutMe().getMiscellaneousPrivacy();

            // Family status is a separate object carrying its own privacy, used only when present.
            if (mProfile.getAboutMe().getFamilyStatus() != null) {
                familyStatusValue = TextBlurUtil.createBlurField(mProfile.getAboutMe().getFamilyStatus(), "status");
                familyStatusPrivacyType = mProfile.getAboutMe().getFamilyStatus().getPrivacy();
            }
        }
        // Rows are added in id order 2 to 7, each through the addSimpleAboutModel filter.
        addSimpleAboutModel(aboutModelList, new SimpleAboutModel(PROPERTY_NICKNAME,
                                                                  getResStr(R.string.eng_profile_about_nickname),
                                                                  nicknameValue,
                                                                  nicknamePrivacyType,
                                                                  isMyOwnProfile()));

        addSimpleAboutModel(aboutModelList, new SimpleAboutModel(PROPERTY_FAMILY_STATUS,
                                                                  getResStr(R.string.eng_profile_about_family_status),
                                                                  familyStatusValue,
                                                                  familyStatusPrivacyType,
                                                                  isMyOwnProfile()));

        addSimpleAboutModel(aboutModelList, new SimpleAboutModel(PROPERTY_CITY,
                                                                  getResStr(R.string.eng_profile_about_place_of_residence),
                                                                  cityValue,
                                                                  cityPrivacyType,
                                                                  isMyOwnProfile()));

        addSimpleAboutModel(aboutModelList, new SimpleAboutModel(PROPERTY_JOB,
                                                                  getResStr(R.string.eng_profile_about_job),
                                                                  jobValue,
                                                                  jobPrivacyType,
                                                                  isMyOwnProfile()));

        addSimpleAboutModel(aboutModelList, new SimpleAboutModel(PROPERTY_HOBBY,
                                                                  getResStr(R.string.eng_profile_about_hobbies),
                                                                  hobbyValue,
                                                                  hobbyPrivacyType,
                                                                  isMyOwnProfile()));

        addSimpleAboutModel(aboutModelList, new SimpleAboutModel(PROPERTY_MISCELLANEOUS,
                                                                  getResStr(R.string.eng_profile_about_miscellaneous),
                                                                  miscellaneousValue,
                                                                  miscellaneousPrivacyType,
                                                                  isMyOwnProfile()));

        return aboutModelList;
    }

    private boolean hasMoreThanDOBAboutItems(List<SimpleAboutModel> aboutList) {
        // False for an empty list and for a list holding only the birthday row; e.g. birthday plus
        // city gives true.
        return ListUtils.isNotEmpty(aboutList) && !(aboutList.size() == 1 && aboutList.get(0).getType()
            == SimpleAboutModel.Type.DOB_ABOUT);
    }

    /**
     * Returns this year's occurrence of the birthday: a calendar at the current date and time,
     * with only day and month taken from the birth date. Because GregorianCalendar is lenient by
     * default, 29 February becomes 1 March in a non-leap year.
     */
    private Calendar convertToLocalizedCalendar(final String dateOfBirth, final Date currentDate)
    {
        // Prüfe ob dateOfBirth nicht leer ist
        if (!TextUtils.isEmpty(dateOfBirth)) {
            // Hole Kalender und setze Date Objekt
            Calendar utcCalendar = GregorianCalendar.getInstance();
            utcCalendar.setTime(currentDate);

            // Speicher Geburtsdatum in calendar01 Speicher den aktuellen Kalender in calendar02
            Calendar calendar01 = GregorianCalendar.getInstance();
            calendar01.setTime(SFDateUtils.getDateFromString(dateOfBirth));

            // Extrahiere Tag und Monat des mitgegebenen Datums(birthday)
            Calendar calendar02 = GregorianCalendar.getInstance();
            calendar02.setTime(currentDate);
            calendar02.set(Calendar.DAY_OF_MONTH, calendar01.get(Calendar.DAY_OF_MONTH));
            calendar02.set(Calendar.MONTH, calendar01.get(Calendar.MONTH));
            calendar02.set(Calendar.YEAR, utcCalendar.get(Calendar.YEAR));

            // Rückgabewert
            return calendar02;
        }
        return null;
    }

    private long getBirthDateDiffFromToday(final Calendar dateBirthdayCalendar, final Date currentDate)
    {
        if (dateBirthdayCalendar != null) {
            // Hole Kalender mit dem aktuellen Datum
            Calendar utcCalendar = GregorianCalendar.getInstance();
            utcCalendar.setTime(currentDate);

            // Berechne Tagesdifferenz zur einer TagesAnzahl
            long millis = utcCalendar.getTimeInMillis() - dateBirthdayCalendar.getTimeInMillis();
            // Both calendars carry the same time of day, so the gap is whole days; dividing by
            // 86,400,000 gives e.g. 2 for a birthday two days ago and -1 for tomorrow, and a
            // positive value means this year's birthday has passed.
            return millis / (1000 * 60 * 60 * 24);
        } else {
            // Marker value checked in getDOB.
            return Long.MIN_VALUE;
        }
    }

    private String getBirthdayString(final boolean myBirthday, final Calendar dateBirthdayCalendar, final long dayDifference,
                                     final String dateOfBirth)
    {
        String birthdayString = dateOfBirth;
        // On the own profile the date with age is kept; for others, a birthday up to two days away
        // on either side gets a relative phrase instead, and any farther one keeps the date.
        if (!myBirthday) {
            Resources resources = getContext().getResources();
            // prüfe wie viele Tage (Vorher, nacher, heute) sich
            // der Geburtsag befindet und überschreibe birthdayString
            if (dayDifference == 2) { // 2 Tage Vorher
                birthdayString = resources.getString(R.string.eng_profile_about_birthday_before_yesterday);
            } else if (dayDifference == 1) { // gestern
                birthdayString = resources.getString(R.string.eng_profile_about_birthday_yesterday);
            } else if (dayDifference == 0) { // heute
                birthdayString = resources.getString(R.string.eng_profile_about_birthday_today);
            } else if (dayDifference == -1) { // morgen
                birthdayString = resources.getString(R.string.eng_profile_about_birthday_tomorrow);
            } else if (dayDifference == -2) { // übermorgen
                birthdayString = resources.getString(R.string.eng_profile_about_birthday_after_tomorrow);
            }
        }
        return birthdayString;
    }

    private boolean isCongratulateBtnVisible(final ProfileModel profile, final long birthdayDateDayDifference)
    {
        // Shown only for a living member other than the viewer, from two days before the birthday
        // (-2) through the day itself (0).
        return (!MyDataManager.getInstance().isOwnProfile(profile) && !profile.isDeceased() &&
                    (birthdayDateDayDifference >= -2 && birthdayDateDayDifference <= 0));
    }

    void setProfileViewModelIdentifier(int profileViewModelIdentifier)
    {
        // Must be set before onCreate, which builds the event keys from it.
        this.mProfileViewModelIdentifier = profileViewModelIdentifier;
    }

    public long getPersId()
    {
        return mPersId;
    }

    public void setPersId(long persId)
    {
        this.mPersId = persId;
    }

    public ProfileModel getProfile()
    {
        return mProfile;
    }

    public void setProfile(ProfileModel profile)
    {
        // A null profile or one with pers id 0 or below is ignored; an accepted profile gets its
        // affiliations sorted in place before observers are notified.
        if (profile != null && profile.getPersid() > 0) {
            this.mProfile = profile;
            profile.setAffiliations(sortAffiliations(profile.getAffiliations()));
            super.notifyChange();
        }
    }

    void setSchoolsExpanded(boolean expanded)
    {
        // The new flag shows in the list only on the next getProfileDataSections call;
        // PROFILE_UPDATED signals the observer.
        mSchoolsExpanded = expanded;
        super.setState(State.PROFILE_UPDATED);
    }

    private List<AffiliationModel> getAffiliations()
    {
        List<AffiliationModel> affiliations = mProfile.getAffiliations();
        // Null becomes an empty list, for which createSchoolsSection returns no section.
        if (affiliations == null) {
            affiliations = new ArrayList<>();
        }
        return affiliations;
    }


    private String getResStr(int resId)
    {
        return getContext().getString(resId);
    }
    //endregion


    private boolean isMyOwnProfile() {
        return MyDataManager.getInstance().isOwnProfile(mProfile);
    }

    /**
     * These states are signals to the observer rather than a stored mode: the three click handlers
     * set the CLICKED values, and a schools expansion sets PROFILE_UPDATED.
     */
    public enum State {
        PROFILE_UPDATED, CONGRATULATIONS_CLICKED, GOLD_TEASER_CLICKED, SCHOOL_CLICKED
    }
}
