package development.stayfriends.de.stayfriendsapp.util.image.glide;

/**
 * Class that holds the information for an ImageLoading request.
 */
@SuppressWarnings("unused")
public class ImageLoading {
    private final Object mUri;
    private final State mState;

    /**
     * This constructor is package-private and both fields are final, so each instance records one
     * fixed state. A state change needs a new instance.
     */
    ImageLoading(Object mUri, State mState) {
        this.mUri = mUri;
        this.mState = mState;
    }

    public Object getUri() {
        return mUri;
    }

    public State getState() {
        return mState;
    }

    /**
     * At most one of these checks is true at a time. A null state makes all three false.
     */
    public boolean isStarted() {
        return mState == State.STARTED;
    }

    public boolean isReady() {
        return mState == State.READY;
    }

    public boolean isFailed() {
        return mState == State.FAILED;
    }

    @Override
    public String toString() {
        return "ImageLoading{" +
                "mUri=" + mUri +
                ", mState=" + mState +
                '}';
    }

    /**
     * The states used to describe the progress of an ImageLoading request.
     * STARTED means that the image loading has started, but has not ended yet.
     * READY means that the image loading has finished successfully.
     * FAILED means that the image loading has finished in failure.
     */
    public enum State {
        STARTED,
        READY,
        FAILED
    }
}
