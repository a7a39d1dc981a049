package unnamed;

import androidx.dynamicanimation.animation.DynamicAnimation;

public class SpringYListener implements DynamicAnimation.OnAnimationUpdateListener {
    public final BubbleView bubbleView;

    public SpringYListener(BubbleView bubbleView) {
        this.bubbleView = bubbleView;
    }

    @Override
    public void onAnimationUpdate(DynamicAnimation animation, float value, float velocity) {
        // Rounded to whole pixels, so 80.5 becomes 81. The layout changes only when y differs and
        // velocityTracker is null.
        int y = Math.round(value);
        if (bubbleView.params.y != y && bubbleView.velocityTracker == null) {
            bubbleView.params.y = y;
            bubbleView.updateLayout();
        }
    }
}
