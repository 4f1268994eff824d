/*
 * Supplies a ViewPager with one page per image URL in list, each page an inflated item_image
 * layout whose ImageView is filled by Glide. Tapping an image opens ImageZoomActivity with that
 * URL and the userId given to the adapter. Pages are added to the container when created and
 * removed when destroyed, and the inflated root itself serves as the page key.
 */
package com.melvovan.app.ui.home

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.melvovan.app.ImageZoomActivity
import com.melvovan.app.R

class UserImagesAdapter(val list: ArrayList<String>, val userId: String, val context: Context): PagerAdapter() {

    override fun getCount(): Int {
        return list.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the inflated root, so comparing by identity matches a page to
        // its view; the cast requires item_image's root to be a RelativeLayout.
        return view === `object` as RelativeLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // attachToRoot is false so the view is attached exactly once, by addView below.
        val view = layoutInflater.inflate(R.layout.item_image, container, false)

        val image = view.findViewById<ImageView>(R.id.image)

        val imageUrl = list[position]

        Glide.with(context).load(imageUrl).centerCrop().into(image)

        image.setOnClickListener {
            val intent = Intent(context, ImageZoomActivity::class.java)
            intent.putExtra("image", imageUrl)
            intent.putExtra("userId", userId)
            context.startActivity(intent)
        }

        container.addView(view)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes the same root instance that instantiateItem added and returned.
        container.removeView(`object` as RelativeLayout)
    }
}
