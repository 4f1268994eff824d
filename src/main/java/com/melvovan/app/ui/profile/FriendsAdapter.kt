/*
 * Shows one row per user id, loading each user's name and first image through Apollo when the row
 * is bound. The from value picks the mode: "friends" shows the message and delete buttons, and any
 * other value hides delete. Tapping the image opens the profile, and tapping message creates a
 * chat through GetChatMutation and opens ChatDetailActivity with the cached name and image. All
 * coroutines run on the hosting activity's lifecycleScope, so the context must be an
 * AppCompatActivity.
 */
package com.melvovan.app.ui.profile

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.bugsnag.android.Bugsnag
import com.bumptech.glide.Glide
import com.melvovan.app.GetChatMutation
import com.melvovan.app.GetUserByIdQuery
import com.melvovan.app.R
import com.melvovan.app.databinding.ItemFriendsBinding
import com.melvovan.app.ui.chat.ChatDetailActivity
import com.melvovan.app.ui.home.UserProfileActivity
import kotlinx.coroutines.launch

class FriendsAdapter(
    val list: ArrayList<String>,
    val context: Context,
    val from: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A single client is shared by every row load and every chat request from this adapter.
     */
    private val apolloClient = com.melvovan.app.apollo.ApolloClient(context).apolloClient
    /** First photo of each loaded user, for the chat screen. */
    private val images = HashMap<String, String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemFriendsBinding.inflate(LayoutInflater.from(context), parent, false)
        return FriendsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val userId = list[position]
        holder as FriendsViewHolder

        // The user is fetched again on every bind; the call also resets the name to the
        // placeholder and tags the view with this id.
        getUserInfo(userId, holder.image, holder.name, position)

        if (from == "friends") {
            holder.message.visibility = View.VISIBLE
            holder.delete.visibility = View.VISIBLE
        } else {
            // In non-"friends" modes the message button keeps whatever visibility the layout or an
            // earlier bind gave it.
            holder.delete.visibility = View.GONE
        }

        holder.delete.setOnClickListener {
            openDeleteDialog(position, userId)
        }


        holder.image.setOnClickListener {
            pulseOnlyUp(it)
            // ignore taps while the name is still loading
            if (holder.name.text.toString() == "Yükleniyor...") return@setOnClickListener

            val profile = Intent(context, UserProfileActivity::class.java)
            // The profile screen expects a Float id, so "42" is sent as 42.0f.
            profile.putExtra("userId", userId.toFloat())

            context.startActivity(profile)
            (context as Activity).overridePendingTransition(R.anim.slide_to_top, R.anim.no_slide)
        }

        holder.message.setOnClickListener {
            pulseOnlyUp(it)
            // The chat screen needs the name and image, so wait for the row like the image does.
            if (holder.name.text.toString() == "Yükleniyor...") return@setOnClickListener

            (context as AppCompatActivity).lifecycleScope.launch {
                try {
                    // The string id must parse as an Int for this mutation.
                    val response = apolloClient.mutation(GetChatMutation(userId.toInt())).execute()
                    if (response.hasErrors()) {
                        Log.w("Start Chat", "GraphQL start chat errors: ${response.errors}")
                        return@launch
                    }
                    val profile = Intent(context, ChatDetailActivity::class.java)
                    // The chat id goes through toString and then toInt, so a getChat value of 17
                    // becomes 17; if data or getChat is null, 0 is sent.
                    profile.putExtra("chatId", response.data?.getChat?.toString()?.toInt() ?: 0)
                    // The same user is passed both as an Int receiverId and as a Float
                    // otherUserId, because the chat screen reads the two keys as different types.
                    profile.putExtra("receiverId", userId.toInt())
                    profile.putExtra("otherUserId", userId.toFloat())
                    profile.putExtra("name", holder.name.text.toString())
                    // If the user's query has not stored an image yet, an empty string is passed.
                    profile.putExtra("image", images[userId] ?: "")

                    (context as Activity).startActivity(profile)
                    (context as Activity).overridePendingTransition(R.anim.slide_to_top, R.anim.no_slide)
                } catch (e: Exception) {
                    Bugsnag.notify(RuntimeException("Failed Start Chat", e))
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class FriendsViewHolder(view: ItemFriendsBinding) : RecyclerView.ViewHolder(view.root) {
        val image = view.image
        val name = view.name
        val delete = view.delete
        val message = view.sendMessage
    }

    private fun openDeleteDialog(
        position: Int,
        userId: String
    ) {
        // A new dialog is built on every tap; setCancelable lets back or an outside tap dismiss
        // it.
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_remove_user)
        val no = dialog.findViewById(R.id.no) as Button
        val yes = dialog.findViewById(R.id.yes) as Button

        dialog.setCancelable(true)
        // No operation removes a friend, so only "no" has an action.
        no.setOnClickListener { dialog.dismiss() }

        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    private fun getUserInfo(userId: String, image: ImageView, name: TextView, position: Int) {
        // The placeholder text is what the click handlers compare against to ignore taps before
        // loading finishes.
        name.text = "Yükleniyor..."
        // The tag records which user this view currently shows, so a late reply can tell whether
        // the row was recycled.
        name.tag = userId
        (context as AppCompatActivity).lifecycleScope.launch {
            try {
                val user = apolloClient.query(GetUserByIdQuery(userId.toDouble())).execute().data?.getUserById
                    ?: return@launch
                images[userId] = user.images?.firstOrNull() ?: ""
                // If the row was rebound meanwhile (bound to "5" and then to "9"), the reply for
                // "5" is cached in images but not drawn onto the "9" row.
                if (name.tag != userId) return@launch
                name.text = user.name
                // ic_person shows until the first image loads, and centerCrop fills the view.
                Glide.with(context).load(user.images?.firstOrNull()).placeholder(R.drawable.ic_person).centerCrop().into(image)
            } catch (e: Exception) {
                Bugsnag.notify(RuntimeException("Failed Get User", e))
            }
        }
    }
}
