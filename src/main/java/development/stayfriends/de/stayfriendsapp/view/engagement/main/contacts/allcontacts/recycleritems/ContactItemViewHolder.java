/*
 * Binds one contact row. The holder creates its own ContactItemViewModel, links it to the
 * data-binding layout, and on each bind feeds it the parent view-model id from the payload and the
 * new contact. It then loads the avatar with Glide. The image step reads the placeholder and URL
 * back from the view model, so it must run after setContact. Whether the image is blurred depends
 * on the signed-in user's own profile, not on the contact.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.allcontacts.recycleritems;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemViewHolder;
import development.stayfriends.de.stayfriendsapp.databinding.ContactItemViewHolderBinding;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ContactItemViewHolder extends RecyclerItemViewHolder<ContactModel> {

    private final static String LOG_TAG = ContactItemViewHolder.class.getSimpleName();

    /**
     * Taken from the binding on every bind and used as the Glide target.
     */
    private ImageView contactImage;

    private final ContactItemViewHolderBinding mBinding;
    private ContactItemViewModel mViewModel;

    public ContactItemViewHolder(MVVMObserver pMVVMObserver, LayoutInflater pLayoutInflater, ViewGroup pViewGroup, @LayoutRes int pLayoutRes) {
        super(pMVVMObserver, pLayoutInflater, pViewGroup, pLayoutRes);
        // Binds to the itemView that the superclass constructor inflated from the given layout.
        mBinding = DataBindingUtil.bind(itemView);
        mBinding.setViewModel(mViewModel);
    }

    @Override
    public void bind(ContactModel pContactModel, Bundle pPayload) {
        // Stays -1 when the payload is null, empty or lacks the key, so the view model always
        // receives an id.
        int mParentViewModelId = -1;
        if (pPayload != null && !pPayload.isEmpty()) {
            mParentViewModelId = pPayload.getInt("viewModelIdentifier", -1);
        }

        mViewModel.setParentViewModelIdentifier(mParentViewModelId);

        mViewModel.setContact(pContactModel);
        // Applies the new contact to the views immediately instead of on the next frame, so a
        // recycled row does not briefly show the old contact.
        mBinding.executePendingBindings();
        contactImage = mBinding.image;

        setProfileImage();
    }

    @Override
    public void onInitializeViewModels() {
        // The view model is created here and registered with the base holder through addViewModel;
        // bind relies on it being set.
        mViewModel = new ContactItemViewModel();
        addViewModel(mViewModel);
    }

    private ContactModel modifyData(ContactModel pDataProfile, Bundle pPayload) {
        ArrayList<String> mFormerNames = pPayload.getStringArrayList("CONTACT_FORMER_NAME");
        String mFirstName = pPayload.getString("CONTACT_FIRST_NAME", pDataProfile.getFirstName());
        String mLastName = pPayload.getString("CONTACT_LAST_NAME", pDataProfile.getLastName());

        pDataProfile.setFirstName(mFirstName);
        pDataProfile.setLastName(mLastName);
        pDataProfile.setFormerNames(mFormerNames);

        return pDataProfile;
    }

    private void setProfileImage() {
        int mPlaceholderRes = mViewModel.getImagePlaceholder();
        Context mContext = SfApplication.getAppContext();
        // A contact without an image yields an empty string rather than null, and only the
        // thumbnail URL is loaded.
        String mImageUrl = mViewModel.getProfileImage() != null ? mViewModel.getProfileImage().getThumbnailImageUrl() : "";
        SFLog.d(LOG_TAG, "setProfileImage():: load from url=" + mImageUrl);

        // The gender-based drawable from the view model serves as both placeholder and fallback,
        // and centerCrop fills the view.
        RequestOptions mOptions = new RequestOptions()
                .centerCrop()
                .fallback(mPlaceholderRes)
                .placeholder(mPlaceholderRes);

        // Contact images are blurred for users without own profile image and without gold membership
        ProfileModel mMyProfile = MyDataManager.getInstance().getMyProfile();
        // If the own profile is not loaded yet (null), contact images are shown without blur.
        if (mMyProfile != null && !mMyProfile.hasProfileImage() && !mMyProfile.isGold()) {
            // BlurTransformation takes a blur radius of 7 and a sampling factor of 2.
            mOptions = mOptions.transform(new BlurTransformation(mContext, 7, 2));
        }

        // The load uses the application context, so it is not tied to the fragment's lifecycle.
        Glide.with(mContext).load(mImageUrl).apply(mOptions)
                .into(contactImage);
    }
}
