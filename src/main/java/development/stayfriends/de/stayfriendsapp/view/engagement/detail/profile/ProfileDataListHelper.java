/*
 * Static factories that turn profile data into recycler item models: a spacing divider, the
 * schools section with an optional show-more footer, the gold teaser and the about-me section.
 * ProfileSectionBuilder assembles the two sections from a header, an optional footer and the
 * content rows. Each item gets a model ID from the section bases in ProfileContentViewModel, plus
 * the row's own id where there is one.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile;

import android.content.Context;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.dobitem.ProfileSimpleDoBItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.goldteaser.ProfileGoldTeaserItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.goldteaser.ProfileGoldTeaserItemViewHolder;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.largeaboutitem.ProfileLargeAboutItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.schoolitem.ProfileSchoolItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.showmore.ShowMoreItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.simpleaboutitem.ProfileSimpleAboutItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.divider.DividerItemDataModel;

import java.util.ArrayList;
import java.util.List;

public class ProfileDataListHelper
{
    private static final String LOG_TAG = ProfileDataListHelper.class.getSimpleName();

    /**
     * The ID is used as given, so callers pass distinct values such as 1000 and 10050.
     */
    public static RecyclerItemModel createDividerSection(long id, Context context)
    {
        return new DividerItemDataModel.DividerItemBuilder(context).setHeightRes(R.dimen.eng_spacing_small)
                                              .buildDivider(id);
    }

    // region SchoolSection
    public static List<RecyclerItemModel> createSchoolsSection(final List<AffiliationModel> list, final boolean isExpanded,
                                                               boolean isMyOwnProfile)
    {
        // A null or empty list produces no section and returns null.
        if (list != null && !list.isEmpty()) {

            ProfileSectionBuilder sectionHelper = ProfileSectionBuilder.newProfileSectionHelper();

            sectionHelper.addSectionHeader(getSectionHeaderData(isMyOwnProfile), ProfileContentViewModel.ID_SCHOOLS_SECTION);

            // The footer, with ID 4 + 100 = 104, appears only for more than two schools, since
            // with two or fewer the collapsed view already shows all of them.
            if (list.size() > 2) {
                sectionHelper.addSectionFooter(getShowMoreFooter(isExpanded, ProfileContentViewModel.ID_SCHOOLS_SECTION + 100));
            }
            sectionHelper.setSectionContent(getSchoolsSection(list, isExpanded));

            return sectionHelper.build();
        }

        return null;
    }

    private static Integer[] getSectionHeaderData(boolean isMyOwnProfile)
    {
        int headerText = R.string.eng_profile_schools_header;
        int headerIcon = R.drawable.vec_ic_eng_schools;
        // On the own profile the header carries a third value, 4, besides icon and text.
        if (isMyOwnProfile) {
            return new Integer[] {headerIcon, headerText, 4};
        } else {
            return new Integer[] {headerIcon, headerText};
        }
    }

    private static List<RecyclerItemModel> getSchoolsSection(List<AffiliationModel> affiliationModels, final boolean isExpanded)
    {
        List<RecyclerItemModel> schoolEntrys = new ArrayList<>();

        // Sicherstellen, dass maximale Anzahl, der anzuzeigenden Schulen im eingeklappten Zustand mindestens 1 ist
        int maximumCount = Math.max(1, affiliationModels.size());

        // Collapsed shows at most two schools and expanded shows all; e.g. five schools give 2
        // collapsed and 5 expanded, and one school gives 1 either way.
        int affiliationIndexCount = isExpanded ? affiliationModels.size() : Math.min(maximumCount, 2);

        // Rows follow list order, which setProfile has sorted by start and end year.
        for (int sizeIndex = 0; sizeIndex < affiliationIndexCount; sizeIndex++) {
            ProfileSchoolItemModel schoolItemModel = new ProfileSchoolItemModel();
            schoolItemModel.setData(AffiliationModel.from(affiliationModels.get(sizeIndex)));
            // ID aus Schul-ID und Sektions-ID
            schoolItemModel.setModelID(affiliationModels.get(sizeIndex).getId() + ProfileContentViewModel.ID_SCHOOLS_SECTION);
            schoolEntrys.add(schoolItemModel);
        }

        return schoolEntrys;
    }
    //endregion

    //region GoldteaserSection
    public static RecyclerItemModel createGoldTeaserSection(String mFirstName, Context context)
    {
        // The localized teaser text takes the first name through its format placeholder; the item
        // always has ID 1000.
        String goldTeaserText = String.format(context.getString(R.string.eng_profile_about_goldteaser_text), mFirstName);
        RecyclerItemModel<String, ProfileGoldTeaserItemViewHolder> goldTeaserItem = new ProfileGoldTeaserItemModel();
        goldTeaserItem.setData(goldTeaserText);
        goldTeaserItem.setModelID(ProfileContentViewModel.ID_GOLDTEASER_SECTION);

        return goldTeaserItem;
    }
    //endregion


    //region AboutmeSection

    public static List<RecyclerItemModel> createSimpleAboutSection(List<SimpleAboutModel> aboutModelList)
    {
        // Null gives null; otherwise a header with ID 10000 is followed by one row per model.
        if(aboutModelList!=null) {
            return ProfileSectionBuilder.newProfileSectionHelper()
                .addSectionHeader(
                    new Integer[] {
                        R.drawable.vec_ic_eng_profile,
                        R.string.eng_profile_about_header
                    },
                    ProfileContentViewModel.ID_ABOUTME_SECTION
                )
                .setSectionContent(getSimpleAboutSection(aboutModelList))
                .build();
        } else {
            return null;
        }

    }

    private static List<RecyclerItemModel> getSimpleAboutSection(List<SimpleAboutModel> aboutModelList)
    {
        List<RecyclerItemModel> profileEntrys = new ArrayList<>();

        for (SimpleAboutModel model : aboutModelList) {
            RecyclerItemModel entry = null;

            // The item class follows the row type, so the birthday row becomes the DoB item.
            switch (model.getType()) {
                case SIMPLE_ABOUT:
                    entry = new ProfileSimpleAboutItemModel();
                    break;
                case LARGE_ABOUT:
                    entry = new ProfileLargeAboutItemModel();
                    break;
                case DOB_ABOUT:
                    entry = new ProfileSimpleDoBItemModel();
                    break;
            }
            // E.g. the city row (id 4) becomes 10004 and the birthday row (id 1) becomes 10001.
            entry.setModelID(model.getId() + ProfileContentViewModel.ID_ABOUTME_SECTION);
            entry.setData(SimpleAboutModel.from(model));
            profileEntrys.add(entry);
        }

        return profileEntrys;
    }

    //endregion

    //region ShowMoreItem
    private static RecyclerItemModel getShowMoreFooter(boolean isExpanded, long id)
    {
        ShowMoreItemModel showMoreSchoolsItem = new ShowMoreItemModel();
        // Holds the current expanded flag; the view model's expand handler inverts the Boolean it
        // receives.
        showMoreSchoolsItem.setData(isExpanded);
        showMoreSchoolsItem.setModelID(id);
        return showMoreSchoolsItem;
    }
    //endregion

}
