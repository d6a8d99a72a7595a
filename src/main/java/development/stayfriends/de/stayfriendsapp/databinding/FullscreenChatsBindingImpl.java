/*
 * Binds the chat screen to a ChatViewModel that is itself observed as local field 0, turning its
 * properties into view visibility, enabled state, click handlers and a text watcher. Notifications
 * set one bit per property in mDirtyFlags (0x1 model, 0x2 isSystem, 0x4 isShowSpinner, 0x8 chat
 * input, 0x10 image picker, 0x20 sentEnabled, 0x40 full invalidate). executeBindings snapshots and
 * clears those bits, recomputes only the expressions whose mask overlaps them, and then pushes the
 * results to the views. Two click listeners carry source ids 1 and 2 back into
 * _internalCallbackOnClick, which calls the model that is current at click time; text edits reach
 * the model through a reused OnTextChangedImpl.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener;

public class FullscreenChatsBindingImpl extends FullscreenChatsBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ordinary ids take slots 8 to 14; slots 0 to 7 are the bound views located by
        // tag, including slot 3, which only this class keeps as mboundView3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.containerRV, 10);
        sViewsWithIds.put(R.id.rvChats, 11);
        sViewsWithIds.put(R.id.snackbar_newmessages, 12);
        sViewsWithIds.put(R.id.input_top_margin, 13);
        sViewsWithIds.put(R.id.rvImagePreview, 14);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    private OnTextChangedImpl mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * mCallback6 carries source id 1 and goes on mboundView3; mCallback7 carries source id 2 and
     * goes on chatBtnImagePicker.
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;

    public FullscreenChatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 15 slots, one for each view in the tag and id maps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FullscreenChatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for observing the model; each cast takes a view from its
        // fixed slot, with container at 0 and toolbar at 8.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (development.stayfriends.de.stayfriendsapp.customview.ProgressWheel) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // The bound views' tags are cleared once they have been located; setRootTag then links the
        // root to this binding.
        this.chatBtnImagePicker.setTag(null);
        this.chatBtnInputSend.setTag(null);
        this.chatInputEdittext.setTag(null);
        this.container.setTag(null);
        this.inputBackground.setTag(null);
        // Slot 3 is kept only as a private field, because its single binding is the click listener
        // set in executeBindings.
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.profileImage.setTag(null);
        this.progressWheel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 2);
        // invalidateAll runs after both callbacks exist, because the first bind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x40, so a full invalidate
                // recomputes everything; 0x40 is also the only bit that attaches the click
                // listeners, so they are set after invalidateAll rather than after a model change.
                mDirtyFlags = 0x40L;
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
        // Variable id 118 is the view model slot; any other id returns false and changes nothing.
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.ChatViewModel ViewModel) {
        // Observes the new model in slot 0 and drops the subscription to any previous one, so only
        // the current model's notifications reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every mask except the listener-only 0x40 check, so a new model
            // refreshes every model-derived view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is ever registered, so every other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.ChatViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.ChatViewModel ViewModel, int fieldId) {
        // Field id 0 raises the model bit and so refreshes everything; ids 77, 74, 41, 51 and 100
        // each raise one property bit, and any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 100) {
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
        synchronized(this) {
            // The snapshot and clear happen under the lock, so notifications that arrive mid-bind
            // set fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsShowSpinner = false;
        int viewModelIsShowSpinnerViewVISIBLEViewGONE = 0;
        boolean viewModelIsSystem = false;
        boolean isLoading = false;
        OnTextChangedImpl viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.ChatViewModel viewModel = mViewModel;
        boolean viewModelIsImagePickerBtnVisible = false;
        int viewModelIsImagePickerBtnVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsChatInputVisible = false;
        int viewModelIsChatInputVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsSystemViewGONEViewVISIBLE = 0;
        boolean viewModelSentEnabled = false;

        // 0x7f covers bits 0 to 6, the only bits ever stored in mDirtyFlags; bits 0x80 and above
        // are set only on the local copy below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a notification with id 74 leaves 0x4 pending; 0x4 & 0x45 is nonzero, so the
            // spinner is read, while 0x4 & 0x43 is zero, so isSystem is not read again.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowSpinner
                        viewModelIsShowSpinner = viewModel.getIsShowSpinner();
                    }
                // The extra bits mark which branch of the conditional was chosen, and only on this
                // local copy.
                if((dirtyFlags & 0x45L) != 0) {
                    if(viewModelIsShowSpinner) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.isShowSpinner ? VISIBLE : GONE
                    viewModelIsShowSpinnerViewVISIBLEViewGONE = ((viewModelIsShowSpinner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x43 is the isSystem bit plus the model and full-invalidate bits.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSystem
                        viewModelIsSystem = viewModel.getIsSystem();
                    }
                if((dirtyFlags & 0x43L) != 0) {
                    if(viewModelIsSystem) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.isSystem ? GONE : VISIBLE
                    viewModelIsSystemViewGONEViewVISIBLE = ((viewModelIsSystem) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x41 has no property bit of its own, so the text watcher and the
            // isLoading-driven enabled state update only on a new model, a field-id-0 notification
            // or invalidateAll.
            if ((dirtyFlags & 0x41L) != 0) {



                    // The same OnTextChangedImpl instance is reused across passes and only
                    // retargeted to the current model.
                    if (viewModel != null) {
                        // read viewModel::onTextChanged
                        viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                        // read viewModel.isLoading
                        isLoading = viewModel.isLoading();
                    }


                    // read !viewModel.isLoading
                    isLoading = !isLoading;
            }
            // With a null model the flag stays false, so the send button, input field and input
            // background all become GONE.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChatInputVisible
                        viewModelIsChatInputVisible = viewModel.getIsChatInputVisible();
                    }
                if((dirtyFlags & 0x49L) != 0) {
                    if(viewModelIsChatInputVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.isChatInputVisible ? VISIBLE : GONE
                    viewModelIsChatInputVisibleViewVISIBLEViewGONE = ((viewModelIsChatInputVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null model leaves the image picker button GONE.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isImagePickerBtnVisible
                        viewModelIsImagePickerBtnVisible = viewModel.getIsImagePickerBtnVisible();
                    }
                if((dirtyFlags & 0x51L) != 0) {
                    if(viewModelIsImagePickerBtnVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewModel.isImagePickerBtnVisible ? VISIBLE : GONE
                    viewModelIsImagePickerBtnVisibleViewVISIBLEViewGONE = ((viewModelIsImagePickerBtnVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null model leaves sentEnabled false, which disables the send button.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sentEnabled
                        viewModelSentEnabled = viewModel.getSentEnabled();
                    }
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // One visibility value drives all three input views, so they are always shown or
            // hidden together.
            this.chatBtnInputSend.setVisibility(viewModelIsChatInputVisibleViewVISIBLEViewGONE);
            this.chatInputEdittext.setVisibility(viewModelIsChatInputVisibleViewVISIBLEViewGONE);
            this.inputBackground.setVisibility(viewModelIsChatInputVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.chatBtnImagePicker.setVisibility(viewModelIsImagePickerBtnVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The mapping is inverted here: profileImage is hidden when isSystem is true and shown
            // otherwise.
            this.profileImage.setVisibility(viewModelIsSystemViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Set only on a full invalidate; the listeners read mViewModel at click time, so
            // replacing the model does not require setting them again.
            this.chatBtnImagePicker.setOnClickListener(mCallback7);
            this.mboundView3.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.progressWheel.setVisibility(viewModelIsShowSpinnerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.chatBtnInputSend.setEnabled(viewModelSentEnabled);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Installs only an on-text-changed callback and replaces the watcher this adapter
            // installed before; a null callback, as with a null model, leaves no model callback on
            // the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.chatInputEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.profileImage.setEnabled(isLoading);
        }
    }
    /**
     * The model is read once into a local so that both the null check and the call use the same
     * reference.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.ChatViewModel viewModel = mViewModel;



        switch(sourceId) {
            // Source id 2 comes from mCallback7 on chatBtnImagePicker; with no model set, the
            // click does nothing.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openImagePicker();
                }
                break;
            }
            // Source id 1 comes from mCallback6 on mboundView3 and scrolls to the newest message
            // when a model is set.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.scrollToNewestMessage();
                }
                break;
            }
        }
    }
    /**
     * Adapts the text adapter's callback to the model's onTextChanged; setValue returns null for a
     * null model, so no callback is handed to the adapter in that case.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.ChatViewModel value;
        public OnTextChangedImpl setValue(development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.ChatViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Passes the changed text, the start index, the length replaced and the new length
            // through to the model unchanged.
            value.onTextChanged(arg0, arg1, arg2, arg3);        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isSystem
        flag 2 (0x4L): viewModel.isShowSpinner
        flag 3 (0x8L): viewModel.isChatInputVisible
        flag 4 (0x10L): viewModel.isImagePickerBtnVisible
        flag 5 (0x20L): viewModel.sentEnabled
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isShowSpinner ? VISIBLE : GONE
        flag 8 (0x100L): viewModel.isShowSpinner ? VISIBLE : GONE
        flag 9 (0x200L): viewModel.isSystem ? GONE : VISIBLE
        flag 10 (0x400L): viewModel.isSystem ? GONE : VISIBLE
        flag 11 (0x800L): viewModel.isChatInputVisible ? VISIBLE : GONE
        flag 12 (0x1000L): viewModel.isChatInputVisible ? VISIBLE : GONE
        flag 13 (0x2000L): viewModel.isImagePickerBtnVisible ? VISIBLE : GONE
        flag 14 (0x4000L): viewModel.isImagePickerBtnVisible ? VISIBLE : GONE
    flag mapping end*/
}
