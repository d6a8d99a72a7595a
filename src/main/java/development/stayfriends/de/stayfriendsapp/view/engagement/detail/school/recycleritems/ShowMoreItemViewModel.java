/*
 * Keeps the expanded flag and swaps the label on each click. init must run before the first
 * onClick, because onClick reports on the subject passed in there; init also resets the row to
 * collapsed with the show-more label.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;

import io.reactivex.subjects.Subject;

/**
 * Show-more / show-less control under a collapsible school page section. Each click flips the
 * state, emits it on the section's subject (true = show all) and swaps the text.
 */
public class ShowMoreItemViewModel extends ViewModel implements IBindableItemViewModel {

    private final ObservableField<String> mText = new ObservableField<>();
    private String mShowMoreText;
    private String mShowLessText;
    private Subject<Boolean> mShowAllItems;
    /**
     * False means collapsed, with the show-more label shown.
     */
    private boolean mIsExpanded = false;

    /**
     * Calling init again on a reused row sets it back to collapsed but emits nothing, so
     * subscribers keep the last value they received.
     */
    public void init(final String showMoreText, final String showLessText, final Subject<Boolean> showAllItems) {
        mShowMoreText = showMoreText;
        mShowLessText = showLessText;
        mShowAllItems = showAllItems;
        mIsExpanded = false;
        mText.set(showMoreText);
    }

    public ObservableField<String> getText() {
        return mText;
    }

    public void onClick() {
        // The label changes before the emission, so a subscriber reacting at once already sees the
        // new text. Example: the first click sets the flag true, shows mShowLessText and sends
        // true.
        mIsExpanded = !mIsExpanded;
        mText.set(mIsExpanded ? mShowLessText : mShowMoreText);
        mShowAllItems.onNext(mIsExpanded);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShowMoreItemViewModel that = (ShowMoreItemViewModel) o;
        // The subject and the current text are left out; the text is set from mIsExpanded in init
        // and onClick.
        return mIsExpanded == that.mIsExpanded
                && TextUtils.equals(mShowMoreText, that.mShowMoreText)
                && TextUtils.equals(mShowLessText, that.mShowLessText);
    }

    @Override
    public int hashCode() {
        int result = mShowMoreText != null ? mShowMoreText.hashCode() : 0;
        result = 31 * result + (mShowLessText != null ? mShowLessText.hashCode() : 0);
        // Combines the same values as equals, with the flag counting as 1 or 0.
        return 31 * result + (mIsExpanded ? 1 : 0);
    }

    @Override
    public int getType() {
        return R.layout.viewholder_eng_schoolpage_showmore_item;
    }
}
