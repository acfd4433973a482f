// Stand-in for the ad SDK's float (bubble) config bean (com.xiang.yun ad SDK, not served); the callers use no member.
package com.xiang.yun.component.beans;

public class JindouFloatConfig {
}
