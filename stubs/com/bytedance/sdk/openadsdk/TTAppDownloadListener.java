// Stand-in for the Pangle ad SDK's app-download listener (com.bytedance.sdk.openadsdk, not served); the stand-in
// downloads nothing, so it calls none of its members.
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
}
