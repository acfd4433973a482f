package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class PathKeyframeAnimation extends ShapeKeyframeAnimationBase<ShapePoint, ShapePoint> {

  public PathKeyframeAnimation(List<Keyframe<ShapePoint>> keyframes) {
    super(keyframes);
  }

  @Override public boolean isStatic() {
    return super.isStatic();
  }

  @Override
  public BaseKeyframeAnimation<ShapePoint, ShapePoint> createAnimation() {
    return new ShapePointKeyframeAnimation(keyframes);
  }

  @Override
  public List<Keyframe<ShapePoint>> getKeyframes() {
    return super.getKeyframes();
  }
}
