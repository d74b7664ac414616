// Stand-in for Google Mobile Ads (not served here): the response info of a loaded ad (a fresh id,
// and the AdMob adapter as the mediation adapter).
package com.google.android.gms.ads;

import com.google.ads.mediation.admob.AdMobAdapter;
import java.util.UUID;

public final class ResponseInfo {
    private final String responseId = UUID.randomUUID().toString();

    public String getResponseId() { return responseId; }

    public String getMediationAdapterClassName() { return AdMobAdapter.class.getName(); }

    @Override
    public String toString() { return "ResponseInfo(" + responseId + ")"; }
}
