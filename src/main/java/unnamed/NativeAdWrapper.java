package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.NativeResponse;

/**
 * 百度原生广告：在页面中自渲染的视图，点击报告点击
 */
public class NativeAdWrapper extends AdWrapper {

    public final Context context;
    public final NativeResponse response;
    public final AdEventListener listener;
    public TextView adView;

    public NativeAdWrapper(Context context, NativeResponse response, AdEventListener listener) {
        this.context = context;
        this.response = response;
        this.listener = listener;
    }

    /**
     * 在页面中渲染广告视图
     */
    public void bindToActivity(Activity activity) {
        // Builds the view only once; later calls keep the first view and its activity.
        if (adView != null) {
            return;
        }
        adView = new TextView(activity);
        adView.setText("Ad");
        adView.setBackgroundColor(Color.LTGRAY);
        adView.setOnClickListener(v -> {
            // interactionListener is read at click time, so it may be set after binding.
            if (interactionListener != null) {
                interactionListener.onAdClicked();
            }
        });
    }

    @Override
    public View getAdView() {
        // null until bindToActivity has run.
        return adView;
    }
}
