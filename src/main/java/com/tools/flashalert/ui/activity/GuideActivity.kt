/*
 * One activity serves both the topic list and a single topic's detail, chosen by the
 * Constants.GUIDE extra. Tapping a topic starts a new instance of this activity with that topic's
 * number, and the new instance shows the detail.
 */
package com.tools.flashalert.ui.activity

import android.content.Intent
import android.os.Bundle
import com.tech.libAds.utils.Tracking
import com.tools.flashalert.R
import com.tools.flashalert.base.BaseActivity
import com.tools.flashalert.constants.Constants
import com.tools.flashalert.databinding.ActivityGuideBinding
import com.tools.flashalert.databinding.ActivityGuideDetailBinding

/**
 * The usage guide: four topics, each opening its question and answer.
 */
class GuideActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val guide = intent.getIntExtra(Constants.GUIDE, 0)
        // A missing extra reads as 0, and any value outside GUIDE_1..GUIDE_4 shows the list.
        if (guide in Constants.GUIDE_1..Constants.GUIDE_4) showDetail(guide) else showTopics()
    }

    private fun showTopics() {
        val binding = ActivityGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Tracking.logEvent("guide_screen")
        binding.btnBack.setOnClickListener { finish() }
        listOf(binding.layoutGuide1, binding.layoutGuide2, binding.layoutGuide3, binding.layoutGuide4)
            .forEachIndexed { index, row ->
                row.setOnClickListener {
                    // index + 1 turns row positions 0 to 3 into topic numbers 1 to 4; for example,
                    // the third row sends 3.
                    startActivity(Intent(this, GuideActivity::class.java).putExtra(Constants.GUIDE, index + 1))
                }
            }
    }

    private fun showDetail(guide: Int) {
        val binding = ActivityGuideDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Tracking.logEvent("guide_detail_$guide")
        binding.btnBack.setOnClickListener { finish() }
        // Both arrays are indexed with guide - 1, so topic 3 shows guide_3_title and a3_content.
        // The arrays must stay in the same order as the four rows.
        binding.tvQ1Content.setText(
            arrayOf(R.string.guide_1_title, R.string.guide_2_title, R.string.guide_3_title, R.string.guide_4_title)[guide - 1]
        )
        binding.tvA1Content.setText(
            arrayOf(R.string.a1_content, R.string.a2_content, R.string.a3_content, R.string.a4_content)[guide - 1]
        )
    }
}
