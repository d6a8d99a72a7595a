/*
 * Shows a one-to-one chat screen and wires it to two view models: a chat view model for messages,
 * the partner and polling, and a preview-images view model for the single image staged for
 * sending. Both view models emit named states, and the subscriptions in onCreateView turn those
 * states into list updates, header and avatar refreshes, snackbar animations, picker launches and
 * navigation. A text message goes straight to the chat view model. An image is staged, compressed
 * on an io thread, and only becomes a message that is uploaded once every staged image reports
 * compressed. The fragment also switches the window's soft input mode on resume and pause, pads
 * the list while the keyboard is shown, and deletes staged preview files in onDestroy.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.tbruyelle.rxpermissions2.RxPermissions;

import development.stayfriends.de.sfimagepicker.TedBottomPicker;
import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseFragment;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.customview.FancyDialogs;
import development.stayfriends.de.stayfriendsapp.customview.SpaceDividerItemDecoration;
import development.stayfriends.de.stayfriendsapp.databinding.FullscreenChatsBinding;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.ConversationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.MessageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.ConnectivityInformation;
import development.stayfriends.de.stayfriendsapp.util.ChatHelper;
import development.stayfriends.de.stayfriendsapp.util.ProfileVisitType;
import development.stayfriends.de.stayfriendsapp.util.SFTextUtils;
import development.stayfriends.de.stayfriendsapp.util.SFToast;
import development.stayfriends.de.stayfriendsapp.util.Utils;
import development.stayfriends.de.stayfriendsapp.util.image.Compressor;
import development.stayfriends.de.stayfriendsapp.util.image.ImageUtils;
import development.stayfriends.de.stayfriendsapp.util.image.glide.GlideCircleTransform;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfView;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.imageselector.ChatPreviewImagesViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.goldteaser.GoldTeaserItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.PhotoSectionHelper;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.ProfileViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.PreviewImagesRecyclerAdapter;
import development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.image.PreviewImageDataModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.image.PreviewImageModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ChatFragment extends BaseFragment implements Utils.KeyboardVisibilityListener {
    /**
     * Upper bound of images per message. openImagePicker computes max(0, maxPhotos - staged),
     * which with 1 is at most 1, so the picker's multi-selection is never switched on.
     */
    public static final int maxPhotos = 1;

    private String LOG_TAG = "ChatFragment";
    private FullscreenChatsBinding binding;

    private Button btnChatInputSend;
    private EditText chatInputEditText;

    private ChatViewModel viewModel;
    private ChatPreviewImagesViewModel previewImagesViewModel;

    private ChatRecyclerAdapter rvChatsAdapter;
    private LinearLayoutManager rvChatsLayoutManager;

    private PreviewImagesRecyclerAdapter rvImagePreviewAdapter;
    private LinearLayoutManager rvImagePreviewLayoutManager;

    private boolean isImageEditOpen;
    /**
     * Number of consecutive DEL key events seen by the input field's key listener; any other key
     * resets it to zero.
     */
    private int keyCodeDelCounter;
    /**
     * Down time of the first DEL event in a run, compared with later events to tell a held key
     * from separate presses.
     */
    private long lastKeyDownTime;

    @Override
    public void onCreate() {
        super.onCreate();
        ChatFragmentArgs chatFragmentArgs;
        try {
            // fromBundle throws IllegalArgumentException for a missing required argument.
            // Long.parseLong throws NumberFormatException, a subclass of it, so a non-numeric
            // persid also lands in the catch below.
            chatFragmentArgs = ChatFragmentArgs.fromBundle(getArguments());
            // The string id is replaced by a long under the same key, for example "42" becomes
            // 42L.
            getArguments().putLong("persid", Long.parseLong(chatFragmentArgs.getPersid()));
        } catch (IllegalArgumentException e) {
            // Falls back to the raw "persid" string argument, or -1 when that key is absent or not
            // numeric. From here on the id is kept as a long.
            long persid;
            try {
                persid = Long.parseLong(getArguments().getString("persid", "-1"));
            } catch (NumberFormatException nfe) {
                persid = -1;
            }
            getArguments().putLong("persid", persid);
        }
        getArguments().putBoolean("openKeyboard", false);
        setHasOptionsMenu(true);
        ImageUtils.createSFImageFolder();
    }

    @Override
    public void onInitializeViewModels() {
        viewModel = new ChatViewModel();
        previewImagesViewModel = new ChatPreviewImagesViewModel();

        addViewModel(viewModel);
        addViewModel(previewImagesViewModel);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        viewModel.startFetchingMessages();
        initChatRecyclerView();
        initPreviewImageRecyclerView();
        setupToolbar();

        ImageUtils.clearImageFolder(ImageUtils.ClearStrategy.KEEP_SENDING, ChatFragment.this.getActivity());

        if (viewModel.openKeyboardOnLaunch) {
            openKeyboard();
        }

        // Chat states drive the UI. The subscription ends at DESTROY_VIEW, so none of these
        // handlers touch the binding after the view is gone.
        manageSubscription(viewModel.getState().subscribe(state -> {
            switch (state.getName()) {
                case CHAT_LOADED:
                    updateChat();
                    break;
                case SHOW_SNACKBAR:
                    showSnackbar();
                    break;
                case SCROLL_TO_NEWEST:
                    scrollToNewestMessageAndToggleSnackbar();
                    break;
                case OPEN_IMAGE_PICKER:
                    // clearPreview runs before openImagePicker, which reads the staged count to
                    // size the selection, so a pick started from here replaces what was staged.
                    previewImagesViewModel.clearPreview();
                    SFTextUtils.showKeyboard(chatInputEditText, false);
                    openImagePicker();
                    break;
                case OPEN_PHOTO_DETAIL: {
                    // The album arrives in the state's data map under "photoModel"; a missing or
                    // null entry skips both logging and navigation.
                    LocalAlbumModel photoModel = (LocalAlbumModel) state.getData().get("photoModel");
                    if (photoModel != null) {
                        SFLog.d(LOG_TAG, "ON_OPEN_ALBUM -> withPersID=%d, photosCount=%d, album=%s", photoModel.getCreatorPersId(), photoModel.getImages().size(), photoModel.toString());
                        SFTextUtils.showKeyboard(chatInputEditText, false);
                        // The gold flag is passed as disableGoldTeaser, so the detail view gets 1
                        // for gold users and 0 otherwise.
                        openPictureDetailView(photoModel, viewModel.getIsGoldUser());
                    }
                    break;
                }
                case GOLD_TEASER_ON_LEARN_MORE:
                    openGoldPromoConfirmationFragment();
                    break;
                case PARTNER_MODEL_LOADED:
                    // Once the partner is known, the title, list, footer and avatar are refreshed
                    // with partner data. Polling for new messages starts only after that.
                    updateHeader();
                    updateChat();
                    setupProfileImage();
                    viewModel.pollForNewMessages();
                    break;
            }

        }), UnsubscribeLifeCycle.DESTROY_VIEW);

        manageSubscription(previewImagesViewModel.getState().subscribe(state -> {
            switch (state.getName()) {
                case PREVIEW_IMAGES_UPDATED:
                    // Also reached from onResume, which re-emits this state so the strip is
                    // redrawn after returning from another screen.
                    updatePreviewImages(previewImagesViewModel.getPreviewImages());
                    break;
                case ADD_IMAGE:
                    openImagePicker();
                    break;
                case IMAGE_CLICKED: {
                    Uri uri = (Uri) state.getData().get("uri");
                    MyDataManager.getInstance().getMyProfile();
                    SFTextUtils.showKeyboard(chatInputEditText, false);
                    break;
                }
                case IMAGE_REMOVED: {
                    // Deletes the file behind the removed preview's uri.
                    ImageUtils.deleteImage((Uri) state.getData().get("uri"), getActivity());
                    break;
                }
            }

        }), UnsubscribeLifeCycle.DESTROY_VIEW);

        // A positive partner persid means partner data is already present, so the title is set now
        // instead of waiting for PARTNER_MODEL_LOADED.
        if (viewModel.getChatPartnerProfileModel().getPersid() > 0) {
            updateHeader();
        }
    }

    @Override
    public View onInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment returns the root view itself. The
        // chat view model is bound so layout expressions can read it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_eng_chat, container, false);
        binding.setViewModel(viewModel);
        View view = binding.getRoot();
        bindFragment(view);
        // Registers this fragment so onKeyboardVisibilityChanged receives keyboard show and hide
        // events for the activity.
        Utils.setKeyboardVisibilityListener(getActivity(), this);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears the menu before inflating the empty menu, so items contributed elsewhere are not
        // shown on this screen.
        menu.clear();
        inflater.inflate(R.menu.menu_empty, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        SFLog.d(LOG_TAG, "onOptionsItemSelected(): " + id);
        switch (id) {
            case android.R.id.home:
                getActivity().onBackPressed();
                return true;
            case R.id.action_profile: {
                // Opens the partner's profile with the persid converted to a string and MESSAGE as
                // the visit type. The avatar click in setupToolbar sends the same arguments plus a
                // work mode and an online status of "0".
                ChatFragmentDirections.ActionChatOnProfileClicked action = ChatFragmentDirections.ActionChatOnProfileClicked();
                action.setPersid(String.valueOf(viewModel.getChatPartnerPersId()));
                action.setName(viewModel.getChatPartnerProfileModel().getFullName());
                action.setProfileVisitType(ProfileVisitType.MESSAGE.name());
                SfNavigation.navigate(getView(), action);
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void onDestroyView() {
        // Hides the keyboard while getView still returns the view, before the base class tears it
        // down.
        SFTextUtils.showKeyboard(getView(), false);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Staged preview files are deleted only when the fragment itself is destroyed, not when
        // its view is, so a staged image survives view recreation.
        if (previewImagesViewModel != null) {
            previewImagesViewModel.deletePreviewImagesFromStorage();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // ADJUST_NOTHING is set on pause so the activity window stops resizing for the keyboard
        // while another screen is shown. onResume sets ADJUST_RESIZE back.
        SFTextUtils.showKeyboard(getView(), false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // ADJUST_RESIZE shrinks the window above the keyboard, which keeps the input row and the
        // newest messages visible.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        if (previewImagesViewModel != null) {
            previewImagesViewModel.setState(ChatPreviewImagesViewModel.State.PREVIEW_IMAGES_UPDATED);
        }
    }

    private void bindFragment(View view) {
        btnChatInputSend = binding.chatBtnInputSend;
        // A null transformation method removes the button's default all-caps transformation, so
        // the label is shown as written.
        btnChatInputSend.setTransformationMethod(null);
        btnChatInputSend.setOnClickListener(onClickBtnChatInputSend);

        chatInputEditText = binding.chatInputEdittext;
        chatInputEditText.setOnKeyListener(onChatInputEditTextKeyListener);
    }

    @Override
    public void setupToolbar() {
        SFLog.d(LOG_TAG, "setupToolbar() called");
        // The action bar title is set to an empty string, and the visible title lives in
        // binding.title, which updateHeader fills.
        Utils.setSupportActionBar((AppCompatActivity) ChatFragment.this.getActivity(), binding.toolbar, "", true, true, true);

        binding.profileImage.setOnClickListener(v -> {
            ChatFragmentDirections.ActionChatOnProfileClicked action = ChatFragmentDirections.ActionChatOnProfileClicked();
            action.setPersid(String.valueOf(viewModel.getChatPartnerPersId()));
            action.setName(viewModel.getChatPartnerProfileModel().getFullName());
            action.setProfileVisitType(ProfileVisitType.MESSAGE.name());
            action.setWorkmode(ProfileViewModel.WorkMode.DEFAULT.name());
            action.setOnlineStatus("0");
            SfNavigation.navigate(getView(), action);
        });
        setupProfileImage();
    }

    /**
     * Loads the partner's thumbnail into the round toolbar avatar. The placeholder resource, also
     * cropped round, serves as Glide's thumbnail request while the url loads. It is called from
     * setupToolbar and again on PARTNER_MODEL_LOADED, because the partner's image may not be known
     * at first. The application context ties the Glide requests to the app's lifecycle rather than
     * to this fragment.
     */
    private void setupProfileImage() {
        int placeholder = viewModel.getImagePlaceholder();
        Context context = SfApplication.getAppContext();
        // Uses an empty url when the partner has no profile image model.
        final String url = (viewModel.getProfileImage() != null ? viewModel.getProfileImage().getThumbnailImageUrl() : "");
        SFLog.d(LOG_TAG, "setProfileImage():: load from url=" + url);

        Math.round(1 * SfApplication.scale);
        RequestOptions defaultOption = new RequestOptions().transform(new GlideCircleTransform());

        // blur the partner's image while the own profile has neither an image nor gold
        RequestOptions circleCropRequestOptions =
                MyDataManager.getInstance().getMyProfile() != null
                        && !MyDataManager.getInstance().getMyProfile().hasProfileImage()
                        && !MyDataManager.getInstance().getMyProfile().isGold() ?
                        (new RequestOptions().transform(new BlurTransformation(context, 7, 2))).transform(new GlideCircleTransform())

                        : defaultOption;

        RequestBuilder<Bitmap> thumbnailRequest = Glide.with(context).asBitmap()
                .load(placeholder)
                .apply(new RequestOptions().transform(new GlideCircleTransform()));

        Glide.with(context).asBitmap().load(url).apply(circleCropRequestOptions).thumbnail(thumbnailRequest).into(binding.profileImage);
    }

    /**
     * Builds the message list with an empty adapter that updateChat fills. stackFromEnd lays items
     * out from the bottom, so the newest message at the highest index is visible first and
     * position 0 is the oldest loaded message.
     */
    private void initChatRecyclerView() {
        rvChatsAdapter = new ChatRecyclerAdapter(ChatFragment.this, new ArrayList<>(), viewModel.getModelIdentifier());
        rvChatsLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvChatsLayoutManager.setStackFromEnd(true);

        binding.rvChats.setLayoutManager(rvChatsLayoutManager);
        binding.rvChats.setAdapter(rvChatsAdapter);
        binding.rvChats.addOnScrollListener(mRecyclerViewOnScrollListener);
        // Tells RecyclerView that adapter changes never change its own size, so it skips
        // re-measuring itself on each update.
        binding.rvChats.setHasFixedSize(true);
    }

    private void initPreviewImageRecyclerView() {
        // Horizontal strip of staged images. The decoration adds normal spacing between items and
        // small spacing at the outer edges.
        rvImagePreviewAdapter = new PreviewImagesRecyclerAdapter(ChatFragment.this, new ArrayList<>(), previewImagesViewModel.getModelIdentifier());
        rvImagePreviewLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.rvImagePreview.setLayoutManager(rvImagePreviewLayoutManager);
        binding.rvImagePreview.setAdapter(rvImagePreviewAdapter);

        SpaceDividerItemDecoration itemDecoration = new SpaceDividerItemDecoration.Builder(getActivity())
                .isHorizontalRecyclerView()
                .setSpaceResId(R.dimen.eng_spacing_normal)
                .setOuterBorderSpaceResId(R.dimen.eng_spacing_small)
                .create();
        binding.rvImagePreview.addItemDecoration(itemDecoration);
    }

    // Loads older messages near the top and hides the snackbar at the bottom
    private RecyclerView.OnScrollListener mRecyclerViewOnScrollListener =
            new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int visibleItemCount = rvChatsLayoutManager.getChildCount();
                    int totalItemCount = rvChatsLayoutManager.getItemCount();
                    int firstVisibleItemPosition = rvChatsLayoutManager.findFirstVisibleItemPosition();
                    boolean isLoadingMore = viewModel.isLoadingMore;

                    // check if the top is nearly reached and it is not already loading older items
                    if (!isLoadingMore) {
                        // With stackFromEnd, small positions are the oldest messages. For example,
                        // with 40 items a first visible position of 3 requests older messages and
                        // a position of 4 does not.
                        if (firstVisibleItemPosition <= 3) {
                            SFLog.d(LOG_TAG, "onScrolled():: loadMoreOlderMessages()!! visibleItemCount: {%d}, totalItemCount: {%d}, firstVisibleItemPosition: {%d}", visibleItemCount, totalItemCount, firstVisibleItemPosition);
                            viewModel.loadMoreOlderMessages();
                        }
                    }

                    if (isAtBottom()) {
                        hideSnackbar();
                    }
                }
            };

    private void updateHeader() {
        // Formats the partner's first name into the toolbar title string resource.
        binding.title.setText(getString(R.string.eng_chat_toolbar_title, viewModel.getFirstName()));
    }

    /**
     * Replaces the strip's items and shows the strip when there is at least one, hiding it for an
     * empty or null list. showImagePreview and hideImagePreview also mirror that visibility into
     * the chat view model.
     */
    private void updatePreviewImages(List<RecyclerItemModel> previewImages) {
        SFLog.d(LOG_TAG, "updatePreviewImages()!!");
        SFLog.d(LOG_TAG, "updateChat() :: items# = " + previewImages.size());
        if (previewImages != null) {
            rvImagePreviewAdapter.updateItems(previewImages);
            if (previewImages.size() > 0) {
                showImagePreview();
            } else {
                hideImagePreview();
            }
        } else {
            hideImagePreview();
        }
    }

    /**
     * Builds ten preview items with ids 0 to 9, an empty uri, and both a spinner and a cancel
     * button shown.
     */
    private List<RecyclerItemModel> generatePreviewImages() {
        List<RecyclerItemModel> recyclerItems = new ArrayList<>();

        for (long i = 0; i < 10; i++) {
            PreviewImageModel previewImageModel = new PreviewImageModel();
            previewImageModel.setData(
                    new PreviewImageDataModel(
                            i,
                            Uri.EMPTY,
                            PreviewImageDataModel.ShowItem.SPINNER,
                            PreviewImageDataModel.ShowItem.CANCEL_BUTTON));

            recyclerItems.add(previewImageModel);
        }

        return recyclerItems;
    }

    /**
     * Replaces the adapter items with the view model's current message list, then recomputes the
     * footer so it follows the new message count.
     */
    private void updateChat() {
        SFLog.d(LOG_TAG, "updateChat()!!");
        int oldCount = rvChatsAdapter.getItemCount();

        List<RecyclerItemModel> messages = viewModel.getMessages();
        SFLog.d(LOG_TAG, "updateChat() :: items# = " + messages.size());

        if (messages != null) {
            rvChatsAdapter.updateItems(messages);
        }

        addGoldFooter();
    }

    private void addGoldFooter() {
        // The view model gets whether any messages exist. A null teaser removes the footer instead
        // of adding one.
        GoldTeaserItemModel goldTeaserItem = viewModel.getGoldTeaserDataModel(viewModel.getMessages().size() > 0);
        if (goldTeaserItem != null) {
            rvChatsAdapter.addFooterItem(goldTeaserItem);
        } else {
            rvChatsAdapter.removeFooterItem();
        }
    }

    private View.OnClickListener onClickBtnChatInputSend = v -> {
        // When offline, only the dialog is shown and the typed text and staged image stay
        // untouched.
        if (ConnectivityInformation.isConnected(SfApplication.getAppContext())) {
            String content = chatInputEditText.getText().toString().trim();
            // sendMessage has to run before clearPreview below, because the image path reads the
            // staged images. While compression is still running the preview is kept until the
            // image has been sent.
            boolean imagePending = previewImagesViewModel.getCurrentImagesCount() > 0 && !previewImagesViewModel.areAllImagesCompressed();
            sendMessage(content);

            chatInputEditText.setText(null);
            if (!imagePending) {
                hideImagePreview();
                previewImagesViewModel.clearPreview();
                viewModel.isImageSelectionVisible(false);
            }

            // Read after sendMessage, so the view model's list may already contain the new
            // message. For example, 10 adapter items and 11 messages give min(10, 10) = 10; 10 and
            // 10 give 9; an empty list gives max(0, -1) = 0.
            int currentItemCount = rvChatsAdapter.getItemCount();
            int newItemCount = viewModel.getMessages().size();
            int scrollPosToIndex = Math.max(0, Math.min(currentItemCount, newItemCount - 1));
            binding.rvChats.smoothScrollToPosition(scrollPosToIndex);
        } else {
            new FancyDialogs().showOkDialog(getActivity(), R.string.alert_network_none_title, R.string.alert_network_none_text);
        }
    };

    /**
     * Both key-down and key-up events reach this listener and each one counts. Key repeats from a
     * held key keep the down time of the first press, which is what the equality check matches.
     * Returning false lets the field still handle every DEL itself.
     */
    private View.OnKeyListener onChatInputEditTextKeyListener = (v, keyCode, event) -> {
        // Holding the delete key long enough clears the whole input
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (keyCodeDelCounter == 0) {
                //this is for checking if the first keyDown from a sequence of multiple IME events triggered by the same key is happening now
                lastKeyDownTime = event.getDownTime();
            }

            // The counter is checked before it is incremented, so in a held run starting at zero
            // the 27th event with the same down time clears the field and resets both values.
            if (keyCodeDelCounter > 25 && (lastKeyDownTime == event.getDownTime())) {
                chatInputEditText.setText(null);
                keyCodeDelCounter = 0;
                lastKeyDownTime = 0;

                return false;
            }
            keyCodeDelCounter++;
        } else {
            keyCodeDelCounter = 0;
            lastKeyDownTime = 0;
        }
        return false;
    };

    private void scrollToNewestMessageAndToggleSnackbar() {
        // The scroll is deferred by 50 ms (delay runs on RxJava's computation scheduler) and
        // posted back to the main thread, so it targets the item count at that moment rather than
        // at the time the state arrived.
        Observable.just(1)
                .delay(50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignore -> {
                            int scrollPosToIndex = Math.max(0, rvChatsAdapter.getItemCount() - 1);
                            binding.rvChats.smoothScrollToPosition(scrollPosToIndex);
                            hideSnackbar();
                        },
                        e -> {
                            SFLog.e(LOG_TAG, "scrollToNewestMessageAndToggleSnackbar()::error ", e);
                            FirebaseCrashlytics.getInstance().recordException(new Throwable("scrollToNewestMessageAndToggleSnackbar", e));
                        });
    }

    private void hideSnackbar() {
        // Acts only when the snackbar is visible and fully shown, at translationY 0. During a
        // running animation the translation is not 0, so repeated scroll events do not stack
        // animations.
        if (binding.snackbarNewmessages.getVisibility() == View.VISIBLE && binding.snackbarNewmessages.getTranslationY() == 0f) {
            binding.snackbarNewmessages.animate()
                    .translationYBy(binding.snackbarNewmessages.getHeight())
                    .setDuration(250)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            // Leaves the view GONE and offset by its own height, the resting state
                            // that showSnackbar animates back up from.
                            binding.snackbarNewmessages.setVisibility(View.GONE);
                            binding.snackbarNewmessages.setTranslationY(binding.snackbarNewmessages.getHeight());
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {
                        }
                    })
                    .start();
        }
    }


    private void showSnackbar() {
        // Shows the snackbar only when the list is not at the newest message and the snackbar is
        // currently hidden.
        if (!isAtBottom() && binding.snackbarNewmessages.getVisibility() == View.GONE) {
            binding.snackbarNewmessages.animate()
                    .translationYBy(-binding.snackbarNewmessages.getHeight())
                    .setDuration(250)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            // Pins the final state to VISIBLE at offset 0, which is the condition
                            // hideSnackbar checks.
                            binding.snackbarNewmessages.setVisibility(View.VISIBLE);
                            binding.snackbarNewmessages.setTranslationY(0f);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {
                        }
                    })
                    .start();
        }
    }

    private boolean isAtBottom() {
        // scrollposition returning the index position of the views
        // so we have to subtract 1 from the count, the list size is containing a 0 index
        int firstVisibleItemPos = rvChatsLayoutManager.findFirstVisibleItemPosition();
        int visibleViewCount = rvChatsLayoutManager.getChildCount();

        // we add to the first visible index the n items in view
        boolean isAtBottom = (firstVisibleItemPos + rvChatsLayoutManager.getChildCount()) >= (rvChatsAdapter.getItemCount() - 1);
        return isAtBottom;
    }

    private void createImageMessage(String content) {
        // With nothing staged, this returns without creating a message and leaves the preview as
        // it is.
        if (previewImagesViewModel.getImageUris().isEmpty()) return;

        // Only the first staged uri is sent, since maxPhotos limits staging to one image. The
        // upload starts before the message is added locally, and its callbacks report on the same
        // message object.
        MessageModel message = ChatHelper.getInstance().createMessage(content, viewModel.getChatPartnerPersId(), previewImagesViewModel.getImageUris().get(0));
        startImageUpload(message, previewImagesViewModel.getImageUris().get(0));
        viewModel.addMessageLocal(message);

        hideImagePreview();
    }

    private void startImageUpload(MessageModel message, Uri uri) {
        String content = message.getContent();
        // Without a loaded own profile, no upload starts and neither callback runs.
        if (MyDataManager.getInstance().getMyProfile() != null) {
            ChatHelper.getInstance().uploadImageMessage(getActivity(), viewModel.getConversationId(), MyDataManager.getInstance().getMyProfile().getPersid(), content, uri, new ChatHelper.ImageUploadCallback() {
                @Override
                public void onFinish(String imagePath, ConversationModel conversation) {
                    // After a successful upload, the sent image is copied into storage under a
                    // name made from "sf_" and the current milliseconds. The view model then marks
                    // the local message as sent with the returned conversation.
                    ImageUtils.copyImageToStorage(getContext(), "sf_" + System.currentTimeMillis(), imagePath);
                    viewModel.onMessageSentSuccess(message, conversation);
                }

                @Override
                public void onError(String errorCode, String errorMessage) {
                    viewModel.onMessageSentError(message, errorMessage);
                }
            });
        }
    }

    private void sendMessage(String content) {
        // An image message is sent at once when compression is done. Otherwise it waits for the
        // poll below, and without staged images a text-only message is created.
        if (previewImagesViewModel.getCurrentImagesCount() > 0) {
            SFLog.d(LOG_TAG, "sendMessage() :: ImageMessage");
            if (previewImagesViewModel.areAllImagesCompressed()) {
                createImageMessage(content);
            } else {
                // Polls every 3 s, starting after 3 s, and take(1) sends on the first tick where
                // all images are compressed. For example, compression finishing at 4 s sends at
                // the 6 s tick. The content captured at click time is used. The subscription lives
                // until DESTROY, so leaving the view does not cancel a pending send.
                manageSubscription(Observable
                        .interval(3, 3, TimeUnit.SECONDS)
                        .filter(count -> previewImagesViewModel.areAllImagesCompressed())
                        .take(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                count -> {
                                    createImageMessage(content);
                                    previewImagesViewModel.clearPreview();
                                },
                                e -> {
                                    SFLog.e(LOG_TAG, "sendMessage()::error ", e);
                                    FirebaseCrashlytics.getInstance().recordException(new Throwable("ChatFragment sendMessage", e));
                                }), UnsubscribeLifeCycle.DESTROY);
            }
        } else {
            SFLog.d(LOG_TAG, "sendMessage() :: Normal Message");
            MessageModel message = ChatHelper.getInstance().createMessage(content, viewModel.getChatPartnerPersId());
            viewModel.addMessage(message);
        }
    }

    private void openKeyboard() {
        // Focus is requested first so the shown keyboard types into the chat input.
        chatInputEditText.requestFocus();
        SFTextUtils.showKeyboard(chatInputEditText, true);
    }

    private void showImageEdit(Uri uri) {
        // Wraps a uri in a single-image album owned by the own persid, so the own profile must be
        // loaded. A null image model skips navigation, and the detail view is opened with the gold
        // teaser disabled.
        LocalAlbumImageModel image = LocalAlbumImageModel.fromUri(uri, MyDataManager.getInstance().getMyProfile().getPersid());
        if (image != null) {
            openPictureDetailView(LocalAlbumModel.fromSingleImage(image, image.getCreatorPersId(), ""), true);
        }
    }

    private void openPictureDetailView(LocalAlbumModel album, boolean disableGoldTeaser) {
        // The album goes through PhotoSectionHelper before navigating, and the detail screen
        // receives the returned album's creator and album ids as strings, with the teaser flag as
        // "1" or "0".
        LocalAlbumModel editingAlbum = PhotoSectionHelper.overrideImagePermissionAndStoreIntoResource(album);
        ChatFragmentDirections.ActionChatOnImageClicked action = ChatFragmentDirections.ActionChatOnImageClicked();
        action.setPersid(String.valueOf(editingAlbum.getCreatorPersId()));
        action.setAlbumid(String.valueOf(editingAlbum.getId()));
        action.setDisableGoldTeaser(String.valueOf(disableGoldTeaser ? 1 : 0));
        SfNavigation.navigate(getView(), action);
    }


    private void showImagePreview() {
        binding.rvImagePreview.setVisibility(View.VISIBLE);
        viewModel.isImageSelectionVisible(true);
    }

    private void hideImagePreview() {
        binding.rvImagePreview.setVisibility(View.GONE);
        viewModel.isImageSelectionVisible(false);
    }

    private void openGoldPromoConfirmationFragment() {
        // Navigates through the global payment action.
        SfNavigation.navigate(this.getView(), R.id.globalActionPayment);
    }

    private void openImagePicker() {
        SFTextUtils.showKeyboard(chatInputEditText, false);

        // Remaining slots for staged images. With nothing staged, this is max(0, 1 - 0) = 1, so
        // multi-selection stays off and the builder gets no multi-selection count.
        int maxMultiSelectionCount = Math.max(0, maxPhotos - previewImagesViewModel.getCurrentImagesCount());
        previewImagesViewModel.setMultiSelectionEnabled(maxMultiSelectionCount > 1);
        // Requests the picker's required permissions first; if they are denied, an explanation
        // dialog is shown instead of the picker.
        new RxPermissions(getActivity())
                .request(TedBottomPicker.requiredPermission().toArray(new String[0]))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(granted -> {
                    if (granted) {
                        TedBottomPicker.Builder builder = new TedBottomPicker.Builder(getActivity())
                                .setMaxPreviewImagesCount(50)
                                .setPreviewImagesPerRow(4)
                                .setCameraImagePath("StayFriends/StayFriends")
                                .setCameraImageAffix("_temp")
                                .setOnImageSelectedListener(uris -> {
                                    // A selection that would raise the staged total above one, for
                                    // example one picked while one is already staged, clears the
                                    // preview first, so the new pick replaces the old one.
                                    if (uris.size() + previewImagesViewModel.getCurrentImagesCount() > 1) {
                                        previewImagesViewModel.clearPreview();
                                    }
                                    for (Uri uri : uris) {
                                        // The raw uri is staged at once so the strip can show it
                                        // while compression runs.
                                        previewImagesViewModel.addImage(uri);
                                        // Compresses on an io thread at factor 90 into a file
                                        // named from nanoTime plus "_unsent". Results are handled
                                        // on the main thread.
                                        new Compressor.Builder(getActivity())
                                                .setImageUri(uri)
                                                .setImageName(System.nanoTime() + "_unsent")
                                                .setCompressionFactor(90)
                                                .setBitmapConfig(Bitmap.Config.ARGB_8888)
                                                .setFolderName("StayFriends/StayFriends")
                                                .asObservable()
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(
                                                        compressedUri -> {
                                                            // On success, the compressed uri is stored, mapped
                                                            // from the original, and the raw uri is removed from
                                                            // staging, which is what areAllImagesCompressed
                                                            // later reflects. Sending is enabled, while a
                                                            // compression failure disables it.
                                                            previewImagesViewModel.addCompressedImage(compressedUri);
                                                            previewImagesViewModel.addCompressedUri(uri, compressedUri);
                                                            previewImagesViewModel.removeImage(uri);

                                                            viewModel.setSentEnabled(true);
                                                        },
                                                        throwable -> {
                                                            SFLog.e(LOG_TAG, "openImagePicker()::can not compress image", throwable);
                                                            viewModel.setSentEnabled(false);
                                                        }
                                                );
                                    }
                                })
                                .setPeekHeight(Math.round(300 * SfApplication.scale))
                                .setOnErrorListener((message, e) -> {
                                    SFLog.e(LOG_TAG, "Error in openImagePicker() pick / take photo! Message=", e);
                                    SFToast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                });
                        if (maxMultiSelectionCount > 1) {
                            builder = builder.setMaxMultiSelectionCount(maxMultiSelectionCount);
                        }
                        builder.create().show(getActivity().getSupportFragmentManager());
                    } else {
                        new FancyDialogs().showOkDialog(getActivity(), R.string.eng_permission_camera_and_ext_storage_title, R.string.eng_permission_camera_and_ext_storage_message);
                    }
                }, e -> {
                    SFLog.e(LOG_TAG, "openImagePicker()::error ", e);
                    FirebaseCrashlytics.getInstance().recordException(new Throwable("ChatFragment::openImagePicker()", e));
                });
    }

    public void copy(Uri src, File dst) throws IOException {
        // Opens the source through the content resolver, so content uris as well as file uris can
        // be read.
        InputStream in = getActivity().getContentResolver().openInputStream(src);
        OutputStream out = new FileOutputStream(dst);

        // Transfer bytes from in to out
        byte[] buf = new byte[1024];
        int len;
        // Copies in 1 KB chunks until read returns 0 or -1.
        while ((len = in.read(buf)) > 0) {
            out.write(buf, 0, len);
        }
        in.close();
        out.close();
    }


    @Override
    public SfView.ToolbarType toolbar() {
        return SfView.ToolbarType.TITLE_AND_BACK;
    }

    @Override
    public boolean fullscreen() {
        return true;
    }

    @Override
    public boolean bottombar() {
        return false;
    }

    @Override
    public String title() {
        return "";
    }


    @Override
    public void onKeyboardVisibilityChanged(boolean visible, int rootContainerPaddingBottom) {
        if (visible) {
            try {
                // With an empty adapter the target is -1, which RecyclerView's smooth scroller
                // rejects with IllegalArgumentException. That case is logged and the padding is
                // still applied.
                binding.rvChats.smoothScrollToPosition(rvChatsAdapter.getItemCount() - 1);
            } catch (IllegalArgumentException e) {
                SFLog.d("ERROR SMOOTHSCROLL", e.getMessage());
            }
            binding.containerRV.setPadding(0, 0, 0, rootContainerPaddingBottom);
        } else {
            binding.containerRV.setPadding(0, 0, 0, 0);
        }
    }
}
