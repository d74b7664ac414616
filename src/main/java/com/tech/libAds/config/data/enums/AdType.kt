/*
 * Lists the ad formats, one constant per kind of unit.
 */
package com.tech.libAds.config.data.enums

enum class AdType {
    Banner, Native, Inter, Open, Reward
}
