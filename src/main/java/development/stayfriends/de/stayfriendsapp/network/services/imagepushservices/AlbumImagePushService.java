package development.stayfriends.de.stayfriendsapp.network.services.imagepushservices;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.AlbumImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.AlbumModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.AddAlbumUploadModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.AddAlbumUploadModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.AlbumImagePushServiceIntentData;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.IUpload;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.Image;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.ImageUploadModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.ImageUploadModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.ServiceIntentData;
import development.stayfriends.de.stayfriendsapp.network.restapi.albums.AlbumRestApiCollectionImp;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.SFBaseRestApiClient;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.image.ImageUtils;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.albumdetail.AlbumDetailViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.Parcels;

/**
 * AlbumImagePushService handles the upload from albums on the server.
 */
@SuppressWarnings("WeakerAccess")
public class AlbumImagePushService extends SFService {

    private static final String LOG_TAG = AlbumImagePushService.class.getSimpleName();

    public static final String ACTION_CREATE_NEW_ALBUM = "development.stayfriends.de.stayfriendsapp.network.imagepushservice.create.album";
    public static final String ACTION_ALBUM_IMAGE_UPLOAD  = "development.stayfriends.de.stayfriendsapp.network.imagepushservice.album.image.upload";
    public static final String ACTION_IMAGE_UPLOAD  = "development.stayfriends.de.stayfriendsapp.network.imagepushservice.image.upload";

    /**
     * Used both as the server album id and as the local album id for uploads into the default
     * album.
     */
    public static final String DEFAULT_APP_ALBUM_ID = "appuploads";
    public static final String DEFAULT_APP_ALBUM_NAME = "App Uploads";

    /**
     * starts the AlbumImagePushService and uploads a custom album with the given data to the server
     *
     * @param context that calls this method
     * @param localAlbumModel containing the data for the album which will be uploaded to the server
     */
    public void startCreateAlbumWithImageUploadService(
            final Context context,
            final LocalAlbumModel localAlbumModel,
            final List<LocalAlbumImageModel> localAlbumImageModels) {

        final AlbumImagePushServiceIntentData albumImagePushServiceIntentData = new AlbumImagePushServiceIntentData(ACTION_CREATE_NEW_ALBUM,
                localAlbumModel.getCreatorPersId(),
                localAlbumModel.getId(),
                localAlbumModel.getTitle(),
                localAlbumModel.getDescription(),
                localAlbumModel.getCreationDate(),
                getImageFromLocalAlbumImage(localAlbumImageModels));

        startService(context, AlbumImagePushService.class, albumImagePushServiceIntentData);
    }

    public void startImageUploadIntoDefaultAlbumService(final Context context, final String uid, final long persId, final List<LocalAlbumImageModel> localAlbumImageModelList) {
        // The default album id is passed as the album id, and true as the default-album flag.
        final AlbumImagePushServiceIntentData albumImagePushServiceIntentData = new AlbumImagePushServiceIntentData(ACTION_IMAGE_UPLOAD,
                persId,
                AlbumImagePushService.DEFAULT_APP_ALBUM_ID,
                true,
                getImageFromLocalAlbumImage(localAlbumImageModelList));

        startService(context, AlbumImagePushService.class, albumImagePushServiceIntentData);
    }

    public void startImageUploadIntoAlbumService(final Context context, final AlbumDetailViewModel albumDetailViewModel, final List<LocalAlbumImageModel> localAlbumImageModelList) {

        final AlbumImagePushServiceIntentData albumImagePushServiceIntentData = new AlbumImagePushServiceIntentData(ACTION_ALBUM_IMAGE_UPLOAD,
                albumDetailViewModel.getUploaderPersId(),
                albumDetailViewModel.getAlbum().getId(),
                getImageFromLocalAlbumImage(localAlbumImageModelList));

        startService(context, AlbumImagePushService.class, albumImagePushServiceIntentData);
    }

    /**
     * Creates a ServiceHandler which is responsible for the album creation and upload
     */
    @Override
    public void onCreate() {

        super.onCreate(AlbumImagePushService.class.getSimpleName());

        // One background HandlerThread processes the messages one at a time, in the order they
        // were started.
        final HandlerThread thread = new HandlerThread(mServiceName, Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();

        mServiceLooper = thread.getLooper();
        mServiceHandler = new ServiceHandler(mServiceLooper);
    }

    /**
     * For each start request, send a message to start a job and deliver the
     * start ID so we know which request we're stopping when we finish the job
     */
    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {

        final Message msg = mServiceHandler.obtainMessage();
        msg.arg1 = startId;

        // A message is queued only when extras are present. The start id travels in arg1 with the
        // message.
        if(intent != null && intent.getExtras() != null) {
            final Bundle extras = intent.getExtras();
            // The data must be an AlbumImagePushServiceIntentData. The handler casts msg.obj to
            // that type and would throw a ClassCastException for any other ServiceIntentData.
            msg.obj = (ServiceIntentData) Parcels.unwrap(extras.getParcelable("service_data"));
            synchronized (this) {
                mUploadCount += ((AlbumImagePushServiceIntentData) msg.obj).getImages().size();
            }

            // Message wird gesendet
            mServiceHandler.sendMessage(msg);
        }

        // If we get killed, after returning from here, restart
        return Service.START_REDELIVER_INTENT;
    }

    /**
     * creates a links for each image which gets uploaded into the custom album on the server
     *
     * @param persId of the user who uploads the images
     * @param images that gets extracted from the images to the server
     * @param albumId of the album where the images gets added in
     * @param localAlbumId, as long there was no sending, the album id is the id which was set from the user
     * @param defaultAlbum true, if the add goes one to the default algm id
     */
    private void addImagesToAlbum(final long persId, final List<Image> images, final String albumId, final String localAlbumId, final boolean defaultAlbum) {
        // iterate all added links
        for (final Image image : images) {

            // add image to local list
            final ImageUploadModel imageUploadModel = addImageToRunningUploads(persId, albumId, localAlbumId, defaultAlbum, null, image);

            AlbumRestApiCollectionImp.getInstance().addImageToAlbum(persId, albumId, Uri.parse(image.getImagePath()), SFBaseRestApiClient.WorkMode.SILENT)
                    .subscribe(addImageResponse -> {
                        // A response without a positive id counts as a failure, with a null
                        // throwable.
                        if(addImageResponse != null && addImageResponse.getId() > 0) {
                            onHandleImageUploadSuccess(Uri.parse(image.getImagePath()), addImageResponse, true, imageUploadModel);
                        } else {
                            onHandleImageUploadFail(Uri.parse(image.getImagePath()), null, imageUploadModel);
                        }
                    }, throwable -> onHandleImageUploadFail(Uri.parse(image.getImagePath()), throwable, imageUploadModel));
        }
    }

    /**
     * this method should get called, if the _createAlbum web service call was successful
     * @param albumModel with the old local id and the new id from the server
     * @param albumUploadModel the album which was loaded to the server and where the status for the upload should get updated
     */
    private void onHandleCreateAlbumSuccess(final AlbumModel albumModel, final AddAlbumUploadModel albumUploadModel) {
        // This writes the server album id and SUCCESS onto the row with the same local album id
        // and persid. That is the value the handler's lookup reads on a later attempt.
        SFLog.d(LOG_TAG, "onHandleCreateAlbumSuccess()::add album [%s]-[%s] successful on server", albumModel.getId(), albumModel.getTitle());

        // update the check flag for send albums
        SQLite.update(AddAlbumUploadModel.class)
                .set(AddAlbumUploadModel_Table.albumId.eq(albumModel.getId()), AddAlbumUploadModel_Table.status.eq(IUpload.Status.SUCCESS))
                .where(AddAlbumUploadModel_Table.localAlbumId.eq(albumUploadModel.getLocalAlbumId()))
                .and(AddAlbumUploadModel_Table.persid.eq(albumUploadModel.getPersid()))
                .execute();
    }

    /**
     * this method should get called, if the _createAlbum web service call was not successful
     */
    private void onHandleCreateAlbumFail(final long persid, final String title, final String description, final Throwable throwable, final AddAlbumUploadModel addAlbumUploadModel) {

        if(throwable != null) {
            SFLog.d(LOG_TAG, "onHandleCreateAlbumFail()::Error on create album [%s]-[%s] for persid [%d]", title, description, persid);
            SFLog.e(LOG_TAG, "onHandleCreateAlbumFail()::Error on create album", throwable);
        } else {
            SFLog.d(LOG_TAG, "onHandleCreateAlbumFail()::Error on create album [%s]-[%s] for persid [%d]", title, description, persid);
        }

        // Through setNewStatus, this also marks every image model of the album as RETRY.
        setNewStatus(addAlbumUploadModel, IUpload.Status.RETRY);
        stopSelf();
    }

    /**
     * this method should get called, if the _AddImage web service call was successful
     *
     * Updates the status of the ImageUploadModel to IUpload.Status.SUCCESS, if the upload was successful and landed on the server
     *
     * @param uri of the image which was send to the server
     * @param addImageResponse with the new ids for the local album image and the urls of the image on the server
     * @param successful whether the upload was successful, used for logging
     * @param imageUploadModel with the new data like the server image ids.
     */
    private void onHandleImageUploadSuccess(final Uri uri, final AlbumImageModel addImageResponse, final boolean successful, final ImageUploadModel imageUploadModel) {
        // getSources() is expected to be non-null on a successful response, because its URLs are
        // logged and stored.
        SFLog.d(LOG_TAG, "onHandleImageUploadSuccess()::send image successful local uri [%s], id [%d], url [%s] successful [%b]", uri.getPath(), addImageResponse.getId(), addImageResponse.getSources().getUrlSmall(), successful);

        // mark the local image as sent
        ImageUtils.switchImageTag(uri.getPath(), ImageUtils.ImageTag.SENT);

        // update ImageUploadModel object
        imageUploadModel.setAlbumId(addImageResponse.getAlbumId());
        // The server ids and URLs are copied onto the model before it is marked SUCCESS and
        // written with update().
        imageUploadModel.setImageId(addImageResponse.getId());
        imageUploadModel.setUrlSmall(addImageResponse.getSources().getUrlSmall());
        imageUploadModel.setUrlBig(addImageResponse.getSources().getUrlBig());
        imageUploadModel.setStatus(IUpload.Status.SUCCESS);

        imageUploadModel.update();

        // The service stops once the number of finished uploads has reached the expected count.
        onUploadFinished();
    }

    private void onHandleImageUploadFail(final Uri uri, final Throwable throwable, final ImageUploadModel imageUploadModel) {
        if(throwable != null) {
            SFLog.e(LOG_TAG, "onHandleImageUploadFail()::Error on upload [%s]", uri, throwable);
        } else {
            SFLog.d(LOG_TAG, "onHandleImageUploadFail()::Error on upload [%s]", uri);
        }

        setNewStatus(imageUploadModel, IUpload.Status.RETRY);

        // This is the same stop rule as on success, so a failed last image also ends the service.
        onUploadFinished();
    }

    private void onUploadFinished() {
        synchronized (this) {
            mUploadNumber++;
            if(mUploadNumber >= mUploadCount) {
                stopSelf();
            }
        }
    }

    private List<Image> getImageFromLocalAlbumImage(final List<LocalAlbumImageModel> localAlbumImageModelList) {
        // The list must not be null. An empty list gives an empty upload that adds nothing to
        // mUploadCount.
        final List<Image> images = new ArrayList<>(localAlbumImageModelList.size());

        for (final LocalAlbumImageModel localAlbumImageModel : localAlbumImageModelList) {
            // Only the path of the URI is kept. Lookups and matches elsewhere compare against this
            // path.
            final Image image = new Image(localAlbumImageModel.getImageUri().getPath(), localAlbumImageModel.getCreationDate());
            images.add(image);
        }

        return images;
    }

    /**
     * create an entry in the local db for the upload process. The process status, localAlbumId and the
     * user, images and album data are saved
     *
     * @param persid of the user who created the album
     * @param localAlbumId of the album which should get uploaded
     * @param title of the album which should get uploaded
     * @param description of the album which should get uploaded
     * @param images which gets uploaded to the server
     * @return the created entry
     */
    private AddAlbumUploadModel addAlbumToRunningUploads(final long persid, final String localAlbumId, final String title, final String description, final List<Image> images, final Date albumCreationDate) {

        final AddAlbumUploadModel addAlbumUploadModel;

        final List<ImageUploadModel> imageUploadModels = new ArrayList<>(images.size());

        // create the db album model
        AddAlbumUploadModel tempUploadModel = getAddAlbumUploadModel(persid, localAlbumId);

        // A retry of the same persid and local album id updates the existing record instead of
        // inserting a second one.
        if(tempUploadModel == null) {
            addAlbumUploadModel = new AddAlbumUploadModel(localAlbumId, persid, title, description, albumCreationDate);
        } else {
            addAlbumUploadModel = tempUploadModel;
        }


        // set the db model
        addAlbumUploadModel.setStatus(IUpload.Status.RUNNING);
        // The creation date is reset to the time of the current attempt, on the first run and on
        // every retry.
        addAlbumUploadModel.setCreationDate(new Date());

        // Image models are built from the given images only on the first attempt. On a retry, only
        // the existing models whose path matches one of the images are set back to RUNNING. Images
        // not recorded before get no model here.
        if(ListUtils.isEmpty(addAlbumUploadModel.getImageUploadModels())) {
            // create the images models from the images
            for (final Image image : images) {
                // Image models of a new album are keyed with the local album id, because the
                // server id is not known yet.
                final ImageUploadModel imageUploadModel = new ImageUploadModel(persid, localAlbumId, false, "", image.getImagePath(), image.getCreationDate());
                imageUploadModels.add(imageUploadModel);
            }

            addAlbumUploadModel.setImageUploadModels(imageUploadModels);
        } else {
            setImageUploadModelsOnStatusRunning(addAlbumUploadModel, images);
        }

        // save the album upload model
        addAlbumUploadModel.save();

        return addAlbumUploadModel;
    }

    /**
     * creates an entry in the upload list and sets the status to running
     */
    private ImageUploadModel addImageToRunningUploads(final long persid, final String albumId, final String localAlbumId, final boolean defaultAlbum, final String description, final Image image) {
        // Rows created by addAlbumToRunningUploads carry the local album id. They are found here
        // by persid, that id and the image path, and then reused instead of duplicated.
        ImageUploadModel imageUploadModel = getImageUploadModel(persid, albumId, localAlbumId, image);

        if(imageUploadModel == null) {
            // A new row stores albumId as given. After success it is replaced by the album id from
            // the server response.
            imageUploadModel = new ImageUploadModel(persid, albumId, defaultAlbum, description, image.getImagePath(), image.getCreationDate());
        }

        // set the upload model to running, for observing the upload
        setNewStatus(imageUploadModel, IUpload.Status.RUNNING);
        imageUploadModel.setCreationDate(new Date());

        // save the image
        imageUploadModel.save();

        return imageUploadModel;
    }

    /**
     * For an album record, the status is copied to all of its image models in memory before the
     * single update().
     */
    private IUpload setNewStatus(final IUpload upload, final IUpload.Status status) {
        upload.setStatus(status);

        if(upload instanceof AddAlbumUploadModel) {
            final List<ImageUploadModel> imageUploadModels = ((AddAlbumUploadModel) upload).getImageUploadModels();
            for (final ImageUploadModel imageUploadModel : imageUploadModels) {
                imageUploadModel.setStatus(status);
            }
        }

        upload.update();

        return upload;
    }

    private AddAlbumUploadModel getAddAlbumUploadModel(final long persId, final String localAlbumId) {
        return SQLite.select()
                .from(AddAlbumUploadModel.class)
                .where(AddAlbumUploadModel_Table.persid.eq(persId))
                .and(AddAlbumUploadModel_Table.localAlbumId.eq(localAlbumId))
                .querySingle();
    }

    private ImageUploadModel getImageUploadModel(final long persId, final String albumId, final String localAlbumId, final Image image) {

        String sqlAlbumId;

        // set the album search field
        if(!albumId.equals(localAlbumId)) {
            sqlAlbumId = localAlbumId;
        } else {
            sqlAlbumId = albumId;
        }

        return SQLite.select()
                .from(ImageUploadModel.class)
                .where(ImageUploadModel_Table.persid.eq(persId))
                .and(ImageUploadModel_Table.albumId.eq(sqlAlbumId))
                .and(ImageUploadModel_Table.imageUri.eq(image.getImagePath()))
                .querySingle();
    }

    private void setImageUploadModelsOnStatusRunning(final AddAlbumUploadModel addAlbumUploadModel, final List<Image> imagesBefore) {
        for (final Image image : imagesBefore) {
            final List<ImageUploadModel> imageUploadModels = addAlbumUploadModel.getImageUploadModels();

            for (final ImageUploadModel imageUploadModel : imageUploadModels) {
                // Images are matched by the path part of the stored URI. This is the same form
                // getImageFromLocalAlbumImage stores in Image.
                if(imageUploadModel.getImageUri().getPath().equals(image.getImagePath())) {

                    // if we found the image, set the status to running, break and continue with the loop
                    setNewStatus(imageUploadModel, IUpload.Status.RUNNING);
                    imageUploadModel.setCreationDate(new Date());

                    // Only the first model with a matching path is updated.
                    break;
                }
            }
        }
    }

    /**
     * The ServiceHandler class is a separate thread that prevents the main thread from keeping overload
     *
     */
    protected final class ServiceHandler extends Handler {

        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {

            if(msg != null && msg.obj != null) {

                // unwrap all values
                final String action = ((AlbumImagePushServiceIntentData) msg.obj).getAction();
                final long persId = ((AlbumImagePushServiceIntentData) msg.obj).getPersId();
                final String albumId = ((AlbumImagePushServiceIntentData) msg.obj).getAlbumId();
                // This reads getAlbumId() again, so localAlbumId always holds the same value as
                // albumId. Every later "local" id in this handler is the id that came with the
                // intent.
                final String localAlbumId = ((AlbumImagePushServiceIntentData) msg.obj).getAlbumId();
                final boolean isDefaultAlbum = ((AlbumImagePushServiceIntentData) msg.obj).isDefaultAlbum();
                final String title = ((AlbumImagePushServiceIntentData) msg.obj).getAlbumTitle();
                final String description = ((AlbumImagePushServiceIntentData) msg.obj).getAlbumDescription();
                final Date albumCreationDate = ((AlbumImagePushServiceIntentData) msg.obj).getAlbumCreationDate();

                final List<Image> images = ((AlbumImagePushServiceIntentData) msg.obj).getImages();

                String tempAlbumId = localAlbumId;

                // The intent's album id is used as the local album id in this lookup. A record
                // with a server album id means an earlier attempt already created the album, for
                // example after the intent was redelivered.
                final AddAlbumUploadModel existingUploadModel = getAddAlbumUploadModel(persId, albumId);

                if(ACTION_CREATE_NEW_ALBUM.equals(action)) {
                    // Reuse the server id from the earlier attempt, so the create call below is
                    // skipped and the images go into that album.
                    if(existingUploadModel != null && !TextUtils.isEmpty(existingUploadModel.getAlbumId())) {
                        tempAlbumId = existingUploadModel.getAlbumId();
                    }
                }

                // handle the action case
                String responseServerAlbumId = tempAlbumId;

                if(ACTION_CREATE_NEW_ALBUM.equals(action)) {
                    // Create the album only when there is no record yet or the server never
                    // returned an id. Otherwise fall through and only add the images.
                    if(existingUploadModel == null || TextUtils.isEmpty(existingUploadModel.getAlbumId())) {

                        // add album and images to the send list
                        final AddAlbumUploadModel addAlbumUploadModel = addAlbumToRunningUploads(persId, albumId, title, description, images, albumCreationDate);

                        // Send to the server
                        AlbumRestApiCollectionImp.getInstance().createAlbum(persId, TextUtils.isEmpty(title) ? " " : title, description, null, SFBaseRestApiClient.WorkMode.SILENT)
                                .blockingSubscribe(
                                        albumModel -> {
                                            // The server id is stored on the upload record first,
                                            // so a later retry of the same local album finds it at
                                            // the lookup above. The images are then added under
                                            // the new server id, with the intent's id kept as the
                                            // local id.
                                            onHandleCreateAlbumSuccess(albumModel, addAlbumUploadModel);

                                            // add the images to the newly created album
                                            addImagesToAlbum(persId, images, albumModel.getId(), albumId, isDefaultAlbum);
                                        }, throwable -> {
                                            // mark the album upload for retry
                                            onHandleCreateAlbumFail(persId, title, description, throwable, addAlbumUploadModel);

                                            stopSelf();
                                        }
                                );
                        // Return here so the images are not added a second time by the
                        // fall-through call below. blockingSubscribe keeps this handler thread
                        // busy until the create call has answered.
                        return;
                    }
                }

                // album already exists on the server or action was add images, so add the images into the album
                addImagesToAlbum(persId, images, responseServerAlbumId, albumId, isDefaultAlbum);
            } else {
                stopSelf();
            }
        }
    }
}
