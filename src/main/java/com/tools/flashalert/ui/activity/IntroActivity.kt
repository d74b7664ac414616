/*
 * Pages four onboarding titles through SliderAdapter in a ViewPager, with a dots indicator and
 * Next and Back buttons. Next moves forward until the last page. On the last page finishIntro logs
 * the finish, turns off the adapter's animation, reports to AbTest and replaces this screen with
 * MainActivity.
 */
package com.tools.flashalert.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.tech.libAds.utils.Tracking
import com.tools.flashalert.R
import com.tools.flashalert.base.BaseActivity
import com.tools.flashalert.databinding.ActivityIntroBinding
import com.tools.flashalert.ui.activity.language.AbTest
import com.tools.flashalert.ui.adapter.SliderAdapter

/**
 * The onboarding pages after the first language pick; Next on the last page ends the onboarding
 * and opens the main screen.
 */
class IntroActivity : BaseActivity() {

    private lateinit var binding: ActivityIntroBinding
    private lateinit var sliderAdapter: SliderAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Tracking.logEvent("intro_screen")

        sliderAdapter = SliderAdapter(
            this, arrayOf(
                getString(R.string.title_intro_1),
                getString(R.string.title_intro_2),
                getString(R.string.title_intro_3_new),
                getString(R.string.title_intro_4_new)
            )
        )
        binding.viewPager.adapter = sliderAdapter
        binding.dotsIndicator.setViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // On the first page Back is made invisible rather than gone, so it keeps its space
                // in the layout.
                binding.tvBack.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
            }
        })
        // The listener runs only on page changes, so the initial page 0 needs Back hidden here by
        // hand.
        binding.tvBack.visibility = View.INVISIBLE

        binding.tvNext.setOnClickListener {
            val page = binding.viewPager.currentItem
            // With four pages, count - 1 is 3: Next on pages 0 to 2 moves forward, and Next on
            // page 3 finishes the intro.
            if (page < sliderAdapter.count - 1) binding.viewPager.currentItem = page + 1 else finishIntro()
        }
        binding.tvBack.setOnClickListener {
            // Back is invisible on page 0, so a tap here never asks for page -1.
            binding.viewPager.currentItem = binding.viewPager.currentItem - 1
        }
    }

    private fun finishIntro() {
        Tracking.logEvent("intro_finish")
        sliderAdapter.setUsingAnim(false)
        AbTest.onOnboardingScreenFinish(this)
        startActivity(Intent(this, MainActivity::class.java))
        // finish removes the intro from the back stack, so pressing Back in MainActivity does not
        // return here.
        finish()
    }

    override fun onDestroy() {
        // Also called here, so leaving without finishing the intro still turns off the adapter's
        // animation.
        sliderAdapter.setUsingAnim(false)
        super.onDestroy()
    }
}
