/*
 * Holds an action string, a person id and a list of images. ServiceIntentData$$Parcelable flattens
 * it through its getters and setters, as the bean annotation requests.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@org.parceler.Parcel(Parcel.Serialization.BEAN)
public class ServiceIntentData
{
    protected String mAction;
    protected long mPersId;
    protected List<Image> mImages;

    /**
     * Starts with an empty, mutable image list, so callers of this constructor or the one-argument
     * constructor can add images without a null check.
     */
    @ParcelConstructor
    public ServiceIntentData()
    {

        mImages = new ArrayList<>();
    }

    public ServiceIntentData(String action)
    {
        this();
        this.mAction = action;
    }

    public ServiceIntentData(String action, long persId, List<Image> images)
    {
        this();
        this.mAction = action;
        this.mPersId = persId;
        // Replaces the default list with the caller's list as given, which may be null or
        // unmodifiable.
        this.mImages = images;
    }

    public String getAction()
    {
        return mAction;
    }

    public void setAction(String mAction)
    {
        this.mAction = mAction;
    }

    public long getPersId()
    {
        return mPersId;
    }

    public void setPersId(long persId)
    {
        mPersId = persId;
    }

    public List<Image> getImages()
    {
        return mImages;
    }

    public void setImages(List<Image> images)
    {
        mImages = images;
    }

    @Override
    public String toString()
    {
        return "ServiceIntentData{" +
                "mAction='" + mAction + '\'' +
                ", mPersId=" + mPersId +
                ", mImages=" + mImages +
                '}';
    }
}
