package com.tools.flashalert.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tools.flashalert.constants.Constants
import com.tools.flashalert.ui.fragment.FlashLightFragment
import com.tools.flashalert.ui.fragment.HomeFragment
import com.tools.flashalert.ui.fragment.MusicFlashLightFragment

class PageNavAdapter(
    private val owner: FragmentActivity, private val numberPage: Int
) : FragmentStateAdapter(owner) {
    /**
     * The fragment the pager holds at position 1, found by the tag "f" plus its item id under
     * which FragmentStateAdapter adds it, so it is also the one restored after a recreation; null
     * until the pager has added it.
     */
    val homeFragment: Fragment? get() = owner.supportFragmentManager.findFragmentByTag("f" + getItemId(Constants.FRAGMENT_HOME))
    override fun getItemCount(): Int {
        return numberPage
    }

    override fun createFragment(position: Int): Fragment {
        // Every page is built fresh on each call, as FragmentStateAdapter needs. Positions above 2
        // get a HomeFragment too.
        return when (position) {
            Constants.FRAGMENT_FLASH_LIGHT -> {
                FlashLightFragment()
            }
            Constants.FRAGMENT_HOME -> {
                HomeFragment()
            }
            Constants.FRAGMENT_MUSIC_FLASH->MusicFlashLightFragment()
            else -> HomeFragment()
        }
    }
}
