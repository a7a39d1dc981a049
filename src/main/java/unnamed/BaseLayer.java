package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A layer of the composition; it holds the animations of its contents. */
public class BaseLayer {
    public final List<BaseKeyframeAnimation<?, ?>> animations = new ArrayList<>();

    public void addAnimation(BaseKeyframeAnimation<?, ?> animation) {
        animations.add(animation);
    }
}
