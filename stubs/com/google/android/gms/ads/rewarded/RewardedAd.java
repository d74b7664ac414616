// Stand-in for Google Mobile Ads (not served here): a rewarded ad; see StandInFullScreenAd for what
// load and show report (MobileAds.failLoads makes loads fail). show gives the listener a reward of
// 1 "coins" after the impression and before the dismiss.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInFullScreenAd;

public final class RewardedAd extends StandInFullScreenAd {
    private RewardedAd(String adUnitId) { super(adUnitId); }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        deliverLoad(callback, new RewardedAd(adUnitId));
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // Fixed here; the real amount and type are set for each ad unit.
        present(activity, () -> listener.onUserEarnedReward(new RewardItem(1, "coins")));
    }
}
