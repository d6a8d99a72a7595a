/*
 * View holder for a birthday row. onInitializeViewModels creates the row view model and registers
 * it with the base. bind passes that view model the context, the parent identifier and the
 * contact, flushes data binding, and then loads the avatar with Glide. The avatar is blurred when
 * the signed-in profile exists, has no profile image and is not gold.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.dobcontacts.recycleritems;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemViewHolder;
import development.stayfriends.de.stayfriendsapp.databinding.ContactDOBItemViewHolderBinding;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ContactDOBItemViewHolder extends RecyclerItemViewHolder<ContactModel> {

    private static final String LOG_TAG = ContactDOBItemViewHolder.class.getSimpleName();

    private final ContactDOBItemViewHolderBinding mBinding;

    private ContactDOBItemViewModel mViewModel;

    private ImageView mContactImage;

    public ContactDOBItemViewHolder(MVVMObserver observer, LayoutInflater inflater, ViewGroup parent, int layoutRes) {
        super(observer, inflater, parent, layoutRes);
        mBinding = DataBindingUtil.bind(itemView);
        mBinding.setViewModel(mViewModel);
    }

    @Override
    public void bind(ContactModel contactModel, Bundle data) {
        // -1 is used when the Bundle is null, empty or lacks the key. The value becomes the suffix
        // of the congratulation event name in ContactDOBItemViewModel.
        int parentViewModelIdentifier = -1;
        if (data != null && !data.isEmpty()) {
            parentViewModelIdentifier = data.getInt("viewModelIdentifier", -1);
        }
        mViewModel.setContext(getContext());
        mViewModel.setParentViewModelIdentifier(parentViewModelIdentifier);
        mViewModel.setContact(contactModel);
        mBinding.btnCongratulation.setTransformationMethod(null); // keep the button text's original case
        // Applies the bound values immediately, so a recycled row shows the new contact before it
        // is drawn rather than on a later frame.
        mBinding.executePendingBindings();
        // The image view is taken from the binding on every bind and must be set before
        // setProfileImage loads into it.
        mContactImage = mBinding.image;
        setProfileImage();
    }

    @Override
    public void onInitializeViewModels() {
        mViewModel = new ContactDOBItemViewModel();
        addViewModel(mViewModel);
    }

    /**
     * Replaces the first and last names with Bundle values when present, otherwise keeps the
     * current ones. Former names become whatever list the Bundle holds, or null if the key is
     * missing. The passed model is changed in place and returned. data must not be null.
     */
    private ContactModel modifyData(ContactModel contactModel, Bundle data) {
        ArrayList<String> formerNames = data.getStringArrayList("CONTACT_FORMER_NAME");
        String preMaidenName = data.getString("CONTACT_FIRST_NAME", contactModel.getFirstName());
        String postMaidenName = data.getString("CONTACT_LAST_NAME", contactModel.getLastName());
        contactModel.setFirstName(preMaidenName);
        contactModel.setLastName(postMaidenName);
        contactModel.setFormerNames(formerNames);
        return contactModel;
    }

    private void setProfileImage() {
        int imagePlaceholder = mViewModel.getImagePlaceholder();

        // Using the application context ties the Glide request to the application lifecycle rather
        // than to the activity.
        Context context = SfApplication.getAppContext();
        // Stays empty when the view model has no profile image, and Glide is then asked to load an
        // empty string.
        String url = "";

        if (mViewModel.getProfileImage() != null) {
            url = mViewModel.getProfileImage().getThumbnailImageUrl();
        }

        SFLog.d(LOG_TAG, "setProfileImage():: load from url=" + url);

        RequestOptions imageOptions = new RequestOptions()
                .centerCrop()
                .fallback(imagePlaceholder)
                .placeholder(imagePlaceholder);

        ProfileModel myProfile = MyDataManager.getInstance().getMyProfile();

        if (myProfile != null && !myProfile.hasProfileImage() && !myProfile.isGold()) {
            // This replaces the options built above, so a blurred avatar gets only the blur
            // transform (radius 7, sampling 2), without centerCrop, placeholder or fallback.
            imageOptions = RequestOptions.bitmapTransform(new BlurTransformation(context, 7, 2));
        }

        Glide.with(context)
                .load(url)
                .apply(imageOptions)
                .into(mContactImage);
    }
}
