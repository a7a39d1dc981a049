package unnamed;

import android.graphics.Path;

/** A Path that TransformApplier can draw into. */
public class PathBuilder extends Path implements PathSink {
}
