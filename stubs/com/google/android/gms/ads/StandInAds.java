// Stand-in for Google Mobile Ads (not served here): the stand-in's own helpers, not part of the real
// SDK. Every ad event is posted on the main looper, as the real SDK answers on the main thread.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class StandInAds {
    private StandInAds() {}

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Posts a full-screen load's answer after MobileAds.loadLatencyMs. */
    public static void postLoad(Runnable r) {
        new Handler(Looper.getMainLooper()).postDelayed(r, MobileAds.loadLatencyMs);
    }

    /** The error a load answers with while MobileAds.failLoads is set, else null. */
    public static LoadAdError loadError() {
        return MobileAds.failLoads ? new LoadAdError(3, "No fill. (stand-in: MobileAds.failLoads is set)") : null;
    }

    /** The value reported to OnPaidEventListener on each impression. */
    public static AdValue impressionValue() {
        return new AdValue(AdValue.PrecisionType.ESTIMATED, "USD", 1000L);
    }
}
