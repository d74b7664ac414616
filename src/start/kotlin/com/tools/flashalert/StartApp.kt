package com.tools.flashalert

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The host's part of `mvn -Pstart test` (README): Robolectric starts the app's launcher activity
 * as a device would, lets its real start-up run, and writes a picture of each screen it reaches
 * into target/screens, following each screen the app starts next.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val out = File("target/screens").apply { deleteRecursively(); mkdirs() }
        // Without a launch intent the loop never runs and no screen is written.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen = 0
        // The cap of 12 ends a run where screens keep opening one another.
        while (intent?.component != null && screen < 12) {
            val name = intent.component!!.shortClassName.substringAfterLast('.')
            try {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                val activity = Robolectric.buildActivity(type, intent).setup().get()
                // Cleared so the loop ends unless the screen starts another activity within the
                // wait below.
                intent = null
                // Lets posted start-up work and the first layout run before the picture is taken.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                shoot(activity, File(out, "%02d-%s.png".format(++screen, name)))
                // Up to 30 s of the app's clock: its start-up (ads, timers) runs until it opens another
                // screen; where the app waits for its user, the user's first choice is made.
                for (step in 0 until 300) {
                    // Every tenth step, once per simulated second; 300 steps of 100 ms make the 30
                    // s.
                    if (step % 10 == 9) userStep(activity)
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    // nextStartedActivity removes the intent it returns, so each started screen is
                    // followed only once.
                    intent = shadowOf(app).nextStartedActivity ?: continue
                    break
                }
            } catch (e: Throwable) {
                println("The start stopped at $name: $e")
                e.printStackTrace()
                // One failure ends the run; pictures already written stay in target/screens.
                break
            }
        }
        println("Screens reached: " + out.list()!!.sorted().joinToString())
    }

    /** What a user does on a screen that waits: picks the first language and confirms, pages the intro on. */
    private fun userStep(activity: Activity) {
        activity.findViewById<RecyclerView>(R.id.recyclerview)?.getChildAt(0)?.performClick()
        activity.findViewById<View>(R.id.btn_check)?.performClick()
        activity.findViewById<View>(R.id.tv_next)?.performClick()
    }

    private fun shoot(activity: Activity, file: File) {
        val view = activity.window.decorView
        // Width and height are raised to at least 1 because a bitmap cannot be created with a zero
        // side.
        val picture = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(picture))
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
