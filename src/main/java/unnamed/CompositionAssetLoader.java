/*
 * Loads an animation composition from an app asset file when called. The file name picks the zip
 * or JSON parser, and the result is stored under the given cache key.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public class CompositionAssetLoader implements Callable<LottieResult<LottieComposition>> {
  public final Context context;
  public final String fileName;
  public final String cacheKey;

  public CompositionAssetLoader(Context context, String fileName, String cacheKey) {
    this.context = context;
    this.fileName = fileName;
    this.cacheKey = cacheKey;
  }

  @Override public LottieResult<LottieComposition> call() {
    try {
      // Only a name ending exactly in ".zip" is read as an archive; the check is case-sensitive,
      // so "a.ZIP" goes to the JSON parser.
      return fileName.endsWith(".zip")
          ? CompositionFactory.fromZipStreamSync(new ZipInputStream(context.getAssets().open(fileName)), cacheKey)
          : CompositionFactory.fromJsonInputStreamSync(context.getAssets().open(fileName), cacheKey);
    } catch (IOException e) {
      // An asset that cannot be opened comes back as a failed result instead of a thrown
      // exception.
      return new LottieResult<>(e);
    }
  }
}
