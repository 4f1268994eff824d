/*
 * Supplies two profile info pages to an activity-hosted ViewPager2: premium info at position 0 and
 * coin info at 1. A fresh fragment is created for each request, and any position other than 0 or 1
 * returns the premium page.
 */
package com.melvovan.app.ui.chat

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.melvovan.app.ui.profile.ProfileCoinInfoFragment
import com.melvovan.app.ui.profile.ProfilePremiumInfoFragment

class SectionProfileInfoAdapter(val context: Context, fm: FragmentActivity) : FragmentStateAdapter(fm) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ProfilePremiumInfoFragment()
            1 -> ProfileCoinInfoFragment()
            else -> ProfilePremiumInfoFragment()
        }
    }

    override fun getItemCount(): Int {
        return 2
    }


}
