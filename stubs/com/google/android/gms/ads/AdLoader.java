// Stand-in for Google Mobile Ads (not served here): loads a native ad. loadAd posts on the main looper
// either onAdFailedToLoad (MobileAds.failLoads) or a placeholder NativeAd to the
// OnNativeAdLoadedListener followed by the AdListener's onAdLoaded.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener onNativeAdLoaded;
    private final AdListener adListener;

    private AdLoader(Builder b) {
        onNativeAdLoaded = b.onNativeAdLoaded;
        adListener = b.adListener;
    }

    public void loadAd(AdRequest request) {
        StandInAds.post(() -> {
            LoadAdError error = StandInAds.loadError();
            if (error != null) {
                if (adListener != null) adListener.onAdFailedToLoad(error);
                return;
            }
            NativeAd ad = new NativeAd(adListener);
            if (onNativeAdLoaded != null) onNativeAdLoaded.onNativeAdLoaded(ad);
            if (adListener != null) adListener.onAdLoaded();
        });
    }

    public static final class Builder {
        private NativeAd.OnNativeAdLoadedListener onNativeAdLoaded;
        private AdListener adListener;

        /**
         * The context and ad unit id are ignored, so any unit id gets the placeholder ad.
         */
        public Builder(Context context, String adUnitId) {}

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.onNativeAdLoaded = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /**
         * The options are dropped, unlike Google Mobile Ads, which applies them to the native ad
         * it loads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) { return this; }

        public AdLoader build() { return new AdLoader(this); }
    }
}
