/*
 * Holds the animated start, end and offset of a trim path, registering each with the layer and
 * forwarding any of their changes to its own listeners. ShapePathContent subscribes to
 * simultaneous trims, so a trim edit invalidates those shapes' cached paths.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public class TrimPathContent implements Content, BaseKeyframeAnimation.AnimationListener {
    public final boolean hidden;
    public final ShapeTrimPath.Type type;
    /**
     * Filled by other contents; every listener is notified in list order on each change.
     */
    public final List<BaseKeyframeAnimation.AnimationListener> listeners = new ArrayList<>();
    public final BaseKeyframeAnimation<?, Float> start;
    public final BaseKeyframeAnimation<?, Float> end;
    public final BaseKeyframeAnimation<?, Float> offset;

    /**
     * Neighbouring contents are ignored; this object only supplies trim values.
     */
    @Override public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }

    public TrimPathContent(BaseLayer layer, ShapeTrimPath trimPath) {
        hidden = trimPath.hidden;
        type = trimPath.type;
        start = trimPath.start.createAnimation();
        end = trimPath.end.createAnimation();
        offset = trimPath.offset.createAnimation();

        layer.addAnimation(start);
        layer.addAnimation(end);
        layer.addAnimation(offset);
        start.listeners.add(this);
        end.listeners.add(this);
        offset.listeners.add(this);
    }

    @Override public void onValueChanged() {
        // An index loop, so listeners added during notification are also reached.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

}
