/*
 * Parses an already opened JSON stream into a composition under the given cache key; no work
 * happens until call.
 */
package unnamed;

import java.io.InputStream;
import java.util.concurrent.Callable;

public class CompositionStreamLoader implements Callable<LottieResult<LottieComposition>> {
  public final InputStream stream;
  public final String cacheKey;

  public CompositionStreamLoader(InputStream stream, String cacheKey) {
    this.stream = stream;
    this.cacheKey = cacheKey;
  }

  @Override public LottieResult<LottieComposition> call() {
    return CompositionFactory.fromJsonInputStreamSync(stream, cacheKey);
  }
}
