/*
 * Draws one line of text that morphs between a collapsed and an expanded layout as an expansion
 * fraction moves between 0 and 1. Callers fill collapsedBounds and expandedBounds, call
 * updateCanDraw, and set sizes, colors, gravities and typefaces; the text and style setters call
 * recalculate, which, once the view has a size, computes baseline origins for both states and
 * ellipsizes the text. setExpansionFraction then calls calculateOffsets to interpolate position,
 * size, color and shadow, and draw renders displayText at the result. The paint only ever holds
 * the collapsed or the expanded size; sizes in between come from scaling the canvas.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.R;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.math.MathUtils;
import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class CollapsingTextHelper {

    /**
     * Scratch paint for measuring expanded text, so these queries leave textPaint's current size
     * and typeface untouched.
     */
    public final TextPaint tmpPaint;

    /**
     * Target areas for the two states, filled in place by the caller; canDraw only reflects them
     * after updateCanDraw runs.
     */
    public final Rect collapsedBounds;
    public final Rect expandedBounds;
    /**
     * Interpolated by calculateOffsets for the current fraction.
     */
    public final RectF currentBounds;
    /**
     * Kept within 0..1 by setExpansionFraction; at 1 the colors are fully the expanded ones, per
     * blendColors.
     */
    public float expandedFraction;

    /**
     * text is the full string; displayText is its ellipsized form for the current paint, null
     * until calculateUsingTextSize computes it, and draw skips while it is null.
     */
    public CharSequence text;
    public CharSequence displayText;

    public float collapsedTextSize = 15F;
    public float expandedTextSize = 15F;

    public ColorStateList expandedTextColor;
    public ColorStateList collapsedTextColor;

    public boolean canDraw;

    /**
     * Direction of displayText, refreshed when it changes; recalculate uses it to resolve START
     * and END gravity to left or right.
     */
    public boolean isRtl;

    public float currentX;
    public float currentY;

    /**
     * Size actually set on textPaint; once committed it is the collapsed or the expanded size,
     * never a value in between.
     */
    public float currentSize;

    public float collapsedX;
    public float collapsedY;

    public float expandedX;
    public float expandedY;

    /**
     * Canvas scale that draw applies so text painted at collapsedTextSize shows at the
     * interpolated size; 1 means no scaling.
     */
    public float scale;

    public int expandedShadowColor;
    public float expandedShadowDx;
    public float expandedShadowDy;
    public float expandedShadowRadius;

    public int collapsedShadowColor;
    public float collapsedShadowDx;
    public float collapsedShadowDy;
    public float collapsedShadowRadius;

    public Bitmap expandedBitmap;
    public final TextPaint textPaint;
    /**
     * Drawable state used to pick colors from the ColorStateLists; null means their default colors
     * are used.
     */
    public int[] state;
    /**
     * When true, the next calculateUsingTextSize with a positive width re-ellipsizes even if size
     * and typeface are unchanged.
     */
    public boolean textSizeDirty;

    public final View view;

    public Typeface collapsedTypeface;
    public Typeface expandedTypeface;
    public Typeface currentTypeface;

    public TimeInterpolator positionInterpolator;
    public TimeInterpolator textSizeInterpolator;

    public int collapsedGravity = Gravity.CENTER_VERTICAL;
    public int expandedGravity = Gravity.CENTER_VERTICAL;

    public CollapsingTextHelper(View view) {
        this.view = view;

        textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG | TextPaint.SUBPIXEL_TEXT_FLAG);
        tmpPaint = new TextPaint(textPaint);

        collapsedBounds = new Rect();
        expandedBounds = new Rect();
        currentBounds = new RectF();
    }

    /**
     * Mixes each ARGB channel linearly, ratio 0 giving color1 and 1 giving color2; channels are
     * truncated, e.g. alphas 255 and 0 at ratio 0.25 give 191.25, stored as 191.
     */
    public static int blendColors(int color1, int color2, float ratio) {
        final float inverseRatio = 1f - ratio;
        float a = (Color.alpha(color1) * inverseRatio) + (Color.alpha(color2) * ratio);
        float r = (Color.red(color1) * inverseRatio) + (Color.red(color2) * ratio);
        float g = (Color.green(color1) * inverseRatio) + (Color.green(color2) * ratio);
        float b = (Color.blue(color1) * inverseRatio) + (Color.blue(color2) * ratio);
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }

    /**
     * Runs the fraction through the interpolator first when one is given; a null interpolator
     * leaves the fraction as it is.
     */
    public static float lerp(
            float startValue, float endValue, float fraction, TimeInterpolator interpolator) {
        if (interpolator != null) {
            fraction = interpolator.getInterpolation(fraction);
        }
        return AnimationMath.interpolate(endValue, startValue, fraction, startValue);
    }

    /**
     * Recalculates only on a change, since both baseline origins depend on gravity.
     */
    void setExpandedTextGravity(int gravity) {
        if (expandedGravity != gravity) {
            expandedGravity = gravity;
            recalculate();
        }
    }

    /**
     * Compared by reference, so an equal but distinct ColorStateList still triggers a recalculate.
     */
    public void setCollapsedTextColor(ColorStateList textColor) {
        if (collapsedTextColor != textColor) {
            collapsedTextColor = textColor;
            recalculate();
        }
    }

    public void setExpandedTextColor(ColorStateList textColor) {
        if (expandedTextColor != textColor) {
            expandedTextColor = textColor;
            recalculate();
        }
    }

    public void setCollapsedTextGravity(int gravity) {
        if (collapsedGravity != gravity) {
            collapsedGravity = gravity;
            recalculate();
        }
    }

    /**
     * Color and size are taken only when the appearance defines them, keeping the previous values
     * otherwise; shadow values are always overwritten, defaulting to 0, which clears any earlier
     * shadow.
     */
    public void setCollapsedTextAppearance(int resId) {
        TintTypedArray a =
                TintTypedArray.obtainStyledAttributes(view.getContext(), resId, R.styleable.TextAppearance);
        if (a.hasValue(R.styleable.TextAppearance_android_textColor)) {
            collapsedTextColor = a.getColorStateList(R.styleable.TextAppearance_android_textColor);
        }
        if (a.hasValue(R.styleable.TextAppearance_android_textSize)) {
            collapsedTextSize =
                    a.getDimensionPixelSize(
                            R.styleable.TextAppearance_android_textSize, (int) collapsedTextSize);
        }
        collapsedShadowColor = a.getInt(R.styleable.TextAppearance_android_shadowColor, 0);
        collapsedShadowDx = a.getFloat(R.styleable.TextAppearance_android_shadowDx, 0f);
        collapsedShadowDy = a.getFloat(R.styleable.TextAppearance_android_shadowDy, 0f);
        collapsedShadowRadius = a.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0f);
        // Recycled before the fontFamily lookup, which obtains its own TypedArray.
        a.recycle();

        collapsedTypeface = loadTypefaceFromAppearance(resId);

        recalculate();
    }

    /**
     * Same steps as setCollapsedTextAppearance, applied to the expanded state.
     */
    public void setExpandedTextAppearance(int resId) {
        TintTypedArray a =
                TintTypedArray.obtainStyledAttributes(view.getContext(), resId, R.styleable.TextAppearance);
        if (a.hasValue(R.styleable.TextAppearance_android_textColor)) {
            expandedTextColor = a.getColorStateList(R.styleable.TextAppearance_android_textColor);
        }
        if (a.hasValue(R.styleable.TextAppearance_android_textSize)) {
            expandedTextSize =
                    a.getDimensionPixelSize(
                            R.styleable.TextAppearance_android_textSize, (int) expandedTextSize);
        }
        expandedShadowColor = a.getInt(R.styleable.TextAppearance_android_shadowColor, 0);
        expandedShadowDx = a.getFloat(R.styleable.TextAppearance_android_shadowDx, 0f);
        expandedShadowDy = a.getFloat(R.styleable.TextAppearance_android_shadowDy, 0f);
        expandedShadowRadius = a.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0f);
        a.recycle();

        expandedTypeface = loadTypefaceFromAppearance(resId);

        recalculate();
    }

    /**
     * Reads android:fontFamily from the appearance; returns null when it is unset, so the paint
     * falls back to its default typeface, and the finally block recycles the array even if
     * creation throws.
     */
    public final Typeface loadTypefaceFromAppearance(int resId) {
        final TypedArray a =
                view.getContext().obtainStyledAttributes(resId, new int[]{android.R.attr.fontFamily});
        try {
            final String family = a.getString(0);
            if (family != null) {
                return Typeface.create(family, Typeface.NORMAL);
            }
        } finally {
            a.recycle();
        }
        return null;
    }

    public void setExpansionFraction(float fraction) {
        // Out-of-range values are clamped, e.g. 1.3 becomes 1, and an unchanged fraction skips
        // recomputing offsets.
        fraction = MathUtils.clamp(fraction, 0f, 1f);

        if (fraction != expandedFraction) {
            expandedFraction = fraction;
            calculateOffsets(expandedFraction);
        }
    }

    public void setText(CharSequence text) {
        // A null text always passes this check, so clearing it again still recalculates; resetting
        // displayText forces calculateUsingTextSize to ellipsize the new text.
        if (text == null || !text.equals(this.text)) {
            this.text = text;
            displayText = null;
            if (expandedBitmap != null) {
                expandedBitmap.recycle();
                expandedBitmap = null;
            }
            recalculate();
        }
    }

    /**
     * True only when all four sides equal the given values.
     */
    public static boolean rectEquals(Rect r, int left, int top, int right, int bottom) {
        return !(r.left != left || r.top != top || r.right != right || r.bottom != bottom);
    }

    /**
     * Direction comes from the first strong character; text with none falls back to the view's
     * layout direction. The text must be non-null.
     */
    public final boolean isRtl(CharSequence charSequence) {
        boolean viewRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
        // Always use the first strong direction.
        TextDirectionHeuristicCompat textDirectionHeuristicCompat = viewRtl
                ? TextDirectionHeuristicsCompat.FIRSTSTRONG_RTL
                : TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
        return textDirectionHeuristicCompat.isRtl(charSequence, 0, charSequence.length());
    }

    /**
     * Interpolates positions with positionInterpolator and size with textSizeInterpolator, then
     * sets the paint's color and shadow for the fraction and posts an invalidate. It relies on
     * recalculate having set the collapsed and expanded coordinates first.
     */
    public final void calculateOffsets(final float fraction) {
        currentBounds.left =
                lerp(collapsedBounds.left, expandedBounds.left, fraction, positionInterpolator);
        currentBounds.top = lerp(collapsedY, expandedY, fraction, positionInterpolator);
        currentBounds.right =
                lerp(collapsedBounds.right, expandedBounds.right, fraction, positionInterpolator);
        currentBounds.bottom =
                lerp(collapsedBounds.bottom, expandedBounds.bottom, fraction, positionInterpolator);
        currentX = lerp(collapsedX, expandedX, fraction, positionInterpolator);
        currentY = lerp(collapsedY, expandedY, fraction, positionInterpolator);

        // Goes through calculateUsingTextSize, which keeps the paint at one of the two sizes and
        // turns the difference into scale.
        setCurrentTextSize(lerp(collapsedTextSize, expandedTextSize, fraction, textSizeInterpolator));

        // Reference check: when one list serves both states, blending is skipped and the expanded
        // color is used.
        if (expandedTextColor != collapsedTextColor) {
            // If the collapsed and expanded text colors are different, blend them based on the
            // fraction
            int collapsedColor = state != null
                    ? collapsedTextColor.getColorForState(state, 0)
                    : collapsedTextColor.getDefaultColor();
            textPaint.setColor(
                    blendColors(collapsedColor, getCurrentExpandedTextColor(), fraction));
        } else {
            textPaint.setColor(getCurrentExpandedTextColor());
        }

        // Update the shadow
        textPaint.setShadowLayer(
                lerp(collapsedShadowRadius, expandedShadowRadius, fraction, null) /* shadowRadius */,
                lerp(collapsedShadowDx, expandedShadowDx, fraction, null) /* shadowDx */,
                lerp(collapsedShadowDy, expandedShadowDy, fraction, null) /* shadowDy */,
                blendColors(
                        collapsedShadowColor, expandedShadowColor, fraction) /* shadowColor */);

        ViewCompat.postInvalidateOnAnimation(view);
    }

    /**
     * Saves first so the scale never leaks into later drawing; draws nothing until the text is
     * ellipsized and both bounds are non-empty.
     */
    public void draw(Canvas canvas) {
        final int saveCount = canvas.save();
        if (displayText == null || !canDraw) {
            canvas.restoreToCount(saveCount);
            return;
        }

        float x = currentX;
        float y = currentY;
        // Results unused.
        textPaint.ascent();
        textPaint.descent();

        // Scaling about the baseline start keeps the text's left end and baseline fixed while it
        // grows, e.g. collapsed size 15 and interpolated size 20 draw at scale 1.33.
        if (scale != 1f) {
            canvas.scale(scale, scale, x, y);
        }
        canvas.drawText(
                displayText,
                /* start= */ 0,
                displayText.length(),
                x,
                y,
                /* paint= */ textPaint);

        canvas.restoreToCount(saveCount);
    }

    /**
     * Uses tmpPaint at the expanded size and typeface; ascent is negative, so negating it gives
     * the height above the baseline.
     */
    public float getExpandedTextHeight() {
        tmpPaint.setTextSize(expandedTextSize);
        tmpPaint.setTypeface(expandedTypeface);
        return -tmpPaint.ascent();
    }

    /**
     * Width of the full, unellipsized text at the expanded size; 0 when there is no text.
     */
    public float getExpandedTextWidth() {
        if (text == null) {
            return 0;
        }
        // tmpPaint is configured to the expanded typeface and text size
        tmpPaint.setTextSize(expandedTextSize);
        tmpPaint.setTypeface(expandedTypeface);
        return tmpPaint.measureText(text, 0, text.length());
    }

    /**
     * Falls back to 0, which is transparent, when the state matches no entry; expandedTextColor
     * must be set.
     */
    @ColorInt
    @VisibleForTesting
    public int getCurrentExpandedTextColor() {
        if (state != null) {
            return expandedTextColor.getColorForState(state, 0);
        } else {
            return expandedTextColor.getDefaultColor();
        }
    }

    /**
     * Computes baseline origins for both states by setting the paint to each size in turn,
     * measuring the ellipsized text and applying the absolute gravity, then restores the previous
     * size and reapplies the current fraction. Does nothing until the view has a positive size, so
     * values set before layout take effect on a later call.
     */
    public void recalculate() {
        if (view.getHeight() <= 0 || view.getWidth() <= 0) {
            // If we've not been laid out, skip
            return;
        }
        // Saved because the two measuring passes below overwrite the paint's size.
        final float currentTextSize = currentSize;

        // Calculate the expanded text position using the expanded text size
        calculateUsingTextSize(expandedTextSize);
        // Measures displayText as just ellipsized for the expanded width, or 0 when there is no
        // text.
        final float expandedWidth = displayText != null
                ? textPaint.measureText(displayText, 0, displayText.length())
                : 0;
        // START and END resolve through isRtl, which calculateUsingTextSize has just updated for
        // this text.
        final int expandedAbsGravity =
                GravityCompat.getAbsoluteGravity(expandedGravity, isRtl ? ViewCompat.LAYOUT_DIRECTION_RTL : ViewCompat.LAYOUT_DIRECTION_LTR);
        switch (expandedAbsGravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.BOTTOM:
                expandedY = expandedBounds.bottom;
                break;
            case Gravity.TOP:
                // ascent is negative, so the baseline lands one ascent below the top edge,
                // bringing the glyph tops to that edge.
                expandedY = expandedBounds.top - textPaint.ascent();
                break;
            case Gravity.CENTER_VERTICAL:
            default:
                // Centers the ascent-to-descent box, e.g. ascent -20 and descent 5 give height 25
                // and offset 7.5, so the baseline sits 7.5 below centerY.
                float textHeight = textPaint.descent() - textPaint.ascent();
                float textOffset = (textHeight / 2) - textPaint.descent();
                expandedY = expandedBounds.centerY() + textOffset;
                break;
        }

        switch (expandedAbsGravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                // For example, bounds from 0 to 200 and a text width of 80 give an x of 60.
                expandedX = expandedBounds.centerX() - (expandedWidth / 2);
                break;
            case Gravity.RIGHT:
                expandedX = expandedBounds.right - expandedWidth;
                break;
            // Left gravity, and anything unrecognized, starts the text at the left edge.
            default:
                expandedX = expandedBounds.left;
                break;
        }

        // We then calculate the collapsed text size, using the same logic
        calculateUsingTextSize(collapsedTextSize);
        final float width = displayText != null
                ? textPaint.measureText(displayText, 0, displayText.length())
                : 0;
        final int collapsedAbsGravity =
                GravityCompat.getAbsoluteGravity(collapsedGravity, isRtl ? ViewCompat.LAYOUT_DIRECTION_RTL : ViewCompat.LAYOUT_DIRECTION_LTR);
        switch (collapsedAbsGravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.BOTTOM:
                collapsedY = collapsedBounds.bottom;
                break;
            case Gravity.TOP:
                collapsedY = collapsedBounds.top - textPaint.ascent();
                break;
            case Gravity.CENTER_VERTICAL:
            default:
                float textHeight = textPaint.descent() - textPaint.ascent();
                float textOffset = (textHeight / 2) - textPaint.descent();
                collapsedY = collapsedBounds.centerY() + textOffset;
                break;
        }

        switch (collapsedAbsGravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                collapsedX = collapsedBounds.centerX() - (width / 2);
                break;
            case Gravity.RIGHT:
                collapsedX = collapsedBounds.right - width;
                break;
            default:
                collapsedX = collapsedBounds.left;
                break;
        }

        if (expandedBitmap != null) {
            expandedBitmap.recycle();
            expandedBitmap = null;
        }

        // Now reset the text size back
        calculateUsingTextSize(currentTextSize);
        ViewCompat.postInvalidateOnAnimation(view);
        // Re-derives the current position, size and color from the fraction using the new
        // coordinates.
        calculateOffsets(expandedFraction);
    }

    /**
     * Prepares textPaint for a requested size. Sizes within 0.001 of expandedTextSize use the
     * expanded size and typeface at scale 1; any other size uses the collapsed size and typeface
     * with scale = textSize / collapsedTextSize. The text is ellipsized again only when it is new
     * or when the size, typeface or dirty flag changed.
     */
    public final void calculateUsingTextSize(final float textSize) {
        // Use the given text size to calculate the bounds
        if (text == null) {
            return;
        }
        final float expandedWidth = expandedBounds.width();
        final float collapsedWidth = collapsedBounds.width();
        final float newTextSize;
        final float availableWidth;
        boolean updateDrawText;

        // Interpolated floats rarely match exactly, hence the 0.001 tolerance.
        if (Math.abs(textSize - expandedTextSize) < 0.001f) {
            newTextSize = expandedTextSize;
            scale = 1f;
            if (currentTypeface != expandedTypeface) {
                currentTypeface = expandedTypeface;
                updateDrawText = true;
            } else {
                updateDrawText = false;
            }
            availableWidth = expandedWidth;
        } else {
            newTextSize = collapsedTextSize;
            if (currentTypeface != collapsedTypeface) {
                currentTypeface = collapsedTypeface;
                updateDrawText = true;
            } else {
                updateDrawText = false;
            }

            if (Math.abs(textSize - newTextSize) < 0.001f) {
                // If we're close to the collapsed text size, snap to it and use a scale of 1
                scale = 1f;
            } else {
                // Else, we'll scale from the collapsed text size
                scale = textSize / collapsedTextSize;
            }

            // Narrow the width if the text at the expanded size would not fit the expanded width
            final float textSizeRatio = expandedTextSize / collapsedTextSize;
            // The collapsed text is scaled by the size ratio as it expands, so its width is capped
            // to what still fits the expanded bounds, e.g. sizes 15 and 30 with widths 150 and 200
            // give ratio 2 and width min(100, 150) = 100.
            if (collapsedWidth * textSizeRatio > expandedWidth) {
                availableWidth = Math.min(/* a= */ expandedWidth / textSizeRatio, /* b= */ collapsedWidth);
            } else {
                availableWidth = collapsedWidth;
            }
        }

        // With no positive width the size is not committed and the dirty flag is kept, so a later
        // call with real bounds still re-ellipsizes.
        if (availableWidth > 0) {
            updateDrawText = currentSize != newTextSize || textSizeDirty || updateDrawText;
            currentSize = newTextSize;
            textSizeDirty = false;
        }

        // Typefaces are compared by reference above, so only a switch between the two state
        // typefaces counts as a change.
        if (displayText == null || updateDrawText) {
            textPaint.setTextSize(currentSize);
            textPaint.setTypeface(currentTypeface);
            // Use linear text scaling if we're scaling the canvas
            textPaint.setLinearText(scale != 1f);
            // Truncates with an ellipsis at the end to fit availableWidth at the paint's current
            // size.
            final CharSequence title =
                    TextUtils.ellipsize(text, textPaint, availableWidth, TextUtils.TruncateAt.END);
            // Direction is recomputed only when the visible text actually changes.
            if (!TextUtils.equals(title, displayText)) {
                displayText = title;
                isRtl = isRtl(title);
            }
        }
    }

    /**
     * Used for each animation step; posts an invalidate so the new size gets drawn.
     */
    public final void setCurrentTextSize(float textSize) {
        calculateUsingTextSize(textSize);
        ViewCompat.postInvalidateOnAnimation(view);
    }

    /**
     * Drawing is enabled only when both bounds have positive width and height; rerun after
     * changing either rect.
     */
    public void updateCanDraw() {
        canDraw = expandedBounds.width() > 0 && expandedBounds.height() > 0
                && collapsedBounds.width() > 0 && collapsedBounds.height() > 0;
    }

    /**
     * Stores the state and recalculates only if either color list varies by state, returning
     * whether it did; otherwise the new state applies at the next calculateOffsets.
     */
    public final boolean setState(final int[] state) {
        this.state = state;

        if ((collapsedTextColor != null && collapsedTextColor.isStateful())
                || (expandedTextColor != null && expandedTextColor.isStateful())) {
            recalculate();
            return true;
        }
        return false;
    }
}
