package unnamed;

import java.util.List;

/**
 * One item of a shape group. Items are listed top to bottom and take effect bottom up, so an
 * item's contentsBefore are the ones listed after it (a trim path below a shape trims it).
 */
public interface Content {
    void setContents(List<Content> contentsBefore, List<Content> contentsAfter);
}
