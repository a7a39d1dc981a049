/*
 * Draws its absorbed shapes several times, each under a transform indexed by copy number plus an
 * animated offset, with opacity moving from a start value to an end value across the copies. The
 * constructor creates animations for the copy count, offset and transform, registers them with the
 * layer and listens to them so any change invalidates the drawable. absorbContent must run first:
 * it pulls every content that precedes this repeater out of the caller's list into a ContentGroup,
 * which setContents, draw, getBounds and getPath then delegate to.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public class RepeaterContent implements DrawingContent, PathContent, KeyPathElement,
        BaseKeyframeAnimation.AnimationListener, AbsorbingContent {

    /**
     * Scratch matrix reused by draw and getPath for each copy, so those calls must not overlap.
     */
    public final Matrix matrix = new Matrix();
    /**
     * Reused output of getPath, rebuilt on every call.
     */
    public final Path path = new Path();
    public final LottieDrawable lottieDrawable;
    public final BaseLayer baseLayer;
    public final String name;
    public final boolean hidden;

    public final BaseKeyframeAnimation<Float, Float> copies;
    public final BaseKeyframeAnimation<Float, Float> offset;
    public final TransformKeyframes transform;

    /**
     * Null until absorbContent runs; every delegating method needs it set.
     */
    public ContentGroup contentGroup;

    public RepeaterContent(LottieDrawable lottieDrawable, BaseLayer baseLayer,
                           ShapeRepeaterData repeater) {
        this.lottieDrawable = lottieDrawable;
        this.baseLayer = baseLayer;
        this.name = repeater.name;
        this.hidden = repeater.hidden;

        this.copies = repeater.copies.createAnimation();
        baseLayer.addAnimation(this.copies);
        this.copies.listeners.add(this);

        this.offset = repeater.offset.createAnimation();
        baseLayer.addAnimation(this.offset);
        this.offset.listeners.add(this);

        Objects.requireNonNull(repeater.transform);
        this.transform = new TransformKeyframes(repeater.transform);
        this.transform.addAnimationsToLayer(baseLayer);
        this.transform.addListener(this);
    }

    @Override public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        contentGroup.setContents(contentsBefore, contentsAfter);
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        // Transform properties are tried first; the copies and offset callbacks are only set when
        // the transform does not take the property.
        if (transform.applyValueCallback(property, callback)) {
            return;
        }

        if (property == LottieProperty.REPEATER_COPIES) {
            this.copies.valueCallback = (LottieValueCallback<Float>) callback;
        } else if (property == LottieProperty.REPEATER_OFFSET) {
            this.offset.valueCallback = (LottieValueCallback<Float>) callback;
        }
    }

    @Override public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
                                         KeyPath currentPartialKeyPath) {
        PointMath.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        float copies = this.copies.getValue();
        float offset = this.offset.getValue();

        // Opacity animations are percentages, so 100 becomes 1.0.
        float startOpacity = this.transform.startOpacity.getValue() / 100f;
        float endOpacity = this.transform.endOpacity.getValue() / 100f;

        // Render the last copy first.
        for (int i = (int) copies - 1; i >= 0; i--) {
            matrix.set(parentMatrix);
            matrix.preConcat(this.transform.getMatrixForRepeater(i + offset));

            // With copies 3 and offset 0.5, indexes 2, 1, 0 use transforms for 2.5, 1.5, 0.5 and
            // fractions 2/3, 1/3, 0 passed to lerp.
            float alpha = PointMath.lerp(startOpacity, endOpacity, i / copies);
            // The opacity factor scales the parent alpha and the product is truncated to an int.
            contentGroup.draw(canvas, matrix, (int) (parentAlpha * alpha));
        }
    }

    @Override public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        contentGroup.getBounds(outBounds, parentMatrix, applyParents);
    }

    @Override public Path getPath() {
        Path path = contentGroup.getPath();
        this.path.reset();

        float copies = this.copies.getValue();
        float offset = this.offset.getValue();

        // Render the last copy first.
        for (int i = (int) copies - 1; i >= 0; i--) {
            // Unlike draw, no parent matrix is applied; each copy's path is placed only by its
            // repeater transform.
            matrix.set(this.transform.getMatrixForRepeater(i + offset));
            this.path.addPath(path, matrix);
        }

        return this.path;
    }

    @Override public String getName() {
        return name;
    }

    @Override public void absorbContent(ListIterator<Content> contentsIterator) {
        // Contents are absorbed only once.
        if (contentGroup != null) {
            return;
        }
        // Move the iterator to before the repeater content.
        while (contentsIterator.hasPrevious()) {
            // Walks back until the iterator sits just before this repeater, so the next loop
            // starts at its predecessor.
            Content content = contentsIterator.previous();
            if (content == this) {
                break;
            }
        }

        List<Content> contents = new ArrayList<>();
        // Every content before the repeater is removed from the caller's list and now belongs to
        // the group.
        while (contentsIterator.hasPrevious()) {
            Content content = contentsIterator.previous();
            contents.add(content);
            contentsIterator.remove();
        }

        // Collected back to front, so reversing restores the original drawing order.
        Collections.reverse(contents);
        contentGroup = new ContentGroup(lottieDrawable, baseLayer, "Repeater", hidden, contents,
                null);
    }
}
