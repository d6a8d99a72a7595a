/*
 * Adds birthday-specific bindable values to the generic contact row model. Each value is computed
 * from the contact's birth date moved onto the current year and checked against yesterday and
 * today. A congratulation click dispatches the contact under the event name plus the parent
 * identifier, so the dispatch key is specific to one parent view model.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.dobcontacts.recycleritems;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.util.SFDateUtils;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.allcontacts.recycleritems.ContactItemViewModel;

import java.util.Date;

public class ContactDOBItemViewModel extends ContactItemViewModel {

    private static final String LOG_TAG = ContactDOBItemViewModel.class.getSimpleName();

    public void onClickButtonCongratulation() {
        // The key uses the enum's built-in name() with the identifier appended, for example
        // "ON_CONGRATULATION_CLICKED5" for identifier 5, or "ON_CONGRATULATION_CLICKED-1" when the
        // holder found none.
        dispatch(Event.ON_CONGRATULATION_CLICKED.name() + mParentViewModelIdentifier, mContact);
    }

    @Bindable
    public String getBirthday() {
        // This "not released" text is kept whenever the contact has no birth date.
        String birthdayText = mContext.getString(R.string.eng_contacts_dob_sorted_dob_not_released_text);

        if (!TextUtils.isEmpty(mContact.getBirthDate())) {
            Date dobOnCurrentYear = SFDateUtils.setDateOnCurrentYear(SFDateUtils.getDateFromRest(mContact.getBirthDate()));

            // Yesterday is checked before today. Any other date shows the info text followed by
            // the localized full birth date, including the year.
            if (SFDateUtils.isYesterday(dobOnCurrentYear)) {
                birthdayText = mContext.getString(R.string.eng_chat_date_yesterday);
            } else if (SFDateUtils.isToday(dobOnCurrentYear)) {
                birthdayText = mContext.getString(R.string.eng_chat_date_today);
            } else {
                birthdayText = mContext.getString(R.string.eng_contacts_dob_sorted_dob_info_text)
                        + " " + SFDateUtils.getLocalizedDateStringFromRest(mContact.getBirthDate());
            }
        }

        return birthdayText;
    }

    @Bindable
    public boolean getIsShowCongratulationButton() {
        // Hidden for a missing birth date or a deceased contact; otherwise shown only when the
        // current-year date is yesterday or today.
        if (TextUtils.isEmpty(mContact.getBirthDate()) || mContact.isDeceased()) {
            return false;
        } else {
            Date dobOnCurrentYear = SFDateUtils.setDateOnCurrentYear(SFDateUtils.getDateFromRest(mContact.getBirthDate()));

            return SFDateUtils.isYesterday(dobOnCurrentYear)
                    || SFDateUtils.isToday(dobOnCurrentYear);
        }
    }

    @Bindable
    public String getCongratulation() {

        // Stays null when there is no birth date or the date is neither yesterday nor today.
        // Unlike the button check, a deceased contact still gets text here.
        String congratulationText = null;

        if (!TextUtils.isEmpty(mContact.getBirthDate())) {
            Date dobOnCurrentYear = SFDateUtils.setDateOnCurrentYear(SFDateUtils.getDateFromRest(mContact.getBirthDate()));

            if (SFDateUtils.isYesterday(dobOnCurrentYear)) {
                congratulationText = mContext.getString(R.string.eng_contacts_dob_sorted_dob_congratulate_retrospectively);
            } else if (SFDateUtils.isToday(dobOnCurrentYear)) {
                congratulationText = mContext.getString(R.string.eng_contacts_dob_sorted_dob_congratulate_now);
            }
        }


        return congratulationText;
    }

    /**
     * Each constant stores its own string, and for ON_CONTACT_CLICKED that string differs from the
     * constant's name. onClickButtonCongratulation builds its key from name(), not from this
     * string.
     */
    public enum Event {
        ON_CONTACT_CLICKED("ON_RESULT_CLICKED"),
        ON_SHOW_CONTACT_BUTTON_CHAT_TO_PROFILE("ON_SHOW_CONTACT_BUTTON_CHAT_TO_PROFILE"),
        ON_SHOW_CONTACT_BUTTON_PROFILE_TO_CHAT("ON_SHOW_CONTACT_BUTTON_PROFILE_TO_CHAT"),
        ON_CONGRATULATION_CLICKED("ON_CONGRATULATION_CLICKED");

        private String name;

        Event(String name) {
            this.name = name;
        }
    }
}
