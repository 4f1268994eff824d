/*
 * Turns a list of user id strings into rows inflated from ItemBlockBinding, and tapping a row's
 * image opens UserProfileActivity for that id. The adapter holds the caller's list by reference,
 * so the owner changes it in place and must notify the adapter itself. The context must be an
 * Activity, because the tap handler casts it to set the transition animation.
 */
package com.melvovan.app.ui.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.melvovan.app.R
import com.melvovan.app.databinding.ItemBlockBinding
import com.melvovan.app.ui.home.UserProfileActivity

class BlockAdapter(
    val list: ArrayList<String>,
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBlockBinding.inflate(LayoutInflater.from(context), parent, false)
        return BlockViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The id is captured at bind time, so when a holder is recycled its click listener is
        // replaced with one for the new position's user.
        val userId = list[position]

        (holder as BlockViewHolder).image.setOnClickListener {
            pulseOnlyUp(it)

            val profile = Intent(context, UserProfileActivity::class.java)
            // The profile screen receives the id as a Float, so the string must parse as a number;
            // for example "42" is sent as 42.0f.
            profile.putExtra("userId", userId.toFloat())

            context.startActivity(profile)
            (context as Activity).overridePendingTransition(R.anim.slide_to_top, R.anim.no_slide)
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class BlockViewHolder(view: ItemBlockBinding) : RecyclerView.ViewHolder(view.root) {
        val image = view.image
        val name = view.name
        val unblock = view.unblock
    }
}
