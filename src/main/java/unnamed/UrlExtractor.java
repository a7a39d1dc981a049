/*
 * A strategy for pulling a possibly null list of URL strings out of a Creative.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.List;

public interface UrlExtractor {

    @Nullable
    List<String> extractUrls(Creative creative);
}
