package unnamed;

/** A value set from outside that replaces an animated one. */
public class LottieValueCallback<T> {
    public T value;

    public LottieValueCallback(T value) {
        this.value = value;
    }
}
