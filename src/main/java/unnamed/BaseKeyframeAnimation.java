package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/** An animated value of type A (keyframes of type K); a value callback, when set, overrides it. */
public class BaseKeyframeAnimation<K, A> {

    public interface AnimationListener {
        void onValueChanged();
    }

    public final List<AnimationListener> listeners = new ArrayList<>();
    @Nullable public LottieValueCallback<A> valueCallback;
    public final A value;

    public BaseKeyframeAnimation(A value) {
        this.value = value;
    }

    public A getValue() {
        return valueCallback != null ? valueCallback.value : value;
    }
}
