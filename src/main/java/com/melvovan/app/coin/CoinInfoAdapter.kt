/*
 * Supplies ViewPager pages from a list of CoinInfoModel. The page count is the list size, and each
 * page is an inflated item_coin_info view filled from the item at its position. The view itself
 * serves as the page key, so lookup compares by identity and removal detaches that same view.
 */
package com.melvovan.app.coin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.melvovan.app.R

/**
 * Each page shows one slide of list.
 */
class CoinInfoAdapter(val list: ArrayList<CoinInfoModel>, val context: Context) : PagerAdapter() {

    override fun getCount(): Int {
        return list.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The casts here and in destroyItem assume the layout's root is a LinearLayout; any other
        // root makes them throw ClassCastException.
        return view === `object` as LinearLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.item_coin_info, container, false)
        val item = list[position]
        view.findViewById<ImageView>(R.id.image).setImageResource(item.image)
        view.findViewById<TextView>(R.id.title).text = item.title
        view.findViewById<TextView>(R.id.text).text = item.text
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as LinearLayout)
    }
}
