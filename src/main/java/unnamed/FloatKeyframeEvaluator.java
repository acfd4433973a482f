package unnamed;

import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public class FloatKeyframeEvaluator extends BaseKeyframeAnimation {

  public FloatKeyframeEvaluator(List<Keyframe<Float>> keyframes) {
    super(keyframes);
  }

  @Override
  public Object computeValue(Keyframe keyframe, float keyframeProgress) {
    return getValue(keyframe, keyframeProgress);
  }

  public float interpolateValue(Keyframe<Float> keyframe, float keyframeProgress) {
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    LottieValueCallback valueCallback = this.valueCallback;
    if (valueCallback != null) {
      Float value =
          (Float) valueCallback.getValueInternal(
              keyframe.startFrame, keyframe.endFrame, keyframe.startValue, keyframe.endValue,
              keyframeProgress, getLinearProgress(), getProgress());
      if (value != null) {
        return value;
      }
    }
    return MiscUtils.lerp(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(), keyframeProgress);
  }

  public Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
    return interpolateValue(keyframe, keyframeProgress);
  }

  public float getCurrentValue() {
    return interpolateValue(getCurrentKeyframe(), getKeyframeProgress());
  }
}
