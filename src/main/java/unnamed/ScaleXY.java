/*
 * A mutable pair of horizontal and vertical scale factors that defaults to 1 on both axes.
 */
package unnamed;

public class ScaleXY {
    public float scaleX;
    public float scaleY;

    public ScaleXY() {
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
    }

    public ScaleXY(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public String toString() {
        // For example, scaleX 1 and scaleY 2.5 format as 1.0x2.5.
        return this.scaleX + "x" + this.scaleY;
    }
}
