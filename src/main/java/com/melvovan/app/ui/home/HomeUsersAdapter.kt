/*
 * Binds a list of HomeUsersModel entries to RecyclerView rows that show name and age, location, a
 * Glide-loaded photo and an online badge. Rows are read by position, and the list is never
 * modified here. Tapping a row opens UserProfileActivity with the user's id as the "userId" extra.
 */
package com.melvovan.app.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.melvovan.app.R
import com.melvovan.app.databinding.ItemHomeUsersBinding
import kotlin.random.Random

class HomeUsersAdapter(val list: ArrayList<HomeUsersModel>, val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Drawn once when the adapter is built, so the rows flagged online stay fixed for the
     * adapter's lifetime.
     */
    private var randomNumber: ArrayList<Int> = generateRandomNumbers()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return UsersHolderView(ItemHomeUsersBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = list[position]
        val h = holder as UsersHolderView
        h.nameAndAge.text = "${model.name}, ${model.age}"
        h.location.text = model.location

        // Both branches set image and warning visibility because recycled holders keep the
        // previous row's state.
        if (model.image == null){
            h.image.visibility = View.VISIBLE
            h.warning.visibility = View.VISIBLE
            Glide.with(context).load(R.drawable.ic_person).centerCrop().into(h.image)
        } else {
            Glide.with(context).load(model.image)
                .thumbnail(0.05F).transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop().into(h.image)
            h.image.visibility = View.VISIBLE
            h.warning.visibility = View.GONE
        }

        // The drawn values lie in 1 to 300, so position 0 never shows the badge. For example,
        // position 42 shows it only if 42 was drawn.
        if (randomNumber.contains(position)){
            h.checkOnline.visibility = View.VISIBLE
        } else {
            h.checkOnline.visibility = View.GONE
        }

        // The context must be an Activity, or the cast below throws.
        holder.itemView.setOnClickListener { pulseOnlyUp(it)
            context.startActivity(Intent(context, UserProfileActivity::class.java).putExtra("userId", model.id))
            (context as Activity).overridePendingTransition(R.anim.slide_to_top, R.anim.no_slide)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returns 75 values, duplicates possible. Each is uniform in 1 to 300 inclusive because
     * nextInt's upper bound is exclusive.
     */
    fun generateRandomNumbers(): ArrayList<Int> {
        val randomNumbers= ArrayList<Int>()

        for (i in 0 until 75) {
            // Generate a random number between 1 and 300
            val randomNumber = Random.nextInt(1, 300 + 1)
            randomNumbers.add(randomNumber)
        }

        return randomNumbers
    }

    inner class UsersHolderView(view: ItemHomeUsersBinding): RecyclerView.ViewHolder(view.root){
        val image = view.image
        val nameAndAge = view.nameAndAge
        val location = view.location
        val checkOnline = view.checkOnline
        val warning = view.warning
        val layout = view.layout
    }
}
