// Stand-in for Google Mobile Ads (not served here): the media of a native ad, a still image.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public final class MediaContent {
    private final Drawable mainImage;

    MediaContent(Drawable mainImage) { this.mainImage = mainImage; }

    public Drawable getMainImage() { return mainImage; }
}
