// Stand-in for the analytics SDK's JS-bridge hook (com.sensorsdata, not served): the real one hooks its JS bridge
// into a WebView's page loads; with no analytics here it does nothing.
package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.webkit.WebView;

public class JSHookAop {
    public static void loadUrl(WebView view, String url) {
    }
}
