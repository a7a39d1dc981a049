package unnamed;

import androidx.annotation.Nullable;

import java.util.List;

/** A content that a KeyPath can name, to have its values replaced through callbacks. */
public interface KeyPathElement {
    void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath);

    <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback);

    String getName();
}
