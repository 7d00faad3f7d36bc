/*
 * Builds an ImageRequest by handing its default instance to BaseTracker and then editing that
 * message through static ImageRequest setters.
 */
package unnamed;

/**
 * Starts from the default ImageRequest. Every setter calls ensureMutable() before writing and
 * returns this for chaining.
 */
public final class ImageRequestBuilder extends BaseTracker implements MessageLite {

    public ImageRequestBuilder(TrackerOptions trackerOptions) {
        // The default instance becomes the inherited message that each setter casts back to
        // ImageRequest.
        super(ImageRequest.getDefaultInstance());
    }

    public final ImageRequestBuilder setPngMimeType(String mimeType) {
        ensureMutable();
        ImageRequest.setMimeType((ImageRequest) message, "image/png");
        return this;
    }

    public final ImageRequestBuilder setOutputMode(int mode) {
        ensureMutable();
        // The mode is stored as given, with no range check here.
        ImageRequest.setOutputMode((ImageRequest) message, mode);
        return this;
    }

    public final ImageRequestBuilder setPayload(ByteStringValue byteStringValue) {
        ensureMutable();
        ImageRequest.setPayload((ImageRequest) message, byteStringValue);
        return this;
    }

}
