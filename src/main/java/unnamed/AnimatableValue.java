package unnamed;

/** A value read from the animation file; createAnimation gives each content its own animation of it. */
public class AnimatableValue<A> {
    public final A value;

    public AnimatableValue(A value) {
        this.value = value;
    }

    public BaseKeyframeAnimation<A, A> createAnimation() {
        return new BaseKeyframeAnimation<>(value);
    }
}
