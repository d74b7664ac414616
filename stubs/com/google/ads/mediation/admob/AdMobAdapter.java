// Stand-in for the Google Mobile Ads AdMob adapter (not served here): the key of AdMob request extras.
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public final class AdMobAdapter implements MediationExtrasReceiver {}
