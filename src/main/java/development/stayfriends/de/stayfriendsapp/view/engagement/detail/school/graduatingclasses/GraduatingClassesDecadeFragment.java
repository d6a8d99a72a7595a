/*
 * Shows one decade page of the graduating-class pager. newInstance keeps the decade's pupil counts
 * and the school id in fields. onCreateView turns them into a fresh
 * GraduatingClassesDecadeViewModel, inflates the data-binding layout and hands the view model to
 * it, so the layout renders whatever item list init built. The remaining overrides report fixed
 * values to NewBaseFragment: no toolbar, an empty title and a visible bottom bar.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import development.stayfriends.de.stayfriendsapp.base.NewBaseFragment;
import development.stayfriends.de.stayfriendsapp.databinding.GraduatingClassesDecadeBinding;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.PupilCountsModel;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfView;
import development.stayfriends.de.stayfriendsapp.view.engagement.EngagementActivity;

import java.util.List;

public class GraduatingClassesDecadeFragment extends NewBaseFragment {

    public static final String ARG_OBJECT = "object";

    private static final String LOG_TAG = "GraduatingClassesDecadeFragment";

    private GraduatingClassesDecadeBinding mBinding;

    private GraduatingClassesDecadeViewModel mViewModel;

    private List<PupilCountsModel> mDecadePupilCounts;
    private int mSchoolId;

    /**
     * The list reference is stored as passed, not copied, and nothing is put into the fragment's
     * arguments. An instance made any other way starts with a null list and id 0, which init turns
     * into an empty item list.
     */
    public static GraduatingClassesDecadeFragment newInstance(List<PupilCountsModel> decadePupilCounts, int schoolId) {
        GraduatingClassesDecadeFragment fragment = new GraduatingClassesDecadeFragment();
        fragment.mDecadePupilCounts = decadePupilCounts;
        fragment.mSchoolId = schoolId;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // create the ViewModel only while attached to the activity
        EngagementActivity engagementActivity = (EngagementActivity) getActivity();
        // When getActivity() returns null no view model is built, and the binding receives the
        // current mViewModel, which is null on a first creation.
        if (engagementActivity != null) {
            // Built with new rather than through ViewModelProviders, so each new view gets its own
            // instance rebuilt from the stored fields.
            mViewModel = new GraduatingClassesDecadeViewModel();
            mViewModel.init(mDecadePupilCounts, mSchoolId, getResources());
        }

        // get the binder
        mBinding = GraduatingClassesDecadeBinding.inflate(inflater, container, false);
        // assign the view model
        mBinding.setViewModel(mViewModel);
        // return the root view from fragment
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public SfView.ToolbarType toolbar() {
        return SfView.ToolbarType.NONE;
    }

    @Override
    public String title() {
        return "";
    }

    @Override
    public boolean bottombar() {
        return true;
    }

    /**
     * overridden to prevent adding fragment optionMenu to activity
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {}
}
