/*
 * Base for the app's activities: on creation it applies the saved language and then the theme, and
 * restartApp relaunches MainActivity as a fresh task.
 */
package com.tools.flashalert.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tools.flashalert.ui.activity.MainActivity
import com.tools.flashalert.util.LanguageUtil
import com.tools.flashalert.util.ThemeUtil

abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LanguageUtil.setLanguage(this)
        setTheme(ThemeUtil.getTheme(this))
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    protected fun restartApp() {
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so MainActivity becomes its
        // only one; finish() then ends this activity as well.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
}
