package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.xiang.yun.component.beans.VideoAdTransitionBean;

/**
 * 视频广告前的过渡弹窗，显示提示文字
 */
public class TransitionDialog extends Dialog {

    public TransitionDialog(Context context) {
        super(context);
    }

    public void showTransition(VideoAdTransitionBean bean) {
        TextView tips = new TextView(getContext());
        tips.setGravity(Gravity.CENTER);
        // bean must not be null; its tips are shown as given.
        tips.setText(bean.getTips());
        // Each call builds a new TextView that replaces the earlier content.
        setContentView(tips);
        show();
    }
}
