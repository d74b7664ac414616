package com.tools.flashalert.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tools.flashalert.ui.fragment.FlashLightFragment
import com.tools.flashalert.ui.fragment.HomeFragment
import com.tools.flashalert.ui.fragment.MusicFlashLightFragment

class PageNavAdapter(
    owner: FragmentActivity, private val numberPage: Int
) : FragmentStateAdapter(owner) {
    /**
     * Page 1 reuses this single instance, so getCurrentFragment returns the fragment shown at
     * position 1.
     */
    private val homeFragment = HomeFragment()
    override fun getItemCount(): Int {
        return numberPage
    }

    override fun createFragment(position: Int): Fragment {
        // Pages 0 and 2 are built fresh on each call. Positions above 2 get a new HomeFragment,
        // not the held one.
        return when (position) {
            0 -> {
                FlashLightFragment()
            }
            1 -> {
                homeFragment
            }
            2->MusicFlashLightFragment()
            else -> HomeFragment()
        }
    }
    /**
     * This always returns the page-1 fragment, whichever page is visible.
     */
    fun getCurrentFragment (): Fragment{
        return homeFragment
    }
}
