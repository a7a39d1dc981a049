package unnamed;

/** Takes the segments of a path as it is built. */
public interface PathSink {
    void lineTo(float x, float y);
}
