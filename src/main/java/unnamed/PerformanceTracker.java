package unnamed;

/** Per-composition render timings; nothing records into it yet. */
public class PerformanceTracker {
}
