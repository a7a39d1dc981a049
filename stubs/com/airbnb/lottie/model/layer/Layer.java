// Stand-in for Lottie's com.airbnb.lottie.model.layer.Layer: only the toString(String) that
// LottieComposition calls.
package com.airbnb.lottie.model.layer;

public class Layer {
    public String toString(String prefix) {
        return prefix + getClass().getSimpleName() + "\n";
    }
}
