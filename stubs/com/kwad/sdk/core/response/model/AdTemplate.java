// Stand-in for the Kuaishou ad SDK's ad template model (com.kwad.sdk, not served): the ad infos it carries.
package com.kwad.sdk.core.response.model;

import java.util.ArrayList;
import java.util.List;

public class AdTemplate {
    public List<AdInfo> adInfoList = new ArrayList<>();
}
