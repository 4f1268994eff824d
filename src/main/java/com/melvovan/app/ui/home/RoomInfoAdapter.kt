/*
 * Feeds a ViewPager one text page per string in list. instantiateItem inflates item_rooms_info on
 * demand and adds it, and destroyItem removes it. The inflated view is the page's key object,
 * matched by identity.
 */
package com.melvovan.app.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.melvovan.app.R

/**
 * The rooms tab's slogan slider: one page per text of the list.
 */
class RoomInfoAdapter(val list: ArrayList<String>, val context: Context) : PagerAdapter() {

    /**
     * The count is read from the list on each call, so changing the list's size needs
     * notifyDataSetChanged on the adapter for ViewPager to accept it.
     */
    override fun getCount(): Int = list.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.item_rooms_info, container, false)
        view.findViewById<TextView>(R.id.text).text = list[position]
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
