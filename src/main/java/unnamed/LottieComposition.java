/*
 * Holds the parsed data of one animation, filled in from outside through public fields: layers
 * with an id lookup, precompositions, images, fonts, glyphs, markers, bounds and frame timing. Its
 * methods derive duration and frame span from the frame fields and look up markers by name and
 * layers by id. It also collects warnings, each logged and kept in a set, so repeats are stored
 * once.
 */
package unnamed;

import android.graphics.Rect;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import com.airbnb.lottie.model.layer.Layer;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Data class that represents an animation instance.
 * <p>
 */
@SuppressWarnings("unused")
public class LottieComposition {

  public final PerformanceTracker performanceTracker = new PerformanceTracker();
  public final HashSet<String> warnings = new HashSet<>();
  public Map<String, List<Layer>> precomps;
  public Map<String, ImageAsset> images;
  /**
   * Map of font names to fonts
   */
  public Map<String, Font> fonts;
  public List<Marker2> markers;
  public SparseArrayCompat<FontCharacter> characters;
  public LongSparseArray<Layer> layerMap;
  public List<Layer> layers;
  public Rect bounds;
  public float startFrame;
  public float endFrame;
  public float frameRate;
  public boolean hasDashPattern;
  public int dependencyCount = 0;
  @Override public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("LottieComposition:\n");
    // Requires layers to be set; each layer is appended with a tab indent.
    for (Layer layer : layers) {
      sb.append(layer.toString("\t"));
    }
    return sb.toString();
  }

  /**
   * Logs the warning and records it in the set of warnings.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public void addWarning(String warning) {
    Assertions.warning(warning);
    warnings.add(warning);
  }

  @SuppressWarnings("unused, WeakerAccess")
  public float getDuration() {
    // Gives milliseconds, truncated by the long cast and then widened back to float. For example,
    // frames 0 to 90 at 30 fps give 3 seconds, so 3000.
    return (long) ((getFrameSpan() / frameRate) * 1000);
  }

  public float getFrameSpan() {
    return (endFrame - startFrame);
  }

  /**
   * 根据名称获取标记
   *
   * @param markerName 标记名称
   * @return 返回找到的第一个标记，如果找不到则返回null
   */
  @SuppressWarnings("unused")
  @Nullable
  public Marker2 getMarker(String markerName) {
    // Requires markers to be set. It scans in list order, compares without case, and returns the
    // first match.
    for (int i = 0; i < markers.size(); i++) {
      Marker2 marker = markers.get(i);
      // 名称末尾带有"\r"时，忽略该字符再比较
      if (marker.name.equalsIgnoreCase(markerName)
          || (marker.name.endsWith("\r") && marker.name.substring(0, marker.name.length() - 1)
          .equalsIgnoreCase(markerName))) {
        return marker;
      }
    }
    return null;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public Layer getLayerById(long id) {
    // Returns null when no layer has that id.
    return layerMap.get(id);
  }

}
