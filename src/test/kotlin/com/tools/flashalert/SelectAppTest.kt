/*
 * Opens the app picker against two fake installed apps and checks search, select all, the count of
 * chosen apps, what gets stored and what Back does. Chosen apps live in the database behind
 * MyFlashAlertDao. The picker's list and MainActivity's rating flag are static fields, so setUp
 * resets both before each test. openPicker waits for the Done button before a test touches the
 * list. The first picker in a test shows the tutorial and clears its preference, so later pickers
 * skip it.
 */
package com.tools.flashalert

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.net.MailTo
import androidx.recyclerview.widget.RecyclerView
import com.tech.libAds.LibTest
import com.tools.flashalert.database.MyDatabase
import com.tools.flashalert.model.FlashAlertApp
import com.tools.flashalert.preferences.MyPreferences
import com.tools.flashalert.rating.RatingAppDialog
import com.tools.flashalert.ui.activity.MainActivity
import com.tools.flashalert.ui.activity.SelectAppActivity
import com.tools.flashalert.ui.dialog.SelectAppDialog
import com.tools.flashalert.ui.dialog.SelectAppTutorialDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class SelectAppTest : LibTest() {
    private lateinit var context: Context
    private val prefs get() = MyPreferences.getInstance(context)

    @Before
    fun setUp() {
        context = freshApp()
        // appList is a companion field that outlives a test; starting it empty keeps the previous
        // test's apps out of the count.
        SelectAppActivity.appList = ArrayList()
        // Reset so Back can offer the rating dialog again, which the last test relies on.
        MainActivity.isRatingShowed = false
        installApp(context, "com.example.chat", "Chat")
        installApp(context, "com.example.mail", "Mail")
    }

    private fun openPicker(): SelectAppActivity {
        val picker = Robolectric.buildActivity(SelectAppActivity::class.java).setup().get()
        // Done becoming visible is the sign used here that the picker has loaded its list.
        settle { picker.findViewById<View>(R.id.btnDone).visibility == View.VISIBLE }
        return picker
    }

    private val SelectAppActivity.apps get() = findViewById<RecyclerView>(R.id.rvMyInstalledApp)

    private fun SelectAppActivity.shown(name: String) = apps.appRow(name).visibility == View.VISIBLE

    @Test
    fun searchFiltersTheListAndSelectAllChoosesEveryApp() {
        val picker = openPicker()
        assertTrue(picker.supportFragmentManager.fragments.any { it is SelectAppTutorialDialog })
        // Showing the tutorial once turns its preference off.
        assertFalse(prefs.getPrefSelectAppTutorial())

        // Upper-case "MA" still matches Mail, so the filter ignores case; Chat contains no "ma"
        // and is hidden.
        picker.findViewById<EditText>(R.id.etSearch).setText("MA")
        settle(500)
        assertTrue(picker.shown("Mail"))
        assertFalse(picker.shown("Chat"))
        picker.findViewById<EditText>(R.id.etSearch).setText("")
        settle(500)
        assertTrue(picker.shown("Chat"))

        picker.findViewById<View>(R.id.imgSelectAll).performClick()
        settle()
        // The expected label is built from appList rather than fixed at 2, so it must match
        // whatever the picker listed.
        val all = SelectAppActivity.appList.size
        assertEquals("$all apps", picker.findViewById<TextView>(R.id.tvNumberOfAppSelected).text)
        picker.findViewById<View>(R.id.btnDone).performClick()
        settle { picker.isFinishing }
        // After Done, the database holds one row for each app that Select All chose.
        assertEquals(all, runBlocking(Dispatchers.IO) { MyDatabase.getInstance(context).MyFlashAlertDao().getAllItems() }.size)
    }

    @Test
    fun aStoredAppNoLongerInstalledIsNotCounted() {
        // Gone is stored but not installed, so only Chat is counted and the label reads 1 apps.
        runBlocking { MyDatabase.getInstance(context).MyFlashAlertDao().insertItems(listOf(FlashAlertApp(appName = "Chat", packageName = "com.example.chat"), FlashAlertApp(appName = "Gone", packageName = "com.example.gone"))) }
        val picker = openPicker()
        assertEquals("1 apps", picker.findViewById<TextView>(R.id.tvNumberOfAppSelected).text)
    }

    @Test
    fun backWithNothingChosenOffersToGoHome() {
        val picker = openPicker()
        // A second picker opened after the first shows no tutorial, because the first one cleared
        // its preference.
        assertFalse(openPicker().supportFragmentManager.fragments.any { it is SelectAppTutorialDialog })
        picker.onBackPressedDispatcher.onBackPressed()
        settle()
        val dialog = picker.supportFragmentManager.fragments.filterIsInstance<SelectAppDialog>().single()
        dialog.requireView().findViewById<View>(R.id.btnGoToHome).performClick()
        val home = shadowOf(picker).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component?.className)
        // Going home clears the activities above MainActivity instead of stacking a new one, and
        // the picker finishes.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP, home.flags)
        assertTrue(picker.isFinishing)
    }

    @Test
    fun ratingOnceOnBackMailsFeedbackForFewStarsAndOpensTheStoreForMany() {
        // With one app already chosen, Back shows the rating dialog rather than the nothing-chosen
        // dialog.
        runBlocking { MyDatabase.getInstance(context).MyFlashAlertDao().insertItems(listOf(FlashAlertApp(appName = "Chat", packageName = "com.example.chat"))) }
        val picker = openPicker()
        picker.findViewById<View>(R.id.btnBack).performClick()
        val dialog = ShadowDialog.getLatestDialog() as RatingAppDialog
        fun click(id: Int) = dialog.findViewById<View>(id).performClick()

        // Three stars bring up the feedback box, and rating then sends a mail instead of opening
        // the store.
        click(R.id.ic_star_3)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.edtFeedback).visibility)
        // The ampersand and question mark check that the text survives being put into a mailto URI
        // and parsed back.
        dialog.findViewById<EditText>(R.id.edtFeedback).setText("Flash too weak & misses SMS? yes")
        click(R.id.tv_rate)
        settle(500)
        val mail = shadowOf(picker).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        val feedback = MailTo.parse(mail.data.toString())
        assertEquals(listOf("feedback@app-mail.example", "com.tools.flashalert", "Flash too weak & misses SMS? yes"),
            listOf(feedback.to, feedback.subject, feedback.body))
        // Sending feedback does not mark the app as rated.
        assertFalse(prefs.getPrefRatedApp())

        // The same dialog is shown again to try four stars.
        dialog.show()
        click(R.id.ic_star_4)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.edtFeedback).visibility)
        click(R.id.tv_rate)
        settle(500)
        // Four stars hide the feedback box and open the store page for this package, after which
        // the app counts as rated.
        val store = shadowOf(picker).nextStartedActivity
        assertEquals("com.android.vending", store.`package`)
        assertEquals("https://play.google.com/store/apps/details?id=com.tools.flashalert", store.data.toString())
        assertTrue(prefs.getPrefRatedApp())

        // shown once: the next Back leaves the picker
        picker.findViewById<View>(R.id.btnBack).performClick()
        settle { picker.isFinishing }
        assertTrue(picker.isFinishing)
        // The latest dialog is still the one from the first Back, so this Back opened none.
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
    }
}
