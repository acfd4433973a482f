// Stand-in for the sign-in/share SDK's platform names (not served): the one platform the app signs in with.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
