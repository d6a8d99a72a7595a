/*
 * Maps Android layout resource ids to the data-binding classes that wrap their views, and maps tag
 * strings and variable ids back to layout ids and names. A static table turns each layout resource
 * id into a small internal id from 1 to 114. getDataBinder looks up that id, checks the root
 * view's tag against the one expected string, and constructs the matching binding, sending ids
 * 1–50, 51–100 and 101–114 to three separate switch methods. The array overload serves only the
 * six merge layouts it lists. Two nested tables, built on first use, answer getLayoutId and
 * convertBrIdToString, and collectDependencies adds one more mapper from the androidx
 * base-adapters library.
 */
package development.stayfriends.de.stayfriendsapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.databinding.ActivityAlbumBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.ActivityEngagementBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.AddImageViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.AddMailPageBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.AddNewAlbumBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.AlbumCLPagerBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.AlbumCommentBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.AlbumCommentItemViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.BaseEditBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.BaseProfileListBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.BaseProfilePagedListBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.ChangePasswordBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.ChatGoldTeaserItemBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.ClassmateItemViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.ClassmatesBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.ContactDOBItemViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.ContactItemViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.ContactSectionBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.ContactSuggestionItemViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.ContactSuggestionsBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.ContactsBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.DividerItemViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.EditSchoolBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.FragmentAlbumDetailImageBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.FragmentAlbumDetailPagerBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.FragmentAlbumGridBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.FragmentAlbumLikeBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.FragmentAlbumPagerBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.FragmentEngPaymentBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.FragmentEngPaymentSceneBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.FullscreenChatsBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.GraduatingClassesBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.GraduatingClassesDecadeBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.GraduationClassesItemBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.LoadingMoreItemViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.MainNavigationBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.MenuBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.MenuHeaderItemViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.MergeCountrySelectionBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.MergeLoadingEmptyErrorStateBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.MergeLoadingNewEmptyErrorStateBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.MergeNewStickyGoldTeaserBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.MergePhotosectionMyEmptystateBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.MergeStickyGoldTeaserBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.MessageItemViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.MessagesBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.NotificationCenterBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.NotificationItemViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.OwnChatItemViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.PagedProfileItemViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.PartnerChatItemViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.PhotoBottomSheetBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.PhotoDetailBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.PhotoDetailImageBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.PhotoEditBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.PhotosectionAlbumAddViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.PhotosectionAlbumDetailBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.PhotosectionAlbumItemViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.PhotosectionAlbumsBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.PhotosectionAllPhotosBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.PhotosectionBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.PhotosectionPhotoAddViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.PhotosectionPhotoItemViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.PreviewImageViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.ProfileBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.ProfileBottomSheetBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.ProfileGoldTeaserItemViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.ProfileHeaderViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.ProfileLargeAboutItemViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.ProfileListAddSchoolItemViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.ProfileSchoolEntryBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.ProfileSchoolItemViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.ProfileSectionHeaderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.ProfileSimpleAboutItemViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.ProfileSimpleDoBItemViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.ProfileTabbarAddAsContactItemViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.ProfileTabbarItemViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.ProfileTabbarViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.PropertyListEditBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.SchoolItemViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.SchoolListBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.SchoolPageAffiliationButtonItemViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.SchoolPageAffiliationTimeItemViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.SchoolPageBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.SchoolPageClassmatesImageBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.SchoolPageClassmatesImagesMoreBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.SchoolPageClassmatesSectionBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.SchoolPageContactDataBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.SchoolPageGraduationClassItemHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.SchoolPageHeaderItemBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.SchoolPageIconTextItemViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.SchoolPageListItemViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.SchoolPageMapItemBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.SchoolPageNamesDataBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.SchoolPageNewlyRegistererdClassmatesDataBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.SchoolPagePhotoItemViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.SchoolPageSchoolNameItemViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.SchoolPageSectionHeaderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.SchoolPageShowMoreItemBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.SchoolpageClassmateCountItemViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.SchoolpageClassmateItemViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.SearchPagerBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.ShowMoreItemViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.SimplePropertyEditBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.StandaloneMenuExpandableItemViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.StandaloneMenuItemViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.ViewPaymentChoiceBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.ViewPaymentInfoCardBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.ViewPaymentOfferBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.ViewholderAlbumGridBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.ViewholderAlbumTextDifferBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.VisitorItemViewHolderBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.VisitorsBindingImpl;
import development.stayfriends.de.stayfriendsapp.databinding.WebViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stateless apart from its static tables, so any instance gives the same answers. The data-binding
 * library consults it with a layout resource id or a tag. Every public method returns null or 0
 * for a layout, tag or variable id it does not know, rather than throwing. It throws only when a
 * known layout arrives with a missing or mismatched root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 114, and each value is used exactly once. They are numbered in the
   * sorted order of the layout file names, the same order as the puts in the static block. The
   * declarations below are sorted by constant name, which is why a few values appear out of
   * sequence. Zero is never used, so the 0 that SparseIntArray returns for a missing key can mean
   * "unknown layout".
   */
  private static final int LAYOUT_ACTIVITYALBUM = 1;

  private static final int LAYOUT_ACTIVITYENGAGEMENT = 2;

  /**
   * Ids 3 and 4 belong to the two bottom-sheet layouts. Their binding classes are named after the
   * sheet's content rather than the layout file, so the switch cases, not the class names, are the
   * place to check which layout a class serves.
   */
  private static final int LAYOUT_BOTTOMSHEETENGPHOTOSETTINGS = 3;

  private static final int LAYOUT_BOTTOMSHEETENGPROFILE = 4;

  /**
   * Ids 5 to 11 cover the album fragments, in file-name order (cl_pager, comment, detail_image,
   * detail_pager, grid, like, pager). A new album layout would shift every later number if
   * numbering by name were kept, and then this table, the put calls and the three switches would
   * all have to change together.
   */
  private static final int LAYOUT_FRAGMENTALBUMCLPAGER = 5;

  private static final int LAYOUT_FRAGMENTALBUMCOMMENT = 6;

  private static final int LAYOUT_FRAGMENTALBUMDETAILIMAGE = 7;

  private static final int LAYOUT_FRAGMENTALBUMDETAILPAGER = 8;

  private static final int LAYOUT_FRAGMENTALBUMGRID = 9;

  private static final int LAYOUT_FRAGMENTALBUMLIKE = 10;

  private static final int LAYOUT_FRAGMENTALBUMPAGER = 11;

  /**
   * Paged list sorts before plain list by file name, so the paged profile list takes 12 and the
   * plain one 13, although the constant names put plain first.
   */
  private static final int LAYOUT_FRAGMENTBASEPAGEDPROFILELIST = 12;

  private static final int LAYOUT_FRAGMENTBASEPROFILELIST = 13;

  private static final int LAYOUT_FRAGMENTENGADDNEWALBUM = 14;

  private static final int LAYOUT_FRAGMENTENGCHANGEPASSWORD = 15;

  private static final int LAYOUT_FRAGMENTENGCHAT = 16;

  private static final int LAYOUT_FRAGMENTENGCLASSMATES = 17;

  /**
   * Contacts gets 20 although it is declared before 18 and 19. Its file name,
   * fragment_eng_contacts, sorts after fragment_eng_contact_section and
   * fragment_eng_contact_suggestions, because "s" follows "_" in that comparison. Only the value
   * matters to the lookup and the switch, so the declaration order can stay as it is.
   */
  private static final int LAYOUT_FRAGMENTENGCONTACTS = 20;

  /**
   * Id 18; it comes from the file-name order, in which contact_section is sorted ahead of
   * contacts.
   */
  private static final int LAYOUT_FRAGMENTENGCONTACTSECTION = 18;

  /**
   * Id 19, between the contact section (18) and the contacts list (20) in file-name order.
   */
  private static final int LAYOUT_FRAGMENTENGCONTACTSUGGESTIONS = 19;

  private static final int LAYOUT_FRAGMENTENGEDITSCHOOL = 21;

  private static final int LAYOUT_FRAGMENTENGGRADUATINGCLASSES = 22;

  private static final int LAYOUT_FRAGMENTENGGRADUATINGCLASSESDECADE = 23;

  private static final int LAYOUT_FRAGMENTENGMAINNAVIGATION = 24;

  private static final int LAYOUT_FRAGMENTENGMENU = 25;

  private static final int LAYOUT_FRAGMENTENGMESSAGES = 26;

  private static final int LAYOUT_FRAGMENTENGNOTIFICATIONCENTER = 27;

  private static final int LAYOUT_FRAGMENTENGPAYMENT = 28;

  private static final int LAYOUT_FRAGMENTENGPAYMENTSCENE = 29;

  private static final int LAYOUT_FRAGMENTENGPHOTODETAIL = 30;

  private static final int LAYOUT_FRAGMENTENGPHOTODETAILIMAGE = 31;

  private static final int LAYOUT_FRAGMENTENGPHOTOEDIT = 32;

  private static final int LAYOUT_FRAGMENTENGPHOTOSECTION = 33;

  private static final int LAYOUT_FRAGMENTENGPHOTOSECTIONALBUMDETAIL = 34;

  private static final int LAYOUT_FRAGMENTENGPHOTOSECTIONALBUMS = 35;

  private static final int LAYOUT_FRAGMENTENGPHOTOSECTIONALLPHOTOS = 36;

  /**
   * Id 37 is the profile fragment. The two profile-edit layouts follow at 38 and 39 because their
   * file names extend fragment_eng_profile.
   */
  private static final int LAYOUT_FRAGMENTENGPROFILE = 37;

  private static final int LAYOUT_FRAGMENTENGPROFILEEDITPROPERTYLIST = 38;

  private static final int LAYOUT_FRAGMENTENGPROFILEEDITSIMPLEPROPERTY = 39;

  private static final int LAYOUT_FRAGMENTENGSCHOOLPAGE = 40;

  private static final int LAYOUT_FRAGMENTENGSCHOOLSEARCHLIST = 41;

  private static final int LAYOUT_FRAGMENTENGSEARCHPAGER = 42;

  private static final int LAYOUT_FRAGMENTENGVISITORS = 43;

  private static final int LAYOUT_FRAGMENTENGWEBVIEW = 44;

  /**
   * Id 45 is the only layout here whose file name starts with fragment_reg. It sorts after every
   * fragment_eng name and before graduation_classes_item.
   */
  private static final int LAYOUT_FRAGMENTREGADDMAIL = 45;

  private static final int LAYOUT_GRADUATIONCLASSESITEM = 46;

  private static final int LAYOUT_LAYOUTENGPROFILESCHOOLENTRY = 47;

  /**
   * Id 48 is the first merge layout. It is handled twice: the single-view getDataBinder wraps the
   * view in a one-element array, and the array overload passes the caller's array through.
   */
  private static final int LAYOUT_MERGEBASEEDIT = 48;

  /**
   * Id 49 starts with merge, but its binding is built from a single view in the single-view path
   * only. It has no case in the array overload, so an array request for it returns null.
   */
  private static final int LAYOUT_MERGECOUNTRYSELECTION = 49;

  /**
   * Id 50 is the last id that (id - 1) / 50 sends to bucket 0. It is therefore the last case in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_MERGELOADINGEMPTYERRORSTATE = 50;

  /**
   * Id 51 gives (51 - 1) / 50 = 1, so it opens internalGetViewDataBinding1, although it is a merge
   * layout just like id 50.
   */
  private static final int LAYOUT_MERGELOADINGNEWEMPTYERRORSTATE = 51;

  private static final int LAYOUT_MERGENEWSTICKYGOLDTEASER = 52;

  private static final int LAYOUT_MERGEPHOTOSECTIONMYEMPTYSTATE = 53;

  private static final int LAYOUT_MERGESTICKYGOLDTEASER = 54;

  /**
   * Ids 55 to 57 are the three payment views. Their binding classes keep the file-name wording.
   */
  private static final int LAYOUT_VIEWPAYMENTCHOICE = 55;

  private static final int LAYOUT_VIEWPAYMENTINFOCARD = 56;

  private static final int LAYOUT_VIEWPAYMENTOFFER = 57;

  /**
   * Ids 58 and 59 are the two viewholder_album layouts. viewholder_album sorts ahead of
   * viewholder_eng, so they come before every viewholder_eng layout.
   */
  private static final int LAYOUT_VIEWHOLDERALBUMGRID = 58;

  private static final int LAYOUT_VIEWHOLDERALBUMTEXTDIFFER = 59;

  private static final int LAYOUT_VIEWHOLDERENGALBUMCOMMENTITEM = 60;

  private static final int LAYOUT_VIEWHOLDERENGCHATGOLDTEASER = 61;

  private static final int LAYOUT_VIEWHOLDERENGCHATIMAGESELECTORADD = 62;

  private static final int LAYOUT_VIEWHOLDERENGCHATIMAGESELECTORPREVIEWIMAGE = 63;

  private static final int LAYOUT_VIEWHOLDERENGCHATMESSAGEOWN = 64;

  private static final int LAYOUT_VIEWHOLDERENGCHATMESSAGEPARTNER = 65;

  /**
   * From here to 114 every layout is a viewholder_eng layout. The order of their ids follows the
   * part of the file name after that prefix.
   */
  private static final int LAYOUT_VIEWHOLDERENGCLASSMATEITEM = 66;

  private static final int LAYOUT_VIEWHOLDERENGCONTACTDOBITEM = 67;

  private static final int LAYOUT_VIEWHOLDERENGCONTACTITEM = 68;

  private static final int LAYOUT_VIEWHOLDERENGCONTACTSUGGESTIONITEM = 69;

  private static final int LAYOUT_VIEWHOLDERENGDIVIDER = 70;

  private static final int LAYOUT_VIEWHOLDERENGLOADINGMORE = 71;

  private static final int LAYOUT_VIEWHOLDERENGMENUEXPANDABLEITEM = 72;

  private static final int LAYOUT_VIEWHOLDERENGMENUHEADERITEM = 73;

  private static final int LAYOUT_VIEWHOLDERENGMENUITEM = 74;

  private static final int LAYOUT_VIEWHOLDERENGMESSAGEITEM = 75;

  private static final int LAYOUT_VIEWHOLDERENGNOTIFICATIONITEM = 76;

  private static final int LAYOUT_VIEWHOLDERENGPAGEDPROFILEITEM = 77;

  private static final int LAYOUT_VIEWHOLDERENGPHOTOSECTIONALBUMADD = 78;

  private static final int LAYOUT_VIEWHOLDERENGPHOTOSECTIONALBUMITEM = 79;

  private static final int LAYOUT_VIEWHOLDERENGPHOTOSECTIONPHOTOADD = 80;

  private static final int LAYOUT_VIEWHOLDERENGPHOTOSECTIONPHOTOITEM = 81;

  private static final int LAYOUT_VIEWHOLDERENGPROFILEGOLDTEASERITEM = 82;

  private static final int LAYOUT_VIEWHOLDERENGPROFILEHEADER = 83;

  private static final int LAYOUT_VIEWHOLDERENGPROFILELARGEABOUTITEM = 84;

  /**
   * Id 93 sits out of declaration order because viewholder_eng_profilelist_addschool_item sorts
   * after every viewholder_eng_profile_ name. In that comparison "_" is lower than "l", so the
   * tabbar entries at 90 to 92 come first.
   */
  private static final int LAYOUT_VIEWHOLDERENGPROFILELISTADDSCHOOLITEM = 93;

  /**
   * Id 85 follows the large-about item at 84. The profile ids run in file-name order from 82 to
   * 93.
   */
  private static final int LAYOUT_VIEWHOLDERENGPROFILESCHOOLITEM = 85;

  private static final int LAYOUT_VIEWHOLDERENGPROFILESCHOOLSSHOWMORE = 86;

  private static final int LAYOUT_VIEWHOLDERENGPROFILESECTIONHEADER = 87;

  private static final int LAYOUT_VIEWHOLDERENGPROFILESIMPLEABOUTITEM = 88;

  private static final int LAYOUT_VIEWHOLDERENGPROFILESIMPLEDOBITEM = 89;

  private static final int LAYOUT_VIEWHOLDERENGPROFILETABBAR = 90;

  private static final int LAYOUT_VIEWHOLDERENGPROFILETABBARADDASCONTACTITEM = 91;

  private static final int LAYOUT_VIEWHOLDERENGPROFILETABBARITEM = 92;

  /**
   * Id 95: affiliationbutton sorts after affiliation_time, so the button item takes the higher
   * number of the pair even though it is declared first.
   */
  private static final int LAYOUT_VIEWHOLDERENGSCHOOLPAGEAFFILIATIONBUTTONITEM = 95;

  /**
   * Id 94, the lower of the affiliation pair, because the underscore in affiliation_time sorts
   * before the "b" of affiliationbutton.
   */
  private static final int LAYOUT_VIEWHOLDERENGSCHOOLPAGEAFFILIATIONTIMEITEM = 94;

  /**
   * Id 96; classmate_item sorts before classmate_summary_item (97), and both sort before
   * classmates_ (98–100).
   */
  private static final int LAYOUT_VIEWHOLDERENGSCHOOLPAGECLASSMATEITEM = 96;

  /**
   * Ids 98 and 99 follow the summary item at 97 because "classmates_" sorts after every
   * "classmate_" name. They are declared before 97 only because of their constant names.
   */
  private static final int LAYOUT_VIEWHOLDERENGSCHOOLPAGECLASSMATESIMAGES = 98;

  private static final int LAYOUT_VIEWHOLDERENGSCHOOLPAGECLASSMATESIMAGESMORE = 99;

  /**
   * Id 100 is the highest id that (id - 1) / 50 sends to bucket 1, so it is the last case in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_VIEWHOLDERENGSCHOOLPAGECLASSMATESSECTION = 100;

  /**
   * Id 97: classmate_summary_item sorts between classmate_item (96) and classmates_images (98).
   * Its binding class uses "Count" instead of "summary".
   */
  private static final int LAYOUT_VIEWHOLDERENGSCHOOLPAGECLASSMATESUMMARYITEM = 97;

  /**
   * Id 101 gives (101 - 1) / 50 = 2 and so opens internalGetViewDataBinding2. That switch covers
   * ids 101 to 114.
   */
  private static final int LAYOUT_VIEWHOLDERENGSCHOOLPAGECONTACTDATASECTION = 101;

  private static final int LAYOUT_VIEWHOLDERENGSCHOOLPAGEGRADUATIONCLASSITEM = 102;

  private static final int LAYOUT_VIEWHOLDERENGSCHOOLPAGEICONTEXTITEM = 103;

  private static final int LAYOUT_VIEWHOLDERENGSCHOOLPAGELISTITEM = 104;

  private static final int LAYOUT_VIEWHOLDERENGSCHOOLPAGEMAPITEM = 105;

  private static final int LAYOUT_VIEWHOLDERENGSCHOOLPAGENAMESSECTION = 106;

  private static final int LAYOUT_VIEWHOLDERENGSCHOOLPAGENEWLYREGISTEREDCLASSMATESSECTION = 107;

  private static final int LAYOUT_VIEWHOLDERENGSCHOOLPAGEPHOTOITEM = 108;

  /**
   * Id 109 is the school main-data item. Its binding class is named for a header item, which can
   * make it hard to find by layout name.
   */
  private static final int LAYOUT_VIEWHOLDERENGSCHOOLPAGESCHOOLMAINDATAITEM = 109;

  private static final int LAYOUT_VIEWHOLDERENGSCHOOLPAGESCHOOLNAMEITEM = 110;

  private static final int LAYOUT_VIEWHOLDERENGSCHOOLPAGESECTIONHEADER = 111;

  private static final int LAYOUT_VIEWHOLDERENGSCHOOLPAGESHOWMOREITEM = 112;

  private static final int LAYOUT_VIEWHOLDERENGSEARCHSCHOOLITEM = 113;

  /**
   * Id 114 is the largest internal id. It matches the 114 entries put into the lookup and the
   * capacity passed to the SparseIntArray. (114 - 1) / 50 = 2 keeps it inside the third bucket.
   */
  private static final int LAYOUT_VIEWHOLDERENGVISITORITEM = 114;

  /**
   * Keyed by R.layout resource id, holding the internal id 1–114. SparseIntArray keeps its keys
   * sorted and finds them by binary search, and get answers 0 for a key it lacks. It is filled
   * once, when the class loads, and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(114);

  static {
    // Each layout is registered once, in sorted file-name order, which is the order in which the
    // internal ids were numbered. A layout missing from this block gets 0 and is treated as not
    // bindable, even if it has a constant and a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album, LAYOUT_ACTIVITYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_engagement, LAYOUT_ACTIVITYENGAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_eng_photo_settings, LAYOUT_BOTTOMSHEETENGPHOTOSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_eng_profile, LAYOUT_BOTTOMSHEETENGPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album_cl_pager, LAYOUT_FRAGMENTALBUMCLPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album_comment, LAYOUT_FRAGMENTALBUMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album_detail_image, LAYOUT_FRAGMENTALBUMDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album_detail_pager, LAYOUT_FRAGMENTALBUMDETAILPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album_grid, LAYOUT_FRAGMENTALBUMGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album_like, LAYOUT_FRAGMENTALBUMLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album_pager, LAYOUT_FRAGMENTALBUMPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_paged_profile_list, LAYOUT_FRAGMENTBASEPAGEDPROFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_profile_list, LAYOUT_FRAGMENTBASEPROFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eng_add_new_album, LAYOUT_FRAGMENTENGADDNEWALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eng_change_password, LAYOUT_FRAGMENTENGCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eng_chat, LAYOUT_FRAGMENTENGCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eng_classmates, LAYOUT_FRAGMENTENGCLASSMATES);
    // Contact section (18), contact suggestions (19) and contacts (20) are put here in value
    // order. This is the same order the file names sort in, unlike the field declarations above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eng_contact_section, LAYOUT_FRAGMENTENGCONTACTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eng_contact_suggestions, LAYOUT_FRAGMENTENGCONTACTSUGGESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eng_contacts, LAYOUT_FRAGMENTENGCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eng_edit_school, LAYOUT_FRAGMENTENGEDITSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eng_graduating_classes, LAYOUT_FRAGMENTENGGRADUATINGCLASSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eng_graduating_classes_decade, LAYOUT_FRAGMENTENGGRADUATINGCLASSESDECADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eng_main_navigation, LAYOUT_FRAGMENTENGMAINNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eng_menu, LAYOUT_FRAGMENTENGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eng_messages, LAYOUT_FRAGMENTENGMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eng_notification_center, LAYOUT_FRAGMENTENGNOTIFICATIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eng_payment, LAYOUT_FRAGMENTENGPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eng_payment_scene, LAYOUT_FRAGMENTENGPAYMENTSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eng_photodetail, LAYOUT_FRAGMENTENGPHOTODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eng_photodetail_image, LAYOUT_FRAGMENTENGPHOTODETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eng_photoedit, LAYOUT_FRAGMENTENGPHOTOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eng_photosection, LAYOUT_FRAGMENTENGPHOTOSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eng_photosection_album_detail, LAYOUT_FRAGMENTENGPHOTOSECTIONALBUMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eng_photosection_albums, LAYOUT_FRAGMENTENGPHOTOSECTIONALBUMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eng_photosection_all_photos, LAYOUT_FRAGMENTENGPHOTOSECTIONALLPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eng_profile, LAYOUT_FRAGMENTENGPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eng_profile_edit_property_list, LAYOUT_FRAGMENTENGPROFILEEDITPROPERTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eng_profile_edit_simple_property, LAYOUT_FRAGMENTENGPROFILEEDITSIMPLEPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eng_school_page, LAYOUT_FRAGMENTENGSCHOOLPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eng_school_search_list, LAYOUT_FRAGMENTENGSCHOOLSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eng_search_pager, LAYOUT_FRAGMENTENGSEARCHPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eng_visitors, LAYOUT_FRAGMENTENGVISITORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eng_webview, LAYOUT_FRAGMENTENGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reg_add_mail, LAYOUT_FRAGMENTREGADDMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.graduation_classes_item, LAYOUT_GRADUATIONCLASSESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_eng_profile_school_entry, LAYOUT_LAYOUTENGPROFILESCHOOLENTRY);
    // The six merge layouts put from here to merge_sticky_gold_teaser take ids 48 and 50 to 54,
    // with merge_country_selection at 49 between them. Only those six appear in the array
    // overload.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_base_edit, LAYOUT_MERGEBASEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_country_selection, LAYOUT_MERGECOUNTRYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_loading_empty_error_state, LAYOUT_MERGELOADINGEMPTYERRORSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_loading_new_empty_error_state, LAYOUT_MERGELOADINGNEWEMPTYERRORSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_new_sticky_gold_teaser, LAYOUT_MERGENEWSTICKYGOLDTEASER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_photosection_my_emptystate, LAYOUT_MERGEPHOTOSECTIONMYEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_sticky_gold_teaser, LAYOUT_MERGESTICKYGOLDTEASER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_choice, LAYOUT_VIEWPAYMENTCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_info_card, LAYOUT_VIEWPAYMENTINFOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_offer, LAYOUT_VIEWPAYMENTOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_album_grid, LAYOUT_VIEWHOLDERALBUMGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_album_text_differ, LAYOUT_VIEWHOLDERALBUMTEXTDIFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_album_comment_item, LAYOUT_VIEWHOLDERENGALBUMCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_chat_gold_teaser, LAYOUT_VIEWHOLDERENGCHATGOLDTEASER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_chat_imageselector_add, LAYOUT_VIEWHOLDERENGCHATIMAGESELECTORADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_chat_imageselector_preview_image, LAYOUT_VIEWHOLDERENGCHATIMAGESELECTORPREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_chat_message_own, LAYOUT_VIEWHOLDERENGCHATMESSAGEOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_chat_message_partner, LAYOUT_VIEWHOLDERENGCHATMESSAGEPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_classmate_item, LAYOUT_VIEWHOLDERENGCLASSMATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_contact_dob_item, LAYOUT_VIEWHOLDERENGCONTACTDOBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_contact_item, LAYOUT_VIEWHOLDERENGCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_contactsuggestion_item, LAYOUT_VIEWHOLDERENGCONTACTSUGGESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_divider, LAYOUT_VIEWHOLDERENGDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_loading_more, LAYOUT_VIEWHOLDERENGLOADINGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_menu_expandable_item, LAYOUT_VIEWHOLDERENGMENUEXPANDABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_menu_header_item, LAYOUT_VIEWHOLDERENGMENUHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_menu_item, LAYOUT_VIEWHOLDERENGMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_message_item, LAYOUT_VIEWHOLDERENGMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_notification_item, LAYOUT_VIEWHOLDERENGNOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_paged_profile_item, LAYOUT_VIEWHOLDERENGPAGEDPROFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_photosection_album_add, LAYOUT_VIEWHOLDERENGPHOTOSECTIONALBUMADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_photosection_album_item, LAYOUT_VIEWHOLDERENGPHOTOSECTIONALBUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_photosection_photo_add, LAYOUT_VIEWHOLDERENGPHOTOSECTIONPHOTOADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_photosection_photo_item, LAYOUT_VIEWHOLDERENGPHOTOSECTIONPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_profile_goldteaser_item, LAYOUT_VIEWHOLDERENGPROFILEGOLDTEASERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_profile_header, LAYOUT_VIEWHOLDERENGPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_profile_large_about_item, LAYOUT_VIEWHOLDERENGPROFILELARGEABOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_profile_school_item, LAYOUT_VIEWHOLDERENGPROFILESCHOOLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_profile_schools_showmore, LAYOUT_VIEWHOLDERENGPROFILESCHOOLSSHOWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_profile_section_header, LAYOUT_VIEWHOLDERENGPROFILESECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_profile_simple_about_item, LAYOUT_VIEWHOLDERENGPROFILESIMPLEABOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_profile_simple_dob_item, LAYOUT_VIEWHOLDERENGPROFILESIMPLEDOBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_profile_tabbar, LAYOUT_VIEWHOLDERENGPROFILETABBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_profile_tabbar_addascontact_item, LAYOUT_VIEWHOLDERENGPROFILETABBARADDASCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_profile_tabbar_item, LAYOUT_VIEWHOLDERENGPROFILETABBARITEM);
    // Put after the tabbar entries, matching its id of 93 and the file-name sort.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_profilelist_addschool_item, LAYOUT_VIEWHOLDERENGPROFILELISTADDSCHOOLITEM);
    // The time item (94) is put before the button item (95), following the file names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_schoolpage_affiliation_time_item, LAYOUT_VIEWHOLDERENGSCHOOLPAGEAFFILIATIONTIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_schoolpage_affiliationbutton_item, LAYOUT_VIEWHOLDERENGSCHOOLPAGEAFFILIATIONBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_schoolpage_classmate_item, LAYOUT_VIEWHOLDERENGSCHOOLPAGECLASSMATEITEM);
    // Summary item (97) is put between the classmate item (96) and the classmates images (98),
    // keeping value order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_schoolpage_classmate_summary_item, LAYOUT_VIEWHOLDERENGSCHOOLPAGECLASSMATESUMMARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_schoolpage_classmates_images, LAYOUT_VIEWHOLDERENGSCHOOLPAGECLASSMATESIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_schoolpage_classmates_images_more, LAYOUT_VIEWHOLDERENGSCHOOLPAGECLASSMATESIMAGESMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_schoolpage_classmates_section, LAYOUT_VIEWHOLDERENGSCHOOLPAGECLASSMATESSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_schoolpage_contact_data_section, LAYOUT_VIEWHOLDERENGSCHOOLPAGECONTACTDATASECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_schoolpage_graduation_class_item, LAYOUT_VIEWHOLDERENGSCHOOLPAGEGRADUATIONCLASSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_schoolpage_icon_text_item, LAYOUT_VIEWHOLDERENGSCHOOLPAGEICONTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_schoolpage_list_item, LAYOUT_VIEWHOLDERENGSCHOOLPAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_schoolpage_map_item, LAYOUT_VIEWHOLDERENGSCHOOLPAGEMAPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_schoolpage_names_section, LAYOUT_VIEWHOLDERENGSCHOOLPAGENAMESSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_schoolpage_newly_registered_classmates_section, LAYOUT_VIEWHOLDERENGSCHOOLPAGENEWLYREGISTEREDCLASSMATESSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_schoolpage_photo_item, LAYOUT_VIEWHOLDERENGSCHOOLPAGEPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_schoolpage_school_main_data_item, LAYOUT_VIEWHOLDERENGSCHOOLPAGESCHOOLMAINDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_schoolpage_schoolname_item, LAYOUT_VIEWHOLDERENGSCHOOLPAGESCHOOLNAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_schoolpage_section_header, LAYOUT_VIEWHOLDERENGSCHOOLPAGESECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_schoolpage_showmore_item, LAYOUT_VIEWHOLDERENGSCHOOLPAGESHOWMOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_search_school_item, LAYOUT_VIEWHOLDERENGSEARCHSCHOOLITEM);
    // The last put, id 114. After this block the table holds exactly 114 keys, each mapping to a
    // distinct internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_eng_visitor_item, LAYOUT_VIEWHOLDERENGVISITORITEM);
  }

  /**
   * Handles internal ids 1 to 50, the first bucket chosen in getDataBinder. For a matching id it
   * compares the root tag with one fixed string and either builds the binding or throws
   * IllegalArgumentException. The tag is already known to be non-null, since the caller throws
   * before reaching here. A method per range of ids keeps each switch to 50 cases.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Case order here follows the constant names, not the numeric values. A Java switch on int
    // constants does not depend on the order of its labels.
    switch(internalId) {
      // Layout activity_album (id 1). The tag must equal "layout/activity_album_0" exactly.
      // String.equals is called on the literal, so a tag of another type is simply a mismatch and
      // never a ClassCastException.
      case  LAYOUT_ACTIVITYALBUM: {
        if ("layout/activity_album_0".equals(tag)) {
          return new ActivityAlbumBindingImpl(component, view);
        }
        // The message names the layout and shows the tag actually found, for example "The tag for
        // activity_album is invalid. Received: layout/fragment_eng_menu_0" when a view from
        // another layout was passed.
        throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENGAGEMENT: {
        if ("layout/activity_engagement_0".equals(tag)) {
          return new ActivityEngagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_engagement is invalid. Received: " + tag);
      }
      // Layout bottomsheet_eng_photo_settings (id 3) is bound by PhotoBottomSheetBindingImpl. The
      // class name does not repeat the file name.
      case  LAYOUT_BOTTOMSHEETENGPHOTOSETTINGS: {
        if ("layout/bottomsheet_eng_photo_settings_0".equals(tag)) {
          return new PhotoBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_eng_photo_settings is invalid. Received: " + tag);
      }
      // Layout bottomsheet_eng_profile (id 4) is bound by ProfileBottomSheetBindingImpl.
      case  LAYOUT_BOTTOMSHEETENGPROFILE: {
        if ("layout/bottomsheet_eng_profile_0".equals(tag)) {
          return new ProfileBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_eng_profile is invalid. Received: " + tag);
      }
      // Layout fragment_album_cl_pager (id 5) maps to AlbumCLPagerBindingImpl. The "fragment"
      // prefix is dropped from the class name.
      case  LAYOUT_FRAGMENTALBUMCLPAGER: {
        if ("layout/fragment_album_cl_pager_0".equals(tag)) {
          return new AlbumCLPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_cl_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALBUMCOMMENT: {
        if ("layout/fragment_album_comment_0".equals(tag)) {
          return new AlbumCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALBUMDETAILIMAGE: {
        if ("layout/fragment_album_detail_image_0".equals(tag)) {
          return new FragmentAlbumDetailImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_detail_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALBUMDETAILPAGER: {
        if ("layout/fragment_album_detail_pager_0".equals(tag)) {
          return new FragmentAlbumDetailPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_detail_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALBUMGRID: {
        if ("layout/fragment_album_grid_0".equals(tag)) {
          return new FragmentAlbumGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALBUMLIKE: {
        if ("layout/fragment_album_like_0".equals(tag)) {
          return new FragmentAlbumLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_like is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALBUMPAGER: {
        if ("layout/fragment_album_pager_0".equals(tag)) {
          return new FragmentAlbumPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_pager is invalid. Received: " + tag);
      }
      // The paged (12) and plain (13) profile-list layouts have separate binding classes, each
      // under its own tag string.
      case  LAYOUT_FRAGMENTBASEPAGEDPROFILELIST: {
        if ("layout/fragment_base_paged_profile_list_0".equals(tag)) {
          return new BaseProfilePagedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_paged_profile_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASEPROFILELIST: {
        if ("layout/fragment_base_profile_list_0".equals(tag)) {
          return new BaseProfileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_profile_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENGADDNEWALBUM: {
        if ("layout/fragment_eng_add_new_album_0".equals(tag)) {
          return new AddNewAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eng_add_new_album is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENGCHANGEPASSWORD: {
        if ("layout/fragment_eng_change_password_0".equals(tag)) {
          return new ChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eng_change_password is invalid. Received: " + tag);
      }
      // Layout fragment_eng_chat (id 16) is bound by FullscreenChatsBindingImpl.
      case  LAYOUT_FRAGMENTENGCHAT: {
        if ("layout/fragment_eng_chat_0".equals(tag)) {
          return new FullscreenChatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eng_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENGCLASSMATES: {
        if ("layout/fragment_eng_classmates_0".equals(tag)) {
          return new ClassmatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eng_classmates is invalid. Received: " + tag);
      }
      // Case 18 appears before 19 and 20 here, even though the field for 20 was declared first;
      // only the label values decide which case runs.
      case  LAYOUT_FRAGMENTENGCONTACTSECTION: {
        if ("layout/fragment_eng_contact_section_0".equals(tag)) {
          return new ContactSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eng_contact_section is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENGCONTACTSUGGESTIONS: {
        if ("layout/fragment_eng_contact_suggestions_0".equals(tag)) {
          return new ContactSuggestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eng_contact_suggestions is invalid. Received: " + tag);
      }
      // Id 20. Trace: getDataBinder finds 20 for R.layout.fragment_eng_contacts, computes (20 - 1)
      // / 50 = 0, and lands here. The tag must then be "layout/fragment_eng_contacts_0".
      case  LAYOUT_FRAGMENTENGCONTACTS: {
        if ("layout/fragment_eng_contacts_0".equals(tag)) {
          return new ContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eng_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENGEDITSCHOOL: {
        if ("layout/fragment_eng_edit_school_0".equals(tag)) {
          return new EditSchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eng_edit_school is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENGGRADUATINGCLASSES: {
        if ("layout/fragment_eng_graduating_classes_0".equals(tag)) {
          return new GraduatingClassesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eng_graduating_classes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENGGRADUATINGCLASSESDECADE: {
        if ("layout/fragment_eng_graduating_classes_decade_0".equals(tag)) {
          return new GraduatingClassesDecadeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eng_graduating_classes_decade is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENGMAINNAVIGATION: {
        if ("layout/fragment_eng_main_navigation_0".equals(tag)) {
          return new MainNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eng_main_navigation is invalid. Received: " + tag);
      }
      // Example trace: R.layout.fragment_eng_menu maps to 25, (25 - 1) / 50 = 0 selects this
      // method, and the tag "layout/fragment_eng_menu_0" yields a MenuBindingImpl.
      case  LAYOUT_FRAGMENTENGMENU: {
        if ("layout/fragment_eng_menu_0".equals(tag)) {
          return new MenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eng_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENGMESSAGES: {
        if ("layout/fragment_eng_messages_0".equals(tag)) {
          return new MessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eng_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENGNOTIFICATIONCENTER: {
        if ("layout/fragment_eng_notification_center_0".equals(tag)) {
          return new NotificationCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eng_notification_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENGPAYMENT: {
        if ("layout/fragment_eng_payment_0".equals(tag)) {
          return new FragmentEngPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eng_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENGPAYMENTSCENE: {
        if ("layout/fragment_eng_payment_scene_0".equals(tag)) {
          return new FragmentEngPaymentSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eng_payment_scene is invalid. Received: " + tag);
      }
      // Layouts fragment_eng_photodetail (30) and fragment_eng_photodetail_image (31) bind to
      // PhotoDetailBindingImpl and PhotoDetailImageBindingImpl; the eng prefix is not part of the
      // class names.
      case  LAYOUT_FRAGMENTENGPHOTODETAIL: {
        if ("layout/fragment_eng_photodetail_0".equals(tag)) {
          return new PhotoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eng_photodetail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENGPHOTODETAILIMAGE: {
        if ("layout/fragment_eng_photodetail_image_0".equals(tag)) {
          return new PhotoDetailImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eng_photodetail_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENGPHOTOEDIT: {
        if ("layout/fragment_eng_photoedit_0".equals(tag)) {
          return new PhotoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eng_photoedit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENGPHOTOSECTION: {
        if ("layout/fragment_eng_photosection_0".equals(tag)) {
          return new PhotosectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eng_photosection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENGPHOTOSECTIONALBUMDETAIL: {
        if ("layout/fragment_eng_photosection_album_detail_0".equals(tag)) {
          return new PhotosectionAlbumDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eng_photosection_album_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENGPHOTOSECTIONALBUMS: {
        if ("layout/fragment_eng_photosection_albums_0".equals(tag)) {
          return new PhotosectionAlbumsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eng_photosection_albums is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENGPHOTOSECTIONALLPHOTOS: {
        if ("layout/fragment_eng_photosection_all_photos_0".equals(tag)) {
          return new PhotosectionAllPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eng_photosection_all_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENGPROFILE: {
        if ("layout/fragment_eng_profile_0".equals(tag)) {
          return new ProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eng_profile is invalid. Received: " + tag);
      }
      // The two profile-edit layouts, 38 and 39, bind to PropertyListEditBindingImpl and
      // SimplePropertyEditBindingImpl.
      case  LAYOUT_FRAGMENTENGPROFILEEDITPROPERTYLIST: {
        if ("layout/fragment_eng_profile_edit_property_list_0".equals(tag)) {
          return new PropertyListEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eng_profile_edit_property_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENGPROFILEEDITSIMPLEPROPERTY: {
        if ("layout/fragment_eng_profile_edit_simple_property_0".equals(tag)) {
          return new SimplePropertyEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eng_profile_edit_simple_property is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENGSCHOOLPAGE: {
        if ("layout/fragment_eng_school_page_0".equals(tag)) {
          return new SchoolPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eng_school_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENGSCHOOLSEARCHLIST: {
        if ("layout/fragment_eng_school_search_list_0".equals(tag)) {
          return new SchoolListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eng_school_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENGSEARCHPAGER: {
        if ("layout/fragment_eng_search_pager_0".equals(tag)) {
          return new SearchPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eng_search_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENGVISITORS: {
        if ("layout/fragment_eng_visitors_0".equals(tag)) {
          return new VisitorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eng_visitors is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENGWEBVIEW: {
        if ("layout/fragment_eng_webview_0".equals(tag)) {
          return new WebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eng_webview is invalid. Received: " + tag);
      }
      // fragment_reg_add_mail (45) is bound by AddMailPageBindingImpl.
      case  LAYOUT_FRAGMENTREGADDMAIL: {
        if ("layout/fragment_reg_add_mail_0".equals(tag)) {
          return new AddMailPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reg_add_mail is invalid. Received: " + tag);
      }
      case  LAYOUT_GRADUATIONCLASSESITEM: {
        if ("layout/graduation_classes_item_0".equals(tag)) {
          return new GraduationClassesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for graduation_classes_item is invalid. Received: " + tag);
      }
      // layout_eng_profile_school_entry (47) is bound by ProfileSchoolEntryBindingImpl.
      case  LAYOUT_LAYOUTENGPROFILESCHOOLENTRY: {
        if ("layout/layout_eng_profile_school_entry_0".equals(tag)) {
          return new ProfileSchoolEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_eng_profile_school_entry is invalid. Received: " + tag);
      }
      // merge_base_edit has a binding whose constructor takes a View array. A single root is
      // therefore wrapped as a one-element array, so both getDataBinder overloads reach the same
      // constructor.
      case  LAYOUT_MERGEBASEEDIT: {
        if ("layout/merge_base_edit_0".equals(tag)) {
          return new BaseEditBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for merge_base_edit is invalid. Received: " + tag);
      }
      // merge_country_selection is bound from the single view directly, without an array. It is
      // the only merge layout treated that way here.
      case  LAYOUT_MERGECOUNTRYSELECTION: {
        if ("layout/merge_country_selection_0".equals(tag)) {
          return new MergeCountrySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for merge_country_selection is invalid. Received: " + tag);
      }
      // Id 50, the last case of bucket 0, again wraps the one root view in an array for the
      // array-taking constructor.
      case  LAYOUT_MERGELOADINGEMPTYERRORSTATE: {
        if ("layout/merge_loading_empty_error_state_0".equals(tag)) {
          return new MergeLoadingEmptyErrorStateBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for merge_loading_empty_error_state is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case in this switch; the caller then returns that null.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, selected when (id - 1) / 50 equals 1. Each case follows the
   * same check-then-construct rule as internalGetViewDataBinding0. A wrong tag throws
   * IllegalArgumentException with the layout name and the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // The first four cases, ids 51 to 54, are merge layouts. Each wraps the single root in a
      // one-element array, for the same constructors the array overload uses.
      case  LAYOUT_MERGELOADINGNEWEMPTYERRORSTATE: {
        if ("layout/merge_loading_new_empty_error_state_0".equals(tag)) {
          return new MergeLoadingNewEmptyErrorStateBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for merge_loading_new_empty_error_state is invalid. Received: " + tag);
      }
      case  LAYOUT_MERGENEWSTICKYGOLDTEASER: {
        if ("layout/merge_new_sticky_gold_teaser_0".equals(tag)) {
          return new MergeNewStickyGoldTeaserBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for merge_new_sticky_gold_teaser is invalid. Received: " + tag);
      }
      case  LAYOUT_MERGEPHOTOSECTIONMYEMPTYSTATE: {
        if ("layout/merge_photosection_my_emptystate_0".equals(tag)) {
          return new MergePhotosectionMyEmptystateBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for merge_photosection_my_emptystate is invalid. Received: " + tag);
      }
      case  LAYOUT_MERGESTICKYGOLDTEASER: {
        if ("layout/merge_sticky_gold_teaser_0".equals(tag)) {
          return new MergeStickyGoldTeaserBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for merge_sticky_gold_teaser is invalid. Received: " + tag);
      }
      // From id 55 onward, every binding in this method is built from the single root view.
      case  LAYOUT_VIEWPAYMENTCHOICE: {
        if ("layout/view_payment_choice_0".equals(tag)) {
          return new ViewPaymentChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_payment_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAYMENTINFOCARD: {
        if ("layout/view_payment_info_card_0".equals(tag)) {
          return new ViewPaymentInfoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_payment_info_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAYMENTOFFER: {
        if ("layout/view_payment_offer_0".equals(tag)) {
          return new ViewPaymentOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_payment_offer is invalid. Received: " + tag);
      }
      // viewholder_album_grid (58) binds to ViewholderAlbumGridBindingImpl. It and
      // viewholder_album_text_differ (59) are the two viewholder layouts without the eng part in
      // their names.
      case  LAYOUT_VIEWHOLDERALBUMGRID: {
        if ("layout/viewholder_album_grid_0".equals(tag)) {
          return new ViewholderAlbumGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_album_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERALBUMTEXTDIFFER: {
        if ("layout/viewholder_album_text_differ_0".equals(tag)) {
          return new ViewholderAlbumTextDifferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_album_text_differ is invalid. Received: " + tag);
      }
      // viewholder_eng_album_comment_item (60) binds to AlbumCommentItemViewHolderBindingImpl.
      case  LAYOUT_VIEWHOLDERENGALBUMCOMMENTITEM: {
        if ("layout/viewholder_eng_album_comment_item_0".equals(tag)) {
          return new AlbumCommentItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_album_comment_item is invalid. Received: " + tag);
      }
      // viewholder_eng_chat_gold_teaser (61) is bound by ChatGoldTeaserItemBindingImpl.
      case  LAYOUT_VIEWHOLDERENGCHATGOLDTEASER: {
        if ("layout/viewholder_eng_chat_gold_teaser_0".equals(tag)) {
          return new ChatGoldTeaserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_chat_gold_teaser is invalid. Received: " + tag);
      }
      // The chat image-selector layouts, 62 and 63, are bound by AddImageViewHolderBindingImpl and
      // PreviewImageViewHolderBindingImpl.
      case  LAYOUT_VIEWHOLDERENGCHATIMAGESELECTORADD: {
        if ("layout/viewholder_eng_chat_imageselector_add_0".equals(tag)) {
          return new AddImageViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_chat_imageselector_add is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERENGCHATIMAGESELECTORPREVIEWIMAGE: {
        if ("layout/viewholder_eng_chat_imageselector_preview_image_0".equals(tag)) {
          return new PreviewImageViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_chat_imageselector_preview_image is invalid. Received: " + tag);
      }
      // Own (64) and partner (65) chat messages are separate layouts with separate bindings,
      // OwnChatItemViewHolderBindingImpl and PartnerChatItemViewHolderBindingImpl.
      case  LAYOUT_VIEWHOLDERENGCHATMESSAGEOWN: {
        if ("layout/viewholder_eng_chat_message_own_0".equals(tag)) {
          return new OwnChatItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_chat_message_own is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERENGCHATMESSAGEPARTNER: {
        if ("layout/viewholder_eng_chat_message_partner_0".equals(tag)) {
          return new PartnerChatItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_chat_message_partner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERENGCLASSMATEITEM: {
        if ("layout/viewholder_eng_classmate_item_0".equals(tag)) {
          return new ClassmateItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_classmate_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERENGCONTACTDOBITEM: {
        if ("layout/viewholder_eng_contact_dob_item_0".equals(tag)) {
          return new ContactDOBItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_contact_dob_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERENGCONTACTITEM: {
        if ("layout/viewholder_eng_contact_item_0".equals(tag)) {
          return new ContactItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_contact_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERENGCONTACTSUGGESTIONITEM: {
        if ("layout/viewholder_eng_contactsuggestion_item_0".equals(tag)) {
          return new ContactSuggestionItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_contactsuggestion_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERENGDIVIDER: {
        if ("layout/viewholder_eng_divider_0".equals(tag)) {
          return new DividerItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERENGLOADINGMORE: {
        if ("layout/viewholder_eng_loading_more_0".equals(tag)) {
          return new LoadingMoreItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_loading_more is invalid. Received: " + tag);
      }
      // Id 72, the expandable menu item, is bound by
      // StandaloneMenuExpandableItemViewHolderBindingImpl. The plain menu item at 74 uses
      // StandaloneMenuItemViewHolderBindingImpl.
      case  LAYOUT_VIEWHOLDERENGMENUEXPANDABLEITEM: {
        if ("layout/viewholder_eng_menu_expandable_item_0".equals(tag)) {
          return new StandaloneMenuExpandableItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_menu_expandable_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERENGMENUHEADERITEM: {
        if ("layout/viewholder_eng_menu_header_item_0".equals(tag)) {
          return new MenuHeaderItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_menu_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERENGMENUITEM: {
        if ("layout/viewholder_eng_menu_item_0".equals(tag)) {
          return new StandaloneMenuItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERENGMESSAGEITEM: {
        if ("layout/viewholder_eng_message_item_0".equals(tag)) {
          return new MessageItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERENGNOTIFICATIONITEM: {
        if ("layout/viewholder_eng_notification_item_0".equals(tag)) {
          return new NotificationItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_notification_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERENGPAGEDPROFILEITEM: {
        if ("layout/viewholder_eng_paged_profile_item_0".equals(tag)) {
          return new PagedProfileItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_paged_profile_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERENGPHOTOSECTIONALBUMADD: {
        if ("layout/viewholder_eng_photosection_album_add_0".equals(tag)) {
          return new PhotosectionAlbumAddViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_photosection_album_add is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERENGPHOTOSECTIONALBUMITEM: {
        if ("layout/viewholder_eng_photosection_album_item_0".equals(tag)) {
          return new PhotosectionAlbumItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_photosection_album_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERENGPHOTOSECTIONPHOTOADD: {
        if ("layout/viewholder_eng_photosection_photo_add_0".equals(tag)) {
          return new PhotosectionPhotoAddViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_photosection_photo_add is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERENGPHOTOSECTIONPHOTOITEM: {
        if ("layout/viewholder_eng_photosection_photo_item_0".equals(tag)) {
          return new PhotosectionPhotoItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_photosection_photo_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERENGPROFILEGOLDTEASERITEM: {
        if ("layout/viewholder_eng_profile_goldteaser_item_0".equals(tag)) {
          return new ProfileGoldTeaserItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_profile_goldteaser_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERENGPROFILEHEADER: {
        if ("layout/viewholder_eng_profile_header_0".equals(tag)) {
          return new ProfileHeaderViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_profile_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERENGPROFILELARGEABOUTITEM: {
        if ("layout/viewholder_eng_profile_large_about_item_0".equals(tag)) {
          return new ProfileLargeAboutItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_profile_large_about_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERENGPROFILESCHOOLITEM: {
        if ("layout/viewholder_eng_profile_school_item_0".equals(tag)) {
          return new ProfileSchoolItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_profile_school_item is invalid. Received: " + tag);
      }
      // viewholder_eng_profile_schools_showmore (86) is bound by
      // ShowMoreItemViewHolderBindingImpl.
      case  LAYOUT_VIEWHOLDERENGPROFILESCHOOLSSHOWMORE: {
        if ("layout/viewholder_eng_profile_schools_showmore_0".equals(tag)) {
          return new ShowMoreItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_profile_schools_showmore is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERENGPROFILESECTIONHEADER: {
        if ("layout/viewholder_eng_profile_section_header_0".equals(tag)) {
          return new ProfileSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_profile_section_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERENGPROFILESIMPLEABOUTITEM: {
        if ("layout/viewholder_eng_profile_simple_about_item_0".equals(tag)) {
          return new ProfileSimpleAboutItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_profile_simple_about_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERENGPROFILESIMPLEDOBITEM: {
        if ("layout/viewholder_eng_profile_simple_dob_item_0".equals(tag)) {
          return new ProfileSimpleDoBItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_profile_simple_dob_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERENGPROFILETABBAR: {
        if ("layout/viewholder_eng_profile_tabbar_0".equals(tag)) {
          return new ProfileTabbarViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_profile_tabbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERENGPROFILETABBARADDASCONTACTITEM: {
        if ("layout/viewholder_eng_profile_tabbar_addascontact_item_0".equals(tag)) {
          return new ProfileTabbarAddAsContactItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_profile_tabbar_addascontact_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERENGPROFILETABBARITEM: {
        if ("layout/viewholder_eng_profile_tabbar_item_0".equals(tag)) {
          return new ProfileTabbarItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_profile_tabbar_item is invalid. Received: " + tag);
      }
      // Id 93 is handled after 90 to 92, following the order of the constant declarations. It
      // stays in this method because (93 - 1) / 50 = 1.
      case  LAYOUT_VIEWHOLDERENGPROFILELISTADDSCHOOLITEM: {
        if ("layout/viewholder_eng_profilelist_addschool_item_0".equals(tag)) {
          return new ProfileListAddSchoolItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_profilelist_addschool_item is invalid. Received: " + tag);
      }
      // Affiliation time item, id 94, listed before the button item (95). Both fall in bucket 1.
      case  LAYOUT_VIEWHOLDERENGSCHOOLPAGEAFFILIATIONTIMEITEM: {
        if ("layout/viewholder_eng_schoolpage_affiliation_time_item_0".equals(tag)) {
          return new SchoolPageAffiliationTimeItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_schoolpage_affiliation_time_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERENGSCHOOLPAGEAFFILIATIONBUTTONITEM: {
        if ("layout/viewholder_eng_schoolpage_affiliationbutton_item_0".equals(tag)) {
          return new SchoolPageAffiliationButtonItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_schoolpage_affiliationbutton_item is invalid. Received: " + tag);
      }
      // viewholder_eng_schoolpage_classmate_item (96) maps to
      // SchoolpageClassmateItemViewHolderBindingImpl, which spells Schoolpage with a lowercase
      // "p".
      case  LAYOUT_VIEWHOLDERENGSCHOOLPAGECLASSMATEITEM: {
        if ("layout/viewholder_eng_schoolpage_classmate_item_0".equals(tag)) {
          return new SchoolpageClassmateItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_schoolpage_classmate_item is invalid. Received: " + tag);
      }
      // The summary-item layout (97) is bound by
      // SchoolpageClassmateCountItemViewHolderBindingImpl.
      case  LAYOUT_VIEWHOLDERENGSCHOOLPAGECLASSMATESUMMARYITEM: {
        if ("layout/viewholder_eng_schoolpage_classmate_summary_item_0".equals(tag)) {
          return new SchoolpageClassmateCountItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_schoolpage_classmate_summary_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERENGSCHOOLPAGECLASSMATESIMAGES: {
        if ("layout/viewholder_eng_schoolpage_classmates_images_0".equals(tag)) {
          return new SchoolPageClassmatesImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_schoolpage_classmates_images is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERENGSCHOOLPAGECLASSMATESIMAGESMORE: {
        if ("layout/viewholder_eng_schoolpage_classmates_images_more_0".equals(tag)) {
          return new SchoolPageClassmatesImagesMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_schoolpage_classmates_images_more is invalid. Received: " + tag);
      }
      // Id 100, the last value that (id - 1) / 50 puts in bucket 1. Id 101 already belongs to
      // internalGetViewDataBinding2.
      case  LAYOUT_VIEWHOLDERENGSCHOOLPAGECLASSMATESSECTION: {
        if ("layout/viewholder_eng_schoolpage_classmates_section_0".equals(tag)) {
          return new SchoolPageClassmatesSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_schoolpage_classmates_section is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that has no case in this switch; getDataBinder passes the null on.
    return null;
  }

  /**
   * Handles internal ids 101 to 114, selected when (id - 1) / 50 equals 2, with the same tag rule
   * as the other two methods. The third bucket could hold up to 150, but the lookup table holds
   * nothing above 114.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: id 101 gives (101 - 1) / 50 = 2 and lands here, provided the tag is
      // "layout/viewholder_eng_schoolpage_contact_data_section_0".
      case  LAYOUT_VIEWHOLDERENGSCHOOLPAGECONTACTDATASECTION: {
        if ("layout/viewholder_eng_schoolpage_contact_data_section_0".equals(tag)) {
          return new SchoolPageContactDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_schoolpage_contact_data_section is invalid. Received: " + tag);
      }
      // The graduation-class item (102) is bound by
      // SchoolPageGraduationClassItemHolderBindingImpl.
      case  LAYOUT_VIEWHOLDERENGSCHOOLPAGEGRADUATIONCLASSITEM: {
        if ("layout/viewholder_eng_schoolpage_graduation_class_item_0".equals(tag)) {
          return new SchoolPageGraduationClassItemHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_schoolpage_graduation_class_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERENGSCHOOLPAGEICONTEXTITEM: {
        if ("layout/viewholder_eng_schoolpage_icon_text_item_0".equals(tag)) {
          return new SchoolPageIconTextItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_schoolpage_icon_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERENGSCHOOLPAGELISTITEM: {
        if ("layout/viewholder_eng_schoolpage_list_item_0".equals(tag)) {
          return new SchoolPageListItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_schoolpage_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERENGSCHOOLPAGEMAPITEM: {
        if ("layout/viewholder_eng_schoolpage_map_item_0".equals(tag)) {
          return new SchoolPageMapItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_schoolpage_map_item is invalid. Received: " + tag);
      }
      // The names section (106) is bound by SchoolPageNamesDataBindingImpl.
      case  LAYOUT_VIEWHOLDERENGSCHOOLPAGENAMESSECTION: {
        if ("layout/viewholder_eng_schoolpage_names_section_0".equals(tag)) {
          return new SchoolPageNamesDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_schoolpage_names_section is invalid. Received: " + tag);
      }
      // The newly-registered-classmates section (107) binds to
      // SchoolPageNewlyRegistererdClassmatesDataBindingImpl. The class name is used exactly as
      // spelled.
      case  LAYOUT_VIEWHOLDERENGSCHOOLPAGENEWLYREGISTEREDCLASSMATESSECTION: {
        if ("layout/viewholder_eng_schoolpage_newly_registered_classmates_section_0".equals(tag)) {
          return new SchoolPageNewlyRegistererdClassmatesDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_schoolpage_newly_registered_classmates_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERENGSCHOOLPAGEPHOTOITEM: {
        if ("layout/viewholder_eng_schoolpage_photo_item_0".equals(tag)) {
          return new SchoolPagePhotoItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_schoolpage_photo_item is invalid. Received: " + tag);
      }
      // The school main-data item (109) is bound by SchoolPageHeaderItemBindingImpl, not by a
      // class named after main data.
      case  LAYOUT_VIEWHOLDERENGSCHOOLPAGESCHOOLMAINDATAITEM: {
        if ("layout/viewholder_eng_schoolpage_school_main_data_item_0".equals(tag)) {
          return new SchoolPageHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_schoolpage_school_main_data_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERENGSCHOOLPAGESCHOOLNAMEITEM: {
        if ("layout/viewholder_eng_schoolpage_schoolname_item_0".equals(tag)) {
          return new SchoolPageSchoolNameItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_schoolpage_schoolname_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERENGSCHOOLPAGESECTIONHEADER: {
        if ("layout/viewholder_eng_schoolpage_section_header_0".equals(tag)) {
          return new SchoolPageSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_schoolpage_section_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERENGSCHOOLPAGESHOWMOREITEM: {
        if ("layout/viewholder_eng_schoolpage_showmore_item_0".equals(tag)) {
          return new SchoolPageShowMoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_schoolpage_showmore_item is invalid. Received: " + tag);
      }
      // viewholder_eng_search_school_item (113) is bound by SchoolItemViewHolderBindingImpl.
      case  LAYOUT_VIEWHOLDERENGSEARCHSCHOOLITEM: {
        if ("layout/viewholder_eng_search_school_item_0".equals(tag)) {
          return new SchoolItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_search_school_item is invalid. Received: " + tag);
      }
      // Id 114, the largest internal id and the last case of the last bucket.
      case  LAYOUT_VIEWHOLDERENGVISITORITEM: {
        if ("layout/viewholder_eng_visitor_item_0".equals(tag)) {
          return new VisitorItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_eng_visitor_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case in this switch; getDataBinder passes the null on.
    return null;
  }

  /**
   * Single-root entry point. The layout resource id is turned into an internal id, the root tag is
   * read, and the bucket (internalId - 1) / 50 picks one of the three switch methods. The result
   * is a new binding for the view, null for a layout not in the table, a RuntimeException for a
   * view without a tag, or an IllegalArgumentException from the chosen method for a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get answers 0 when layoutId was never put, and no real entry is 0.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip everything and return null. The view's tag is then not even read.
    if(internalId > 0) {
      // The tag is read only after the layout is known to be bindable.
      Object tag = view.getTag();
      // A known layout whose root carries no tag is an error, not a null result, because every
      // case needs a tag to compare with.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits 1–50, 51–100 and 101–114 into buckets 0, 1 and 2. Examples: id 50
      // → 49 / 50 = 0, id 51 → 50 / 50 = 1, id 114 → 113 / 50 = 2. Subtracting 1 first keeps 50
      // and 100 in the lower bucket.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Reached for unknown layouts, or when the chosen switch method itself returns null.
    return null;
  }

  /**
   * Multi-root entry point for layouts whose binding takes several root views. Only the six merge
   * layouts listed below get a binding; any other known layout falls through to null, even if the
   * single-view overload handles it. The tag is taken from the first view alone.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before any lookup, so view[0] below cannot be out of
    // range.
    if(view == null || view.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 means the layout is not in the table.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first root's tag is checked; the other roots in the array are passed to the
      // constructor unchecked.
      Object tag = view[0].getTag();
      if(tag == null) {
        // As in the single-view path, a missing tag on a known layout throws instead of returning
        // null.
        throw new RuntimeException("view must have a tag");
      }
      // No bucket split here: there are only six cases, and they are switched on directly.
      switch(internalId) {
        // merge_base_edit (48) gets the caller's whole array, where the single-view overload
        // passes a one-element array it builds itself.
        case  LAYOUT_MERGEBASEEDIT: {
          if ("layout/merge_base_edit_0".equals(tag)) {
            return new BaseEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for merge_base_edit is invalid. Received: " + tag);
        }
        // merge_loading_empty_error_state (50), checked against the same tag string as in
        // internalGetViewDataBinding0.
        case  LAYOUT_MERGELOADINGEMPTYERRORSTATE: {
          if ("layout/merge_loading_empty_error_state_0".equals(tag)) {
            return new MergeLoadingEmptyErrorStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for merge_loading_empty_error_state is invalid. Received: " + tag);
        }
        // merge_loading_new_empty_error_state (51); the same tag rule as in
        // internalGetViewDataBinding1, but with the full array of roots.
        case  LAYOUT_MERGELOADINGNEWEMPTYERRORSTATE: {
          if ("layout/merge_loading_new_empty_error_state_0".equals(tag)) {
            return new MergeLoadingNewEmptyErrorStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for merge_loading_new_empty_error_state is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGENEWSTICKYGOLDTEASER: {
          if ("layout/merge_new_sticky_gold_teaser_0".equals(tag)) {
            return new MergeNewStickyGoldTeaserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for merge_new_sticky_gold_teaser is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGEPHOTOSECTIONMYEMPTYSTATE: {
          if ("layout/merge_photosection_my_emptystate_0".equals(tag)) {
            return new MergePhotosectionMyEmptystateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for merge_photosection_my_emptystate is invalid. Received: " + tag);
        }
        // Last of the six merge cases (54). merge_country_selection (49) has no case here, so it
        // returns null on this path.
        case  LAYOUT_MERGESTICKYGOLDTEASER: {
          if ("layout/merge_sticky_gold_teaser_0".equals(tag)) {
            return new MergeStickyGoldTeaserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for merge_sticky_gold_teaser is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a null-free array whose layout is unknown or not one of the six merge layouts.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to the layout resource id. It returns 0 for a null
   * or unrecognised tag. The tag strings are the same literals the switch cases compare against,
   * so a tag accepted by getDataBinder maps back to its own R.layout value.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before touching the map, so InnerLayoutIdLookup is not loaded for it.
    if (tag == null) {
      return 0;
    }
    // The first access here triggers the static initialiser of InnerLayoutIdLookup, so its 114
    // entries are built only when this method is first called with a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present; a missing key yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding variable id to its name through InnerBrLookup, for example 118 to
   * "viewModel" and 0 to "_all". An id outside 0–120 returns null, since SparseArray.get answers
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and fills all 121 entries at once.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the data-binding library should also consult. It always returns
   * exactly one, the mapper from androidx.databinding.library.baseAdapters. Each call builds a new
   * list and a new instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for binding variables, kept in a nested class so that the Java class-loading
   * rules build it on the first call to convertBrIdToString rather than when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds 121 entries, keys 0 to 120 with no gaps; the capacity passed equals that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(121);

    static {
      // Key 1 is put before key 0. SparseArray keeps its keys sorted no matter the put order, so
      // lookups are unaffected. The name is capitalised as written.
      sKeys.put(1, "School");
      // Key 0 holds "_all". The other names are in alphabetical order from key 2.
      sKeys.put(0, "_all");
      sKeys.put(2, "actionButtonText");
      sKeys.put(3, "additionalInfo");
      sKeys.put(4, "albumTitleDefaultTitle");
      sKeys.put(5, "background");
      sKeys.put(6, "badgeCount");
      sKeys.put(7, "baseEditViewModel");
      sKeys.put(8, "birthday");
      sKeys.put(9, "bottomSheetTitle");
      sKeys.put(10, "charCount");
      sKeys.put(11, "city");
      sKeys.put(12, "commonContacts");
      sKeys.put(13, "compressed");
      sKeys.put(14, "congratulation");
      sKeys.put(15, "countrySelectionViewModel");
      sKeys.put(16, "creationDate");
      sKeys.put(17, "creatorName");
      sKeys.put(18, "date");
      sKeys.put(19, "description");
      sKeys.put(20, "emptyStateViewModel");
      sKeys.put(21, "expandableText");
      sKeys.put(22, "firstName");
      sKeys.put(23, "formerNames");
      sKeys.put(24, "goldTeaserText");
      sKeys.put(25, "hasActionButton");
      sKeys.put(26, "hasAddAsContactButton");
      sKeys.put(27, "hasDescription");
      sKeys.put(28, "hasImage");
      sKeys.put(29, "hasLegalNotice");
      sKeys.put(30, "hasMessages");
      sKeys.put(31, "icon");
      sKeys.put(32, "infoText");
      sKeys.put(33, "isAddItemTextVisible");
      sKeys.put(34, "isAddNewAlbumBtnEnabled");
      sKeys.put(35, "isBackgroundImageEdit");
      // Keys 33 to 79 are all names beginning with "is", in alphabetical order, which is why so
      // many boolean-style names sit together.
      sKeys.put(36, "isBackgroundImageUploadError");
      sKeys.put(37, "isBackgroundImageUploading");
      sKeys.put(38, "isBadgePlaceholder");
      sKeys.put(39, "isBottomSheetTitleVisible");
      sKeys.put(40, "isCancelButton");
      sKeys.put(41, "isChatInputVisible");
      sKeys.put(42, "isDeceased");
      sKeys.put(43, "isEnableView");
      sKeys.put(44, "isEnabled");
      sKeys.put(45, "isEnabledEditField");
      sKeys.put(46, "isEnabledEditMode");
      sKeys.put(47, "isExpandable");
      sKeys.put(48, "isExpanded");
      sKeys.put(49, "isGold");
      sKeys.put(50, "isGoldUser");
      sKeys.put(51, "isImagePickerBtnVisible");
      sKeys.put(52, "isImageUploaded");
      sKeys.put(53, "isLoading");
      sKeys.put(54, "isLoadingMessages");
      sKeys.put(55, "isNew");
      sKeys.put(56, "isNotShowTabLayout");
      sKeys.put(57, "isOnline");
      sKeys.put(58, "isOwnMessage");
      sKeys.put(59, "isPhotoUploadRunning");
      sKeys.put(60, "isProfileImageUploadError");
      sKeys.put(61, "isProfileImageUploading");
      sKeys.put(62, "isReadable");
      sKeys.put(63, "isRemoveAllItemsVisible");
      sKeys.put(64, "isRemoveItemVisible");
      sKeys.put(65, "isRetryAlbumUpload");
      sKeys.put(66, "isRetryUpload");
      sKeys.put(67, "isRunningAlbumUpload");
      sKeys.put(68, "isSaving");
      sKeys.put(69, "isSelectedPhotoCountTextVisible");
      sKeys.put(70, "isShowAddAsContactBtn");
      sKeys.put(71, "isShowCongratulationButton");
      sKeys.put(72, "isShowEmptyState");
      sKeys.put(73, "isShowEmptyStateMode");
      sKeys.put(74, "isShowSpinner");
      sKeys.put(75, "isShowTeaser");
      sKeys.put(76, "isStoreItemVisible");
      sKeys.put(77, "isSystem");
      sKeys.put(78, "isUploadingImage");
      sKeys.put(79, "isViewVisible");
      sKeys.put(80, "lastMessage");
      sKeys.put(81, "lastMessageHasImage");
      sKeys.put(82, "legalNotice");
      sKeys.put(83, "likeClickedSubject");
      sKeys.put(84, "menuTitle");
      sKeys.put(85, "message");
      sKeys.put(86, "myEmptyStateViewModel");
      sKeys.put(87, "name");
      sKeys.put(88, "newMessagesCount");
      sKeys.put(89, "openPhotoTitle");
      sKeys.put(90, "photoCount");
      sKeys.put(91, "photoUploadRunning");
      sKeys.put(92, "profileFullName");
      sKeys.put(93, "profileImage");
      sKeys.put(94, "schoolName");
      sKeys.put(95, "searchHintText");
      sKeys.put(96, "secondLine");
      sKeys.put(97, "sectionTitle");
      sKeys.put(98, "selectedPhotoCountText");
      sKeys.put(99, "sendDate");
      sKeys.put(100, "sentEnabled");
      sKeys.put(101, "showFastScroller");
      sKeys.put(102, "showFilterClear");
      sKeys.put(103, "showSearchView");
      sKeys.put(104, "showTeaser");
      sKeys.put(105, "sku");
      sKeys.put(106, "status");
      sKeys.put(107, "stickyGoldTeaserModel");
      sKeys.put(108, "subTitle");
      sKeys.put(109, "teaserText");
      sKeys.put(110, "text");
      sKeys.put(111, "textColor");
      sKeys.put(112, "thirdLine");
      sKeys.put(113, "timeStamp");
      sKeys.put(114, "title");
      sKeys.put(115, "unreadCount");
      sKeys.put(116, "uploadTitle");
      sKeys.put(117, "value");
      sKeys.put(118, "viewModel");
      sKeys.put(119, "visitedOn");
      // Last entry, key 120. Any larger id, or a negative one, returns null from
      // convertBrIdToString.
      sKeys.put(120, "years");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, built lazily on first use like InnerBrLookup. Its keys
   * are the same 114 tag strings the switch cases expect. Its values are R.layout ids, not
   * internal ids, so the result can be passed back to getDataBinder as its layoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap keyed by exact tag string; matching is case-sensitive and needs the full
     * "layout/..._0" form.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(114);

    static {
      // One entry per layout, in the same file-name order as the put calls of the outer static
      // block.
      sKeys.put("layout/activity_album_0", R.layout.activity_album);
      sKeys.put("layout/activity_engagement_0", R.layout.activity_engagement);
      sKeys.put("layout/bottomsheet_eng_photo_settings_0", R.layout.bottomsheet_eng_photo_settings);
      sKeys.put("layout/bottomsheet_eng_profile_0", R.layout.bottomsheet_eng_profile);
      sKeys.put("layout/fragment_album_cl_pager_0", R.layout.fragment_album_cl_pager);
      sKeys.put("layout/fragment_album_comment_0", R.layout.fragment_album_comment);
      sKeys.put("layout/fragment_album_detail_image_0", R.layout.fragment_album_detail_image);
      sKeys.put("layout/fragment_album_detail_pager_0", R.layout.fragment_album_detail_pager);
      sKeys.put("layout/fragment_album_grid_0", R.layout.fragment_album_grid);
      sKeys.put("layout/fragment_album_like_0", R.layout.fragment_album_like);
      sKeys.put("layout/fragment_album_pager_0", R.layout.fragment_album_pager);
      sKeys.put("layout/fragment_base_paged_profile_list_0", R.layout.fragment_base_paged_profile_list);
      sKeys.put("layout/fragment_base_profile_list_0", R.layout.fragment_base_profile_list);
      sKeys.put("layout/fragment_eng_add_new_album_0", R.layout.fragment_eng_add_new_album);
      sKeys.put("layout/fragment_eng_change_password_0", R.layout.fragment_eng_change_password);
      sKeys.put("layout/fragment_eng_chat_0", R.layout.fragment_eng_chat);
      sKeys.put("layout/fragment_eng_classmates_0", R.layout.fragment_eng_classmates);
      sKeys.put("layout/fragment_eng_contact_section_0", R.layout.fragment_eng_contact_section);
      sKeys.put("layout/fragment_eng_contact_suggestions_0", R.layout.fragment_eng_contact_suggestions);
      sKeys.put("layout/fragment_eng_contacts_0", R.layout.fragment_eng_contacts);
      sKeys.put("layout/fragment_eng_edit_school_0", R.layout.fragment_eng_edit_school);
      sKeys.put("layout/fragment_eng_graduating_classes_0", R.layout.fragment_eng_graduating_classes);
      sKeys.put("layout/fragment_eng_graduating_classes_decade_0", R.layout.fragment_eng_graduating_classes_decade);
      sKeys.put("layout/fragment_eng_main_navigation_0", R.layout.fragment_eng_main_navigation);
      sKeys.put("layout/fragment_eng_menu_0", R.layout.fragment_eng_menu);
      sKeys.put("layout/fragment_eng_messages_0", R.layout.fragment_eng_messages);
      sKeys.put("layout/fragment_eng_notification_center_0", R.layout.fragment_eng_notification_center);
      sKeys.put("layout/fragment_eng_payment_0", R.layout.fragment_eng_payment);
      sKeys.put("layout/fragment_eng_payment_scene_0", R.layout.fragment_eng_payment_scene);
      sKeys.put("layout/fragment_eng_photodetail_0", R.layout.fragment_eng_photodetail);
      sKeys.put("layout/fragment_eng_photodetail_image_0", R.layout.fragment_eng_photodetail_image);
      sKeys.put("layout/fragment_eng_photoedit_0", R.layout.fragment_eng_photoedit);
      sKeys.put("layout/fragment_eng_photosection_0", R.layout.fragment_eng_photosection);
      sKeys.put("layout/fragment_eng_photosection_album_detail_0", R.layout.fragment_eng_photosection_album_detail);
      sKeys.put("layout/fragment_eng_photosection_albums_0", R.layout.fragment_eng_photosection_albums);
      sKeys.put("layout/fragment_eng_photosection_all_photos_0", R.layout.fragment_eng_photosection_all_photos);
      sKeys.put("layout/fragment_eng_profile_0", R.layout.fragment_eng_profile);
      sKeys.put("layout/fragment_eng_profile_edit_property_list_0", R.layout.fragment_eng_profile_edit_property_list);
      sKeys.put("layout/fragment_eng_profile_edit_simple_property_0", R.layout.fragment_eng_profile_edit_simple_property);
      sKeys.put("layout/fragment_eng_school_page_0", R.layout.fragment_eng_school_page);
      sKeys.put("layout/fragment_eng_school_search_list_0", R.layout.fragment_eng_school_search_list);
      sKeys.put("layout/fragment_eng_search_pager_0", R.layout.fragment_eng_search_pager);
      sKeys.put("layout/fragment_eng_visitors_0", R.layout.fragment_eng_visitors);
      sKeys.put("layout/fragment_eng_webview_0", R.layout.fragment_eng_webview);
      sKeys.put("layout/fragment_reg_add_mail_0", R.layout.fragment_reg_add_mail);
      sKeys.put("layout/graduation_classes_item_0", R.layout.graduation_classes_item);
      sKeys.put("layout/layout_eng_profile_school_entry_0", R.layout.layout_eng_profile_school_entry);
      // Merge layouts are registered here like any other, so getLayoutId resolves their tags even
      // though their bindings may be built from an array of roots.
      sKeys.put("layout/merge_base_edit_0", R.layout.merge_base_edit);
      sKeys.put("layout/merge_country_selection_0", R.layout.merge_country_selection);
      sKeys.put("layout/merge_loading_empty_error_state_0", R.layout.merge_loading_empty_error_state);
      sKeys.put("layout/merge_loading_new_empty_error_state_0", R.layout.merge_loading_new_empty_error_state);
      sKeys.put("layout/merge_new_sticky_gold_teaser_0", R.layout.merge_new_sticky_gold_teaser);
      sKeys.put("layout/merge_photosection_my_emptystate_0", R.layout.merge_photosection_my_emptystate);
      sKeys.put("layout/merge_sticky_gold_teaser_0", R.layout.merge_sticky_gold_teaser);
      sKeys.put("layout/view_payment_choice_0", R.layout.view_payment_choice);
      sKeys.put("layout/view_payment_info_card_0", R.layout.view_payment_info_card);
      sKeys.put("layout/view_payment_offer_0", R.layout.view_payment_offer);
      sKeys.put("layout/viewholder_album_grid_0", R.layout.viewholder_album_grid);
      sKeys.put("layout/viewholder_album_text_differ_0", R.layout.viewholder_album_text_differ);
      sKeys.put("layout/viewholder_eng_album_comment_item_0", R.layout.viewholder_eng_album_comment_item);
      sKeys.put("layout/viewholder_eng_chat_gold_teaser_0", R.layout.viewholder_eng_chat_gold_teaser);
      sKeys.put("layout/viewholder_eng_chat_imageselector_add_0", R.layout.viewholder_eng_chat_imageselector_add);
      sKeys.put("layout/viewholder_eng_chat_imageselector_preview_image_0", R.layout.viewholder_eng_chat_imageselector_preview_image);
      sKeys.put("layout/viewholder_eng_chat_message_own_0", R.layout.viewholder_eng_chat_message_own);
      sKeys.put("layout/viewholder_eng_chat_message_partner_0", R.layout.viewholder_eng_chat_message_partner);
      sKeys.put("layout/viewholder_eng_classmate_item_0", R.layout.viewholder_eng_classmate_item);
      sKeys.put("layout/viewholder_eng_contact_dob_item_0", R.layout.viewholder_eng_contact_dob_item);
      sKeys.put("layout/viewholder_eng_contact_item_0", R.layout.viewholder_eng_contact_item);
      sKeys.put("layout/viewholder_eng_contactsuggestion_item_0", R.layout.viewholder_eng_contactsuggestion_item);
      sKeys.put("layout/viewholder_eng_divider_0", R.layout.viewholder_eng_divider);
      sKeys.put("layout/viewholder_eng_loading_more_0", R.layout.viewholder_eng_loading_more);
      sKeys.put("layout/viewholder_eng_menu_expandable_item_0", R.layout.viewholder_eng_menu_expandable_item);
      sKeys.put("layout/viewholder_eng_menu_header_item_0", R.layout.viewholder_eng_menu_header_item);
      sKeys.put("layout/viewholder_eng_menu_item_0", R.layout.viewholder_eng_menu_item);
      sKeys.put("layout/viewholder_eng_message_item_0", R.layout.viewholder_eng_message_item);
      sKeys.put("layout/viewholder_eng_notification_item_0", R.layout.viewholder_eng_notification_item);
      sKeys.put("layout/viewholder_eng_paged_profile_item_0", R.layout.viewholder_eng_paged_profile_item);
      sKeys.put("layout/viewholder_eng_photosection_album_add_0", R.layout.viewholder_eng_photosection_album_add);
      sKeys.put("layout/viewholder_eng_photosection_album_item_0", R.layout.viewholder_eng_photosection_album_item);
      sKeys.put("layout/viewholder_eng_photosection_photo_add_0", R.layout.viewholder_eng_photosection_photo_add);
      sKeys.put("layout/viewholder_eng_photosection_photo_item_0", R.layout.viewholder_eng_photosection_photo_item);
      sKeys.put("layout/viewholder_eng_profile_goldteaser_item_0", R.layout.viewholder_eng_profile_goldteaser_item);
      sKeys.put("layout/viewholder_eng_profile_header_0", R.layout.viewholder_eng_profile_header);
      sKeys.put("layout/viewholder_eng_profile_large_about_item_0", R.layout.viewholder_eng_profile_large_about_item);
      sKeys.put("layout/viewholder_eng_profile_school_item_0", R.layout.viewholder_eng_profile_school_item);
      sKeys.put("layout/viewholder_eng_profile_schools_showmore_0", R.layout.viewholder_eng_profile_schools_showmore);
      sKeys.put("layout/viewholder_eng_profile_section_header_0", R.layout.viewholder_eng_profile_section_header);
      sKeys.put("layout/viewholder_eng_profile_simple_about_item_0", R.layout.viewholder_eng_profile_simple_about_item);
      sKeys.put("layout/viewholder_eng_profile_simple_dob_item_0", R.layout.viewholder_eng_profile_simple_dob_item);
      sKeys.put("layout/viewholder_eng_profile_tabbar_0", R.layout.viewholder_eng_profile_tabbar);
      sKeys.put("layout/viewholder_eng_profile_tabbar_addascontact_item_0", R.layout.viewholder_eng_profile_tabbar_addascontact_item);
      sKeys.put("layout/viewholder_eng_profile_tabbar_item_0", R.layout.viewholder_eng_profile_tabbar_item);
      sKeys.put("layout/viewholder_eng_profilelist_addschool_item_0", R.layout.viewholder_eng_profilelist_addschool_item);
      sKeys.put("layout/viewholder_eng_schoolpage_affiliation_time_item_0", R.layout.viewholder_eng_schoolpage_affiliation_time_item);
      sKeys.put("layout/viewholder_eng_schoolpage_affiliationbutton_item_0", R.layout.viewholder_eng_schoolpage_affiliationbutton_item);
      sKeys.put("layout/viewholder_eng_schoolpage_classmate_item_0", R.layout.viewholder_eng_schoolpage_classmate_item);
      sKeys.put("layout/viewholder_eng_schoolpage_classmate_summary_item_0", R.layout.viewholder_eng_schoolpage_classmate_summary_item);
      sKeys.put("layout/viewholder_eng_schoolpage_classmates_images_0", R.layout.viewholder_eng_schoolpage_classmates_images);
      sKeys.put("layout/viewholder_eng_schoolpage_classmates_images_more_0", R.layout.viewholder_eng_schoolpage_classmates_images_more);
      sKeys.put("layout/viewholder_eng_schoolpage_classmates_section_0", R.layout.viewholder_eng_schoolpage_classmates_section);
      sKeys.put("layout/viewholder_eng_schoolpage_contact_data_section_0", R.layout.viewholder_eng_schoolpage_contact_data_section);
      sKeys.put("layout/viewholder_eng_schoolpage_graduation_class_item_0", R.layout.viewholder_eng_schoolpage_graduation_class_item);
      sKeys.put("layout/viewholder_eng_schoolpage_icon_text_item_0", R.layout.viewholder_eng_schoolpage_icon_text_item);
      sKeys.put("layout/viewholder_eng_schoolpage_list_item_0", R.layout.viewholder_eng_schoolpage_list_item);
      sKeys.put("layout/viewholder_eng_schoolpage_map_item_0", R.layout.viewholder_eng_schoolpage_map_item);
      sKeys.put("layout/viewholder_eng_schoolpage_names_section_0", R.layout.viewholder_eng_schoolpage_names_section);
      sKeys.put("layout/viewholder_eng_schoolpage_newly_registered_classmates_section_0", R.layout.viewholder_eng_schoolpage_newly_registered_classmates_section);
      sKeys.put("layout/viewholder_eng_schoolpage_photo_item_0", R.layout.viewholder_eng_schoolpage_photo_item);
      sKeys.put("layout/viewholder_eng_schoolpage_school_main_data_item_0", R.layout.viewholder_eng_schoolpage_school_main_data_item);
      sKeys.put("layout/viewholder_eng_schoolpage_schoolname_item_0", R.layout.viewholder_eng_schoolpage_schoolname_item);
      sKeys.put("layout/viewholder_eng_schoolpage_section_header_0", R.layout.viewholder_eng_schoolpage_section_header);
      sKeys.put("layout/viewholder_eng_schoolpage_showmore_item_0", R.layout.viewholder_eng_schoolpage_showmore_item);
      sKeys.put("layout/viewholder_eng_search_school_item_0", R.layout.viewholder_eng_search_school_item);
      // Last of the 114 entries; a tag not listed above makes getLayoutId return 0.
      sKeys.put("layout/viewholder_eng_visitor_item_0", R.layout.viewholder_eng_visitor_item);
    }
  }
}
