// Stand-in for Google Mobile Ads (not served here): a banner. loadAd posts on the main looper either
// onAdFailedToLoad (MobileAds.failLoads) or a TextView "Ad" placeholder plus onAdLoaded, then, in a
// later post, onAdImpression and the paid event.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;
    private AdSize adSize;
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() { return adUnitId; }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public AdListener getAdListener() { return adListener; }

    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    public AdSize getAdSize() { return adSize; }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { this.onPaidEventListener = listener; }

    public ResponseInfo getResponseInfo() { return responseInfo; }

    /**
     * The request, ad unit id and ad size are ignored, so a load with no size or unit id still
     * delivers an ad, unlike Google Mobile Ads, which throws IllegalStateException when either is
     * unset before loadAd.
     */
    public void loadAd(AdRequest request) {
        StandInAds.post(() -> {
            if (destroyed) return;
            LoadAdError error = StandInAds.loadError();
            if (error != null) {
                if (adListener != null) adListener.onAdFailedToLoad(error);
                return;
            }
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Ad");
            placeholder.setGravity(Gravity.CENTER);
            removeAllViews();
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            responseInfo = new ResponseInfo();
            if (adListener != null) adListener.onAdLoaded();
            StandInAds.post(() -> {
                if (destroyed) return;
                if (adListener != null) adListener.onAdImpression();
                if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(StandInAds.impressionValue());
            });
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
