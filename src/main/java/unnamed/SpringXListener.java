package unnamed;

import androidx.dynamicanimation.animation.DynamicAnimation;

public class SpringXListener implements DynamicAnimation.OnAnimationUpdateListener {
    public final BubbleView bubbleView;

    public SpringXListener(BubbleView bubbleView) {
        this.bubbleView = bubbleView;
    }

    @Override
    public void onAnimationUpdate(DynamicAnimation animation, float value, float velocity) {
        // Rounded to whole pixels, so 120.6 becomes 121. The layout changes only when x differs
        // and velocityTracker is null.
        int x = Math.round(value);
        if (bubbleView.params.x != x && bubbleView.velocityTracker == null) {
            bubbleView.params.x = x;
            bubbleView.updateLayout();
        }
    }
}
