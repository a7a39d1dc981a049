package unnamed;

import androidx.annotation.Nullable;

/** What a load gives: the value, or the exception that stopped it. */
public final class LottieResult<V> {
    @Nullable public final V value;
    @Nullable public final Throwable exception;

    public LottieResult(V value) {
        this.value = value;
        this.exception = null;
    }

    public LottieResult(Throwable exception) {
        this.value = null;
        this.exception = exception;
    }
}
