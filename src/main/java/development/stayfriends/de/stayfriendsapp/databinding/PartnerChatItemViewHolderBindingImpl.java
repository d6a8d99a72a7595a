/*
 * Drives the partner chat row from a ChatItemViewModel that is itself observable. setViewModel
 * registers it in slot 0, and its property notifications set dirty bits for hasImage, message and
 * sendDate. executeBindings takes those bits and recomputes only the affected views: image
 * visibility, date text, and message visibility plus blurred text. Image clicks go through one
 * listener built in the constructor, which calls back into _internalCallbackOnClick, and that
 * reads the view model at click time.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PartnerChatItemViewHolderBindingImpl extends PartnerChatItemViewHolderBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    public PartnerChatItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views even though only one observable slot is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PartnerChatItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, the view model itself; bindings[0] is the root bubble, [1] the
        // image, [2] the message text and [3] the date text.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.messageBubble.setTag(null);
        this.messageDate.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask below, so a full refresh rewrites every view and attaches
                // the click listener.
                mDirtyFlags = 0x10L;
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
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.ChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.ChatItemViewModel ViewModel) {
        // Registers the new view model in slot 0 so its property notifications arrive in
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in all three value masks, so a new view model refreshes image, date and
            // message; the click listener needs no rebind because it reads the view model only
            // when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.ChatItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.ChatItemViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole view model with bit 0x1; ids 28, 85 and 99 set bits 0x2, 0x4
        // and 0x8, which the masks below tie to hasImage, message and sendDate; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so changes made during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHasImageVISIBLEViewGONE = 0;
        development.stayfriends.de.stayfriendsapp.model.engagement.BlurField viewModelMessage = null;
        java.lang.String viewModelSendDate = null;
        int viewModelMessageVISIBLEViewGONE = 0;
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.ChatItemViewModel viewModel = mViewModel;
        boolean viewModelHasImage = false;
        java.lang.String viewModelMessageValue = null;
        boolean viewModelMessageValueIsEmpty = false;

        // 0x15 is 0x10 | 0x4 | 0x1: a full refresh, a message change or a new view model.
        if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }


                // Each step of the message chain stops on null, and a null message or value leaves
                // isEmpty false.
                if (viewModelMessage != null) {
                    // read viewModel.message.value
                    viewModelMessageValue = viewModelMessage.getValue();
                }


                // Example: value "" gives isEmpty true and hides messageText; value null keeps it
                // visible.
                if (viewModelMessageValue != null) {
                    // read viewModel.message.value.empty
                    viewModelMessageValueIsEmpty = viewModelMessageValue.isEmpty();
                }
            if((dirtyFlags & 0x15L) != 0) {
                if(viewModelMessageValueIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read viewModel.message.value.empty ? View.GONE : View.VISIBLE
            viewModelMessageVISIBLEViewGONE = ((viewModelMessageValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x19 covers a sendDate change (0x8) plus a new view model or a full refresh.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sendDate
                    viewModelSendDate = viewModel.getSendDate();
                }
        }
        // 0x13 covers a hasImage change (0x2) plus a new view model or a full refresh; a null view
        // model leaves hasImage false and hides the image.
        if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasImage
                    viewModelHasImage = viewModel.getHasImage();
                }
            if((dirtyFlags & 0x13L) != 0) {
                if(viewModelHasImage) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read viewModel.hasImage ? View.VISIBLE : View.GONE
            viewModelHasImageVISIBLEViewGONE = ((viewModelHasImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only the refresh bit attaches the listener, which happens on the first pass and after
        // any invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.image.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.image.setVisibility(viewModelHasImageVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageDate, viewModelSendDate);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.messageText.setVisibility(viewModelMessageVISIBLEViewGONE);
            // Visibility is set first; setBlurredText then gets the BlurField itself, which is
            // null when the view model or its message is null.
            development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel.setBlurredText(this.messageText, viewModelMessage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.ChatItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read at click time, so the click acts on whichever view model is bound
        // then and does nothing while none is set; sourceId goes unchecked because the only
        // callback uses id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onMessageImageClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.hasImage
        flag 2 (0x4L): viewModel.message
        flag 3 (0x8L): viewModel.sendDate
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.message.value.empty ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.message.value.empty ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.hasImage ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.hasImage ? View.VISIBLE : View.GONE
    flag mapping end*/
}
