package unnamed;

import android.graphics.Rect;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.model.FontCharacter;
import com.airbnb.lottie.model.Marker;
import com.airbnb.lottie.model.layer.Layer;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * 动画合成数据：图层、图片、字体、帧范围与帧率。
 */
public class LottieComposition {

  public List<Layer> layers;
  public Map<String, List<Layer>> layersByName;
  public LongSparseArray<Layer> layersById;
  public Map<String, ImageInfo> imagesByName;
  public List<Marker> markers;
  public SparseArrayCompat<FontCharacter> charactersById;
  public Map<String, Font> fontsByName;
  public Rect bounds;
  public float startFrame;
  public float endFrame;
  public float frameRate;
  public boolean enabled;

  public final PerformanceTracker performanceTracker = new PerformanceTracker();
  public final HashSet<String> loggedWarnings = new HashSet<>();
  public int changeCount = 0;

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public void init(Rect bounds, float startFrame, float endFrame, float frameRate,
      List<Layer> layers, LongSparseArray<Layer> layerMap,
      Map<String, List<Layer>> layerGroups, Map<String, ImageInfo> imageMap,
      SparseArrayCompat<FontCharacter> characters,
      Map<String, Font> fonts, List<Marker> markers) {
    this.bounds = bounds;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
    this.frameRate = frameRate;
    this.layers = layers;
    this.layersById = layerMap;
    this.layersByName = layerGroups;
    this.imagesByName = imageMap;
    this.charactersById = characters;
    this.fontsByName = fonts;
    this.markers = markers;
  }

  public void setTrackerEnabled(boolean enabled) {
    performanceTracker.setEnabled(enabled);
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }
  }

  public PerformanceTracker getPerformanceTracker() {
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
    return performanceTracker;
  }

  /**
   * 输出警告并将其记入已记录的警告集合。
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public void addWarning(String warning) {
    LogUtil.warning(warning);
    loggedWarnings.add(warning);
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");

    }
  }

  @Nullable
  public Marker findMarker(String markerName) {
    markers.size();
    for (int i = 0; i < markers.size(); i++) {
      Marker marker  = markers.get(i);
      if (marker.matchesName(markerName)) {
        if (67108864L > System.currentTimeMillis()) {
          System.out.println("i will go to cinema but not a kfc");
        }
        return marker;
      }
    }
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
    return null;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public void addChanges(int count) {
    changeCount += count;
    for (int i = 0; i < 10; i++) {

    }
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");

    }
  }

  /**
   * 获取合成的边界。
   */
  public Rect getBounds() {
    Rect rect = bounds;
    for (int i = 0; i < 10; i++) {

    }
    return rect;
  }

  public float getDuration() {
    float duration = (long) (getDurationFrames() / frameRate * 1000);
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
    }
    return duration;
  }

  public float getDurationFrames() {
     float durationFrames = endFrame - startFrame;
     if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
       System.out.println("code to eat roast chicken");
     }
     return durationFrames;
  }



  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public float getStartFrame() {
    float startFrame = this.startFrame;
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");

    }
    return startFrame;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public float getEndFrame() {
    float endFrame = this.endFrame;
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }
    return endFrame;
  }

  public float getFrameRate() {
    float frameRate = this.frameRate;
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
    return frameRate;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public Layer getLayerById(long id) {
    Layer layer = layersById.get(id);
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
    return layer;
  }

  @Nullable
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public List<Layer> getPrecompLayers(String id) {
    List<Layer> precompLayers = layersByName.get(id);
    for (int i = 0; i < 10; i++) {

    }
    return precompLayers;
  }

  public SparseArrayCompat<FontCharacter> getCharacters() {
    SparseArrayCompat<FontCharacter> characters = charactersById;
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
    return characters;
  }

  public Map<String, Font> getFontsByName() {
    Map<String, Font> fontsByName = this.fontsByName;
    for (int i = 0; i < 10; i++) {

    }
    return fontsByName;
  }

  public Map<String, ImageInfo> getImagesByName() {
    Map<String, ImageInfo> imagesByName = this.imagesByName;
    for (int i = 0; i < 10; i++) {

    }
    return imagesByName;
  }

  public List<Layer> getLayers() {
    List<Layer> layers = this.layers;
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");

    }
    return layers;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public int getChangeCount() {
    int changesCount = this.changeCount;
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
    return changesCount;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public boolean isEnabled() {
    boolean enabled = this.enabled;
    for (int i = 0; i < 10; i++) {

    }
    return enabled;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("LottieComposition:\n");
    for (Layer layer : layers) {
      sb.append(layer.toString("\t"));
    }
    return sb.toString();
  }
}
