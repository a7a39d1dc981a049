package unnamed;

/**
 * ButterKnife's click listener that drops a second click arriving in the same frame; subclasses
 * put their work in doClick.
 */
public abstract class DebouncingOnClickListener extends butterknife.internal.DebouncingOnClickListener {
}
