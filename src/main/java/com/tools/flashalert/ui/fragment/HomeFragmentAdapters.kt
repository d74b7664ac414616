@file:JvmMultifileClass
@file:JvmName("HomeFragmentKt")

package com.tools.flashalert.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.tools.flashalert.R

// Binding adapters of the flash alert rows on the home screen (epoxy_item_custom_flash_alert).
// The generated binding calls them as static HomeFragmentKt methods. Row ids (curId) are 0 for
// calls, 1 for SMS and 2 for notifications.

/**
 * The state button and the speed panel show only while the row is expanded.
 */
@BindingAdapter("setVisibilityRelative")
fun setVisibilityRelative(view: RelativeLayout, isExpand: Boolean) {
    view.visibility = if (isExpand) View.VISIBLE else View.GONE
}

/**
 * The expand arrow points the other way while the row is expanded.
 */
@BindingAdapter("rotateImage180")
fun rotateImage180(view: ImageView, isExpand: Boolean) {
    view.rotation = if (isExpand) 180F else 0F
}

/**
 * The flash speed title shows only while the row is expanded.
 */
@BindingAdapter("setVisibilityTextView")
fun setVisibilityTextView(view: TextView, isExpand: Boolean) {
    view.visibility = if (isExpand) View.VISIBLE else View.GONE
}

/**
 * The select-app button shows only on a row that offers it (notifications) and only while that
 * row is expanded.
 */
@BindingAdapter("isVisibleSelectApp", "isExpandSelectApp")
fun setVisibilitySelectApp(view: RelativeLayout, isVisibleSelectApp: Boolean, isExpand: Boolean) {
    view.visibility = if (isVisibleSelectApp && isExpand) View.VISIBLE else View.GONE
}

/**
 * The row icon: call, SMS or notification, in its active look when that alert is on.
 */
@BindingAdapter("enableImageCurId", "enableImageIsEnable")
fun enableImageFlashAlert(view: ImageView, curId: Int, isEnable: Boolean) {
    val icon = when (curId) {
        0 -> if (isEnable) R.drawable.ic_call_active else R.drawable.ic_call_normal
        1 -> if (isEnable) R.drawable.ic_sms_active else R.drawable.ic_sms_normal
        else -> if (isEnable) R.drawable.ic_notification_active else R.drawable.ic_notification_normal
    }
    view.setImageResource(icon)
}

/**
 * The status label reads "On" or "Off". All three rows share the labels, so curId, which the
 * layout passes as well, does not change the text.
 */
@Suppress("UNUSED_PARAMETER")
@BindingAdapter("enableTextStatusIsEnable", "enableTextStatusCurId")
fun enableTextStatusFlashAlert(view: TextView, isEnable: Boolean, curId: Int) {
    view.text = view.context.getString(if (isEnable) R.string.on else R.string.off)
}

/**
 * The row title is white while the alert is on and dimmed like an unselected tab while it is off.
 */
@BindingAdapter("enableTextFlashAlert")
fun enableTextFlashAlert(view: TextView, isEnable: Boolean) {
    view.setTextColor(
        ContextCompat.getColor(
            view.context,
            if (isEnable) R.color.white else R.color.color_text_unselected_nav
        )
    )
}

/**
 * A null listener removes the previous one.
 */
@BindingAdapter("setSeekbarChange")
fun setSeekbarChange(seekBar: SeekBar, listener: SeekBar.OnSeekBarChangeListener?) {
    seekBar.setOnSeekBarChangeListener(listener)
}

/**
 * Shows a flash on or off time in milliseconds, e.g. 250 gives "250 ms".
 */
@BindingAdapter("setFlashSpeed")
fun setFlashSpeed(view: TextView, speed: Int) {
    view.text = "$speed ${view.context.getString(R.string.ms)}"
}

/**
 * Shows how many apps flash on notification, e.g. "3 apps", worded as on the select-app screen.
 */
@BindingAdapter("setNumberOfAppSelected")
fun setNumberOfAppSelected(view: TextView, numberOfAppSelected: Int) {
    view.text = "$numberOfAppSelected ${view.context.getString(R.string.apps)}"
}
