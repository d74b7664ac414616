// Stand-in for Google Mobile Ads (not served here): MobileAds.initialize, plus the test switch
// MobileAds.failLoads. While failLoads is true, every load (AdView, AdLoader, InterstitialAd,
// AppOpenAd, RewardedAd) answers onAdFailedToLoad(LoadAdError) instead of delivering an ad;
// MobileAds.loadLatencyMs delays the answer of the full-screen loads.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    /** Test switch: true makes every ad load fail with "No fill." (code 3). */
    public static volatile boolean failLoads = false;

    /** Test switch: how long each interstitial, app-open or rewarded load takes, as on a slow network. */
    public static volatile long loadLatencyMs = 0;

    private MobileAds() {}

    public static void initialize(Context context) {
        initialize(context, null);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Without a listener nothing happens here; the real call still starts the SDK.
        if (listener != null) StandInAds.post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
