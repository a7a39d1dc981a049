/*
 * Holds a name, URL and MIME type string in final fields that are set once by the constructor.
 */
package unnamed;

import java.net.URL;

public final class UrlInfo {
    public final String mimeType;

    public final String name;

    public final URL url;

    public UrlInfo(final String name,
                    final URL url,
                    final String mimeType) {
        this.name = name;
        this.url = url;
        this.mimeType = mimeType;
    }
}
