/*
 * Binds the school page layout to two view models: a SchoolPageViewModel that supplies the header
 * image, school name, refresh state and listeners, and a NewEmptyErrorLoadingStateViewModel whose
 * state controls whether the swipe-refresh area is shown and which is passed on to the included
 * empty/error/loading binding. Setters and observable-field callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, re-reads only the
 * affected values, re-registers observers and pushes the results into the views. The included
 * binding shares this binding's lifecycle owner, invalidation and pending-binding check, and its
 * own bindings run at the end of every pass.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel;
import development.stayfriends.de.stayfriendsapp.util.BindingAdapters;
import development.stayfriends.de.stayfriendsapp.util.GlideBindingAdapter;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.SchoolPageViewModel;

public class SchoolPageBindingImpl extends SchoolPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 9 binding slots that mapBindings fills; the include at root index 0 puts
        // the merge layout's binding into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"merge_loading_new_empty_error_state"},
            new int[] {5},
            new int[] {R.layout.merge_loading_new_empty_error_state});
        // Views that carry an id but no binding expression get the fixed slots 6 to 8, so the
        // private constructor can cast them out of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorRootLayout, 6);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 7);
        sViewsWithIds.put(R.id.rvSchoolInfo, 8);
    }
    // views
    @NonNull
    private final MergeLoadingNewEmptyErrorStateBinding mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public SchoolPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 9-slot array whose indices match the
        // casts in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SchoolPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding can watch, which matches localFieldId
        // 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // The tags that let mapBindings find these views are no longer needed once the views are
        // resolved, so they are cleared.
        this.androidAppbarLayout.setTag(null);
        this.innerContainer.setTag(null);
        this.mboundView0 = (MergeLoadingNewEmptyErrorStateBinding) bindings[5];
        // Registering the included binding as contained ties it to this binding's rebind cycle.
        setContainedBinding(this.mboundView0);
        this.parallaxHeaderImageview.setTag(null);
        this.rvSwipeRefresh.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view, even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, and it is part of every mask that executeBindings tests (0x144,
                // 0x1bb, 0x1a1, 0x182, 0x180, 0x188, 0x190, 0x140). Setting it alone therefore
                // forces every block to run. It also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has any dirty bit, or when the included binding still has
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters below pass to notifyPropertyChanged. Any other id
        // returns false, so the caller can tell that the variable does not belong to this layout.
        if (20 == variableId) {
            setEmptyStateViewModel((development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel) variable);
        }
        else if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.SchoolPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyStateViewModel(@Nullable development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel EmptyStateViewModel) {
        this.mEmptyStateViewModel = EmptyStateViewModel;
        synchronized(this) {
            // 0x40 is flag 6. It appears in masks 0x144 and 0x140, so the next pass re-reads the
            // state visibility and forwards the new model to the included binding.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.SchoolPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is flag 7. It is part of every view-model mask, so replacing the model re-reads
            // all of its fields and listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding must observe the same lifecycle owner as this one, or its own
        // values would follow a different lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Each handler
        // sets the matching bit 0x1 to 0x20 and returns true to ask for a rebind. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImagePlaceholder((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSwipeRefreshLayoutEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeEmptyStateViewModelState((androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel.ViewType>) object, fieldId);
            case 3 :
                return onChangeViewModelSchoolName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelSchoolMainUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImagePlaceholder(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelImagePlaceholder, int fieldId) {
        // Only fieldId 0 marks the field dirty. Any other property id returns false and schedules
        // nothing. The handlers below follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSwipeRefreshLayoutEnabled(androidx.databinding.ObservableBoolean ViewModelIsSwipeRefreshLayoutEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateViewModelState(androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel.ViewType> EmptyStateViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSchoolName(androidx.databinding.ObservableField<java.lang.String> ViewModelSchoolName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSchoolMainUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelSchoolMainUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewEmptyErrorLoadingStateViewModel emptyStateViewModel = mEmptyStateViewModel;
        SchoolPageViewModel viewModel = mViewModel;
        ObservableField<String> viewModelSchoolName = null;
        ObservableBoolean viewModelIsSwipeRefreshLayoutEnabled = null;
        int emptyStateViewModelStateHiddenViewVISIBLEViewGONE = 0;
        ObservableField<Drawable> viewModelImagePlaceholder = null;
        ObservableField<String> viewModelSchoolMainUrl = null;
        Drawable viewModelImagePlaceholderGet = null;
        String viewModelSchoolMainUrlGet = null;
        ObservableBoolean viewModelIsRefreshing = null;
        boolean viewModelIsSwipeRefreshLayoutEnabledGet = false;
        String viewModelSchoolNameGet = null;
        ObservableField<NewEmptyErrorLoadingStateViewModel.ViewType> emptyStateViewModelState = null;
        boolean emptyStateViewModelStateHidden = false;
        boolean viewModelIsRefreshingGet = false;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        NewEmptyErrorLoadingStateViewModel.ViewType emptyStateViewModelStateGet = null;
        AppBarLayout.OnOffsetChangedListener viewModelOnOffsetChangedListener = null;

        // 0x144 combines flags 2, 6 and 8: the state field changed, the empty-state model was
        // replaced, or everything was invalidated.
        if ((dirtyFlags & 0x144L) != 0) {

                if (emptyStateViewModel != null) {
                    // read emptyStateViewModel.state
                    emptyStateViewModelState = emptyStateViewModel.getState();
                }
                // Re-points slot 2 at the current state field, or at null when there is no model,
                // so a replaced model's old field stops triggering rebinds.
                updateRegistration(2, emptyStateViewModelState);

                if (emptyStateViewModelState != null) {
                    // read emptyStateViewModel.state.get()
                    emptyStateViewModelStateGet = emptyStateViewModelState.get();
                }

                // read emptyStateViewModel.state.get() == NewEmptyErrorLoadingStateViewModel.ViewType.HIDDEN
                emptyStateViewModelStateHidden = (emptyStateViewModelStateGet) == (NewEmptyErrorLoadingStateViewModel.ViewType.HIDDEN);
            if((dirtyFlags & 0x144L) != 0) {
                if(emptyStateViewModelStateHidden) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read emptyStateViewModel.state.get() == NewEmptyErrorLoadingStateViewModel.ViewType.HIDDEN ? View.VISIBLE : View.GONE
                emptyStateViewModelStateHiddenViewVISIBLEViewGONE = ((emptyStateViewModelStateHidden) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x1bb combines flags 0, 1, 3, 4, 5, 7 and 8, which covers every view-model input. The
        // inner masks pick the subset each view needs.
        if ((dirtyFlags & 0x1bbL) != 0) {

            // 0x1a1 combines flags 0, 5, 7 and 8. The placeholder and the URL are read together
            // because a single loadImage call uses both.
            if ((dirtyFlags & 0x1a1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imagePlaceholder
                    viewModelImagePlaceholder = viewModel.getImagePlaceholder();
                    // read viewModel.schoolMainUrl
                    viewModelSchoolMainUrl = viewModel.getSchoolMainUrl();
                }
                // When the view model is null, both registrations receive null, which removes any
                // earlier observers in slots 0 and 5.
                updateRegistration(0, viewModelImagePlaceholder);
                updateRegistration(5, viewModelSchoolMainUrl);

                if (viewModelImagePlaceholder != null) {
                    // read viewModel.imagePlaceholder.get()
                    viewModelImagePlaceholderGet = viewModelImagePlaceholder.get();
                }
                if (viewModelSchoolMainUrl != null) {
                    // read viewModel.schoolMainUrl.get()
                    viewModelSchoolMainUrlGet = viewModelSchoolMainUrl.get();
                }
            }
            // 0x182 fires when isSwipeRefreshLayoutEnabled changes, the model is replaced, or
            // everything is invalidated.
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSwipeRefreshLayoutEnabled
                    viewModelIsSwipeRefreshLayoutEnabled = viewModel.getIsSwipeRefreshLayoutEnabled();
                }
                updateRegistration(1, viewModelIsSwipeRefreshLayoutEnabled);

                if (viewModelIsSwipeRefreshLayoutEnabled != null) {
                    // read viewModel.isSwipeRefreshLayoutEnabled.get()
                    viewModelIsSwipeRefreshLayoutEnabledGet = viewModelIsSwipeRefreshLayoutEnabled.get();
                }
            }
            // 0x180 reacts only to a model swap or a full invalidation, because the click handler
            // and the offset listener are plain values rather than observable fields.
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read (viewModel)::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.onOffsetChangedListener
                    viewModelOnOffsetChangedListener = viewModel.getOnOffsetChangedListener();
                }
            }
            // 0x188 covers a change to the school name field, a model swap, or a full
            // invalidation.
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.schoolName
                    viewModelSchoolName = viewModel.getSchoolName();
                }
                updateRegistration(3, viewModelSchoolName);

                if (viewModelSchoolName != null) {
                    // read viewModel.schoolName.get()
                    viewModelSchoolNameGet = viewModelSchoolName.get();
                }
            }
            // 0x190 covers a change to the refreshing flag, a model swap, or a full invalidation.
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.getIsRefreshing();
                }
                updateRegistration(4, viewModelIsRefreshing);

                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {
                BindingAdapters.setOnOffsetChangedListener(this.androidAppbarLayout, viewModelOnOffsetChangedListener);
                this.parallaxHeaderImageview.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
                // The view model itself is passed to the refresh adapter, so a swipe reaches
                // whatever model is bound at the time of this pass.
                BindingAdapters.setOnRefreshListener(this.rvSwipeRefresh, viewModel);
        }
        if ((dirtyFlags & 0x140L) != 0) {
                // Only a swap of the empty-state model is forwarded. Changes to its state field
                // are observed by the included binding itself.
                this.mboundView0.setEmptyStateViewModel(emptyStateViewModel);
        }
        if ((dirtyFlags & 0x1a1L) != 0) {
            // Only the URL and the placeholder drawable are supplied. Every other loadImage
            // argument is passed as null.
            GlideBindingAdapter.loadImage(this.parallaxHeaderImageview, viewModelSchoolMainUrlGet, null, null, viewModelImagePlaceholderGet, null, null, null, null);
        }
        if ((dirtyFlags & 0x144L) != 0) {
                this.rvSwipeRefresh.setVisibility(emptyStateViewModelStateHiddenViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                BindingAdapters.setEnabled(this.rvSwipeRefresh, viewModelIsSwipeRefreshLayoutEnabledGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
                // The spinner follows isRefreshing, so the model must reset that field for the
                // indicator to stop.
                this.rvSwipeRefresh.setRefreshing(viewModelIsRefreshingGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                // With a null model or a null name, the toolbar title is set to null.
                this.toolbar.setTitle(viewModelSchoolNameGet);
        }
        // Runs the included binding's pending work after any new empty-state model has been handed
        // to it in this same pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.SchoolPageViewModel value;
        /**
         * Returns this only for a non-null model, so callers attach either a working listener or
         * none at all.
         */
        public OnClickListenerImpl setValue(development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.SchoolPageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this instance is attached, because setValue hands out
            // null instead of itself when given a null model.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imagePlaceholder
        flag 1 (0x2L): viewModel.isSwipeRefreshLayoutEnabled
        flag 2 (0x4L): emptyStateViewModel.state
        flag 3 (0x8L): viewModel.schoolName
        flag 4 (0x10L): viewModel.isRefreshing
        flag 5 (0x20L): viewModel.schoolMainUrl
        flag 6 (0x40L): emptyStateViewModel
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): emptyStateViewModel.state.get() == NewEmptyErrorLoadingStateViewModel.ViewType.HIDDEN ? View.VISIBLE : View.GONE
        flag 10 (0x400L): emptyStateViewModel.state.get() == NewEmptyErrorLoadingStateViewModel.ViewType.HIDDEN ? View.VISIBLE : View.GONE
    flag mapping end*/
}
