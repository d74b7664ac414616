// Stand-in for Google Mobile Ads (not served here): the frame of a native ad. It only remembers the
// asset views it is given (the caller fills them); setNativeAd registers the ad, which then reports
// its impression.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    private NativeAd nativeAd;
    private MediaView mediaView;
    private AdChoicesView adChoicesView;
    private View iconView, headlineView, bodyView, callToActionView, priceView, starRatingView, storeView, advertiserView;

    public NativeAdView(Context context) { super(context); }

    public NativeAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public NativeAd getNativeAd() { return nativeAd; }

    /**
     * The impression is reported as soon as an ad is set, even if this view is never attached; the
     * real SDK waits until the view is on screen.
     */
    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        if (nativeAd != null) nativeAd.reportImpression();
    }

    /**
     * These setters only store the views; the real NativeAdView also registers them, so taps on
     * them count as ad clicks.
     */
    public MediaView getMediaView() { return mediaView; }

    public void setMediaView(MediaView v) { mediaView = v; }

    public AdChoicesView getAdChoicesView() { return adChoicesView; }

    public void setAdChoicesView(AdChoicesView v) { adChoicesView = v; }

    public View getIconView() { return iconView; }

    public void setIconView(View v) { iconView = v; }

    public View getHeadlineView() { return headlineView; }

    public void setHeadlineView(View v) { headlineView = v; }

    public View getBodyView() { return bodyView; }

    public void setBodyView(View v) { bodyView = v; }

    public View getCallToActionView() { return callToActionView; }

    public void setCallToActionView(View v) { callToActionView = v; }

    public View getPriceView() { return priceView; }

    public void setPriceView(View v) { priceView = v; }

    public View getStarRatingView() { return starRatingView; }

    public void setStarRatingView(View v) { starRatingView = v; }

    public View getStoreView() { return storeView; }

    public void setStoreView(View v) { storeView = v; }

    public View getAdvertiserView() { return advertiserView; }

    public void setAdvertiserView(View v) { advertiserView = v; }
}
