/*
 * Backs the photo bottom sheet. Its bindable getters decide from a PermissionsModel and a shared
 * preference which entries and title show, and the delete clicks report the chosen action through
 * setState. setPermissions swaps in new permissions and refreshes every bound value.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photodetail;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.databinding.Bindable;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.BaseViewModel;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.PermissionsModel;

public class PhotoBottomSheetViewModel extends BaseViewModel<PhotoBottomSheetViewModel.State> {

  private static final String LOG_TAG = PhotoBottomSheetViewModel.class.getSimpleName();

  private String mBottomSheetTitle = "";
  /**
   * Read once in the constructor from the default preferences under "prefRemoveAllPhotosEnabled",
   * false when unset; later preference changes do not reach this instance.
   */
  private boolean mIsAllPhotoDeletingAllowed;
  private PermissionsModel mPermissionsModel;

  public PhotoBottomSheetViewModel() {
    // Starts with a fresh PermissionsModel, and setPermissions rejects null, so the getters always
    // have permissions to read.
    mPermissionsModel = new PermissionsModel();
    mIsAllPhotoDeletingAllowed = PreferenceManager.getDefaultSharedPreferences(SfApplication.getAppContext()).getBoolean("prefRemoveAllPhotosEnabled", false);
  }

  @Override
  public Bundle getBundle() {
    return null;
  }

  @Override
  public void restoreFromBundle(Bundle bundle) {
  }

  @Bindable
  public String getBottomSheetTitle() {
    return mBottomSheetTitle;
  }

  @Bindable
  public boolean getIsBottomSheetTitleVisible() {
    // Hidden for a null or empty title, which includes the initial one.
    return !TextUtils.isEmpty(mBottomSheetTitle);
  }

  @Bindable
  public boolean getIsRemoveItemVisible() {
    return mPermissionsModel.isDeletable();
  }

  @Bindable
  public boolean getIsRemoveAllItemsVisible() {
    // Needs both the deletable permission and the preference. For example, a deletable photo with
    // the preference off shows only the single remove entry.
    return mPermissionsModel.isDeletable() && mIsAllPhotoDeletingAllowed;
  }

  @Bindable
  public boolean getIsStoreItemVisible() {
    return mPermissionsModel.isSaveable();
  }

  public void onDeleteClick() {
    SFLog.d(LOG_TAG, "onDeleteClick");
    setState(State.REMOVE);
  }

  public void onDeleteAllClick() {
    SFLog.d(LOG_TAG, "onDeleteAllClick");
    setState(State.REMOVE_ALL);
  }

  public PermissionsModel getPermissions() {
    return mPermissionsModel;
  }

  /**
   * Set which actions should be visible in the bottomsheet.
   */
  public void setPermissions(PermissionsModel permissionsModel) {
    // A null argument is ignored and leaves the previous permissions and bindings as they were.
    if (null != permissionsModel) {
      mPermissionsModel = permissionsModel;
      notifyChange();
    }
  }

  /**
   * All available bottom sheet states
   */
  public enum State {
    REMOVE,
    REMOVE_ALL,
    STORE
  }

  public enum Event {
    ON_REMOVE_ALL_PHOTOS("ON_REMOVE_ALL_PHOTOS");

    private String name;

    Event(String s) {
      name = s;
    }
  }
}
