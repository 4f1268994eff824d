/*
 * Shows a list of notifications in a RecyclerView, picking one of four row layouts from each
 * item's type string. getItemViewType turns the type into a number, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder casts the holder back and fills it. Friend and profile
 * rows can open a user's profile directly. They can also start a chat: startChat runs a GraphQL
 * mutation on a main-thread coroutine scope and then opens the chat screen. Review rows only show
 * fixed texts.
 */
package com.melvovan.app.ui.notifications

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo3.ApolloClient
import com.asynctaskcoffee.cardstack.pulse
import com.bugsnag.android.Bugsnag
import com.bumptech.glide.Glide
import com.google.firebase.auth.FirebaseAuth
import com.melvovan.app.GetChatMutation
import com.melvovan.app.R
import com.melvovan.app.databinding.ItemNotification1Binding
import com.melvovan.app.databinding.ItemNotification2Binding
import com.melvovan.app.databinding.ItemNotification3Binding
import com.melvovan.app.databinding.ItemNotification4Binding
import com.melvovan.app.ui.chat.ChatDetailActivity
import com.melvovan.app.ui.home.UserProfileActivity
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The list is read by position on every bind and count, so it must only change together with the
 * matching notify calls.
 */
class NotificationsAdapter(
    val list: ArrayList<NotificationsModel>,
    val context: Context,
    val apolloClient: ApolloClient
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read once when the adapter is built; the !! throws if no user is signed in, so the adapter
     * must be created after sign-in.
     */
    private val myUid = FirebaseAuth.getInstance().currentUser!!.uid
    /**
     * Every chat request launched by startChat runs in this one scope on the main thread.
     */
    private val coroutineScope = MainScope()

    /**
     * Row for "addFriend" items (view type 1).
     */
    inner class FriendViewHolder(binding: ItemNotification1Binding) :
        RecyclerView.ViewHolder(binding.root) {
        val imageCard = binding.imageCard
        val image = binding.image
        val name = binding.name
        val accept = binding.accept
        val delete = binding.delete
        val acceptAndDelete = binding.acceptAndDelete
        val message = binding.sendMessage
    }

    /**
     * Row for view types 3 and 6, and for any unknown type, which maps to 0.
     */
    inner class AcceptViewHolder(binding: ItemNotification3Binding) :
        RecyclerView.ViewHolder(binding.root) {
        val title = binding.title
        val caption = binding.caption
    }
    /**
     * Holds the layout shared by view types 4 and 5.
     */
    inner class RejectViewHolder(binding: ItemNotification4Binding) :
        RecyclerView.ViewHolder(binding.root) {
        val title = binding.title
        val caption = binding.caption
    }

    /**
     * Row for "seeProfile" items (view type 2).
     */
    inner class SeeProfileViewHolder(binding: ItemNotification2Binding) :
        RecyclerView.ViewHolder(binding.root) {
        val image = binding.image
        val name = binding.name
        val sendMessage = binding.sendMessage
        val imageCard = binding.imageCard
    }

    /**
     * The viewType comes from getItemViewType. For example, "imageAccept" gives 6, which falls to
     * else and gets an AcceptViewHolder; an unknown type gives 0 and also lands there.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view =
                    ItemNotification1Binding.inflate(LayoutInflater.from(context), parent, false)
                FriendViewHolder(view)
            }
            2 -> {
                val view =
                    ItemNotification2Binding.inflate(LayoutInflater.from(context), parent, false)
                SeeProfileViewHolder(view)
            }
            4 -> {
                val view =
                    ItemNotification4Binding.inflate(LayoutInflater.from(context), parent, false)
                RejectViewHolder(view)
            }
            // Type 5 ("imageReject") reuses the same layout and holder as type 4.
            5 -> {
                val view =
                    ItemNotification4Binding.inflate(LayoutInflater.from(context), parent, false)
                RejectViewHolder(view)
            }
            else -> {
                val view =
                    ItemNotification3Binding.inflate(LayoutInflater.from(context), parent, false)
                AcceptViewHolder(view)
            }
        }
    }

    /**
     * Each cast relies on getItemViewType mapping the same type strings. If one mapping changes
     * without the other, the cast throws ClassCastException. Listeners are set again on every bind
     * because recycled holders keep the previous item's listeners. Items of unknown type are left
     * unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]

        when {
            item.type == "addFriend" -> {
                val viewHolder = holder as FriendViewHolder
                // Does nothing when userId is null; a null name or image is passed as an empty
                // string.
                viewHolder.message.setOnClickListener {
                    it.pulse()
                    item.userId?.let { userId ->
                        startChat(userId, item.userName ?: "", item.userImage ?: "")
                    }
                }
                // Both the avatar card and the whole row open the profile. The cast requires the
                // adapter's context to be an Activity.
                viewHolder.imageCard.setOnClickListener {
                    it.pulse()
                    val intent = Intent(context, UserProfileActivity::class.java)
                    // The id is sent as a float, so 42 arrives as 42.0.
                    intent.putExtra("userId", item.userId?.toFloat())
                    context.startActivity(intent)
                    (context as Activity).overridePendingTransition(
                        R.anim.slide_to_top,
                        R.anim.no_slide
                    )
                }
                holder.itemView.setOnClickListener {
                    it.pulse()
                    val intent = Intent(context, UserProfileActivity::class.java)
                    intent.putExtra("userId", item.userId?.toFloat())
                    context.startActivity(intent)
                    (context as Activity).overridePendingTransition(
                        R.anim.slide_to_top,
                        R.anim.no_slide
                    )
                }
                // Only an image equal to "" shows the ic_person drawable. thumbnail(0.05f) first
                // shows a preview at 5% of full size.
                if (item.userImage == "") {
                    Glide.with(context)
                        .load(R.drawable.ic_person)
                        .thumbnail(0.05f)
                        .centerCrop()
                        .into(viewHolder.image)
                } else {
                    Glide.with(context)
                        .load(item.userImage)
                        .thumbnail(0.05f)
                        .centerCrop()
                        .into(viewHolder.image)
                }

                viewHolder.name.text = item.userName
            }
            item.type == "seeProfile" -> {
                val viewHolder = holder as SeeProfileViewHolder
                // Same chat start as the friend row.
                viewHolder.sendMessage.setOnClickListener {
                    item.userId?.let { userId ->
                        startChat(userId, item.userName ?: "", item.userImage ?: "")
                    }
                }
                viewHolder.imageCard.setOnClickListener {
                    it.pulse()
                    val intent = Intent(context, UserProfileActivity::class.java)
                    intent.putExtra("userId", item.userId?.toFloat())
                    context.startActivity(intent)
                    (context as Activity).overridePendingTransition(
                        R.anim.slide_to_top,
                        R.anim.no_slide
                    )
                }
                holder.itemView.setOnClickListener {
                    it.pulse()
                    val intent = Intent(context, UserProfileActivity::class.java)
                    intent.putExtra("userId", item.userId?.toFloat())
                    context.startActivity(intent)
                    (context as Activity).overridePendingTransition(
                        R.anim.slide_to_top,
                        R.anim.no_slide
                    )
                }
                if (item.userImage == "") {
                    Glide.with(context)
                        .load(R.drawable.ic_person)
                        .thumbnail(0.05f)
                        .centerCrop()
                        .into(viewHolder.image)
                } else {
                    Glide.with(context)
                        .load(item.userImage)
                        .thumbnail(0.05f)
                        .centerCrop()
                        .into(viewHolder.image)
                }
                viewHolder.name.text = item.userName
            }
            // These rows show fixed texts chosen only by type; no item fields are read.
            item.type == "aboutAccept" -> {
                val viewHolder = holder as AcceptViewHolder
                viewHolder.title.text = "Hakkında kısmını onayladık"
                viewHolder.caption.text = "Artık profilinde görebilirsin"
            }
            // "aboutReject" and "imageReject" share RejectViewHolder but set different texts.
            item.type == "aboutReject" -> {
                val viewHolder = holder as RejectViewHolder
                viewHolder.title.text = "Hakkında kısmını reddettik"
                viewHolder.caption.text = "Premium üye olmadığınız için iletişim bilgileriniz sistem tarafından engellendi"
            }
            item.type == "imageReject" -> {
                val viewHolder = holder as RejectViewHolder
                viewHolder.title.text = "Fotoğraflarını reddettik"
                viewHolder.caption.text = "Telefon vb. bilgi içermemeli veya özel olmamalı"
            }
            item.type == "imageAccept" -> {
                val viewHolder = holder as AcceptViewHolder
                viewHolder.title.text = "Fotoğraflarını onayladık"
                viewHolder.caption.text = "Artık profilinde görebilirsin"
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returns the number used by onCreateViewHolder: "addFriend" gives 1, "seeProfile" 2,
     * "aboutAccept" 3, "aboutReject" 4, "imageReject" 5, "imageAccept" 6, and anything else,
     * including a null type, gives 0.
     */
    override fun getItemViewType(position: Int): Int {
        val item = list[position]

        return when {
            item.type == "addFriend" -> 1
            item.type == "seeProfile" -> 2
            item.type == "aboutAccept" -> 3
            item.type == "aboutReject" -> 4
            item.type == "imageReject" -> 5
            item.type == "imageAccept" -> 6
            else -> 0
        }
    }

    /**
     * Asks the server for the chat with userId, then opens the chat screen with the returned id.
     * Every failure is reported and logged, and nothing opens.
     */
    private fun startChat(userId: Int, name: String, image: String) {
        coroutineScope.launch {
            try {
                // Skips the request once the scope has been cancelled.
                if (!isActive) return@launch

                // execute() suspends until the server replies, so the main thread stays free
                // meanwhile.
                val response = apolloClient.mutation(
                    GetChatMutation(userId)
                ).execute()

                if (!response.hasErrors()) {
                    // The result is parsed through its string form. A value of 17 becomes "17" and
                    // then 17; a missing value gives 0. A non-numeric value throws, and the catch
                    // block below handles it.
                    val chatId = response.data?.getChat?.toString()?.toInt() ?: 0

                    val activity = context as Activity
                    // The reply can arrive after the screen has closed. Starting an activity from
                    // a finishing one is skipped here.
                    if (activity.isFinishing || activity.isDestroyed) return@launch

                    // The intent carries chatId, image, name, receiverId and otherUserId for
                    // ChatDetailActivity.
                    activity.runOnUiThread {
                        val intent = Intent(context, ChatDetailActivity::class.java)
                        intent.putExtra("chatId", chatId)
                        intent.putExtra("image", image)
                        intent.putExtra("name", name)
                        intent.putExtra("receiverId", userId)
                        intent.putExtra("otherUserId", userId.toFloat())
                        activity.startActivity(intent)
                        activity.overridePendingTransition(
                            R.anim.slide_to_top,
                            R.anim.no_slide
                        )
                    }
                } else {
                    // Sends a report only when the response carries an exception; the GraphQL
                    // error list is always logged.
                    response.exception?.let {
                        Bugsnag.notify(RuntimeException("Failed Start Chat Graphql", it))
                    }
                    Log.w("Start Chat", "GraphQL start chat errors: ${response.errors}")
                }
            } catch (e: Exception) {
                // Failures are reported only while the scope is still active, so errors after
                // cancellation are neither reported nor logged.
                if (isActive) {
                    Bugsnag.notify(RuntimeException("Failed Start Chat", e))
                    Log.w("Start Chat", "Failed to start chat", e)
                }
            }
        }
    }
}
