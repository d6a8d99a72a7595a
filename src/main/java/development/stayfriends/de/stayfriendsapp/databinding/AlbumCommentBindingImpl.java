/*
 * Keeps the album comment screen in step with an AlbumCLViewModel. A dirty bit mask records what
 * changed, and executeBindings re-reads only the matching view-model values and pushes them into
 * the views. setViewModel and invalidateAll set high bits that refresh everything. Each observable
 * the binding registers (color, comment count, comment text, send-button flag, edit-field flag)
 * sets its own bit through onFieldChange. Typed text flows back into viewModel.getComment()
 * through the inverse listener, while clicks and text changes reach the view model through two
 * cached listener stubs.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumCLViewModel;
import development.stayfriends.de.stayfriendsapp.util.BindingAdapters;

public class AlbumCommentBindingImpl extends AlbumCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are looked up by id. Each value is that view's slot in
        // the bindings array: rvComments 5, divider 6, background 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvComments, 5);
        sViewsWithIds.put(R.id.comment_input_divider, 6);
        sViewsWithIds.put(R.id.comment_edit_background, 7);
    }
    // variables
    @Nullable
    private OnTextChangedImpl mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Each stub is created the first time a non-null view model is bound, then reused. setValue
     * points it at whichever model is current.
     */
    @Nullable
    private OnClickListenerImpl mViewModelOnSendCommentClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener commentInputEdittextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes and copies that text into viewModel.getComment().
        // It does nothing if the view model or its comment field is null. Because it reads
        // mViewModel at call time, it always writes to the model set most recently.
        @Override
        public void onChange() {
            // Inverse of viewModel.getComment()
            //         is viewModel.getComment().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentInputEdittext);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getComment()
            androidx.databinding.ObservableField<java.lang.String> viewModelComment = null;
            // viewModel.getComment() != null
            boolean viewModelCommentJavaLangObjectNull = false;
            // viewModel
            AlbumCLViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelComment = viewModel.getComment();

                viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
                if (viewModelCommentJavaLangObjectNull) {

                    viewModelComment.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public AlbumCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, one slot for each view index 0 through 7 read by
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AlbumCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching localFieldId 0 to 4 in updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Views 0 to 4 are not in sViewsWithIds, so mapBindings found them by their tags. Those
        // tags are cleared here once the array is built.
        this.commentBtnSend.setTag(null);
        this.commentInputEdittext.setTag(null);
        this.container.setTag(null);
        this.ivEmptyLike.setTag(null);
        this.tvEmptyLike.setTag(null);
        setRootTag(root);
        // Sets 0x40 so the first pass runs every block even before a view model is set. With no
        // model, the button and edit field end up disabled, the text null and the empty-state
        // views visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it. Bit 0x40 is part of every mask
                // tested in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x40L;
        }
        // Schedules an executeBindings pass instead of binding immediately.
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

    /**
     * Entry point for callers that only know a variable id. 118 is the one id accepted and goes to
     * setViewModel; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (118 == variableId) {
            setViewModel((AlbumCLViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AlbumCLViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every mask in executeBindings, so a new model has all its
            // observables re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        // Uses the same id 118 that setVariable accepts, so observers of this binding learn the
        // view model was replaced.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. The cast in each case must match
        // the observable type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCommentCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSentBtnEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsEditFieldEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelColor(androidx.databinding.ObservableInt ViewModelColor, int fieldId) {
        // fieldId 0 is the whole-value change an Observable field reports when set. Other ids
        // return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentCount(androidx.databinding.ObservableInt ViewModelCommentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComment(androidx.databinding.ObservableField<java.lang.String> ViewModelComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSentBtnEnabled(androidx.databinding.ObservableBoolean ViewModelIsSentBtnEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditFieldEnabled(androidx.databinding.ObservableBoolean ViewModelIsEditFieldEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing the mask under the lock means a change that arrives
        // during this pass sets fresh bits and causes another pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply whenever the view model or one of its observables is null: color 0,
        // both flags false, text null, count 0.
        int viewModelColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelComment = null;
        OnClickListenerImpl viewModelOnSendCommentClickAndroidViewViewOnClickListenerNewOnClickListenerImplViewModel = null;
        boolean viewModelIsSentBtnEnabledGet = false;
        boolean viewModelIsEditFieldEnabledGet = false;
        java.lang.String viewModelCommentGet = null;
        androidx.databinding.ObservableBoolean viewModelIsSentBtnEnabled = null;
        int viewModelCommentCountGet = 0;
        androidx.databinding.ObservableInt viewModelColor1 = null;
        androidx.databinding.ObservableInt viewModelCommentCount = null;
        androidx.databinding.ObservableBoolean viewModelIsEditFieldEnabled = null;
        boolean viewModelCommentCountGetJavaLangIntegerZero = false;
        int viewModelCommentCountGetViewVISIBLEViewGONE = 0;
        OnTextChangedImpl viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedNewOnTextChangedImplViewModel = null;
        AlbumCLViewModel viewModel = mViewModel;

        // 0x7f covers flags 0 to 6. When none of them is set there is nothing to read.
        if ((dirtyFlags & 0x7fL) != 0) {

                    // 0x61 combines a color change (0x1), a new view model (0x20) and a full
                    // refresh (0x40). For example, a color change alone sets only 0x1, so only
                    // this block and the tint step below run.
                    if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getColor()
                            viewModelColor1 = viewModel.getColor();
                        }
                        // Moves slot 0's change listener onto the current color observable.
                        // Registering null drops the previous one, so a replaced model's color
                        // stops triggering rebinds.
                        updateRegistration(0, viewModelColor1);

                        if (viewModelColor1 != null) {
                            // read viewModel.getColor().get()
                            viewModelColorGet = viewModelColor1.get();
                        }
                    }
                    if ((dirtyFlags & 0x60L) != 0) {

                        // Only a non-null model gets listener stubs. Otherwise both locals stay
                        // null, and below, the click listener and the text-change callback are
                        // removed.
                        if (viewModel != null) {
                                // read viewModel::onTextChanged
                                viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedNewOnTextChangedImplViewModel = ((mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel);
                                // read viewModel::onSendCommentClick
                                viewModelOnSendCommentClickAndroidViewViewOnClickListenerNewOnClickListenerImplViewModel = ((mViewModelOnSendCommentClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSendCommentClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSendCommentClickAndroidViewViewOnClickListener).setValue(viewModel);
                        }
                    }
                    if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                                // read viewModel.getCommentCount()
                                viewModelCommentCount = viewModel.getCommentCount();
                        }
                        // Slot 1 watches the count, so adding or removing comments in the view
                        // model re-evaluates the empty-state visibility.
                        updateRegistration(1, viewModelCommentCount);

                        if (viewModelCommentCount != null) {
                            // read viewModel.getCommentCount().get()
                            viewModelCommentCountGet = viewModelCommentCount.get();
                        }

                        // read viewModel.getCommentCount().get() == 0
                        viewModelCommentCountGetJavaLangIntegerZero = (viewModelCommentCountGet) == (0);
                        if((dirtyFlags & 0x62L) != 0) {
                            if(viewModelCommentCountGetJavaLangIntegerZero) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }

                        // read viewModel.getCommentCount().get() == 0 ? View.VISIBLE : View.GONE
                        viewModelCommentCountGetViewVISIBLEViewGONE = ((viewModelCommentCountGetJavaLangIntegerZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                                // read viewModel.getComment()
                                viewModelComment = viewModel.getComment();
                        }
                        // Slot 2 watches the comment text, so a change made in the view model is
                        // written back into the EditText.
                        updateRegistration(2, viewModelComment);

                        if (viewModelComment != null) {
                            // read viewModel.getComment().get()
                            viewModelCommentGet = viewModelComment.get();
                        }
                    }
                    if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                                // read viewModel.getIsSentBtnEnabled()
                                viewModelIsSentBtnEnabled = viewModel.getIsSentBtnEnabled();
                        }
                        updateRegistration(3, viewModelIsSentBtnEnabled);

                        if (viewModelIsSentBtnEnabled != null) {
                            // read viewModel.getIsSentBtnEnabled().get()
                            viewModelIsSentBtnEnabledGet = viewModelIsSentBtnEnabled.get();
                        }
                    }
                    if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                                // read viewModel.getIsEditFieldEnabled()
                                viewModelIsEditFieldEnabled = viewModel.getIsEditFieldEnabled();
                        }
                        updateRegistration(4, viewModelIsEditFieldEnabled);

                        if (viewModelIsEditFieldEnabled != null) {
                            // read viewModel.getIsEditFieldEnabled().get()
                            viewModelIsEditFieldEnabledGet = viewModelIsEditFieldEnabled.get();
                        }
                    }
        }
        // Runs only on a model change or a full refresh, because the listeners depend on the model
        // object itself, not on any of its observables.
        if ((dirtyFlags & 0x60L) != 0) {

            this.commentBtnSend.setOnClickListener(viewModelOnSendCommentClickAndroidViewViewOnClickListenerNewOnClickListenerImplViewModel);
            // The attached watcher forwards each text change to the view model's onTextChanged and
            // also fires the inverse listener, so one edit both notifies the model and updates its
            // comment field. No before-change or after-change callback is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentInputEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedNewOnTextChangedImplViewModel, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentInputEdittextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The send button's enabled state mirrors isSentBtnEnabled, and is false when there is
            // no view model.
            this.commentBtnSend.setEnabled(viewModelIsSentBtnEnabledGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The tint goes through BindingAdapters.setColorTint. With no view model, the value
            // passed is 0.
            BindingAdapters.setColorTint(this.commentBtnSend, viewModelColorGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentInputEdittext, viewModelCommentGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // When there is no view model, the flag defaults to false, so the input field is
            // disabled.
            this.commentInputEdittext.setEnabled(viewModelIsEditFieldEnabledGet);
        }
        // Both empty-state views follow the count. For example, a count of 0 gives VISIBLE and a
        // count of 3 gives GONE; with no view model the count defaults to 0, so they show.
        if ((dirtyFlags & 0x62L) != 0) {

            this.ivEmptyLike.setVisibility(viewModelCommentCountGetViewVISIBLEViewGONE);
            this.tvEmptyLike.setVisibility(viewModelCommentCountGetViewVISIBLEViewGONE);
        }

    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private AlbumCLViewModel value;
        /**
         * Points the cached stub at a model and returns the stub itself, or null for a null model.
         * The caller can then pass the result straight to the view, where null means no listener.
         */
        public OnTextChangedImpl setValue(AlbumCLViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Within this class the stub is only handed to a view after setValue with a non-null
            // model, so value is set whenever the view calls it.
            this.value.onTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AlbumCLViewModel value;
        public OnClickListenerImpl setValue(AlbumCLViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the view model's onSendCommentClick.
            this.value.onSendCommentClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.color
        flag 1 (0x2L): viewModel.commentCount
        flag 2 (0x4L): viewModel.comment
        flag 3 (0x8L): viewModel.isSentBtnEnabled
        flag 4 (0x10L): viewModel.isEditFieldEnabled
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.commentCount.get() != 0
        flag 8 (0x100L): viewModel.commentCount.get() == 0
    flag mapping end*/
}
