// Stand-in for Lottie's com.airbnb.lottie.model.content.ShapeTrimPath, compiled over the served
// library's class (its fields are private there):
// a trim path as read from the animation file, with only the members package unnamed reads.
package com.airbnb.lottie.model.content;

import unnamed.AnimatableValue;

public class ShapeTrimPath {

    public enum Type {
        SIMULTANEOUSLY,
        INDIVIDUALLY
    }

    public boolean hidden;
    public Type type;
    /** Start and end in percent of the path length, offset in degrees. */
    public AnimatableValue<Float> start;
    public AnimatableValue<Float> end;
    public AnimatableValue<Float> offset;
}
