/*
 * Chained setters collect the settings of one multipart upload; send() then builds the request,
 * picks an OkHttp client and enqueues the call on OkHttp's threads. Success and failure are both
 * moved to the main thread through mMainHandler, so the callbacks and the error dialog always run
 * there. setRESTApiCallback must be called before send(), because every outcome, including a
 * missing file, ends in a call on mCallbacks. A builder keeps only its last call, while
 * cancelAllRequests works on the client that all builders share.
 */
package development.stayfriends.de.stayfriendsapp.network.restapi.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.customview.FancyDialogs;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Legacy JSON client: posts a multipart request (a file under the part name "image") to
 * target host + endpoint and hands the JSON answer to a RestApiCallbacks on the main thread.
 */
public class RESTClientBuilder {

    private static final String LOG_TAG = RESTClientBuilder.class.getSimpleName();

    private static final String IMAGE_PART = "image";

    /**
     * Shared by all builders, so cancelAllRequests reaches every request that is still open.
     */
    private static final OkHttpClient sClient = new OkHttpClient();

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private boolean mShowErrorMessageBox = true;
    private String mEndPoint;
    /**
     * -1 means unset; send() keeps the shared client's timeouts for any value that is not above 0,
     * including 0.
     */
    private long mTimeoutSeconds = -1L;
    private File mFile;
    private RestApiCallbacks mCallbacks;
    /**
     * Replaced on each send(), so cancelCurrentRequest reaches only the latest call of this
     * builder.
     */
    private Call mCurrentCall;

    public RESTClientBuilder(Context context) {
        mContext = context;
    }

    public RESTClientBuilder disableErrorMessageBox() {
        mShowErrorMessageBox = false;
        return this;
    }

    public RESTClientBuilder setRESTEndPoint(String endPoint) {
        mEndPoint = endPoint;
        return this;
    }

    /**
     * @param timeoutSeconds connect, read and write timeout in seconds
     */
    public RESTClientBuilder setTimeout(long timeoutSeconds) {
        mTimeoutSeconds = timeoutSeconds;
        return this;
    }

    public RESTClientBuilder addParameter(File file) {
        mFile = file;
        return this;
    }

    public RESTClientBuilder setRESTApiCallback(RestApiCallbacks callbacks) {
        mCallbacks = callbacks;
        return this;
    }

    public void send() {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (mFile != null) {
            // The part is always typed image/jpeg and named after the file, whatever the file
            // holds.
            body.addFormDataPart(IMAGE_PART, mFile.getName(), RequestBody.create(MediaType.parse("image/jpeg"), mFile));
        } else {
            // Reported like a network failure, with code -1, so the caller gets the error callback
            // (and the dialog) instead of an exception.
            postError(new IllegalStateException("No file set for multipart request"), -1);
            return;
        }
        Request request = new Request.Builder()
                .url(SfApplication.getTargetHost() + mEndPoint)
                .post(body.build())
                .build();

        OkHttpClient client = sClient;
        if (mTimeoutSeconds > 0) {
            // newBuilder shares the connection pool and dispatcher with sClient, so these calls
            // are still reached by cancelAllRequests; only the three timeouts differ.
            client = sClient.newBuilder()
                    .connectTimeout(mTimeoutSeconds, TimeUnit.SECONDS)
                    .readTimeout(mTimeoutSeconds, TimeUnit.SECONDS)
                    .writeTimeout(mTimeoutSeconds, TimeUnit.SECONDS)
                    .build();
        }

        SFLog.d(LOG_TAG, "send()::post to [%s]", request.url());
        mCurrentCall = client.newCall(request);
        mCurrentCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                SFLog.e(LOG_TAG, "send()::request failed", e);
                // Canceling through either cancel method also ends here; such calls are dropped
                // without a dialog or a callback.
                if (!call.isCanceled()) {
                    postError(e, -1);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Read once here on OkHttp's worker thread, because the body can be consumed
                    // only once; error bodies are read too, so they end up in the exception
                    // message.
                    String body = response.body().string();
                    if (response.isSuccessful()) {
                        JSONObject json = new JSONObject(body);
                        mMainHandler.post(() -> mCallbacks.OnRestResponseSuccessCallback(json));
                    } else {
                        postError(new IOException("HTTP " + response.code() + " " + body), response.code());
                    }
                } catch (Exception e) {
                    // Parsing failures land here with the real status, so a 200 answer whose body
                    // is not JSON reaches the error callback with errorCode 200.
                    postError(e, response.code());
                } finally {
                    // Closing releases the connection for reuse even when reading or parsing
                    // failed.
                    response.close();
                }
            }
        });
    }

    /**
     * Cancels the request this builder sent last.
     */
    public void cancelCurrentRequest() {
        if (mCurrentCall != null) {
            mCurrentCall.cancel();
        }
    }

    /**
     * Cancels all requests of this client that are still queued or running.
     */
    public void cancelAllRequests() {
        sClient.dispatcher().cancelAll();
    }

    private void postError(Exception e, int errorCode) {
        mMainHandler.post(() -> {
            // The dialog appears before the callback runs; disableErrorMessageBox suppresses only
            // the dialog, never the callback.
            if (mShowErrorMessageBox && mContext != null) {
                new FancyDialogs().showOkDialog(mContext, R.string.alert_network_servererror_title, R.string.alert_network_servererror_text);
            }
            mCallbacks.OnRestResponseErrorCallback(e, errorCode);
        });
    }

    public interface RestApiCallbacks {

        void OnRestResponseSuccessCallback(JSONObject response);

        /**
         * @param errorCode the HTTP status, or -1 when no answer arrived
         */
        void OnRestResponseErrorCallback(Exception e, int errorCode);
    }
}
