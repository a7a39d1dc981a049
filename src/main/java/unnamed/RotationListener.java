/*
 * Pre-draw hook that reads the view's rotation and sets both of the holder's optional drawables to
 * its negative, e.g. a view at 30 degrees gives -30, invalidating each drawable only when its
 * value changes.
 */
package unnamed;

import android.view.ViewTreeObserver;

/**
 * Keeps the holder's drawables counter-rotated to the rotation of its view.
 */
public class RotationListener implements ViewTreeObserver.OnPreDrawListener {
    public final RotatableViewHolder holder;

    public RotationListener(RotatableViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onPreDraw() {
        float currentRotation = holder.view.getRotation();
        // The cached rotation skips all work when the view has not turned since the last pass.
        if (holder.rotation != currentRotation) {
            holder.rotation = currentRotation;
            if (holder.rotatingDrawable != null) {
                float rotation = -currentRotation;
                if (holder.rotatingDrawable.rotation != rotation) {
                    holder.rotatingDrawable.rotation = rotation;
                    holder.rotatingDrawable.invalidateSelf();
                }
            }
            if (holder.counterRotatedDrawable != null) {
                float rotation = -holder.rotation;
                if (rotation != holder.counterRotatedDrawable.rotation) {
                    holder.counterRotatedDrawable.rotation = rotation;
                    holder.counterRotatedDrawable.invalidateSelf();
                }
            }
        }
        // Always returns true, so the pending draw is never cancelled.
        return true;
    }
}
