/*
 * Builds PhotoDetailOptions step by step: start gives a builder with both flags false, each allow
 * method sets one flag and returns the same builder for chaining, and create copies the current
 * flags into a new options object.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photodetail;

public class PhotoDetailOptionsBuilder
{
    private boolean photoSavingAllowed = false;
    private boolean photoDeletingAllowed = false;

    /**
     * Private so that start is the only way to obtain a builder.
     */
    private PhotoDetailOptionsBuilder()
    {
    }

    public static PhotoDetailOptionsBuilder start()
    {
        return new PhotoDetailOptionsBuilder();
    }

    public PhotoDetailOptionsBuilder allowSaving(boolean allowSaving)
    {
        this.photoSavingAllowed = allowSaving;
        return this;
    }

    public PhotoDetailOptionsBuilder allowDeleting(boolean allowDeleting)
    {
        this.photoDeletingAllowed = allowDeleting;
        return this;
    }
    /**
     * The no-argument forms can only turn a flag on; the boolean forms can also turn it off again.
     */
    public PhotoDetailOptionsBuilder allowSaving()
    {
        this.photoSavingAllowed = true;
        return this;
    }

    public PhotoDetailOptionsBuilder allowDeleting()
    {
        this.photoDeletingAllowed = true;
        return this;
    }

    public PhotoDetailOptions create()
    {
        return new PhotoDetailOptions(photoSavingAllowed, photoDeletingAllowed);
    }
}
