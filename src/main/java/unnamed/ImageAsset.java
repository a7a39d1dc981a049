package unnamed;

/** An image the animation file refers to; BitmapDecoder turns it into a bitmap. */
public class ImageAsset {
}
