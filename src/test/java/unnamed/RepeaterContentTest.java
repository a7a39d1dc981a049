package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RepeaterContentTest {

    /** Records the alpha and x translation of each draw. */
    static class Recorder implements DrawingContent {
        final List<Integer> alphas = new ArrayList<>();
        final List<Float> xs = new ArrayList<>();

        @Override public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        }

        @Override public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
            float[] values = new float[9];
            parentMatrix.getValues(values);
            alphas.add(parentAlpha);
            xs.add(values[Matrix.MTRANS_X]);
        }

        @Override public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        }
    }

    @Test
    public void drawsCopiesWithOpacityFromStartToEnd() {
        ShapeRepeaterData data = new ShapeRepeaterData("r", false, new AnimatableValue<>(4f),
                new AnimatableValue<>(0f), new ShapeRepeaterData.Transform(
                new AnimatableValue<>(new PointF(10f, 0f)), new AnimatableValue<>(0f),
                new AnimatableValue<>(100f), new AnimatableValue<>(0f)));
        RepeaterContent repeater = new RepeaterContent(null, new BaseLayer(), data);
        Recorder recorder = new Recorder();
        List<Content> contents = new ArrayList<>(Arrays.asList(recorder, repeater));
        repeater.absorbContent(contents.listIterator(contents.size()));

        repeater.draw(new Canvas(), new Matrix(), 200);

        assertEquals(Arrays.asList(repeater), contents);
        assertEquals(Arrays.asList(50, 100, 150, 200), recorder.alphas);
        assertEquals(Arrays.asList(30f, 20f, 10f, 0f), recorder.xs);
    }
}
