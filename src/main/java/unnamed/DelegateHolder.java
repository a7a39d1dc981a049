/*
 * Holds a single Source, fixed at construction, as a BaseWrapper subclass.
 */
package unnamed;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class DelegateHolder extends BaseWrapper {

  public final Source delegate;


  public DelegateHolder(Source delegate) {
    this.delegate = delegate;
  }
}
