/*
 * Immutable pair of an action name and its Bundle of extras. Both are stored as passed, null
 * included. The Bundle is not copied, so later changes to it show through getExtras.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import android.os.Bundle;

/**
 * An action the engagement screen has to carry out after it was opened, e.g. from a deep link
 * (the action names are in Constants), with the extras that belong to it.
 */
public class ActionBundle {

    private final String mAction;
    private final Bundle mExtras;

    public ActionBundle(String action, Bundle extras) {
        mAction = action;
        mExtras = extras;
    }

    public String getAction() {
        return mAction;
    }

    public Bundle getExtras() {
        return mExtras;
    }
}
