/*
 * Shows a list of call contacts in a RecyclerView, one row per CallsModel, with a photo, a name
 * and voice and video call buttons. onBindViewHolder fills each row and wires its clicks. Tapping
 * the photo or the row opens the user's profile. The call buttons open a call screen when the
 * stored premium flag is set, and the premium purchase screen otherwise. The context must be an
 * Activity, since the click handlers cast it to set screen transitions.
 */
package com.melvovan.app.ui.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.bumptech.glide.Glide
import com.melvovan.app.R
import com.melvovan.app.SharedPreferences
import com.melvovan.app.call.CallActivity
import com.melvovan.app.call.VideoCallActivity
import com.melvovan.app.databinding.ItemCallsBinding
import com.melvovan.app.premium.PremiumPayActivity
import com.melvovan.app.ui.home.UserProfileActivity

/**
 * list is replaced as a whole by setFilterList, and getItemCount and onBindViewHolder always read
 * the current reference.
 */
class CallsAdapter(
    var list: ArrayList<CallsModel>,
    val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Swaps in a new list, such as a filtered one, and redraws every row, since no per-item change
     * is reported.
     */
    fun setFilterList(filterList: ArrayList<CallsModel>) {
        this.list = filterList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemCallsBinding.inflate(LayoutInflater.from(context), parent, false)
        return CallHolderView(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows are recycled, so every bind sets the image and all four click listeners again,
        // replacing those left by the row's previous item.
        val model: CallsModel = list[position]
        val myHolder = holder as CallHolderView
        myHolder.name.text = model.name
        // An empty image string selects the bundled person drawable; any other value is handed to
        // Glide as the load source.
        if (model.image == ""){
            // thumbnail(0.05f) first shows a copy at 5% of the target size while the full image
            // loads.
            Glide.with(context)
                .load(R.drawable.ic_person)
                .thumbnail(0.05f)
                .centerCrop()
                .into(myHolder.image)
        } else {
            Glide.with(context)
                .load(model.image)
                .thumbnail(0.05f)
                .centerCrop()
                .into(myHolder.image)
        }
        // The photo and the whole row share the same action: open the profile with a slide-up
        // transition.
        myHolder.image.setOnClickListener {
            pulseOnlyUp(it)
            val intent = Intent(context, UserProfileActivity::class.java)
            intent
                .putExtra("userId", model.userId?.toFloat())
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(R.anim.slide_to_top, R.anim.no_slide)
        }
        holder.itemView.setOnClickListener {
            pulseOnlyUp(it)
            val intent = Intent(context, UserProfileActivity::class.java)
            intent
                .putExtra("userId", model.userId?.toFloat())
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(R.anim.slide_to_top, R.anim.no_slide)
        }
        myHolder.call.setOnClickListener {
            pulseOnlyUp(it)
            // A call starts only when the stored premium flag is set; otherwise the user is sent
            // to the purchase screen with a slide-to-right transition.
            if (SharedPreferences.getPremium(context)) {
                val intent = Intent(context, CallActivity::class.java)
                intent
                    .putExtra("name", "" + model.name + ", ")
                intent.putExtra("image", model.image)
                context.startActivity(intent)
            } else {
                val intent = Intent(context, PremiumPayActivity::class.java)
                context.startActivity(intent)
                (context as Activity).overridePendingTransition(
                    R.anim.slide_to_right,
                    R.anim.no_slide,
                )
            }
        }
        // Uses the same premium gate as the voice call button, but opens the video call screen
        // with the same name and image extras.
        myHolder.videoCall.setOnClickListener {
            pulseOnlyUp(it)
            if (SharedPreferences.getPremium(context)) {
                val intent = Intent(context, VideoCallActivity::class.java)
                intent
                    .putExtra("name", "" + model.name + ", ")
                intent.putExtra("image", model.image)
                context.startActivity(intent)
            } else {
                val intent = Intent(context, PremiumPayActivity::class.java)
                context.startActivity(intent)
                (context as Activity).overridePendingTransition(
                    R.anim.slide_to_right,
                    R.anim.no_slide,
                )
            }
        }
    }

    /**
     * Keeps the four row views from the binding so each bind reuses them without looking them up
     * again.
     */
    inner class CallHolderView(binding: ItemCallsBinding) : RecyclerView.ViewHolder(binding.root) {
        val image: ImageView = binding.image
        val name: TextView = binding.name
        val call: ImageButton = binding.call
        val videoCall: ImageButton = binding.videoCall
    }

}
