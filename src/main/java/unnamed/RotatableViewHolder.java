package unnamed;

import android.view.View;

/** A view and the drawables kept counter-rotated to it by a RotationListener. */
public class RotatableViewHolder {
    public final View view;
    public float rotation;
    public RotatingDrawable rotatingDrawable;
    public RotatingDrawable counterRotatedDrawable;

    public RotatableViewHolder(View view) {
        this.view = view;
        view.getViewTreeObserver().addOnPreDrawListener(new RotationListener(this));
    }
}
