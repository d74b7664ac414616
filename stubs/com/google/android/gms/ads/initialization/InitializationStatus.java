// Stand-in for Google Mobile Ads (not served here): the (empty) result of MobileAds.initialize.
package com.google.android.gms.ads.initialization;

/**
 * Empty here; the real status maps each adapter to its state.
 */
public final class InitializationStatus {}
