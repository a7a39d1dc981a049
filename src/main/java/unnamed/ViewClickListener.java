package unnamed;

/**
 * DebouncingOnClickListener under the name ShowResultsActivity's binding uses.
 */
public abstract class ViewClickListener extends DebouncingOnClickListener {
}
