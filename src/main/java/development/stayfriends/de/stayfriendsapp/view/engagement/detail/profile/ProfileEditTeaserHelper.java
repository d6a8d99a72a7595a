/*
 * Checks whether a text equals one of five empty-state prompts, the same string resources the
 * profile view model passes as placeholders for empty about-me fields.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile;

import android.content.Context;
import android.text.TextUtils;

import development.stayfriends.de.stayfriendsapp.R;

import java.util.ArrayList;
import java.util.List;

public class ProfileEditTeaserHelper {
  private static List<Integer> mEmptyStateTeaserResIds = new ArrayList<>(5);

    static {
        mEmptyStateTeaserResIds.add(R.string.eng_profile_about_job_emptystate_text);
        mEmptyStateTeaserResIds.add(R.string.eng_profile_about_nickname_emptystate_text);
        mEmptyStateTeaserResIds.add(R.string.eng_profile_about_place_of_residence_emptystate_text);
        mEmptyStateTeaserResIds.add(R.string.eng_profile_about_hobbies_emptystate_text);
        mEmptyStateTeaserResIds.add(R.string.eng_profile_about_miscellaneous_emptystate_text);
    }

    /**
     * Resolves each ID with the given context on every call, so matching follows the current
     * locale; empty text or a null context returns false without any lookup.
     */
    public static boolean isEmptyStateTeaserText(String text, Context context) {
        if (!TextUtils.isEmpty(text) && context != null) {
            for (Integer id : mEmptyStateTeaserResIds) {
                if (text.equals(context.getString(id))) {
                    return true;
                }
            }
        }
        return false;
    }
}
