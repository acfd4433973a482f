package unnamed;

import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * 点的关键帧动画：在关键帧的起点与终点之间按进度线性插值。
 */
public class ShapePointKeyframeAnimation extends BaseKeyframeAnimation<ShapePoint, ShapePoint> {

  public ShapePointKeyframeAnimation(List<Keyframe<ShapePoint>> keyframes) {
    super(keyframes);
  }

  @Override
  public ShapePoint computeValue(Keyframe<ShapePoint> keyframe, float keyframeProgress) {
    ShapePoint start = keyframe.startValue;
    ShapePoint end = keyframe.endValue == null ? start : keyframe.endValue;
    ShapePoint point = new ShapePoint();
    point.set(MiscUtils.lerp(start.x, end.x, keyframeProgress), MiscUtils.lerp(start.y, end.y, keyframeProgress));
    return point;
  }
}
