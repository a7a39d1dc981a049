package unnamed;

import android.graphics.drawable.Drawable;

/** The drawable that shows a composition; contents call its invalidateSelf when they change. */
public abstract class LottieDrawable extends Drawable {
}
