/*
 * Media attachment holding a thumbnail source plus pressed and clickable flags.
 */
package unnamed;

public final class ThumbnailImageView extends AbstractMediaAttachment {
    public ThumbnailSource thumbnail;

    public boolean pressed;

    public boolean clickable;
}
