package development.stayfriends.de.stayfriendsapp.util;

import android.content.Intent;
import android.os.Bundle;

import development.stayfriends.de.stayfriendsapp.model.engagement.ActionBundle;

public class ActionBundleHelper {
    private final static String LOG_TAG = "ActionBundleHelper";

    /**
     * Returns null for a null intent, a blank action or any action other than "action_deeplink".
     * Only deeplink intents produce an ActionBundle.
     */
    public static ActionBundle openProfileActionBundle(Intent intent) {
        String action = "";
        Bundle bundleExtras = null;
        ActionBundle ab = null;
        if (intent != null && !SFTextUtils.isBlank(intent.getAction())) {
            String intentAction = intent.getAction();
            bundleExtras = new Bundle();
            switch (intentAction) {
                case "action_deeplink":
                    Bundle deeplinkBundle = ActionBundleHelper.createDeeplinkBundle(intent);
                    bundleExtras.putAll(deeplinkBundle);
                    //get the action for the given deeplink
                    action = ActionBundleHelper.getDeeplinkAction(intent);
                    ab = new ActionBundle(action, bundleExtras);
                    break;
                default:
                    break;
            }
        }
        return ab;
    }

    /**
     * @return A {@link Bundle} filled with the deeplink type
     */
    private static Bundle createDeeplinkBundle(Intent intent) {
        Bundle bundleExtras = new Bundle();
        // A missing extra reads as 0, which getDeeplinkAction maps to the profile action.
        int deeplinkType = intent.getIntExtra("deeplink_type", 0);
        bundleExtras.putInt("deeplink_type", deeplinkType);
        return bundleExtras;
    }

    /**
     * @return an action
     * This method will compare the given type of the deeplink to the known types of deeplinks, where an {@link ActionBundle} must be created.
     * @see ActionBundle
     */
    private static String getDeeplinkAction(Intent intent) {
        int deeplinkType = intent.getIntExtra("deeplink_type", 0);
        // Types other than 0 and 2 give an empty action string. openProfileActionBundle still
        // wraps it in an ActionBundle.
        switch (deeplinkType) {
            case 0:
                return "development.stayfriends.de.stayfriendsapp.ACTION_PROFILE";
            case 2:
                return "development.stayfriends.de.stayfriendsapp.ACTION_CHANGE_PASSWORD";
            default:
                return "";
        }
    }
}
