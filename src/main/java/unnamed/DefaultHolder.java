/*
 * Shares default PathBuilder and TransformApplier instances; each holder's applier starts as the
 * shared default.
 */
package unnamed;

public class DefaultHolder {
  public static final PathBuilder DEFAULT_PATH_BUILDER = new PathBuilder();
  public static final TransformApplier DEFAULT_APPLIER = new TransformApplier();

  public TransformApplier applier = DEFAULT_APPLIER;
}
