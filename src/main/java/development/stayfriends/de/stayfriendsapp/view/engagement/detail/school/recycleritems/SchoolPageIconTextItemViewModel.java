/*
 * Backs a single contact line on the school page: an optional left icon, a text, an optional right
 * icon and a divider, and on tap turns the text into a system action chosen by its ClickAction.
 * init fills the observables the row layout binds to. onClick reads the title back and builds a
 * website, mail, map or dial intent from it, first checking that something on the device can
 * handle that intent. The title is therefore both the shown text and the data the action uses.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.util.ChromeTabsHelper;
import development.stayfriends.de.stayfriendsapp.util.SFToast;

public class SchoolPageIconTextItemViewModel extends ViewModel implements IBindableItemViewModel {
    private static final String LOG_TAG = SchoolPageIconTextItemViewModel.class.getSimpleName();

    /**
     * Selects how onClick interprets the title text.
     */
    public enum ClickAction {
        TELEPHONE,
        EMAIL,
        ADDRESS,
        WEBSITE
    }

    /**
     * Plain field, read only by onClick; null means the row has no action.
     */
    private ClickAction mClickAction;
    private final ObservableBoolean mClickable = new ObservableBoolean();
    private final ObservableBoolean mIsShowLeftIcon = new ObservableBoolean();
    private final ObservableInt mLeftIconDrawable = new ObservableInt();
    private final ObservableField<String> mTitle = new ObservableField<>();
    private final ObservableBoolean mIsShowRightIcon = new ObservableBoolean();
    private final ObservableInt mRightIconDrawable = new ObservableInt();
    private final ObservableBoolean mShowDivider = new ObservableBoolean();

    public void init(final boolean isClickable,
                     final int leftIconDrawable,
                     final String title,
                     final int rightIconDrawable,
                     final boolean isShowDivider,
                     final ClickAction clickAction) {
        mClickable.set(isClickable);

        // A drawable id of 0 means no icon, so the icon is hidden instead of being bound to a
        // missing resource.
        mIsShowLeftIcon.set(leftIconDrawable != 0);
        mLeftIconDrawable.set(leftIconDrawable);

        mTitle.set(title);

        mIsShowRightIcon.set(rightIconDrawable != 0);
        mRightIconDrawable.set(rightIconDrawable);

        mShowDivider.set(isShowDivider);

        mClickAction = clickAction;
    }

    public void onClick(final View view) {
        // A tap acts only when the row is clickable and has an action; every branch also skips an
        // empty title.
        if (mClickable.get() && mClickAction != null) {
            switch (mClickAction) {
                case WEBSITE:
                    if (!TextUtils.isEmpty(mTitle.get())) {
                        // This intent is built only to check that a browser exists; the page
                        // itself opens through ChromeTabsHelper, with the raw title as the URL.
                        final Intent websiteIntent = new Intent(Intent.ACTION_VIEW);
                        websiteIntent.setData(Uri.parse(mTitle.get()));
                        if (SfApplication.isIntentAvailable(view.getContext(), websiteIntent)) {
                            ChromeTabsHelper.getInstance().openUrlInChromeTabs(view.getContext(), mTitle.get());
                        } else {
                            // With no handler, a short toast is shown instead of starting
                            // anything.
                            SFToast.makeText(view.getContext(), R.string.eng_toast_school_contact_data_no_browser, Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case EMAIL:
                    if (!TextUtils.isEmpty(mTitle.get())) {
                        final Intent mailIntent = new Intent(Intent.ACTION_SENDTO);
                        // ACTION_SENDTO with a mailto: URI targets mail apps, using the title as
                        // the recipient.
                        mailIntent.setData(Uri.parse("mailto:" + mTitle.get()));
                        if (SfApplication.isIntentAvailable(view.getContext(), mailIntent)) {
                            view.getContext().startActivity(mailIntent);
                        } else {
                            SFToast.makeText(view.getContext(), R.string.eng_toast_school_contact_data_no_mail, Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case ADDRESS:
                    if (!TextUtils.isEmpty(mTitle.get())) {
                        final Intent mapIntent = new Intent(Intent.ACTION_VIEW);
                        // The geo:0,0?q= form asks a map app to search for the address text rather
                        // than go to a coordinate.
                        mapIntent.setData(Uri.parse("geo:0,0?q=" + mTitle.get()));
                        if (SfApplication.isIntentAvailable(view.getContext(), mapIntent)) {
                            view.getContext().startActivity(mapIntent);
                        } else {
                            SFToast.makeText(view.getContext(), R.string.eng_toast_school_contact_data_no_map, Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case TELEPHONE:
                    if (!TextUtils.isEmpty(mTitle.get())) {
                        // ACTION_DIAL only opens the dialer with the number filled in and places
                        // no call; when no dialer is available, nothing happens and no toast is
                        // shown.
                        final Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
                        phoneIntent.setData(Uri.parse("tel:" + mTitle.get()));
                        if (SfApplication.isIntentAvailable(view.getContext(), phoneIntent)) {
                            view.getContext().startActivity(phoneIntent);
                        }
                    }
                    break;
            }
        }
    }

    public ObservableBoolean isShowLeftIcon() {
        return mIsShowLeftIcon;
    }

    public ObservableInt getLeftIconResId() {
        return mLeftIconDrawable;
    }

    public ObservableField<String> getTitle() {
        return mTitle;
    }

    public ObservableBoolean isShowRightIcon() {
        return mIsShowRightIcon;
    }

    public ObservableInt getRightIconResId() {
        return mRightIconDrawable;
    }

    public ObservableBoolean isShowDivider() {
        return mShowDivider;
    }

    /**
     * Compares the clickable flag, both icons with their show flags, the title and the divider by
     * value.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final SchoolPageIconTextItemViewModel that = (SchoolPageIconTextItemViewModel) o;

        if (mClickable.get() != that.mClickable.get()) return false;
        if (mIsShowLeftIcon.get() != that.mIsShowLeftIcon.get()) return false;
        if (mLeftIconDrawable.get() != that.mLeftIconDrawable.get()) return false;
        if (!TextUtils.equals(mTitle.get(), that.mTitle.get())) return false;
        if (mIsShowRightIcon.get() != that.mIsShowRightIcon.get()) return false;
        if (mRightIconDrawable.get() != that.mRightIconDrawable.get()) return false;
        return mShowDivider.get() == that.mShowDivider.get();
    }

    /**
     * Combines the display observables and the click action, using 0 when there is no action.
     */
    @Override
    public int hashCode() {
        int result = mClickable.hashCode();
        result = 31 * result + mIsShowLeftIcon.hashCode();
        result = 31 * result + mLeftIconDrawable.hashCode();
        result = 31 * result + mTitle.hashCode();
        result = 31 * result + mIsShowRightIcon.hashCode();
        result = 31 * result + mRightIconDrawable.hashCode();
        result = 31 * result + mShowDivider.hashCode();
        return 31 * result + (mClickAction != null ? mClickAction.hashCode() : 0);
    }

    /**
     * Row type is the icon-text item's layout id.
     */
    @Override
    public int getType() {
        return R.layout.viewholder_eng_schoolpage_icon_text_item;
    }
}
