// Stand-in for Google Mobile Ads (not served here): marks an adapter class that takes request extras.
package com.google.android.gms.ads.mediation;

public interface MediationExtrasReceiver {}
