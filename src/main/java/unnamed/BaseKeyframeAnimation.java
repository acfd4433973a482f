package unnamed;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

/**
 * 关键帧动画基类：按整体进度 progress 找到当前关键帧，子类在 computeValue 中求出该帧内某一进度的值。
 */
public abstract class BaseKeyframeAnimation<K, A> {
  public final List<? extends Keyframe<K>> keyframes;
  public float progress;
  public LottieValueCallback<A> valueCallback;

  public BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
    this.keyframes = keyframes;
  }

  public abstract A computeValue(Keyframe<K> keyframe, float keyframeProgress);

  public float getProgress() {
    return progress;
  }

  public Keyframe<K> getCurrentKeyframe() {
    for (Keyframe<K> keyframe : keyframes) {
      if (keyframe.containsProgress(progress)) {
        return keyframe;
      }
    }
    // When no keyframe contains the progress, the last one is used; an empty list throws here.
    return keyframes.get(keyframes.size() - 1);
  }

  /** 当前关键帧内的线性进度；定格帧（无插值器）为 0。 */
  public float getLinearProgress() {
    Keyframe<K> keyframe = getCurrentKeyframe();
    if (keyframe.interpolator == null) {
      return 0f;
    }
    // Example: in a frame from 0.2 to 0.6, a progress of 0.4 gives 0.5.
    return (progress - keyframe.getStartProgress())
        / (keyframe.getEndProgress() - keyframe.getStartProgress());
  }

  /** 当前关键帧内经插值器变换后的进度。 */
  public float getKeyframeProgress() {
    Keyframe<K> keyframe = getCurrentKeyframe();
    return keyframe.interpolator == null ? 0f : keyframe.interpolator.getInterpolation(getLinearProgress());
  }
}
