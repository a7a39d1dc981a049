/*
 * Feeds a dynamic animation's horizontal value into the bubble's layout parameters, moving the
 * bubble one frame at a time unless a velocityTracker is set.
 */
package unnamed;

import androidx.dynamicanimation.animation.DynamicAnimation;

public class AnimXListener implements DynamicAnimation.OnAnimationUpdateListener {
    public final BubbleView bubbleView;

    public AnimXListener(BubbleView bubbleView) {
        this.bubbleView = bubbleView;
    }

    @Override
    public void onAnimationUpdate(DynamicAnimation animation, float value, float velocity) {
        // Rounded, so 45.4 becomes 45. Skipped when x is unchanged or velocityTracker is set.
        int x = Math.round(value);
        if (bubbleView.params.x != x && bubbleView.velocityTracker == null) {
            bubbleView.params.x = x;
            // Comparing first means updateLayout is not called for frames whose rounded x matches
            // the current one.
            bubbleView.updateLayout();
        }
    }
}
