/*
 * Binds the photo detail screen to a PhotoDetailViewModel and a StickyGoldTeaserViewModel, and
 * passes the teaser model on to the binding of an included teaser layout. Five observable slots
 * are watched: 0 isLiked, 1 the teaser model, 2 isLikeable, 3 likeCount and 4 the view model. Each
 * change notice sets a bit in a dirty mask. executeBindings reads only the getters those bits need
 * and re-registers the nested observables it got from the view model. It then sets visibility,
 * text, the toolbar title and the like button state, and finally runs the included binding. A
 * single reused OnClickListenerImpl sends taps on the like count to the current view model.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;

public class PhotoDetailBindingImpl extends PhotoDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 15 binding slots. The include inside slot 5 (the bottom bar) puts the
        // merge_sticky_gold_teaser binding into slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(5, new String[]{"merge_sticky_gold_teaser"},
                new int[]{9}, new int[]{R.layout.merge_sticky_gold_teaser});
        // Views that have an id but no binding expression go into slots 10 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundimage, 10);
        sViewsWithIds.put(R.id.albumVP, 11);
        sViewsWithIds.put(R.id.backgroundLike, 12);
        sViewsWithIds.put(R.id.tv_like_btn, 13);
        sViewsWithIds.put(R.id.tv_command, 14);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views used only by this class's expressions, so they are not exposed as public fields.
     */
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * The binding of the included teaser layout, taken from slot 9.
     */
    @Nullable
    private final development.stayfriends.de.stayfriendsapp.databinding.MergeStickyGoldTeaserBinding mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private development.stayfriends.de.stayfriendsapp.databinding.PhotoDetailBindingImpl.OnClickListenerImpl mViewModelOnLikesClickedAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills 15 slots: 0 to 8 from tagged views, 9 from the include and 10 to 14 from
     * sViewsWithIds.
     */
    public PhotoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private PhotoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 matches the slots 0 to 4 that onFieldChange handles.
        super(bindingComponent, root, 5
                , (development.stayfriends.de.stayfriendsapp.customview.PhotoDetailViewPager) bindings[11]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (development.stayfriends.de.stayfriendsapp.base.views.LikeButton) bindings[6]
                , (development.stayfriends.de.stayfriendsapp.customview.ProgressWheel) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
        );
        this.backgroundLike2.setTag(null);
        this.bottomBar.setTag(null);
        this.likeBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (development.stayfriends.de.stayfriendsapp.databinding.MergeStickyGoldTeaserBinding) bindings[9];
        // Registers the included binding as contained by this one, so the two bindings work as a
        // pair.
        setContainedBinding(this.mboundView5);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.progressWheel.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is the full-rebind bit. Every mask in executeBindings includes it, from 0x1fd
            // to 0x102.
            mDirtyFlags = 0x100L;
        }
        // The included binding keeps its own dirty flags, so it is invalidated separately.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if this binding or the included one still has bits set.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 107 selects the teaser model and 118 the view model. Any other id returns false.
        boolean variableSet = true;
        // stickyGoldTeaserModel
        if (107 == variableId) {
            setStickyGoldTeaserModel((development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel) variable);
        // viewModel
        } else if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.photodetail.PhotoDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStickyGoldTeaserModel(@Nullable development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel StickyGoldTeaserModel) {
        // The teaser model is watched in slot 1, and its changes set bit 0x2.
        updateRegistration(1, StickyGoldTeaserModel);
        this.mStickyGoldTeaserModel = StickyGoldTeaserModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.photodetail.PhotoDetailViewModel ViewModel) {
        // The view model is watched in slot 4, and its changes set bit 0x10.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included binding.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 2 and 3 hold observables taken from the view model during executeBindings, not
        // the view model itself. So a set() on one of them arrives here without the model raising
        // a change notice.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLiked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeStickyGoldTeaserModel((development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel) object, fieldId);
            case 2:
                return onChangeViewModelIsLikeable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelLikeCount((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.photodetail.PhotoDetailViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * A value change on the observable arrives with fieldId 0 and sets bit 0x1.
     */
    private boolean onChangeViewModelIsLiked(androidx.databinding.ObservableBoolean ViewModelIsLiked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStickyGoldTeaserModel(development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel StickyGoldTeaserModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLikeable(androidx.databinding.ObservableBoolean ViewModelIsLikeable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLikeCount(androidx.databinding.ObservableField<String> ViewModelLikeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 means the whole model changed (0x10). The other properties set isShowSpinner 0x20,
     * title 0x40 and likeClickedSubject 0x80. A new isLiked, isLikeable or likeCount object
     * arrives only through the whole-model bit.
     */
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.detail.photodetail.PhotoDetailViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        // isShowSpinner
        } else if (fieldId == 74) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        // title
        } else if (fieldId == 114) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        // likeClickedSubject
        } else if (fieldId == 83) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and zeroed under the lock, so changes that arrive during the pass
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLikeCountGet = null;
        boolean viewModelIsLikeableGet = false;
        development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel stickyGoldTeaserModel = mStickyGoldTeaserModel;
        java.lang.String viewModelTitle = null;
        boolean viewModelIsShowSpinner = false;
        int viewModelIsShowSpinnerViewGONEViewVISIBLE1 = 0;
        boolean viewModelLikeCountGetEmpty = false;
        int viewModelIsLikeableViewGONEViewVISIBLE = 0;
        int viewModelLikeCountGetEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelIsLikeGet1 = false;
        androidx.databinding.ObservableBoolean viewModelIsLikeable = null;
        io.reactivex.subjects.Subject viewModelLikeClickedSubject = null;
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.photodetail.PhotoDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelLikeCount = null;
        development.stayfriends.de.stayfriendsapp.databinding.PhotoDetailBindingImpl.OnClickListenerImpl viewModelOnLikesClickedAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelIsLiked = null;

        // 0x1fd is every bit except 0x2. A change to the teaser model alone skips all view model
        // reads and reaches only the teaser block through 0x102.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // 0x130 is the whole model, the spinner property and a full rebind. The spinner and
            // the two views drawn with it share one visibility.
            if ((dirtyFlags & 0x130L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowSpinner
                    viewModelIsShowSpinner = viewModel.getIsShowSpinner();
                }
                if ((dirtyFlags & 0x130L) != 0) {
                    if (viewModelIsShowSpinner) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // read viewModelIsShowSpinner ? View.VISIBLE : View.GONE
                viewModelIsShowSpinnerViewGONEViewVISIBLE1 = ((viewModelIsShowSpinner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x111 is an isLiked value change (0x1), the whole model and a full rebind.
            if ((dirtyFlags & 0x111L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLiked
                    viewModelIsLiked = viewModel.getIsLiked();
                }
                // Moves slot 0's listener to the ObservableBoolean the model returns now, or drops
                // it if that is null. Later set() calls then arrive as bit 0x1 without the model
                // being read again.
                updateRegistration(0, viewModelIsLiked);


                if (viewModelIsLiked != null) {
                    // read viewModel.isLiked.get()
                    viewModelIsLikeGet1 = viewModelIsLiked.get();
                }
            }
            // 0x190 is the whole model, the likeClickedSubject property and a full rebind.
            if ((dirtyFlags & 0x190L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getLikeClickedSubject()
                    viewModelLikeClickedSubject = viewModel.getLikeClickedSubject();
                }
            }
            // 0x150 is the whole model, the title property and a full rebind.
            if ((dirtyFlags & 0x150L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            }
            // 0x114 is an isLikeable value change (0x4), the whole model and a full rebind. A null
            // observable leaves the value false, so the bottom bar becomes GONE.
            if ((dirtyFlags & 0x114L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLikeable
                    viewModelIsLikeable = viewModel.getIsLikeable();
                }
                updateRegistration(2, viewModelIsLikeable);


                if (viewModelIsLikeable != null) {
                    // read viewModel.isLikeable.get()
                    viewModelIsLikeableGet = viewModelIsLikeable.get();
                }
                if ((dirtyFlags & 0x114L) != 0) {
                    if (viewModelIsLikeableGet) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // read viewModel.isLikeable.get() ? View.VISIBLE : View.GONE
                viewModelIsLikeableViewGONEViewVISIBLE = ((viewModelIsLikeableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x118 is a likeCount value change (0x8), the whole model and a full rebind. The
            // observable is re-registered in slot 3 as in the other blocks.
            if ((dirtyFlags & 0x118L) != 0) {

                if (viewModel != null) {
                    // read viewModel.likeCount
                    viewModelLikeCount = viewModel.getLikeCount();
                }
                updateRegistration(3, viewModelLikeCount);


                if (viewModelLikeCount != null) {
                    // read viewModel.likeCount.get()
                    viewModelLikeCountGet = viewModelLikeCount.get();
                }


                // Unlike the other flags, empty means GONE here. "" gives GONE. "3" gives VISIBLE
                // with the text "3". A null string leaves empty false, so the views stay VISIBLE
                // with null text.
                if (viewModelLikeCountGet != null) {
                    // read viewModel.likeCount.get().empty
                    viewModelLikeCountGetEmpty = viewModelLikeCountGet.isEmpty();
                }
                if ((dirtyFlags & 0x118L) != 0) {
                    if (viewModelLikeCountGetEmpty) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // read viewModel.likeCount.get().empty ? View.GONE : View.VISIBLE
                viewModelLikeCountGetEmptyViewGONEViewVISIBLE = ((viewModelLikeCountGetEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Only the whole-model or full-rebind bit rebuilds the listener. The one cached
            // instance is pointed at the current model. If the model is null, the local listener
            // stays null and the click listener is removed.
            if ((dirtyFlags & 0x110L) != 0) {



                    if (viewModel != null) {
                        // read viewModel::onLikesClicked
                        if (mViewModelOnLikesClickedAndroidViewViewOnClickListener == null) {
                            mViewModelOnLikesClickedAndroidViewViewOnClickListener = new development.stayfriends.de.stayfriendsapp.databinding.PhotoDetailBindingImpl.OnClickListenerImpl();
                        }
                        viewModelOnLikesClickedAndroidViewViewOnClickListener = mViewModelOnLikesClickedAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
        }

        // batch finished
        if ((dirtyFlags & 0x118L) != 0) {

            // The second like background and the count text always share the same visibility.
            this.backgroundLike2.setVisibility(viewModelLikeCountGetEmptyViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(viewModelLikeCountGetEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelLikeCountGet);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            this.bottomBar.setVisibility(viewModelIsLikeableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // Passes the liked value read above, which is false when the model or its isLiked is
            // null.
            development.stayfriends.de.stayfriendsapp.base.views.LikeButton.setLikeStatus(this.likeBtn, viewModelIsLikeGet1);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Passes the model's click subject to the like button, or null when there is no model.
            development.stayfriends.de.stayfriendsapp.base.views.LikeButton.setSubject(this.likeBtn, viewModelLikeClickedSubject);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            this.mboundView2.setVisibility(viewModelIsShowSpinnerViewGONEViewVISIBLE1);
            this.mboundView3.setVisibility(viewModelIsShowSpinnerViewGONEViewVISIBLE1);
            this.progressWheel.setVisibility(viewModelIsShowSpinnerViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // Passes the teaser model on when it changed (0x2) or on a full rebind.
            this.mboundView5.setStickyGoldTeaserModel(stickyGoldTeaserModel);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.mboundView8.setOnClickListener(viewModelOnLikesClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            this.toolbar.setTitle(viewModelTitle);
        }
        // Runs the included binding's pending work after this binding has set its own views.
        executeBindingsOn(mboundView5);
    }
    /**
     * Holds a reference to the view model. It is attached only while setValue has a non-null
     * model, because setValue returns null otherwise.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private development.stayfriends.de.stayfriendsapp.view.engagement.detail.photodetail.PhotoDetailViewModel value;

        public OnClickListenerImpl setValue(development.stayfriends.de.stayfriendsapp.view.engagement.detail.photodetail.PhotoDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is the model from the last bind in which the whole-model or full-rebind bit
            // was set.
            this.value.onLikesClicked(arg0);
        }
    }
}
