/*
 * Backs one about entry: it gives data binding the entry's title, text, edit and teaser flags and
 * the show-more label, and reports state changes to its view holder. setSimpleAboutModel emits
 * DATA_LOADED, after which the holder measures the text with splitWordsIntoStringsThatFit and
 * calls setExpandable. toggleExpanded switches between EXPANDED and COLLAPSED, and edit()
 * dispatches the entry's data under a key built from the parent identifier.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.simpleaboutitem;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.BlurField;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.ProfileEditTeaserHelper;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.SimpleAboutModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProfileSimpleAboutItemViewModel extends BaseRecyclerItemViewModel<ProfileSimpleAboutItemViewModel.State> {

    private static final String LOG_TAG = ProfileSimpleAboutItemViewModel.class.getSimpleName();
    private boolean mIsEnabledEditField = false;
    private SimpleAboutModel mSimpleAboutModel;
    private boolean mIsExpandable;
    private boolean mIsExpanded;


    @Override
    public void onReceivedParentViewModelIdentifier() {
        SFLog.d(LOG_TAG, "onReceivedParentViewModelIdentifier():: " + mParentViewModelIdentifier);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        if (bundle != null && !bundle.isEmpty()) {
            int parentIdentifier = bundle.getInt("viewModelIdentifier", getParentViewModelIdentifier());
            setParentViewModelIdentifier(parentIdentifier);
            // Registration for the edit key happens only here, when a non-empty bundle is
            // restored. The key is the constant's name, ON_EDIT_CLICED, plus the parent
            // identifier.
            register(this, Event.ON_EDIT_CLICED.name() + getParentViewModelIdentifier());
        }
    }

    @Override
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("viewModelIdentifier", getParentViewModelIdentifier());
        return bundle;
    }

    /**
     * Each call flips mIsExpanded through setExpanded, so the holder receives EXPANDED or
     * COLLAPSED.
     */
    public void toggleExpanded() {
        if (mIsExpanded) {
            setExpanded(false);
        } else {
            setExpanded(true);
        }
    }

    public enum State {
        DATA_LOADED,
        EXPANDED,
        COLLAPSED
    }

    public enum Event {
        ON_EDIT_CLICED("ON_CONGRATULATION_CLICKED");

        Event(String event){
            name = event;
        }
        private String name;
    }

    public void setExpandable(boolean expandable) {
        mIsExpandable = expandable;
        notifyChange();
    }

    public boolean getIsExpanded() {
        return mIsExpanded;
    }

    public void setExpanded(boolean expanded) {
        mIsExpanded = expanded;
        if (mIsExpanded) {
            setState(State.EXPANDED);
        } else {
            setState(State.COLLAPSED);
        }
        // Notifying after the state change refreshes getExpandableText, so the label switches
        // between its show-more and show-less strings.
        notifyChange();
    }

    /**
     * Estimates how the text wraps at the given width by filling each line greedily. Words are
     * split on single whitespace characters, each word narrower than the width is added to the
     * current line, and wider words are first cut into pieces. The text must not be null, and
     * whatever is left after the last word becomes the final line.
     */
    List<String> splitWordsIntoStringsThatFit(String allText, float width, Paint mTextPaint) {
        List<String> lines = new ArrayList<>();

        String[] words = allText.split("\\s");

        ArrayList<String> stringsToFit = new ArrayList<>();

        for (String word : words) {
            if (mTextPaint.measureText(word) < width) {
                processFitChunk(width, mTextPaint, lines, stringsToFit, word);
            } else {
                for (String chunk : splitIntoStringsThatFit(word, width, mTextPaint)) {
                    processFitChunk(width, mTextPaint, lines, stringsToFit, chunk);
                }
            }
        }

        if (!stringsToFit.isEmpty()) {
            lines.add(TextUtils.join( " ", stringsToFit));
        }
        return lines;
    }

    /**
     * Divide single chunk of text into strings that fit in width
     */
    private List<String> splitIntoStringsThatFit(String chunk, float width, Paint mTextPaint) {
        // An empty chunk, or one that already fits, is returned whole as a one-element list.
        if (TextUtils.isEmpty(chunk) || mTextPaint.measureText(chunk) <= width) {
            return Arrays.asList(chunk);
        }

        int length = chunk.length();
        ArrayList<String> splitChunks = new ArrayList<>();
        int middleIndex = 0;

        // The substring from middleIndex grows one character at a time. When it reaches the width,
        // all but its last character is emitted, and the next piece starts at that character. With
        // 10-pixel characters and width 25, abcdef gives ab at i 3, cd at i 5, and ef as the
        // remainder.
        for (int i = 1; i <= length; i++) {
            if (mTextPaint.measureText(chunk.substring(middleIndex, i)) >= width) {
                splitChunks.add(chunk.substring(middleIndex, i - 1));
                middleIndex = i - 1;

            }
            if (i == length) {
                splitChunks.add(chunk.substring(middleIndex, i));
            }
        }
        return splitChunks;
    }

    /**
     * Tries the chunk on the current line; if the joined line reaches the width, the line without
     * the chunk is flushed and the chunk starts the next one. With width 100, if "aa bb" is
     * pending and "aa bb cc" measures 100, "aa bb" becomes a line and "cc" stays pending.
     */
    private void processFitChunk(float width, Paint mTextPaint, List<String> lines, ArrayList<String> stringsToFit, String chunk) {
        stringsToFit.add(chunk);

        String extendedString = TextUtils.join( " ", stringsToFit);
        if (mTextPaint.measureText(extendedString) >= width) {
            stringsToFit.remove(stringsToFit.size() - 1);
            lines.add(TextUtils.join( " ", stringsToFit));
            stringsToFit.clear(); // Clear the list
            stringsToFit.add(chunk); // Add the chunk (which did not fit into current line) for next line
        }
    }

    public void edit(View view) {
        // Entries that are not editable ignore the click. Otherwise the id, the text value (or
        // null when there is no text field) and the privacy type are dispatched.
        if (mSimpleAboutModel.isEditable()) {
            mIsEnabledEditField = true;
            dispatch(Event.ON_EDIT_CLICED.name() + mParentViewModelIdentifier,
                    mSimpleAboutModel.getId(),
                    mSimpleAboutModel.getInfoText() == null ? null : mSimpleAboutModel.getInfoText().getValue(),
                    mSimpleAboutModel.getPrivacyType());

            notifyChange();
        }
    }

    @Bindable
    public String getTitle() {
        // A title Name becomes Name:.
        return new StringBuffer(mSimpleAboutModel.getTitle()).append(":").toString();
    }

    @Bindable
    public BlurField getValue() {
        return mSimpleAboutModel.getInfoText();
    }

    @Bindable
    public boolean getIsEnabledEditMode() {
        return mSimpleAboutModel.isEditable();
    }

    @Bindable
    public String getExpandableText() {
        int resString;
        if (mIsExpanded) {
            resString = R.string.eng_profile_about_show_less;
        } else {
            resString = R.string.eng_profile_about_show_more;
        }
        return getContext().getResources().getString(resString);
    }

    @Bindable
    public boolean getIsExpandable() {
        return mIsExpandable;
    }

    @Bindable
    public boolean getIsShowTeaser() {
        // A missing text field is passed to the helper as null.
        String infoText = mSimpleAboutModel.getInfoText() == null ? null : mSimpleAboutModel.getInfoText().getValue();
        return ProfileEditTeaserHelper.isEmptyStateTeaserText(infoText, getContext());
    }

    public void setSimpleAboutModel(SimpleAboutModel model) {
        // A null model is ignored and the previous one is kept. A new model resets the expandable
        // flag so the holder measures again, and bindings are notified before DATA_LOADED is set.
        if (model == null) return;

        mSimpleAboutModel = model;
        mIsExpandable = false;
        notifyChange();
        setState(State.DATA_LOADED);
    }
}
