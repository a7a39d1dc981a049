package unnamed;

/**
 * Draws a straight line along the x axis to the given end.
 */
public class TransformApplier {
  /**
   * endY is not used. The line always ends at y 0.
   */
  public void apply(float endX, float endY, PathSink target) {
    target.lineTo(endX, 0f);
  }
}
