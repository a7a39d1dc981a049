package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.dynamicanimation.animation.FloatValueHolder;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

/**
 * One overlay bubble, a window of its own. A tap goes on to its content; a move past the touch
 * slop drags it, and when let go it springs to its docking spot with the finger's speed.
 */
public class BubbleView extends FrameLayout {
    /** Where the bubble first shows; Integer.MIN_VALUE: at the docking edge, half-way down. */
    public int initialX;
    public int initialY;
    public OverlayController controller;
    public float scale = 1f;
    /** Gap kept between the bubble and the edges of the safe area. */
    public int marginPx;
    /** 0 docks to the nearer of the left and right edges; other values keep x where it was let go. */
    public int dockEdge;
    public boolean draggable;
    public boolean clickEnabled;
    /** Cutout insets (left, top, right, bottom) that the bubble keeps clear of. */
    public final Rect safeArea = new Rect();
    public final WindowManager.LayoutParams params = OverlayController.windowParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    public final WindowManager.LayoutParams windowLayoutParams = params;
    /** Tracks the finger while it is down; null otherwise. */
    public VelocityTracker velocityTracker;

    private final int touchSlop;
    private final SpringAnimation springX = new SpringAnimation(new FloatValueHolder());
    private final SpringAnimation springY = new SpringAnimation(new FloatValueHolder());
    private ValueAnimator moveX;
    private ValueAnimator moveY;
    private boolean placed;
    private boolean dragging;
    private float downX;
    private float downY;
    private int startX;
    private int startY;

    public BubbleView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        springX.setSpring(new SpringForce().setDampingRatio(SpringForce.DAMPING_RATIO_LOW_BOUNCY)
                .setStiffness(SpringForce.STIFFNESS_LOW));
        springY.setSpring(new SpringForce().setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY)
                .setStiffness(SpringForce.STIFFNESS_LOW));
        springX.addUpdateListener(new SpringXListener(this));
        springY.addUpdateListener(new SpringYListener(this));
    }

    /** Called on each frame of a dock move: a drag that has started since ends the move. */
    public static void onAnimatorUpdate(BubbleView bubbleView, ValueAnimator animation) {
        if (bubbleView.velocityTracker != null) {
            animation.cancel();
        }
    }

    public void updateLayout() {
        controller.windowManager.updateViewLayout(this, params);
    }

    /** Moves a placed bubble to its docking spot, as after the screen or the safe area changed. */
    public void dock() {
        if (!placed) {
            return;
        }
        moveX = ValueAnimator.ofInt(params.x, dockX());
        moveX.addUpdateListener(new XUpdateListener(this));
        moveX.start();
        moveY = ValueAnimator.ofInt(params.y, dockY());
        moveY.addUpdateListener(new YUpdateListener(this));
        moveY.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    protected void onDetachedFromWindow() {
        springX.cancel();
        springY.cancel();
        if (moveX != null) {
            moveX.cancel();
            moveY.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Placed once its size is known.
        if (!placed) {
            placed = true;
            params.x = initialX == Integer.MIN_VALUE ? 0 : initialX;
            params.y = initialY == Integer.MIN_VALUE ? (screen().heightPixels - getHeight()) / 2 : initialY;
            params.x = dockX();
            params.y = dockY();
            updateLayout();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        track(event);
        return dragging || !clickEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The down event has been seen by onInterceptTouchEvent already.
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            track(event);
        }
        return true;
    }

    private void track(MotionEvent event) {
        if (!draggable) {
            return;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                }
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(event);
                dragging = false;
                downX = event.getRawX();
                downY = event.getRawY();
                startX = params.x;
                startY = params.y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (velocityTracker == null) {
                    break;
                }
                velocityTracker.addMovement(event);
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    params.x = startX + Math.round(dx);
                    params.y = startY + Math.round(dy);
                    updateLayout();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (velocityTracker == null) {
                    break;
                }
                velocityTracker.addMovement(event);
                velocityTracker.computeCurrentVelocity(1000);
                float velocityX = velocityTracker.getXVelocity();
                float velocityY = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (dragging) {
                    dragging = false;
                    springX.cancel();
                    springX.setStartValue(params.x);
                    springX.setStartVelocity(velocityX);
                    springX.animateToFinalPosition(dockX());
                    springY.cancel();
                    springY.setStartValue(params.y);
                    springY.setStartVelocity(velocityY);
                    springY.animateToFinalPosition(dockY());
                }
                break;
        }
    }

    private DisplayMetrics screen() {
        DisplayMetrics metrics = new DisplayMetrics();
        controller.windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    private int dockX() {
        if (dockEdge != 0) {
            return params.x;
        }
        int width = screen().widthPixels;
        if (params.x + getWidth() / 2 < width / 2) {
            return safeArea.left + marginPx;
        }
        return width - safeArea.right - marginPx - getWidth();
    }

    private int dockY() {
        int top = safeArea.top + marginPx;
        int bottom = screen().heightPixels - safeArea.bottom - marginPx - getHeight();
        return Math.max(top, Math.min(params.y, bottom));
    }
}
