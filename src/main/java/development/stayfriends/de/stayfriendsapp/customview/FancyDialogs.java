/*
 * Builds and shows modal dialogs with the MaterialDialogs builder, from string resources or
 * ready-made strings, with centered titles and text in several variants. Each MaterialDialog-based
 * method overwrites mDialog with the dialog it just built and shows it at once, so the field
 * refers only to the latest one. Button presses reach the caller through a SingleButtonCallback
 * registered with onAny, which fires for whichever button is pressed; some overloads log instead
 * or register no callback at all. The single choice dialog uses the platform AlertDialog instead
 * and reports its result through a MutableLiveData.
 */
package development.stayfriends.de.stayfriendsapp.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.MutableLiveData;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.util.ImageUtils;

import java.util.concurrent.atomic.AtomicInteger;

public class FancyDialogs {

    private static final String LOG_TAG = "FancyDialogs";
    /**
     * Holds the most recent MaterialDialog; each show method assigns it right before calling show.
     */
    private MaterialDialog mDialog;

    public void showOkDialog(Context context, int titleId, int contentId) {

        // Delegates with a callback whose only effect is a log line.
        showOkDialog(context, titleId, contentId, (dialog, which) -> SFLog.d(LOG_TAG, "Ok Clicked!!"));
    }


    public void showOkDialog(Context context, int titleId, int contentId, MaterialDialog.SingleButtonCallback onAnyCallback) {

        mDialog = new MaterialDialog.Builder(context)
                .title(titleId)
                .titleGravity(GravityEnum.CENTER)
                .content(contentId)
                .contentGravity(GravityEnum.CENTER)
                .positiveText(R.string.button_ok)
                .onAny(onAnyCallback).build();
        mDialog.show();
    }

    /**
     * Variant for ready-made strings; without onAny, no caller code runs when the button is
     * pressed.
     */
    public void showOkDialog(final Context mContext, String title, String content){
        mDialog = new MaterialDialog.Builder(mContext)
                .title(title)
                .titleGravity(GravityEnum.CENTER)
                .content(content)
                .contentGravity(GravityEnum.CENTER)
                .positiveText(R.string.button_ok)
                .build();
        mDialog.show();
    }

    /**
     * The callback's which argument tells OK from Cancel, since onAny fires for both.
     */
    public void showOkCancelDialog(Context context, int titleId, int contentId, MaterialDialog.SingleButtonCallback onAnyCallback) {

        mDialog = new MaterialDialog.Builder(context)
                .title(titleId)
                .titleGravity(GravityEnum.CENTER)
                .content(contentId)
                .positiveText(R.string.button_ok)
                .negativeText(R.string.button_cancel)
                .onAny(onAnyCallback)
                .contentGravity(GravityEnum.CENTER)
                .build();

        mDialog.show();
    }

    /**
     * cancelable(false) blocks dismissal by back press or outside taps, so the user has to answer
     * with Yes or No.
     */
    public void showAcceptanceDialog(Context context, int contentIdId, MaterialDialog.SingleButtonCallback onAnyCallback) {

        mDialog = new MaterialDialog.Builder(context)
                .content(contentIdId)
                .contentGravity(GravityEnum.CENTER)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_no)
                .onAny(onAnyCallback)
                .cancelable(false)
                .build();
        mDialog.show();
    }

    /**
     * Same as the untitled variant, plus a centered title.
     */
    public void showAcceptanceDialog(Context context, int titleId, int contentIdId, MaterialDialog.SingleButtonCallback onAnyCallback) {
        mDialog = new MaterialDialog.Builder(context)
                .title(titleId)
                .titleGravity(GravityEnum.CENTER)
                .content(contentIdId)
                .contentGravity(GravityEnum.CENTER)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_no)
                .onAny(onAnyCallback)
                .cancelable(false)
                .build();

        mDialog.show();
    }

    /**
     * No title, no callback, and the library's default gravity for the text.
     */
    public void showAlertDialogWithoutTitle(Context context, int contentId) {

        mDialog = new MaterialDialog.Builder(context)
                .content(contentId)
                .positiveText(R.string.button_ok)
                .build();
        mDialog.show();
    }

    /**
     * The message is a runtime string rather than a resource, and title and text keep the
     * library's default gravity.
     */
    public void showRegAlertDialog(Context context, int titleId, String errorMsg, MaterialDialog.SingleButtonCallback onAnyCallback) {

        mDialog = new MaterialDialog.Builder(context)
                .title(titleId)
                .content(errorMsg)
                .positiveText(R.string.button_ok)
                .onAny(onAnyCallback)
                .build();
        mDialog.show();
    }

    /**
     * Delegates with a callback that only logs.
     */
    public void showGoldTeaserDialog(Context context) {

        showGenericGoldTeaserDialog(context, (dialog, which) -> SFLog.d(LOG_TAG, " Gold Triggered!!"));

    }

    public void showGenericGoldTeaserDialog(Context context, MaterialDialog.SingleButtonCallback onAnyCallback) {
        // The crown icon is loaded through ImageUtils before the builder uses it.
        Drawable image = ImageUtils.createCompat(context, R.drawable.vec_ic_eng_gold_crown);
        mDialog = new MaterialDialog.Builder(context)
                .title(R.string.eng_alert_gold_title)
                .content(R.string.eng_alert_gold_content)
                .positiveText(R.string.eng_alert_gold_btn)
                .icon(image)
                .onAny(onAnyCallback)
                .build();
        mDialog.show();
    }

    /**
     * Show a single choice dialog box. The callback will be executed on pressing the OK button
     *
     * @param context      Activity context
     * @param titleId      Title resource ID
     * @param list         List of strings that will be selectable in the dialog
     * @param checkedItem  index of the checked item in the list of strings
     * @param observedData an observable field that provides the called method with the
     *                     selected item in the dialog box.
     */
    public void showSingleChoiceDialog(@NonNull Context context,
                                       @StringRes int titleId,
                                       @NonNull CharSequence[] list,
                                       int checkedItem,
                                       @NonNull final MutableLiveData<Integer> observedData) {
        // Starts at checkedItem and changes only when the user taps an item, so confirming without
        // a tap posts checkedItem.
        final AtomicInteger selected = new AtomicInteger(checkedItem);
        // The chosen index reaches observers through postValue. Cancel has no listener and posts
        // nothing. This dialog is not stored in mDialog.
        new android.app.AlertDialog.Builder(context)
                .setTitle(titleId)
                .setSingleChoiceItems(list, checkedItem, (dialog, which) -> selected.set(which))
                .setPositiveButton(R.string.eng_profile_about_edit_privacy_selection_change, (dialog, which) -> observedData.postValue(selected.get()))
                .setNegativeButton(R.string.eng_profile_about_edit_menu_action_cancel, null)
                .create()
                .show();
    }
}
