package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * 可动画的值：持有关键帧，并为它们创建关键帧动画。
 */
public abstract class ShapeKeyframeAnimationBase<V, O> {
  public final List<Keyframe<V>> keyframes;

  public ShapeKeyframeAnimationBase(List<Keyframe<V>> keyframes) {
    // The list is kept as passed, not copied; later changes to it show here.
    this.keyframes = keyframes;
  }

  /** 没有关键帧，或只有一个定格的关键帧时，值不随进度变化。 */
  public boolean isStatic() {
    // Two or more keyframes never count as static here.
    return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).isStatic());
  }

  public abstract BaseKeyframeAnimation<V, O> createAnimation();

  public List<Keyframe<V>> getKeyframes() {
    return keyframes;
  }
}
