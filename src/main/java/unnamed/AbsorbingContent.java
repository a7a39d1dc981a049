package unnamed;

import java.util.ListIterator;

/** A content that takes over other contents of its group, e.g. a repeater. */
public interface AbsorbingContent {
    void absorbContent(ListIterator<Content> contentsIterator);
}
