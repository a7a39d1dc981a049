package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Names leading to a content, from the layer down; "*" stands for any one name. */
public class KeyPath {
    public final List<String> keys;
    /** The content this path was found to name, once resolved. */
    @Nullable public KeyPathElement resolvedElement;

    public KeyPath(String... keys) {
        this.keys = new ArrayList<>(Arrays.asList(keys));
    }
}
