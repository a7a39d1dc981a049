/*
 * Moves the bubble vertically as a value animator runs, then hands each frame to BubbleView's
 * shared update hook.
 */
package unnamed;

import android.animation.ValueAnimator;

public class YUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BubbleView bubbleView;

    public YUpdateListener(BubbleView bubbleView) {
        this.bubbleView = bubbleView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, or this cast fails.
        bubbleView.params.y = (Integer) animation.getAnimatedValue();
        bubbleView.updateLayout();
        BubbleView.onAnimatorUpdate(bubbleView, animation);
    }
}
