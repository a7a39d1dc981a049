package unnamed;

import android.graphics.PointF;

/** A repeater as read from the animation file. */
public class ShapeRepeaterData {
    public final String name;
    public final boolean hidden;
    public final AnimatableValue<Float> copies;
    public final AnimatableValue<Float> offset;
    public final Transform transform;

    public ShapeRepeaterData(String name, boolean hidden, AnimatableValue<Float> copies,
                             AnimatableValue<Float> offset, Transform transform) {
        this.name = name;
        this.hidden = hidden;
        this.copies = copies;
        this.offset = offset;
        this.transform = transform;
    }

    /** What each copy adds to the one before (position, rotation in degrees) and the opacities, in percent, of the first and last copy. */
    public static class Transform {
        public final AnimatableValue<PointF> position;
        public final AnimatableValue<Float> rotation;
        public final AnimatableValue<Float> startOpacity;
        public final AnimatableValue<Float> endOpacity;

        public Transform(AnimatableValue<PointF> position, AnimatableValue<Float> rotation,
                         AnimatableValue<Float> startOpacity, AnimatableValue<Float> endOpacity) {
            this.position = position;
            this.rotation = rotation;
            this.startOpacity = startOpacity;
            this.endOpacity = endOpacity;
        }
    }
}
