package com.tech.libAds

/**
 * The consent gate. The consent service itself is not part of this build, so consent stands as
 * given until the host (or a test) withdraws it.
 */
object CMP {
    /**
     * Every isValidShowAds call reads this, so false stops all ads at once.
     */
    var canShowAd = true
}
