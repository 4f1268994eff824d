/*
 * Supplies a ViewPager with three fixed onboarding pages. pages holds an image, a title and a text
 * for each page, and getCount follows its size. instantiateItem inflates the page for a position
 * and adds it to the container, and destroyItem removes it again. The inflated view doubles as the
 * page's key object, which isViewFromObject matches by identity.
 */
package com.melvovan.app.start.login

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.melvovan.app.R

/**
 * The three onboarding pages of Start_Info. It is built before the activity's onCreate, so the
 * context is only used once pages are inflated.
 */
class StartInfoAdapter(val context: Context) : PagerAdapter() {

    /**
     * Each entry is (drawable, title, text) and is read by position in instantiateItem. Adding an
     * entry adds a page, because getCount returns the list size.
     */
    private val pages = listOf(
        Triple(R.drawable.img_meet, "Yeni insanları keşfet", "Seninle aynı şeyleri seven insanlarla tanış."),
        Triple(R.drawable.img_friends, "Yakınındaki kişiler ile tanış", "Şehrindeki profilleri gör, arkadaş ol."),
        Triple(R.drawable.img_chat, "Eğlenceli sohbetler", "Eşleştiğin kişilerle hemen sohbete başla.")
    )

    override fun getCount(): Int = pages.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false because the adapter adds the view itself below. Returning that
        // same view makes it the key that isViewFromObject and destroyItem receive.
        val view = LayoutInflater.from(context).inflate(R.layout.item_start_info, container, false)
        val (image, title, text) = pages[position]
        view.findViewById<ImageView>(R.id.image).setImageResource(image)
        view.findViewById<TextView>(R.id.title).text = title
        view.findViewById<TextView>(R.id.text).text = text
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
