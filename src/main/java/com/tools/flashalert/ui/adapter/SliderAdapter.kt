/*
 * Feeds a ViewPager with intro pages, one per heading string, each inflated from the intro_item
 * layout. instantiateItem builds a page, shows the one overlay widget that matches its position,
 * loads an image and heading by the same index, and starts a coroutine that toggles the flashing
 * image's alpha. The scope running that loop is stored in the page view's tag so that destroyItem
 * can cancel it when the pager drops the page. Every running loop reads the shared isUsingAnim
 * flag, set through setUsingAnim, on each pass.
 */
package com.tools.flashalert.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.tools.flashalert.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SliderAdapter(
    private val context: Context,
    private val slideHeadingItem: Array<String>
) : PagerAdapter() {

    /**
     * Checked by the loop condition and again inside each main-thread update, so clearing it stops
     * further passes and also any alpha change already queued.
     */
    private var isUsingAnim = true

    /**
     * Indexed directly by page position, so with more than four headings instantiateItem would
     * throw on the fifth page.
     */
    private var slideImage: IntArray =
        intArrayOf(
            R.drawable.img_intro_1,
            R.drawable.img_intro_2,
            R.drawable.img_intro_3,
            R.drawable.img_intro4
        )

    /**
     * Has only three entries because position 3 never reads it; instantiateItem hides the overlay
     * on that page instead.
     */
    private var slideImageFlashing: IntArray =
        intArrayOf(
            R.drawable.img_intro_1_flashing,
            R.drawable.img_intro_2_flashing,
            R.drawable.img_intro_3_flashing,
        )

    private var layoutInflater: LayoutInflater? = null
    fun setUsingAnim(isUsing: Boolean) {
        this.isUsingAnim = isUsing
    }

    /**
     * The page count comes from the headings, not from the image arrays.
     */
    override fun getCount(): Int {
        return slideHeadingItem.size
    }

    /**
     * Pages are keyed by the inflated view itself, which is what instantiateItem returns.
     */
    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view === o
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater!!.inflate(R.layout.intro_item, container, false)

        val sliderImg = view.findViewById<ImageView>(R.id.img_intro)
        val textViewHeading = view.findViewById<TextView>(R.id.tv_title)
        val imgFlashing = view.findViewById<ImageView>(R.id.img_intro_flashing)
        val lottieIntro2 = view.findViewById<LottieAnimationView>(R.id.lottieIntro2)
        val lottieIntro3 = view.findViewById<LottieAnimationView>(R.id.lottieIntro3)
        val ctnIntro4 = view.findViewById<ConstraintLayout>(R.id.ctnIntro4)
        // Positions 1, 2 and 3 each reveal one extra widget, and position 0 shows none of them.
        lottieIntro2.visibility = if (position == 1) View.VISIBLE else View.GONE
        lottieIntro3.visibility = if (position == 2) View.VISIBLE else View.GONE
        ctnIntro4.visibility = if (position == 3) View.VISIBLE else View.GONE
        if (position == 3) {
            imgFlashing.visibility = View.GONE
        } else {
            Glide.with(context).load(slideImageFlashing[position]).into(imgFlashing)
        }

        // Blink the flashing overlay every 300 ms while the animation is enabled
        val scope = CoroutineScope(Dispatchers.IO)
        // Kept on the view because destroyItem receives only the returned object, and needs this
        // to find and cancel the page's loop.
        view.tag = scope
        scope.launch {
            // Each instantiated page starts its own loop, which destroyItem cancels through the
            // view's tag; setUsingAnim(false) ends them all.
            while (isUsingAnim) {
                // Alpha changes run on the main thread while the loop waits on an IO scope; these
                // launches are separate from the page scope, so the isUsingAnim check inside them
                // is what blocks a late update.
                CoroutineScope(Dispatchers.Main).launch {
                    if (isUsingAnim)
                        imgFlashing.alpha = 1f
                }

                // One full cycle lasts 600 ms: 300 ms visible, then 300 ms hidden.
                delay(300)

                CoroutineScope(Dispatchers.Main).launch {
                    if (isUsingAnim)
                        imgFlashing.alpha = 0f
                }

                delay(300)
            }
        }
        sliderImg.setImageResource(slideImage[position])
        textViewHeading.text = slideHeadingItem[position]
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast needs the returned page root to be a ConstraintLayout, and the tag cast needs
        // the scope stored in instantiateItem.
        container.removeView(obj as ConstraintLayout)
        (obj.tag as CoroutineScope).cancel()
    }
}
