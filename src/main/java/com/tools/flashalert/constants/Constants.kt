/*
 * Shared keys and codes: string keys for extras and events, plus integer codes for guides, alert
 * sources, fragments and themes.
 */
package com.tools.flashalert.constants

object Constants {
    const val MUSIC_ITEM = "MUSIC_ITEM"
    const val FRAGMENT_ID = "FRAGMENT_ID"
    const val COLOR_ACCENT = "#00DDAA"
    const val GUIDE = "GUIDE"
    const val GUIDE_1 = 1
    const val GUIDE_2 = 2
    const val GUIDE_3 = 3
    const val GUIDE_4 = 4

    const val GUIDE_DURATION = 10000L
    const val UPDATE_SELECTED = "UPDATE_SELECTED"
    const val FROM_CALL = 0
    const val FROM_SMS = 1
    const val FROM_NOTIFICATION = 2

    const val ALERT_TIME = 6000

    const val FRAGMENT_HOME = 1

    /**
     * Each FRAGMENT_FLASH_ON_* equals its ID_ and FROM_ counterpart (call 0, SMS 1, notification
     * 2), but codes repeat across groups (FRAGMENT_MUSIC_FLASH is also 2), so a value only has
     * meaning within its group.
     */
    const val FRAGMENT_FLASH_ON_CALL = 0
    const val ID_FLASH_ON_CALL = 0
    const val FRAGMENT_FLASH_ON_SMS = 1
    const val ID_FLASH_ON_SMS = 1
    const val FRAGMENT_FLASH_ON_NOTIFICATION = 2
    const val ID_FLASH_ON_NOTIFICATION = 2
    const val EVENT_TURN_ON_NOTIFICATION_FLASH = "EVENT_TURN_ON_NOTIFICATION_FLASH"
    const val EVENT_TURN_OFF_NOTIFICATION_FLASH = "EVENT_TURN_OFF_NOTIFICATION_FLASH"
    const val FRAGMENT_MUSIC_FLASH = 2
    const val FRAGMENT_FLASH_LIGHT = 0

    const val KEY_TRACKING_SCREEN_FROM = "KEY_TRACKING_SCREEN_FROM"
    const val COME_FROM_SWITCH_BUTTON = "COME_FROM_SWITCH_BUTTON"
    const val LIGHT_THEME = 1
    const val DARK_THEME = 0
}
