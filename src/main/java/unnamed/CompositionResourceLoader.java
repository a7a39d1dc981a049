/*
 * Loads an animation composition from a raw resource when called. It resolves the resource through
 * a weakly held context and falls back to a strongly held one once the first has been collected.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public class CompositionResourceLoader implements Callable<LottieResult<LottieComposition>> {
  public final WeakReference<Context> contextRef;
  public final Context fallbackContext;
  public final int resId;

  public CompositionResourceLoader(WeakReference<Context> contextRef, Context fallbackContext,
                                   int resId) {
    this.contextRef = contextRef;
    this.fallbackContext = fallbackContext;
    this.resId = resId;
  }

  @Override public LottieResult<LottieComposition> call() {
    Context context = contextRef.get();
    if (context == null) {
      context = fallbackContext;
    }

    // The cache key is computed before the resource is opened, so a key is derived even for an id
    // that turns out to be missing.
    String cacheKey = CompositionFactory.rawResCacheKey(context, resId);
    try {
      return CompositionFactory.fromJsonInputStreamSync(context.getResources().openRawResource(resId), cacheKey);
    } catch (Resources.NotFoundException e) {
      // A missing resource id becomes a failed result rather than an exception.
      return new LottieResult<>(e);
    }
  }
}
