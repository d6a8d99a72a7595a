/*
 * Drives the album detail pager screen from an AlbumViewModel. It sets the bottom bar's
 * visibility, the like button's status and click subject, and the like and comment texts, and it
 * forwards a sticky gold teaser model into an included merge layout. Setters and observable-field
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits, re-reads only the view-model fields whose bits are set, moves its listeners onto
 * them and writes the affected views. The included teaser binding is kept in step: invalidation,
 * pending checks, the lifecycle owner and each binding pass are passed on to it. Every access to
 * mDirtyFlags is synchronized on this.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.NewStickyGoldTeaserViewModel;
import development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumViewModel;
import development.stayfriends.de.stayfriendsapp.base.views.LikeButton;
import development.stayfriends.de.stayfriendsapp.base.views.SFViewPager;

import io.reactivex.subjects.Subject;

public class FragmentAlbumDetailPagerBindingImpl extends FragmentAlbumDetailPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots: index 0 is the root, indices 1 to 4 hold views that carry binding expressions,
        // 5 holds the included teaser binding attached to the root, and 6 to 13 hold the id-only
        // views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"merge_new_sticky_gold_teaser"},
            new int[] {5},
            new int[] {R.layout.merge_new_sticky_gold_teaser});
        // Views that only have an id get the indices after the included layout, so these numbers
        // must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_background, 6);
        sViewsWithIds.put(R.id.album_viewpager, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.like_click_area, 9);
        sViewsWithIds.put(R.id.comment_btn, 10);
        sViewsWithIds.put(R.id.comment_keyboard_click_area, 11);
        sViewsWithIds.put(R.id.comment_click_area, 12);
        sViewsWithIds.put(R.id.fragment_container, 13);
    }
    /**
     * Nested binding for the included merge_new_sticky_gold_teaser layout, found at index 5.
     */
    @NonNull
    private final MergeNewStickyGoldTeaserBinding mboundView0;
    /**
     * The root ConstraintLayout at index 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView01;

    public FragmentAlbumDetailPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumDetailPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching localFieldId cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (SFViewPager) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[10]
            , (View) bindings[12]
            , (View) bindings[11]
            , (View) bindings[6]
            , (FrameLayout) bindings[13]
            , (LikeButton) bindings[2]
            , (View) bindings[9]
            , (Toolbar) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // These tags were used only to locate the views while mapping, so they are reset to null.
        this.bottomBar.setTag(null);
        this.likeBtn.setTag(null);
        this.mboundView0 = (MergeNewStickyGoldTeaserBinding) bindings[5];
        // Links the teaser binding to this one so that its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvComment.setTag(null);
        this.tvLike.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit. Every mask tested in executeBindings includes it,
                // so each block runs on the next pass.
                mDirtyFlags = 0x80L;
        }
        // The teaser binding is invalidated as well, because its pass is run from executeBindings
        // through executeBindingsOn.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change still pending in the included binding also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 107 selects the teaser model and id 118 the view model; any other id changes nothing
        // and returns false.
        if (107 == variableId) {
            setStickyGoldTeaserModel((NewStickyGoldTeaserViewModel) variable);
        }
        else if (118 == variableId) {
            setViewModel((AlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStickyGoldTeaserModel(@Nullable NewStickyGoldTeaserViewModel StickyGoldTeaserModel) {
        this.mStickyGoldTeaserModel = StickyGoldTeaserModel;
        synchronized(this) {
            // 0x20 is tested only by the teaser block (mask 0xa0), so a new teaser model skips
            // every view-model read.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding's bindable properties that the teaser model property has
        // changed.
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public void setViewModel(@Nullable AlbumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every view-model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so a new view model
            // re-reads all five fields and rebinds their views.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding follows the same lifecycle owner, so any lifecycle-aware
        // observations it holds start and stop with this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 likeText, 1
        // isCLVisible, 2 isLiked, 3 commentText, 4 likeClickedSubject. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLikeText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCLVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsLiked((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCommentText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelLikeClickedSubject((ObservableField<Subject<Boolean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLikeText(ObservableField<String> ViewModelLikeText, int fieldId) {
        // fieldId 0 signals that the observable's whole value changed; any other property id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true after setting the bit tells the base class to schedule a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCLVisible(ObservableBoolean ViewModelIsCLVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the bottom-bar visibility block (mask 0xc2) for the next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLiked(ObservableBoolean ViewModelIsLiked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the like-status block (mask 0xc4) for the next pass.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentText(ObservableField<String> ViewModelCommentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the comment-text block (mask 0xc8) for the next pass.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeClickedSubject(ObservableField<Subject<Boolean>> ViewModelLikeClickedSubject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the like-subject block (mask 0xd0) for the next pass.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a change that arrives during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelLikeTextGet = null;
        int viewModelIsCLVisibleCanBeVisibleViewGone0x600 = 0;
        boolean viewModelIsLikedGet = false;
        ObservableBoolean viewModelIsCLVisible = null;
        Subject<Boolean> viewModelLikeClickedSubjectGet = null;
        ObservableField<String> viewModelLikeText = null;
        // Both variables are read once into locals so the whole pass works from one consistent
        // pair of values.
        NewStickyGoldTeaserViewModel stickyGoldTeaserModel = mStickyGoldTeaserModel;
        AlbumViewModel viewModel = mViewModel;
        boolean viewModelIsCLVisibleGet = false;
        ObservableBoolean viewModelIsLiked = null;
        ObservableField<Subject<Boolean>> viewModelLikeClickedSubject = null;
        String viewModelCommentTextGet = null;
        ObservableField<String> viewModelCommentText = null;

        // 0xdf covers every view-model bit plus 0x40 and 0x80, but not the teaser-only bit 0x20,
        // so a teaser change alone reads nothing from the view model.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Example: a likeText change sets 0x1; 0x1 & 0xc1 is nonzero, so likeText is re-read
            // and tvLike rewritten, while the 0xc2, 0xc4, 0xc8 and 0xd0 blocks are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeText
                        viewModelLikeText = viewModel.getLikeText();
                    }
                    // Points slot 0 at the current field, or at null when there is none, so a
                    // replaced ObservableField stops driving tvLike.
                    updateRegistration(0, viewModelLikeText);


                    // When the view model or the field is null, the text stays null and tvLike is
                    // given null.
                    if (viewModelLikeText != null) {
                        // read viewModel.likeText.get()
                        viewModelLikeTextGet = viewModelLikeText.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCLVisible
                        viewModelIsCLVisible = viewModel.getIsCLVisible();
                    }
                    // Points slot 1 at the current isCLVisible field, or at null when the view
                    // model has none.
                    updateRegistration(1, viewModelIsCLVisible);


                    if (viewModelIsCLVisible != null) {
                        // read viewModel.isCLVisible.get()
                        viewModelIsCLVisibleGet = viewModelIsCLVisible.get();
                    }
                // Records in the local flags which branch of the visibility choice was taken:
                // 0x200 for visible, 0x100 for gone.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelIsCLVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isCLVisible.get() ? View.VISIBLE : View.GONE
                    viewModelIsCLVisibleCanBeVisibleViewGone0x600 = ((viewModelIsCLVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLiked
                        viewModelIsLiked = viewModel.getIsLiked();
                    }
                    // Points slot 2 at the current isLiked field; a null field leaves the like
                    // status false.
                    updateRegistration(2, viewModelIsLiked);


                    if (viewModelIsLiked != null) {
                        // read viewModel.isLiked.get()
                        viewModelIsLikedGet = viewModelIsLiked.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentText
                        viewModelCommentText = viewModel.getCommentText();
                    }
                    // Points slot 3 at the current commentText field; a null field leaves
                    // tvComment's text null.
                    updateRegistration(3, viewModelCommentText);


                    if (viewModelCommentText != null) {
                        // read viewModel.commentText.get()
                        viewModelCommentTextGet = viewModelCommentText.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeClickedSubject
                        viewModelLikeClickedSubject = viewModel.getLikeClickedSubject();
                    }
                    // Points slot 4 at the current subject field; if it or the view model is null,
                    // a null subject is handed to the like button.
                    updateRegistration(4, viewModelLikeClickedSubject);


                    if (viewModelLikeClickedSubject != null) {
                        // read viewModel.likeClickedSubject.get()
                        viewModelLikeClickedSubjectGet = viewModelLikeClickedSubject.get();
                    }
            }
        }
        // Each view is written only when its block's bits were set, so views untouched by this
        // change keep their state.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.bottomBar.setVisibility(viewModelIsCLVisibleCanBeVisibleViewGone0x600);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            LikeButton.setSubject(this.likeBtn, viewModelLikeClickedSubjectGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            LikeButton.setLikeStatus(this.likeBtn, viewModelIsLikedGet);
        }
        // 0xa0 is the full-rebind bit or the teaser bit, so a change of view model alone does not
        // pass the teaser model on again.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView0.setStickyGoldTeaserModel(stickyGoldTeaserModel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.tvComment, viewModelCommentTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.tvLike, viewModelLikeTextGet);
        }
        // Runs the included binding's own pending work in this same pass, after its model was
        // handed over above.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.likeText
        flag 1 (0x2L): viewModel.isCLVisible
        flag 2 (0x4L): viewModel.isLiked
        flag 3 (0x8L): viewModel.commentText
        flag 4 (0x10L): viewModel.likeClickedSubject
        flag 5 (0x20L): stickyGoldTeaserModel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isCLVisible.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isCLVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
