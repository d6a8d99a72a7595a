package development.stayfriends.de.stayfriendsapp.util.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.FragmentNavigator;

import development.stayfriends.de.sflog.SFLog;

/**
 * Wraps navigation calls to XML defined navigation paths. It is important to use this, to not cause any crashes.
 */
public class SfNavigation {

    /**
     * See {{@link #navigate(View, int, Bundle, NavOptions, FragmentNavigator.Extras)}}
     */
    public static void navigate(View view, NavDirections direction) {
        // Uses the action id and arguments only; no options or extras.
        navigate(view, direction.getActionId(), direction.getArguments());
    }

    /**
     * See {{@link #navigate(View, int, Bundle, NavOptions, FragmentNavigator.Extras)}}
     */
    public static void navigate(View view, @IdRes int resId) {
        navigate(view, resId, null);
    }

    /**
     * See {{@link #navigate(View, int, Bundle, NavOptions, FragmentNavigator.Extras)}}
     */
    public static void navigate(View view, @IdRes int resId, @Nullable Bundle args) {
        navigate(view, resId, args, null);
    }

    /**
     * See {{@link #navigate(View, int, Bundle, NavOptions, FragmentNavigator.Extras)}}
     */
    public static void navigate(View view, @IdRes int resId, @Nullable Bundle args, @Nullable NavOptions navOptions) {
        navigate(view, resId, args, navOptions, null);
    }

    /**
     * Safe version of navController.navigate(...)
     * @param view the calling view
     * @param resId the id XML defined navigation path
     * @param args fragment parameter
     * @param navOptions  may be null, if there are no navigation options
     * @param navigatorExtras extras
     */
    public static void navigate(View view, @IdRes int resId, @Nullable Bundle args, @Nullable NavOptions navOptions, @Nullable FragmentNavigator.Extras navigatorExtras) {
        // findNavController throws when the view has no NavController. navigate throws when the
        // action is not reachable from the current destination, such as after a quick second tap.
        // Both are only logged and the navigation is dropped.
        try {
            NavController navController = Navigation.findNavController(view);
            if (navController != null) {
                navController.navigate(resId, args, navOptions, navigatorExtras);
            }
        } catch (Exception e) {
            SFLog.d(SfNavigation.class.getName(), e.getMessage());
        }
    }
}
