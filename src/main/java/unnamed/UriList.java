/*
 * Holds a list of URIs by reference, without copying it.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public class UriList {
    public final List<Uri> uris;

    public UriList(List<Uri> uris) {
        this.uris = uris;
    }
}
