/*
 * Wraps a DOM Node, checking it is non-null through Preconditions before storing it.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.mopub.common.Preconditions;

import org.w3c.dom.Node;

public class NodeHolder {
  @NonNull public final Node node;

  public NodeHolder(@NonNull Node node) {
    Preconditions.checkNotNull(node);
    this.node = node;
  }
}
