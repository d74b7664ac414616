/*
 * Runs a full-screen colour animation in mDiscoView, with play and pause, a speed seek bar and a
 * control panel that can be hidden. setPlaying keeps the view, the state icon and the guide text
 * in step. hideGuide dismisses a one-time hint and stores false in MyPreferences, so onCreate does
 * not show the hint again.
 */
package com.tools.flashalert.ui.activity

import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.SeekBar
import com.tech.libAds.utils.Tracking
import com.tools.flashalert.R
import com.tools.flashalert.base.BaseActivity
import com.tools.flashalert.databinding.ActivityDiscoBinding
import com.tools.flashalert.preferences.MyPreferences

/**
 * Disco light: the screen cycles colours at the chosen speed; tap the state button to pause or
 * play, hide the controls to see the whole screen, tap it to bring them back.
 */
class DiscoActivity : BaseActivity() {

    private lateinit var binding: ActivityDiscoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDiscoBinding.inflate(layoutInflater)
        // requestWindowFeature only takes effect before setContentView, so it must stay above that
        // call; inflating the binding first does not attach any content.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(binding.root)
        Tracking.logEvent("disco_screen")

        if (MyPreferences.getInstance(this).getPrefShowGuideInDisco()) binding.tvGuideOneTime.visibility = View.VISIBLE
        // The starting speed comes from the seek bar's layout progress before any listener exists,
        // so the view and the bar agree from the start.
        binding.mDiscoView.setSpeed(binding.sbDiscoSpeed.progress)
        setPlaying(true)

        binding.imgDiscoState.setOnClickListener {
            hideGuide()
            // The new state comes from the view's own running flag rather than a separate field,
            // so the toggle follows whatever the view is doing.
            setPlaying(!binding.mDiscoView.isRunning)
        }
        binding.sbDiscoSpeed.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.mDiscoView.setSpeed(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) = hideGuide()

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        binding.btnHideAllView.setOnClickListener {
            hideGuide()
            binding.layoutCustomDisco.visibility = View.GONE
        }
        // Any tap on the root brings the controls back; only btnHideAllView hides them.
        binding.layoutRoot.setOnClickListener { binding.layoutCustomDisco.visibility = View.VISIBLE }
    }

    private fun setPlaying(play: Boolean) {
        if (play) binding.mDiscoView.start() else binding.mDiscoView.stop()
        binding.imgDiscoState.setImageResource(if (play) R.drawable.img_pause_disco else R.drawable.img_play_disco)
        binding.tvGuide.setText(if (play) R.string.tap_to_pause_disco else R.string.tap_to_play_disco)
    }

    private fun hideGuide() {
        // The visibility check lets every control call hideGuide freely: the preference is written
        // only once, on the first interaction while the hint is visible.
        if (binding.tvGuideOneTime.visibility == View.VISIBLE) {
            binding.tvGuideOneTime.visibility = View.GONE
            MyPreferences.getInstance(this).putPrefShowGuideInDisco(false)
        }
    }

    override fun onDestroy() {
        // The view is stopped before super.onDestroy so the colour cycling ends with the activity.
        binding.mDiscoView.stop()
        super.onDestroy()
    }
}
