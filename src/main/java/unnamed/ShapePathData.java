package unnamed;

import android.graphics.Path;

/** A shape's path as read from the animation file. */
public class ShapePathData {
    public final boolean hidden;
    public final AnimatableValue<Path> shapePath;

    public ShapePathData(boolean hidden, AnimatableValue<Path> shapePath) {
        this.hidden = hidden;
        this.shapePath = shapePath;
    }
}
