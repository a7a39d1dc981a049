/*
 * Turns an image asset into a Bitmap, or null if none results.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapDecoder {
  @Nullable Bitmap decode(ImageAsset asset);
}
