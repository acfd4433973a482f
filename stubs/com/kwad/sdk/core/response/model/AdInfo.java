// Stand-in for the Kuaishou ad SDK's ad info model (com.kwad.sdk, not served); the callers use no member.
package com.kwad.sdk.core.response.model;

public class AdInfo {
}
