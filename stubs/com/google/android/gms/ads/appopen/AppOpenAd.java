// Stand-in for Google Mobile Ads (not served here): an app-open ad; see StandInFullScreenAd for what
// load and show report (MobileAds.failLoads makes loads fail).
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInFullScreenAd;

public final class AppOpenAd extends StandInFullScreenAd {
    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {}

    private AppOpenAd(String adUnitId) { super(adUnitId); }

    /**
     * The request is ignored here; the real load sends it with the ad request.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        deliverLoad(callback, new AppOpenAd(adUnitId));
    }

    public void show(Activity activity) { present(activity, null); }
}
