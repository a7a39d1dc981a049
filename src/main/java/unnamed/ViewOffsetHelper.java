/*
 * Keeps a view shifted from its recorded initial top and left by the stored offsets, moving it by
 * the difference from where it sits now.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public class ViewOffsetHelper {

    public final View view;
    public int initialTop;
    public int initialLeft;

    public int topAndBottomOffset;
    public int leftAndRightOffset;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public boolean setTopAndBottomOffset( int offset) {
        // Returns false and leaves the view untouched when the offset is unchanged.
        if (this.topAndBottomOffset != offset) {
            this.topAndBottomOffset = offset;
            this.applyOffsets();
            return true;
        }

        return false;
    }

    public final void applyOffsets() {
        // For example, initialTop 50, current top 60 and offset 20 move the view by 20 - 10 = 10,
        // to top 70.
        ViewCompat.offsetTopAndBottom(this.view, this.topAndBottomOffset - (this.view.getTop() - this.initialTop));
        ViewCompat.offsetLeftAndRight(this.view, this.leftAndRightOffset - (this.view.getLeft() - this.initialLeft));
    }
}
