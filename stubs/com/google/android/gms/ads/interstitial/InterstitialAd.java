// Stand-in for Google Mobile Ads (not served here): an interstitial ad; see StandInFullScreenAd for
// what load and show report (MobileAds.failLoads makes loads fail).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInFullScreenAd;

public final class InterstitialAd extends StandInFullScreenAd {
    private InterstitialAd(String adUnitId) { super(adUnitId); }

    /**
     * The request is ignored here; the real load sends it.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        deliverLoad(callback, new InterstitialAd(adUnitId));
    }

    public void show(Activity activity) { present(activity, null); }
}
