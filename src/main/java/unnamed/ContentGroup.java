/*
 * Draws, measures and outlines a list of contents as one unit under a shared transform.
 * setContents tells each item which contents lie below and above it. draw, getBounds and getPath
 * walk the list from last to first, so the bottom item comes first, and each rebuilds the matrix
 * field through concat before use. getPath returns the same path field on every call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/** A group of contents drawn as one, under an optional fixed transform; bottom item first. */
public class ContentGroup implements DrawingContent, PathContent {
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final RectF itemBounds = new RectF();
    public final String name;
    public final boolean hidden;
    public final List<Content> contents;
    @Nullable public final Matrix transform;

    public ContentGroup(LottieDrawable lottieDrawable, BaseLayer layer, String name, boolean hidden,
                        List<Content> contents, @Nullable Matrix transform) {
        this.name = name;
        this.hidden = hidden;
        this.contents = contents;
        this.transform = transform;
    }

    @Override public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Copied so that adding items does not change the caller's list; for [A, B, C] under outer
        // P, C gets before [P] and after [A, B], B gets [P, C] and [A], A gets [P, C, B] and [].
        List<Content> before = new ArrayList<>(contentsBefore);
        for (int i = contents.size() - 1; i >= 0; i--) {
            // Each item gets a fresh copy, because before keeps growing after this call.
            contents.get(i).setContents(new ArrayList<>(before), contents.subList(0, i));
            before.add(contents.get(i));
        }
    }

    @Override public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        concat(parentMatrix);
        for (int i = contents.size() - 1; i >= 0; i--) {
            if (contents.get(i) instanceof DrawingContent) {
                ((DrawingContent) contents.get(i)).draw(canvas, matrix, parentAlpha);
            }
        }
    }

    @Override public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        outBounds.setEmpty();
        concat(parentMatrix);
        for (int i = contents.size() - 1; i >= 0; i--) {
            if (contents.get(i) instanceof DrawingContent) {
                ((DrawingContent) contents.get(i)).getBounds(itemBounds, matrix, applyParents);
                // RectF.union ignores empty rectangles, so items with empty bounds do not enlarge
                // the result.
                outBounds.union(itemBounds);
            }
        }
    }

    @Override public Path getPath() {
        path.reset();
        if (hidden) {
            return path;
        }
        // A null parent leaves only this group's transform, so the path is in the coordinates the
        // group sits in.
        concat(null);
        for (int i = contents.size() - 1; i >= 0; i--) {
            if (contents.get(i) instanceof PathContent) {
                path.addPath(((PathContent) contents.get(i)).getPath(), matrix);
            }
        }
        return path;
    }

    /** Sets matrix to the parent matrix (identity when null) followed by this group's transform. */
    private void concat(@Nullable Matrix parentMatrix) {
        matrix.set(parentMatrix);
        if (transform != null) {
            matrix.preConcat(transform);
        }
    }
}
