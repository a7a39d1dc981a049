package unnamed;

/** A child view that ViewTracker keeps under one or more tags. */
public interface ViewChild {
}
