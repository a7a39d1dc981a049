package unnamed;

/** The slot each LottieComposition keeps for its render timings; it holds no state. */
public class PerformanceTracker {
}
