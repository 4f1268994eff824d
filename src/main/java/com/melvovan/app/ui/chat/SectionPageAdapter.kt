/*
 * Supplies two ViewPager2 pages under a fragment, chats at position 0 and matches at 1, creating a
 * fresh fragment on each call with chats as the fallback.
 */
package com.melvovan.app.ui.chat

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class SectionPageAdapter(val context: Context, fm: Fragment) : FragmentStateAdapter(fm) {

    override fun createFragment(position: Int): Fragment {
        when (position) {
            0 -> return ChatsFragment()
            1 -> return MatchesFragment()
        }
        return ChatsFragment()
    }


    override fun getItemCount(): Int {
        return 2
    }


}
