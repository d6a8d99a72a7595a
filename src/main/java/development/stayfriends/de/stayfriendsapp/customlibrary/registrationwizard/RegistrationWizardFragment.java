/*
 * Hosts a registration wizard in a fragment: onAttach gets the flow from the subclass's onSetup,
 * onActivityCreated restores that flow from saved state and builds the RegistrationWizard on the
 * child fragment manager, and onSaveInstanceState persists the flow again. The fragment lifecycle
 * runs onAttach first, so mFlow exists before the other callbacks use it.
 */
package development.stayfriends.de.stayfriendsapp.customlibrary.registrationwizard;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.util.SFTextUtils;
import development.stayfriends.de.stayfriendsapp.view.registration.RegistrationActivity;

public abstract class RegistrationWizardFragment extends Fragment implements RegistrationWizard.WizardCallbacks {
    private static final String TAG = "RegistrationWizardFragment";
    protected RegistrationWizard wizard;
    private RegistrationWizardFlow mFlow;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        SFLog.i(TAG, "Loading wizard data");

        mFlow = onSetup();
        // A null flow stops setup here, so later lifecycle methods can use mFlow without checks.
        if (mFlow == null) {
            throw new IllegalArgumentException("Error setting up the Wizard's flow. You must override " +
                                                       "WizardFragment#onSetup and use WizardFlow.Builder to create the Wizard's flow followed by " +
                                                       "WizardFragment#super.onSetup(flow)");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState != null) {
            mFlow.loadFlow(savedInstanceState);
        }

        // The host activity is cast to RegistrationActivity, so hosting this fragment in any other
        // activity fails here with a ClassCastException.
        wizard = new RegistrationWizard(mFlow, this, getChildFragmentManager(), (RegistrationActivity) getActivity());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mFlow.persistFlow(outState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        wizard.close();
    }

    public abstract RegistrationWizardFlow onSetup();

    @Override
    public void onWizardComplete() {
        // For override
    }

    @Override
    public void onStepChanged() {
        View currentFocus = wizard.getCurrentStep().getView();

        // Falls back from the step's view to the activity's focused view and then to a fresh View,
        // so showKeyboard always receives a non-null view.
        if (currentFocus == null) {
            currentFocus = getActivity().getCurrentFocus();
        }

        if (currentFocus == null) {
            currentFocus = new View(getActivity());
        }
        
        SFTextUtils.showKeyboard(currentFocus, false);
    }
}
