/*
 * Binds the album detail screen's views to an AlbumDetailViewModel and passes a
 * StickyGoldTeaserViewModel down to an included teaser layout. Setters and observable change
 * callbacks never touch views directly: they set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose masks
 * intersect them. Bit 0x100 marks a full refresh, 0x1 the teaser model, 0x2 the whole view model,
 * and 0x4 through 0x80 single view model properties. The included teaser binding is invalidated,
 * checked for pending work, given the lifecycle owner and executed along with this one.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import development.stayfriends.de.stayfriendsapp.R;

public class PhotosectionAlbumDetailBindingImpl extends PhotosectionAlbumDetailBinding  {

    /**
     * Describes one included layout, merge_sticky_gold_teaser, placed under root slot 0, whose
     * binding is stored at index 8 of the 13-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, keyed by id to their slots 9 to 12 in the
     * bindings array; they are cast to fields but never updated here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"merge_sticky_gold_teaser"},
            new int[] {8},
            new int[] {R.layout.merge_sticky_gold_teaser});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.scrollcontainer, 10);
        sViewsWithIds.put(R.id.inner_container, 11);
        sViewsWithIds.put(R.id.rvPhotos, 12);
    }
    // views
    @NonNull
    private final development.stayfriends.de.stayfriendsapp.databinding.MergeStickyGoldTeaserBinding mboundView0;

    public PhotosectionAlbumDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-element array from the include and
        // id tables; the private constructor then casts each slot to its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PhotosectionAlbumDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the teaser model and slot 1 for
        // the view model, matching the updateRegistration indexes and the onFieldChange cases.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag each bound view carried so that mapBindings could locate it.
        this.container.setTag(null);
        this.count.setTag(null);
        this.creationDate.setTag(null);
        this.description.setTag(null);
        this.divider.setTag(null);
        // The teaser binding comes from slot 8 and is registered as a child of this binding.
        this.mboundView0 = (development.stayfriends.de.stayfriendsapp.databinding.MergeStickyGoldTeaserBinding) bindings[8];
        setContainedBinding(this.mboundView0);
        this.rvUploadPhotos.setTag(null);
        this.title.setTag(null);
        this.uploadText.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned and replaces the all-ones initial mDirtyFlags with
        // 0x100, so the first executeBindings refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so a full invalidation
                // reaches every branch.
                mDirtyFlags = 0x100L;
        }
        // The include's views are not covered by this binding's flags, so it is invalidated
        // separately.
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
        // Pending work in the included binding also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 107 selects the teaser model and 118 the view model; any other id returns
        // false so the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (107 == variableId) {
            setStickyGoldTeaserModel((development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel) variable);
        }
        else if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.albumdetail.AlbumDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStickyGoldTeaserModel(@Nullable development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel StickyGoldTeaserModel) {
        // Registers an observer on the new model in local slot 0, replacing any earlier
        // registration in that slot, before the field is stored.
        updateRegistration(0, StickyGoldTeaserModel);
        this.mStickyGoldTeaserModel = StickyGoldTeaserModel;
        synchronized(this) {
            // Bit 0x1 appears only in the teaser mask 0x101 and not in the outer gate 0x1fe, so
            // the view model getters are not re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.albumdetail.AlbumDetailViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every view model mask, so a new view model refreshes title, date,
            // description, count and upload views together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true tells the caller
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeStickyGoldTeaserModel((development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.albumdetail.AlbumDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStickyGoldTeaserModel(development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel StickyGoldTeaserModel, int fieldId) {
        // fieldId 0 means the whole observable object reported a change, so the same bit as for a
        // new model is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.albumdetail.AlbumDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are updated sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both models are read once into locals, so the whole pass works on one pair even if a
        // setter runs meanwhile.
        development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel stickyGoldTeaserModel = mStickyGoldTeaserModel;
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.albumdetail.AlbumDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelPhotoCount = null;
        int viewModelIsPhotoUploadRunningViewVISIBLEViewINVISIBLE = 0;
        int viewModelIsPhotoUploadRunningViewVISIBLEViewGONE = 0;
        development.stayfriends.de.stayfriendsapp.model.engagement.BlurField viewModelTitle = null;
        boolean viewModelIsPhotoUploadRunning = false;
        int viewModelHasDescriptionViewVISIBLEViewGONE = 0;
        development.stayfriends.de.stayfriendsapp.model.engagement.BlurField viewModelDescription = null;
        boolean viewModelHasDescription = false;
        development.stayfriends.de.stayfriendsapp.model.engagement.BlurField viewModelCreationDate = null;

        // 0x1fe covers every bit except 0x1, so a change to only the teaser model skips all view
        // model reads.
        if ((dirtyFlags & 0x1feL) != 0) {


            // 0x182 is the full refresh 0x100 plus property bit 0x80 plus new view model 0x2.
            if ((dirtyFlags & 0x182L) != 0) {

                    // With a null view model the getters are skipped and the defaults stay: null
                    // text and false flags.
                    if (viewModel != null) {
                        // read viewModel.photoCount
                        viewModelPhotoCount = viewModel.getPhotoCount();
                    }
            }
            if ((dirtyFlags & 0x10aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creationDate
                        viewModelCreationDate = viewModel.getCreationDate();
                    }
            }
            // Example: if isPhotoUploadRunning is false, the divider becomes INVISIBLE and keeps
            // its space, while the upload list and upload text become GONE; true makes all three
            // VISIBLE.
            if ((dirtyFlags & 0x142L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPhotoUploadRunning
                        viewModelIsPhotoUploadRunning = viewModel.getIsPhotoUploadRunning();
                    }
                if((dirtyFlags & 0x142L) != 0) {
                    if(viewModelIsPhotoUploadRunning) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewModel.isPhotoUploadRunning ? View.VISIBLE : View.INVISIBLE
                    viewModelIsPhotoUploadRunningViewVISIBLEViewINVISIBLE = ((viewModelIsPhotoUploadRunning) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read viewModel.isPhotoUploadRunning ? View.VISIBLE : View.GONE
                    viewModelIsPhotoUploadRunningViewVISIBLEViewGONE = ((viewModelIsPhotoUploadRunning) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x106L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x122L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
            }
            // hasDescription only drives visibility; the description text is read under the
            // separate mask 0x122.
            if ((dirtyFlags & 0x112L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasDescription
                        viewModelHasDescription = viewModel.getHasDescription();
                    }
                if((dirtyFlags & 0x112L) != 0) {
                    if(viewModelHasDescription) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.hasDescription ? View.VISIBLE : View.GONE
                    viewModelHasDescriptionViewVISIBLEViewGONE = ((viewModelHasDescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The write phase reuses the same masks as the read phase, so each view is touched only
        // when one of its inputs changed.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, viewModelPhotoCount);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            // BlurField values go through BaseRecyclerItemViewModel.setBlurredText rather than a
            // plain setText.
            development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel.setBlurredText(this.creationDate, viewModelCreationDate);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            this.description.setVisibility(viewModelHasDescriptionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel.setBlurredText(this.description, viewModelDescription);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.divider.setVisibility(viewModelIsPhotoUploadRunningViewVISIBLEViewINVISIBLE);
            this.rvUploadPhotos.setVisibility(viewModelIsPhotoUploadRunningViewVISIBLEViewGONE);
            this.uploadText.setVisibility(viewModelIsPhotoUploadRunningViewVISIBLEViewGONE);
        }
        // The teaser model is handed to the included binding when it changed or on a full refresh.
        if ((dirtyFlags & 0x101L) != 0) {

                this.mboundView0.setStickyGoldTeaserModel(stickyGoldTeaserModel);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel.setBlurredText(this.title, viewModelTitle);
        }
        // Runs the included binding's pending updates now, after it has received the current
        // teaser model.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
