/*
 * A gradient drawable with a transparent rectangle cut out of it: after the gradient is drawn,
 * holeBounds is filled with a DST_OUT paint that erases the pixels beneath it. setHoleBounds moves
 * the hole and triggers a redraw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;

public class HoleGradientDrawable extends GradientDrawable {

  public final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public final RectF holeBounds;
  public int layerSaveCount;

  public HoleGradientDrawable() {
    super();
    holePaint.setStyle(Paint.Style.FILL_AND_STROKE);
    holePaint.setColor(Color.WHITE);
    holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    holeBounds = new RectF();
  }

  @Override
  public void draw(@NonNull Canvas canvas) {
    Drawable.Callback callback = getCallback();
    // DST_OUT erases to transparency only inside a layer, so a View callback gets a hardware
    // layer; otherwise an offscreen layer is saved here and restored after drawing.
    if (callback instanceof View) {
      ((View) callback).setLayerType(View.LAYER_TYPE_HARDWARE, null);
    } else {
      layerSaveCount = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null);
    }
    super.draw(canvas);
    canvas.drawRect(holeBounds, holePaint);
    if (!(getCallback() instanceof View)) {
      canvas.restoreToCount(layerSaveCount);
    }
  }

  /**
   * Invalidates only when at least one side actually changes.
   */
  public void setHoleBounds(float left, float top, float right, float bottom) {
    if (left != holeBounds.left || top != holeBounds.top || right != holeBounds.right || bottom != holeBounds.bottom) {
      holeBounds.set(left, top, right, bottom);
      invalidateSelf();
    }
  }
}
