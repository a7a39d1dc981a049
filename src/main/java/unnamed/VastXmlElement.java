/*
 * Wraps a DOM Node through NodeHolder; the non-null check runs only after super(node) has already
 * received it.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.mopub.common.Preconditions;

import org.w3c.dom.Node;

public class VastXmlElement extends NodeHolder {
    public VastXmlElement(@NonNull final Node node) {
        super(node);

        Preconditions.checkNotNull(node);
    }
}
