/*
 * Declares callbacks that mirror Android component lifecycle stages, from creation and view
 * creation through start and resume and back, plus saving and restoring state through a Bundle.
 */
package development.stayfriends.de.stayfriendsapp.base.mvvm;

import android.os.Bundle;

/**
 * This interface follows the mvvm-lifecycle of an viewmodel
 */
@Deprecated
public interface MVVMLifeCycle {
    void onCreate();
    void onCreateView();
    void onStart();
    void onResume();
    void onPause();
    void onStop();
    void onDestroyView();
    void onDestroy();
    void onSaveInstanceState(Bundle outState);
    void onRestoreInstanceState(Bundle viewModelState);
}
