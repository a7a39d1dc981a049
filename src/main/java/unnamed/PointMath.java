/*
 * Static helpers for point addition, clamping, floored modulus and interpolation, plus two helpers
 * that append matching results to a list the caller supplies. The list helpers only add entries;
 * they never clear or reorder the caller's list.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.FloatRange;

import java.util.ArrayList;
import java.util.List;

public class PointMath {
    public static PointF add(PointF p0, PointF p1) {
        return new PointF(p0.x + p1.x, p0.y + p1.y);
    }

    /**
     * If lower exceeds upper, the result is always lower, because max is applied last.
     */
    public static float clampFloat(float value, float lower, float upper) {
        return Math.max(lower, Math.min(upper, value));
    }

    public static int clampInt(int value, int lower, int upper) {
        return Math.max(lower, Math.min(upper, value));
    }

    /** Returns the floored modulus of integral arguments x and y. */
    public static int floorMod(float x, float y) {
        // Both arguments are truncated toward zero first, so fractional parts are dropped, and an
        // iy of zero throws ArithmeticException from the integer division.
        int ix = (int) x, iy = (int) y;
        int div = ix / iy;
        // Java's division truncates toward zero, so when the signs differ and there is a remainder
        // the quotient is lowered by one. For example, with x=-7 and y=3, div goes from -2 to -3
        // and the result is -7 - 3*(-3) = 2.
        if ((ix ^ iy) < 0 && ix % iy != 0) {
            div -= 1;
        }
        return ix - iy * div;
    }

    public static void collectIfMatch(Filter filter, int type, List<Filter> results, Filter parentFilter, Property property) {
        // On a match, the parent's child filter for this property name is bound to the property
        // and added to results.
        if (filter.matches(property.getName(), type)) {
            Filter propertyFilter = parentFilter.lookup(property.getName());
            results.add(propertyFilter.withProperty(property));
        }
    }

    /** Interpolates between a and b with coefficient c through AnimationMath. */
    public static float lerp(float a, float b, @FloatRange(from = 0.0, to = 1.0) float c) {
        return AnimationMath.interpolate(b, a, c, a);
    }

    public static PointF scratch = new PointF();

    /**
     * Adds a path to the element to the accumulator when keyPath's last key, at this depth, is
     * its name or "*".
     */
    public static void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
                                      KeyPath currentPartialKeyPath, KeyPathElement element) {
        // Matching is done only at the last key of keyPath; at any other depth nothing is added.
        if (depth != keyPath.keys.size() - 1) {
            return;
        }
        String key = keyPath.keys.get(depth);
        if (key.equals("*") || key.equals(element.getName())) {
            // The partial path's keys are copied before the element's name is added, so the
            // partial path is left unchanged. For example, partial ["a"], element "b" and key "*"
            // give ["a","b"].
            List<String> keys = new ArrayList<>(currentPartialKeyPath.keys);
            keys.add(element.getName());
            KeyPath resolved = new KeyPath(keys.toArray(new String[0]));
            resolved.resolvedElement = element;
            accumulator.add(resolved);
        }
    }
}
