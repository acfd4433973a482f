package unnamed;

import com.airbnb.lottie.model.Marker;

/**
 * 合成中按名称查找的标记（起始帧与持续帧数）。
 */
public class Asset extends Marker {

  public Asset(String name, float startFrame, float durationFrames) {
    super(name, startFrame, durationFrames);
  }

  public boolean matches(String name) {
    return matchesName(name);
  }
}
