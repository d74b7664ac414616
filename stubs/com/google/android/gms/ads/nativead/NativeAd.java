// Stand-in for Google Mobile Ads (not served here): a native ad with plain placeholder content
// (headline "Test ad", body, call to action "Open", grey icon and image, price, store, 4.5 stars,
// advertiser). Its impression (AdListener.onAdImpression, then the paid event) is reported once,
// when a NativeAdView takes it (setNativeAd).
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.StandInAds;

public final class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    private final AdListener adListener;
    private final ResponseInfo responseInfo = new ResponseInfo();
    private final MediaContent mediaContent = new MediaContent(new ColorDrawable(0xFFCCCCCC));
    private final Image icon = new Image() {
        @Override
        public Drawable getDrawable() { return new ColorDrawable(0xFF888888); }
    };
    private OnPaidEventListener onPaidEventListener;
    private boolean impressed;
    private boolean destroyed;

    /** Built by the stand-in AdLoader. */
    public NativeAd(AdListener adListener) { this.adListener = adListener; }

    public String getHeadline() { return "Test ad"; }

    public String getBody() { return "This is a stand-in ad."; }

    public String getCallToAction() { return "Open"; }

    public Image getIcon() { return icon; }

    public String getPrice() { return "Free"; }

    public String getStore() { return "Google Play"; }

    public Double getStarRating() { return 4.5; }

    public String getAdvertiser() { return "Stand-in advertiser"; }

    public MediaContent getMediaContent() { return mediaContent; }

    public ResponseInfo getResponseInfo() { return responseInfo; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { this.onPaidEventListener = listener; }

    public void destroy() { destroyed = true; }

    /**
     * This is asked for as soon as a NativeAdView takes the ad, even if it is never shown; the
     * real SDK waits until the ad is on screen.
     */
    void reportImpression() {
        StandInAds.post(() -> {
            if (impressed || destroyed) return;
            impressed = true;
            if (adListener != null) adListener.onAdImpression();
            if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(StandInAds.impressionValue());
        });
    }
}
