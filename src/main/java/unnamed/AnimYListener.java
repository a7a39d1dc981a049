/*
 * Feeds a dynamic animation's vertical value into the bubble's layout parameters, moving the
 * bubble one frame at a time unless a velocityTracker is set.
 */
package unnamed;

import androidx.dynamicanimation.animation.DynamicAnimation;

public class AnimYListener implements DynamicAnimation.OnAnimationUpdateListener {
    public final BubbleView bubbleView;

    public AnimYListener(BubbleView bubbleView) {
        this.bubbleView = bubbleView;
    }

    @Override
    public void onAnimationUpdate(DynamicAnimation animation, float value, float velocity) {
        // Rounded, so 45.4 becomes 45. Skipped when y is unchanged or velocityTracker is set.
        int y = Math.round(value);
        if (bubbleView.params.y != y && bubbleView.velocityTracker == null) {
            bubbleView.params.y = y;
            // Comparing first means updateLayout is not called for frames whose rounded y matches
            // the current one.
            bubbleView.updateLayout();
        }
    }
}
