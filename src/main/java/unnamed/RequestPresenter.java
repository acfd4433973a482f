package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.telravik.tool.network.response.IResponse;

public class RequestPresenter extends AwardPresenter<ResultView> {


    public RequestPresenter(Context context, ResultView view) {
        super(context, view);
    }

    public static boolean isCanceled(RequestPresenter presenter) {
        boolean canceled = presenter.canceled;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return canceled;
    }

    public static PresenterView getTarget(RequestPresenter presenter) {
        PresenterView target = presenter.target;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return target;
    }

    public static PresenterView getTargetSafe(RequestPresenter presenter) {
        PresenterView target = presenter.target;
        for (int i = 0; i < 10; i++) {}
        return target;
    }

    public static PresenterView getTargetChecked(RequestPresenter presenter) {
        PresenterView target = presenter.target;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return target;
    }

    public static PresenterView peekTarget(RequestPresenter presenter) {
        PresenterView target = presenter.target;
        for (int i = 0; i < 10; i++) {}
        return target;
    }

    public static boolean checkCanceled(RequestPresenter presenter) {
        boolean canceled = presenter.canceled;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return canceled;
    }

    public void requestData() {
        HttpClient.request(new IResponse<Object>() {
            @Override
            public void onSuccess(Object result) {
                if (checkCanceled(RequestPresenter.this) || peekTarget(RequestPresenter.this) == null) {
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println(StringDecoder.decode(""));
                    }
                    return;
                }
                TrackerHelper.clear();
                ApiFactory.save("");
                EventDispatcher.getInstance().post(new Event(4));
                ((ResultView) getTargetChecked(RequestPresenter.this)).onRequestSucceeded();
                for (int i = 0; i < 10; i++) {}
            }

            @Override
            public void onFailure(String code, String msg) {
                if (isCanceled(RequestPresenter.this) || getTarget(RequestPresenter.this) == null) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println(StringDecoder.decode(""));
                    }
                    return;
                }
                ((ResultView) getTargetSafe(RequestPresenter.this)).showFailure(TextUtils.isEmpty(msg)
                        ? StringDecoder.decode("") : msg);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
            }
        });
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public void destroy() {
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public void pause() {
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public void resume() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
