package unnamed;

/**
 * ViewFinder under the name ShowResultsActivity's binding calls.
 */
public class BindingUtils extends ViewFinder {
}
