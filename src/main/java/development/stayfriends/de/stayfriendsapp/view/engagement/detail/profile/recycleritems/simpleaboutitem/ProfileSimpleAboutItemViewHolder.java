/*
 * Shows one about entry whose long text can be collapsed to three lines or expanded. On bind, it
 * subscribes to its view model's state stream and then hands over the parent identifier and the
 * model. DATA_LOADED starts a measurement of whether the text needs more than three lines, and
 * EXPANDED and COLLAPSED change the text view's line limit. Subscriptions are kept under a random
 * key for each holder, plus the same key with suffix 1 for the width poll, and finalize releases
 * both.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.simpleaboutitem;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemViewHolder;
import development.stayfriends.de.stayfriendsapp.databinding.ProfileSimpleAboutItemViewHolderBinding;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.SimpleAboutModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class ProfileSimpleAboutItemViewHolder extends RecyclerItemViewHolder<SimpleAboutModel> {

    private static final String LOG_TAG = ProfileSimpleAboutItemViewHolder.class.getSimpleName();
    private ProfileSimpleAboutItemViewModel mViewModel;
    private final ProfileSimpleAboutItemViewHolderBinding mBinding;

    ProfileSimpleAboutItemViewHolder(MVVMObserver observer, LayoutInflater layoutInflater,
                                            ViewGroup parent, int layoutIdRes) {
        super(observer, layoutInflater, parent, layoutIdRes);
        // The random id keys this holder's subscriptions in manageSubscription and unSubscribe;
        // the width poll uses the same id plus "1".
        mHolderId = UUID.randomUUID().toString();
        mBinding = DataBindingUtil.bind(itemView);
        mBinding.setViewModel(mViewModel);
    }

    @Override
    public void bind(SimpleAboutModel model, Bundle bundle) {
        int identifier = -1;
        if (bundle != null && !bundle.isEmpty()) {
            identifier = bundle.getInt("viewModelIdentifier", -1);
        }

        // The state subscription is made before setSimpleAboutModel, the call that sets
        // DATA_LOADED.
        manageSubscription(mHolderId, mViewModel.getState().subscribe(
                state -> {
                    switch (state.getName()) {
                        case DATA_LOADED:
                            // Only texts longer than 100 characters are measured. A shorter one,
                            // say 80 characters, keeps the expandable flag false, as
                            // setSimpleAboutModel left it.
                            if (mViewModel.getValue().getValue() != null && mViewModel.getValue().getValue().length() > 100) {
                                setupText();

                            }
                            break;
                        case EXPANDED:
                            expandText();
                            break;
                        case COLLAPSED:
                            collapseText();
                            break;
                    }
                },
                throwable -> {
                    SFLog.e(LOG_TAG, "bind()::error receiving state", throwable);
                    // On a stream error the state subscription is dropped, so later states no
                    // longer change the text view.
                    unSubscribe(mHolderId);
                }));
        mViewModel.setParentViewModelIdentifier(identifier);
        mViewModel.setSimpleAboutModel(model);
        mBinding.executePendingBindings();
    }

    @Override
    public void onInitializeViewModels() {
        addViewModel(mViewModel = new ProfileSimpleAboutItemViewModel());
    }

    @Override
    public void finalize() {
        unSubscribe(mHolderId);
        unSubscribe(mHolderId + "1");
        super.finalize();
    }

    private void setupText() {
        // Once the text is marked expandable, it is not measured again until setSimpleAboutModel
        // resets the flag.
        if (!mViewModel.getIsExpandable()) {
            final TextView infoText = mBinding.infoText;
            float textViewWidth = infoText.getWidth();
            // A width of zero means the view has not been laid out yet, so the measurement waits
            // for the poll below.
            if (textViewWidth > 0) {
                mViewModel.setExpandable(isEditTextExpandable(textViewWidth));
            } else {
                // Poll the parent width until layout has happened
                Observable<Integer> getWidth = Observable.interval(300, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .map(aLong -> {
                            // The width polled is that of the text view's parent, and take(1) ends
                            // the poll at the first positive value.
                            View parentView = (View)infoText.getParent();
                            return parentView.getWidth();
                        })
                        .doOnNext(integer -> SFLog.d(LOG_TAG, "setupText():: width:" + String.valueOf(integer)))
                        .filter(integer -> integer > 0)
                        .take(1);

                manageSubscription(mHolderId + "1",
                        getWidth.subscribe(integer -> {
                            if (integer > 0) mViewModel.setExpandable(isEditTextExpandable(integer));
                        }, throwable -> {
                            unSubscribe(mHolderId + "1");
                            SFLog.e(LOG_TAG, "setupText()::error", throwable);
                            FirebaseCrashlytics.getInstance().recordException(
                                    new Throwable("SimpleAboutItemViewHolder::setupText", throwable));
                        })
                );
            }
        }
    }

    /**
     * Measures with a fresh Paint at the normal font size and default typeface to estimate the
     * text view's wrapping. More than three lines, the collapsed limit, makes the entry
     * expandable: four wrapped lines give true, three give false.
     */
    private boolean isEditTextExpandable(float editTextWidth) {
        Paint textPaint = new Paint();
        textPaint.setTextSize(getContext().getResources().getDimension(R.dimen.eng_font_normal));
        textPaint.setTypeface(Typeface.DEFAULT);

        List<String> lines = mViewModel.splitWordsIntoStringsThatFit(mViewModel.getValue().getValue(), editTextWidth, textPaint);
        return lines.size() > 3;
    }

    private void expandText() {
        final TextView infoText = mBinding.infoText;
        infoText.setEllipsize(TextUtils.TruncateAt.END);
        // 999 lines leaves the text in practice unlimited while keeping the end ellipsis.
        infoText.setMaxLines(999);
    }

    private void collapseText() {
        final TextView infoText = mBinding.infoText;
        infoText.setEllipsize(TextUtils.TruncateAt.END);
        infoText.setMaxLines(3);
    }
}
