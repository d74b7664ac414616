/*
 * Gives a view a click listener that runs action only when at least debounceTime ms, 500 by
 * default, have passed since the last accepted click.
 */
package com.tools.flashalert.util

import android.os.SystemClock
import android.view.View

fun View.setOnSafeClickListener(debounceTime: Long = 500L, action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            else action()

            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}
