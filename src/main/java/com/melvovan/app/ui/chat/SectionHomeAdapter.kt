/*
 * Supplies the three home pages of a fragment-hosted ViewPager2: users at position 0, popular at 1
 * and rooms at 2. Each call builds a new fragment, and any position outside that range falls back
 * to the users page.
 */
package com.melvovan.app.ui.chat

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.melvovan.app.ui.home.HomeUsersFragment
import com.melvovan.app.ui.home.PopularFragment
import com.melvovan.app.ui.home.RoomsFragment

class SectionHomeAdapter(val context: Context, fm: Fragment) : FragmentStateAdapter(fm) {

    override fun createFragment(position: Int): Fragment {
        when (position) {
            0 -> return HomeUsersFragment()
            1 -> return PopularFragment()
            2 -> return RoomsFragment()
        }
        return HomeUsersFragment()
    }


    override fun getItemCount(): Int {
        return 3
    }


}
