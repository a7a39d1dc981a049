/*
 * Produces the Path for one animated shape, caching it until the shape animation or a collected
 * trim path reports a change. setContents gathers preceding trim paths of the SIMULTANEOUSLY type
 * into a PathMerger and subscribes to them; getPath rebuilds the path from the current animation
 * value, sets even-odd fill and applies the merger.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

public class ShapePathContent implements PathContent, BaseKeyframeAnimation.AnimationListener {
    public final boolean hidden;
    public final LottieDrawable lottieDrawable;
    public final BaseKeyframeAnimation<?, Path> shapePath;
    public final Path path = new Path();
    public PathMerger pathMerger = new PathMerger();

    /**
     * Cleared by onValueChanged; while true, getPath returns the cached path untouched.
     */
    public boolean isPathValid;

    @Override public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                if (trimPath.type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    pathMerger.trimPaths.add(trimPath);
                    // Subscribing makes trim edits clear the cache through onValueChanged.
                    trimPath.listeners.add(this);
                }
            }
        }
    }

    public ShapePathContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapePathData shape) {
        this.hidden = shape.hidden;
        this.lottieDrawable = lottieDrawable;
        this.shapePath = shape.shapePath.createAnimation();
        layer.addAnimation(this.shapePath);
        this.shapePath.listeners.add(this);

    }

    @Override public void onValueChanged() {
        isPathValid = false;
        lottieDrawable.invalidateSelf();
    }

    @Override public Path getPath() {
        if (isPathValid) {
            return path;
        }

        path.reset();

        // A hidden shape yields an empty path, which is cached like any other.
        if (hidden) {
            isPathValid = true;
            return path;
        }

        path.set(shapePath.getValue());
        path.setFillType(Path.FillType.EVEN_ODD);
        pathMerger.apply(path);
        isPathValid = true;
        return path;
    }
}
