package app.image;

/**
 * A set of image properties.
 */
public abstract class ImageProperties {
    /**
     * Package-private, so only classes in app.image can subclass this.
     */
    ImageProperties() {
    }

    /** Gets the format of the image data. */
    public abstract int getImageFormat();

    /**
     * Gets the method by which the image is stored.
     */
    public abstract int getStorageType();
}
