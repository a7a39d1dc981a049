package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.List;

/** Applies the trim paths of a shape to its path. */
public class PathMerger {
    public final List<TrimPathContent> trimPaths = new ArrayList<>();

    /**
     * Keeps the part of the path from start to end (percent of its length), moved along it by
     * offset (degrees, 360 being the whole length), wrapping past the end.
     */
    public void apply(Path path) {
        for (int i = 0; i < trimPaths.size(); i++) {
            TrimPathContent trim = trimPaths.get(i);
            PathMeasure measure = new PathMeasure(path, false);
            float length = measure.getLength();
            float start = Math.min(trim.start.getValue(), trim.end.getValue()) / 100f;
            float end = Math.max(trim.start.getValue(), trim.end.getValue()) / 100f;
            float from = ((start + trim.offset.getValue() / 360f) % 1f + 1f) % 1f * length;
            float to = from + (end - start) * length;
            Path trimmed = new Path();
            measure.getSegment(from, to, trimmed, true);
            if (to > length) {
                measure.getSegment(0f, to - length, trimmed, true);
            }
            path.set(trimmed);
        }
    }
}
