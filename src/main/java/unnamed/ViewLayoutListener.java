package unnamed;

import android.view.View;

import androidx.annotation.RestrictTo;

/**
 * 视图布局监听器接口，用于监听视图布局的变化。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ViewLayoutListener {
  /**
   * 当视图的布局发生变化时调用此方法。
   *
   * @param view 发生布局变化的视图。
   * @param left 视图左边缘的坐标。
   * @param top 视图上边缘的坐标。
   * @param right 视图右边缘的坐标。
   * @param bottom 视图下边缘的坐标。
   */
  void onLayoutChange(View view, int left, int top, int right, int bottom);
}
