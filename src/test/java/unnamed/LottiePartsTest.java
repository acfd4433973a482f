package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

import androidx.collection.LongSparseArray;

import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.model.Marker;
import com.airbnb.lottie.model.content.LBlendMode;
import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class LottiePartsTest {

    @Test
    public void compositionGivesDurationLayersAndMarkers() {
        // The layer id 7 must match its key in byId for getLayerById.
        Layer layer = new Layer(Collections.emptyList(), null, "bg", 7L, Layer.LayerType.NULL, -1L, null,
                Collections.emptyList(), null, 0, 0, 0, 0f, 0f, 0f, 0f, null, null, Collections.emptyList(),
                Layer.MatteType.NONE, null, false, null, null, LBlendMode.NORMAL);
        LongSparseArray<Layer> byId = new LongSparseArray<>();
        byId.put(7L, layer);
        LottieComposition composition = new LottieComposition();
        // Frames 0 to 60 at 30 fps give a duration of 60 / 30 s = 2000 ms.
        composition.init(new Rect(0, 0, 100, 100), 0f, 60f, 30f, Collections.singletonList(layer), byId,
                Collections.emptyMap(), Collections.emptyMap(), null, Collections.emptyMap(),
                Arrays.asList(new Marker("intro", 0f, 30f), new Marker("loop", 30f, 30f)));
        assertEquals(2000f, composition.getDuration(), 0f);
        assertSame(layer, composition.getLayerById(7L));
        assertEquals(30f, composition.findMarker("loop").getStartFrame(), 0f);
        // An unknown marker name gives null.
        assertNull(composition.findMarker("outro"));
    }

    @Test
    public void floatEvaluatorInterpolatesAndNeedsValues() {
        // The value runs linearly from 10 to 20 over frames 0 to 30, so progress 0.5 gives 15.
        Keyframe<Float> keyframe = new Keyframe<>(null, 10f, 20f, new LinearInterpolator(), 0f, 30f);
        FloatKeyframeEvaluator evaluator = new FloatKeyframeEvaluator(Collections.singletonList(keyframe));
        evaluator.progress = 0.5f;
        assertEquals(15f, evaluator.getCurrentValue(), 0.001f);
        // A value callback overrides interpolation and returns its constant.
        evaluator.valueCallback = new LottieValueCallback<>(99f);
        assertEquals(99f, evaluator.getCurrentValue(), 0f);

        Keyframe<Float> empty = new Keyframe<>(null, null, null, new LinearInterpolator(), 0f, 30f);
        // A keyframe with no start or end value throws instead of interpolating.
        assertThrows(IllegalStateException.class, () -> evaluator.interpolateValue(empty, 0.5f));
    }

    @Test
    public void resultTaskNotifiesOnMainThreadOnce() throws Exception {
        List<String> calls = new ArrayList<>();
        // The latch holds the task until the listener has been added, so the result must be posted
        // to the main thread and not handed over during addListener.
        CountDownLatch go = new CountDownLatch(1);
        ResultTask<String> ok = new ResultTask<>(() -> {
            go.await();
            return new LottieResult<>("done");
        });
        ResultTask<String> failing = new ResultTask<>(() -> {
            throw new IOException("broken");
        }, true);
        ok.addListener(v -> calls.add(v + (Looper.myLooper() == Looper.getMainLooper())));
        go.countDown();
        // This polls for up to about 5 s (500 × 10 ms), idling the main looper so the posted
        // result arrives.
        for (int i = 0; i < 500 && calls.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // This listener is added after the failure has happened, yet it is called at once with the
        // stored exception.
        failing.addFailureListener(t -> calls.add(t.getMessage()));
        assertEquals(Arrays.asList("donetrue", "broken"), calls);
        // A task's result can be set only once.
        assertThrows(IllegalStateException.class, () -> ok.setValue(new LottieResult<>("again")));
    }
}
