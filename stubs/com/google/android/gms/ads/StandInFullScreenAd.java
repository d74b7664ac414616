// Stand-in for Google Mobile Ads (not served here): the shared part of the stand-in InterstitialAd,
// AppOpenAd and RewardedAd (not a class of the real SDK). load posts on the main looper, after
// MobileAds.loadLatencyMs, either onAdFailedToLoad (MobileAds.failLoads) or onAdLoaded with a new
// ad. show posts onAdShowedFullScreenContent, onAdImpression and the paid event (and the reward, for
// RewardedAd), then, in a later post, onAdDismissedFullScreenContent. A second show of the same ad fails with
// onAdFailedToShowFullScreenContent.
package com.google.android.gms.ads;

import android.app.Activity;

public abstract class StandInFullScreenAd {
    private final String adUnitId;
    private final ResponseInfo responseInfo = new ResponseInfo();
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    protected StandInFullScreenAd(String adUnitId) { this.adUnitId = adUnitId; }

    protected static <T> void deliverLoad(AdLoadCallback<T> callback, T ad) {
        StandInAds.postLoad(() -> {
            LoadAdError error = StandInAds.loadError();
            if (error != null) callback.onAdFailedToLoad(error);
            else callback.onAdLoaded(ad);
        });
    }

    public String getAdUnitId() { return adUnitId; }

    public ResponseInfo getResponseInfo() { return responseInfo; }

    public FullScreenContentCallback getFullScreenContentCallback() { return fullScreenContentCallback; }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.fullScreenContentCallback = callback; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { this.onPaidEventListener = listener; }

    /**
     * The activity is ignored and nothing is drawn here; the real ads open their full-screen
     * content from it.
     */
    protected void present(Activity activity, Runnable beforeDismiss) {
        StandInAds.post(() -> {
            FullScreenContentCallback cb = fullScreenContentCallback;
            if (shown) {
                if (cb != null) cb.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
                return;
            }
            shown = true;
            if (cb != null) cb.onAdShowedFullScreenContent();
            if (cb != null) cb.onAdImpression();
            if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(StandInAds.impressionValue());
            if (beforeDismiss != null) beforeDismiss.run();
            StandInAds.post(() -> {
                if (fullScreenContentCallback != null) fullScreenContentCallback.onAdDismissedFullScreenContent();
            });
        });
    }
}
