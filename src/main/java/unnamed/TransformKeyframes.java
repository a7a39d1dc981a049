/*
 * Turns a repeater transform's four animatable values into keyframe animations and handles them as
 * one unit: the constructor creates them, addAnimationsToLayer registers them with a layer,
 * addListener hooks one listener to all four, and applyValueCallback overrides one of them.
 * getMatrixForRepeater then combines the current position and rotation into a matrix for a copy.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.annotation.Nullable;

/** The animations of a repeater's transform. */
public class TransformKeyframes {
    /**
     * One matrix is reused by every getMatrixForRepeater call, so each call overwrites the matrix
     * it returned before; use or copy it first.
     */
    public final Matrix matrix = new Matrix();
    public final BaseKeyframeAnimation<PointF, PointF> position;
    public final BaseKeyframeAnimation<Float, Float> rotation;
    public final BaseKeyframeAnimation<Float, Float> startOpacity;
    public final BaseKeyframeAnimation<Float, Float> endOpacity;

    public TransformKeyframes(ShapeRepeaterData.Transform transform) {
        position = transform.position.createAnimation();
        rotation = transform.rotation.createAnimation();
        startOpacity = transform.startOpacity.createAnimation();
        endOpacity = transform.endOpacity.createAnimation();
    }

    public void addAnimationsToLayer(BaseLayer layer) {
        layer.addAnimation(position);
        layer.addAnimation(rotation);
        layer.addAnimation(startOpacity);
        layer.addAnimation(endOpacity);
    }

    public void addListener(BaseKeyframeAnimation.AnimationListener listener) {
        // The same listener goes on all four, so a change in any of them reaches it.
        position.listeners.add(listener);
        rotation.listeners.add(listener);
        startOpacity.listeners.add(listener);
        endOpacity.listeners.add(listener);
    }

    /** Sets the callback when the property is one of this transform's; says whether it was. */
    @SuppressWarnings("unchecked")
    public <T> boolean applyValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        // Properties match by identity, so only the LottieProperty constants themselves match; a
        // null callback is stored as is.
        if (property == LottieProperty.TRANSFORM_POSITION) {
            // The unchecked cast relies on the caller pairing each property with a callback of its
            // value type.
            position.valueCallback = (LottieValueCallback<PointF>) callback;
        } else if (property == LottieProperty.TRANSFORM_ROTATION) {
            rotation.valueCallback = (LottieValueCallback<Float>) callback;
        } else if (property == LottieProperty.TRANSFORM_START_OPACITY) {
            startOpacity.valueCallback = (LottieValueCallback<Float>) callback;
        } else if (property == LottieProperty.TRANSFORM_END_OPACITY) {
            endOpacity.valueCallback = (LottieValueCallback<Float>) callback;
        } else {
            return false;
        }
        return true;
    }

    /** The transform applied amount times: copy n moves by n positions and turns by n rotations. */
    public Matrix getMatrixForRepeater(float amount) {
        PointF offset = position.getValue();
        matrix.reset();
        // Example: offset (10, 0), rotation 30 and amount 2 give a translate of (20, 0) and a turn
        // of 60 degrees; since preRotate follows preTranslate, points are rotated first and then
        // moved.
        matrix.preTranslate(offset.x * amount, offset.y * amount);
        matrix.preRotate(rotation.getValue() * amount);
        return matrix;
    }
}
