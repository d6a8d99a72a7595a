/*
 * Keeps the album-like fragment's views in step with an AlbumCLViewModel. setViewModel or a change
 * in one of the view model's observables sets bits in mDirtyFlags and asks for a rebind;
 * executeBindings later reads those bits to decide what to refresh. The view model's likeText
 * fills tvLike, and its likeCount decides whether ivEmptyLike and tvEmptyLike show. Each
 * observable has its own listener slot, 0 for likeText and 1 for likeCount, and the slot is
 * re-registered on every pass that touches it, so the listener follows a replaced view model or
 * observable. Every read and write of mDirtyFlags happens under the instance lock.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import development.stayfriends.de.stayfriendsapp.BR;
import development.stayfriends.de.stayfriendsapp.R;

public class FragmentAlbumLikeBindingImpl extends FragmentAlbumLikeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the layout ids of views that have no binding expression to their slots 4 to 9 in
        // the bindings array; slot 0 is the root and slots 1 to 3 are the tagged views cleared in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.centerView, 4);
        sViewsWithIds.put(R.id.rvLikes, 5);
        sViewsWithIds.put(R.id.iv_not_liked, 6);
        sViewsWithIds.put(R.id.iv_liked, 7);
        sViewsWithIds.put(R.id.differ, 8);
        sViewsWithIds.put(R.id.click_view, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit set of pending work: 0x1 likeText changed, 0x2 likeCount changed, 0x4 view model
     * replaced, 0x8 full refresh. Starting at -1 marks everything dirty until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentAlbumLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable listener slots, which matches the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags only served to find these views during mapBindings, so they are reset to null
        // once the views are held in fields.
        this.ivEmptyLike.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmptyLike.setTag(null);
        this.tvLike.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 118 is accepted; any other id changes nothing and returns false, so the caller
        // knows the variable does not belong to this binding.
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumCLViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumCLViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Both read masks, 0xd and 0xe, include 0x4, so the next executeBindings re-reads
            // likeText and likeCount from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLikeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLikeCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLikeText(androidx.databinding.ObservableField<java.lang.String> ViewModelLikeText, int fieldId) {
        // Only a whole-value change notification marks the text dirty and returns true to request
        // a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeCount(androidx.databinding.ObservableInt ViewModelLikeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLikeCountInt1Visible = 0;
        java.lang.String viewModelLikeText = null;
        int viewModelLikeCountGetInt0 = 0;
        development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumCLViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelLikeText1 = null;
        boolean viewModelLikeCountInt0 = false;
        androidx.databinding.ObservableInt viewModelLikeCount = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers a likeText change, a new view model and a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeText
                        viewModelLikeText1 = viewModel.getLikeText();
                    }
                    // When the view model is null, slot 0 is re-registered with a null observable
                    // and tvLike then receives null text.
                    updateRegistration(0, viewModelLikeText1);


                    if (viewModelLikeText1 != null) {
                        // read viewModel.likeText.get()
                        viewModelLikeText = viewModelLikeText1.get();
                    }
            }
            // 0xe covers a likeCount change, a new view model and a full refresh. A missing view
            // model or observable leaves the count at 0, which shows the empty-state views.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeCount
                        viewModelLikeCount = viewModel.getLikeCount();
                    }
                    updateRegistration(1, viewModelLikeCount);


                    if (viewModelLikeCount != null) {
                        // read viewModel.likeCount.get()
                        viewModelLikeCountGetInt0 = viewModelLikeCount.get();
                    }


                    // read ViewModel.likeCount.get() == 0
                    viewModelLikeCountInt0 = (viewModelLikeCountGetInt0) == (0);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelLikeCountInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read ViewModel.likeCount.get() == 0 ? View.VISIBLE : View.GONE
                    viewModelLikeCountInt1Visible = ((viewModelLikeCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: a likeCount of 0 makes both empty-state views VISIBLE, and a likeCount of 3
        // makes them GONE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.ivEmptyLike.setVisibility(viewModelLikeCountInt1Visible);
            this.tvEmptyLike.setVisibility(viewModelLikeCountInt1Visible);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This runs only when the text path ran in the same pass, so viewModelLikeText holds
            // the value just read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, viewModelLikeText);
        }
    }
}
