/*
 * Binds a chat item view model to an own-message bubble. It drives the visibility of the image,
 * the message text and the progress wheel, the text of the date and message, and clicks on the
 * image and the remove button. setViewModel and property callbacks set bits in mDirtyFlags.
 * executeBindings reads only the view model getters whose bits are set and applies only the
 * matching view updates. Two click listeners with source ids 1 and 2 call back into
 * _internalCallbackOnClick, which routes each to a view model method when a view model is present.
 * Bit 0x20 marks a full invalidation and is the only case that attaches the listeners.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;

public class OwnChatItemViewHolderBindingImpl extends OwnChatItemViewHolderBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes; backgroundImage, message_status and message_spacing have ids but
        // no expressions, so they take indices 6, 7 and 8, after the bound views at 0 to 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImage, 6);
        sViewsWithIds.put(R.id.message_status, 7);
        sViewsWithIds.put(R.id.message_spacing, 8);
    }
    /**
     * The image click uses source id 1 and the remove-button click uses source id 2, as assigned
     * in the constructor.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;

    public OwnChatItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 5 for the bound views and 6 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OwnChatItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices do not follow field order (the image is 1, the progress wheel 2, the remove
        // button 5), so each cast must stay with its index.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.legacy.widget.Space) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (development.stayfriends.de.stayfriendsapp.customview.ProgressWheel) bindings[2]
            );
        // The tags that mapBindings used to locate the bound views are cleared now that the fields
        // hold them.
        this.btnRemoveMessage.setTag(null);
        this.image.setTag(null);
        this.messageBubble.setTag(null);
        this.messageDate.setTag(null);
        this.messageText.setTag(null);
        this.progressWheel.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 come back as sourceId, and _internalCallbackOnClick switches on them.
        mCallback11 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 1);
        mCallback12 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask used in executeBindings, so a full invalidation
                // rereads every property and reattaches both listeners.
                mDirtyFlags = 0x20L;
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
        // Slot 0 moves the observer from the old view model to the new one, so property changes
        // arrive in onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is part of every property mask, so a new view model refreshes every bound view.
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
        // Property ids map to bits: 28 hasImage (0x2), 78 isUploadingImage (0x4), 85 message
        // (0x8), 99 sendDate (0x10), and fieldId 0 marks the whole object. Any other id returns
        // false and schedules nothing.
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
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means changes during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        development.stayfriends.de.stayfriendsapp.model.engagement.BlurField viewModelMessage = null;
        java.lang.String viewModelMessageValue = null;
        boolean viewModelMessageValueIsEmpty = false;
        int viewModelMessageValueIsEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelIsUploadingImage = false;
        int viewModelIsUploadingImageViewVISIBLEViewGONE = 0;
        boolean viewModelHasImage = false;
        int viewModelHasImageViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSendDate = null;
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.ChatItemViewModel viewModel = mViewModel;

        // 0x3f covers bits 0 to 5; each inner mask is the property's bit plus 0x1 and 0x20, so a
        // change reported under id 99 (bit 0x10) reads only sendDate.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Every step of the chain view model, message, value, isEmpty is null-guarded; a null
            // anywhere leaves isEmpty false.
            if((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
                if (viewModelMessage != null) {
                    // read viewModel.message.value
                    viewModelMessageValue = viewModelMessage.getValue();
                }
                if (viewModelMessageValue != null) {
                    // read viewModel.message.value.isEmpty()
                    viewModelMessageValueIsEmpty = viewModelMessageValue.isEmpty();
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelMessageValueIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read viewModel.message.value.isEmpty() ? View.GONE : View.VISIBLE
                viewModelMessageValueIsEmptyViewGONEViewVISIBLE = ((viewModelMessageValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if((dirtyFlags & 0x25L) != 0) {

                    // With no view model the upload flag stays false, so the progress wheel is
                    // GONE.
                    if (viewModel != null) {
                        // read viewModel.isUploadingImage
                        viewModelIsUploadingImage = viewModel.getIsUploadingImage();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(viewModelIsUploadingImage) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read viewModel.isUploadingImage ? View.VISIBLE : View.GONE
                viewModelIsUploadingImageViewVISIBLEViewGONE = ((viewModelIsUploadingImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0x23L) != 0) {

                    // With no view model hasImage stays false, so the image is GONE.
                    if (viewModel != null) {
                        // read viewModel.hasImage
                        viewModelHasImage = viewModel.getHasImage();
                    }
                if((dirtyFlags & 0x23L) != 0) {
                    if(viewModelHasImage) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read viewModel.hasImage ? View.VISIBLE : View.GONE
                viewModelHasImageViewVISIBLEViewGONE = ((viewModelHasImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    // With no view model the date text is set to null.
                    if (viewModel != null) {
                        // read viewModel.sendDate
                        viewModelSendDate = viewModel.getSendDate();
                    }
                }
        }
        // Both listeners are fixed for the life of the binding, so they are attached only on a
        // full invalidation.
        if ((0x20L & dirtyFlags) != 0) {
            this.btnRemoveMessage.setOnClickListener(mCallback12);
            this.image.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.image.setVisibility(viewModelHasImageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageDate, viewModelSendDate);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Visibility and text share mask 0x29; setBlurredText gets the whole BlurField, not
            // only its value, and may get null.
            this.messageText.setVisibility(viewModelMessageValueIsEmptyViewGONEViewVISIBLE);
            development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel.setBlurredText(this.messageText, viewModelMessage);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.progressWheel.setVisibility(viewModelIsUploadingImageViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId separates the two listeners: 1 is the image and 2 is the remove button.
        switch(sourceId) {
            case 1: {
                development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.ChatItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The view model is read at click time, so a click goes to the latest one set and
                // is ignored while it is null.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMessageImageClick();
                }
                break;
            }
            case 2: {
                development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.ChatItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same null guard as the image click: with no view model the remove click does
                // nothing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDeleteMessageClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.hasImage
        flag 2 (0x4L): viewModel.isUploadingImage
        flag 3 (0x8L): viewModel.message
        flag 4 (0x10L): viewModel.sendDate
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.message.value.isEmpty() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.message.value.isEmpty() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.isUploadingImage ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isUploadingImage ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.hasImage ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.hasImage ? View.VISIBLE : View.GONE
    flag mapping end*/
}
