package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

public class OaidFetcher {

    public static final String defaultOaid = StringDecryptor.decrypt("");

    public OaidCallback callback;
    public boolean hmsSupported = false;
    public String oaid = StringDecryptor.decrypt("");
    public String hmsOaid = StringDecryptor.decrypt("");
    public Handler handler;
    public Runnable timeoutTask;

    public OaidFetcher(OaidCallback callback) {
        this.callback = callback;
    }

    // Reports a failure once if no identifier has arrived in time.
    private void onTimeout() {

        if (callback == null) return;

        callback.onFailure(500);
        String message = StringDecryptor.decrypt("");

        callback = null;
    }

    public final void reportResult() {
        if (defaultOaid.equals(oaid)) return;

        // Waits for the HMS answer as well when HMS is in use.
        if (hmsSupported && defaultOaid.equals(hmsOaid)) return;

        String finalOaid = oaid;
        if (isInvalidOaid(finalOaid) && hmsSupported && !isInvalidOaid(hmsOaid)) {
            finalOaid = hmsOaid;
        }



        if (handler != null) {
            handler.removeCallbacks(timeoutTask);
            handler = null;
            timeoutTask = null;
        }


        if (isInvalidOaid(finalOaid)) {
            String message = StringDecryptor.decrypt("") + finalOaid;

            if (callback != null) {
                callback.onFailure(-1);
            }
        } else {
            String message = StringDecryptor.decrypt("") + finalOaid;

            if (callback != null) {
                callback.onOaid(finalOaid);
            }
        }

    }

    public final boolean isInvalidOaid(String oaid) {
        return TextUtils.isEmpty(oaid) ||
                StringDecryptor.decrypt("").equals(oaid) ||
                StringDecryptor.decrypt("").equals(oaid) ||
                StringDecryptor.decrypt("").equals(oaid);
    }

    public void start(Context context, String appId) {






        handler = new Handler(Looper.getMainLooper());
        timeoutTask = () -> onTimeout();

        handler.postDelayed(timeoutTask, 3000L);

        Main.init(context, appId);

        Main.setConfig(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        Main.setConfig(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));


        ThreadUtils2.postToWorkerDelayed(new Runnable() {
            @Override
            public void run() {
                oaid = defaultOaid;
                hmsOaid = defaultOaid;

                boolean supported = HmsUtils.isHmsAvailable();

                if (supported) {
                    hmsSupported = true;

                    Main.getHMSOpenAnmsID(context, new Listener() {
                        @Override
                        public void handler(String id) {
                            hmsOaid = id;
                            reportResult();
                        }

                    });
                } else {
                    hmsSupported = false;
                }

                Main.getOpenAnmsID(context, new Listener() {
                    @Override
                    public void handler(String id) {
                        oaid = id;
                        reportResult();
                    }

                });
            }
        }, 200L);
    }

    public interface OaidCallback {

        void onOaid(@NonNull String oaid);

        void onFailure(int errorCode);
    }
}
