/*
 * Declares a single no-argument onDismiss callback for implementers to provide.
 */
package com.tools.flashalert.ui.dialog

interface ExitDialogCallback {
    fun onDismiss()
}
