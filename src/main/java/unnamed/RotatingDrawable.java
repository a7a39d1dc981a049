/*
 * Rotates a wrapped drawable at draw time about its bounds' centre, leaving the bounds and the
 * wrapped drawable unchanged.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/** Draws the wrapped drawable turned by rotation degrees about its centre. */
public class RotatingDrawable extends DrawableWrapper {
    /**
     * Read on each draw, so a change shows only after the next redraw.
     */
    public float rotation;

    public RotatingDrawable(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Restoring to the saved count keeps the rotation from reaching anything drawn later on
        // the canvas.
        int saveCount = canvas.save();
        canvas.rotate(rotation, bounds.exactCenterX(), bounds.exactCenterY());
        super.draw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
