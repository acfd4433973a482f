// Stand-in for the sign-in/share SDK's entry point (not served). There is no WeChat account here: asking for
// a platform's profile starts and completes at once with an empty profile map, so the app's own server login runs.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

public class UMShareAPI {

    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        // Both callbacks run before return, unlike UMeng's asynchronous sign-in.
        listener.onStart(media);
        listener.onComplete(media, 0, new HashMap<>());
    }
}
