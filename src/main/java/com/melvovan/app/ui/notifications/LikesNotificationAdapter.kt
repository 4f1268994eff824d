/*
 * Shows the users who liked the current user as rows with a photo and a "name, age" label, and
 * locks or unlocks each row when it is bound. A row is unlocked when the premium flag is set or
 * the stored gender is "female". Unlocked rows load the real photo and open that user's profile.
 * Locked rows show a blurred image and open the premium payment screen. The click handlers cast
 * the context to Activity, so the adapter must be given an Activity context.
 */
package com.melvovan.app.ui.notifications

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.melvovan.app.R
import com.melvovan.app.SharedPreferences
import com.melvovan.app.databinding.ItemLikeUsersBinding
import com.melvovan.app.premium.PremiumPayActivity
import com.melvovan.app.ui.home.UserProfileActivity
import java.util.ArrayList
import jp.wasabeef.glide.transformations.BlurTransformation

class LikesNotificationAdapter(
    val list: ArrayList<LikeUserModel>,
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Gender is read once, when the adapter is built, while the premium flag is read again on
     * every bind; a gender change only takes effect in a new adapter.
     */
    val gender = SharedPreferences.getGender(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemLikeUsersBinding.inflate(LayoutInflater.from(context),parent,false)
        return NotificationViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = list[position]
        val viewHolder = holder as NotificationViewHolder
        // Either condition alone unlocks the row; the gender match is an exact, case-sensitive
        // string comparison.
        if (SharedPreferences.getPremium(context) || (gender == "female")){
            //Image
            Glide.with(context)
                .load(data.image)
                .centerCrop()
                .into(viewHolder.image)

            //onClick
            holder.itemView.setOnClickListener {
                it.pulseOnlyUp()
                val intent = Intent(context, UserProfileActivity::class.java)
                // The user id is converted to a float before it is passed; a null userId produces
                // a null extra.
                intent.putExtra("userId", data.userId?.toFloat())
                context.startActivity(intent)
                (context as Activity).overridePendingTransition(R.anim.slide_to_top, R.anim.no_slide)
            }
        } else {
            //Image
            if (data.image == "") {
                // Only an exactly empty image string uses the placeholder drawable; a null image
                // falls through to the else branch.
                Glide.with(context)
                    .load(R.drawable.ic_person)
                    .centerCrop()
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(25,3)))
                    .into(viewHolder.image)
            } else {
                Glide.with(context)
                    .load(data.image)
                    .centerCrop()
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(25,3)))
                    .into(viewHolder.image)
            }

            //onClick
            holder.itemView.setOnClickListener {
                val intent = Intent(context, PremiumPayActivity::class.java)
                // The extra tells the payment screen that the user arrived from the likes list.
                intent.putExtra("fromPage","likeNotification")
                context.startActivity(intent)
                (context as Activity).overridePendingTransition(R.anim.slide_to_right, R.anim.no_slide)
            }
        }

        //Texts
        viewHolder.nameAndAge.text = data.name + ", " + data.age

    }

    override fun getItemCount(): Int {
        // The count follows the shared list, so changes made to it elsewhere must be followed by a
        // notify call.
        return list.size
    }


    /**
     * An inner class, so it can reach the adapter's members; it keeps the bound image and name
     * views to avoid repeated lookups.
     */
    inner class NotificationViewHolder(view: ItemLikeUsersBinding) : RecyclerView.ViewHolder(view.root){
        val image = view.image
        val nameAndAge = view.name
    }
}
