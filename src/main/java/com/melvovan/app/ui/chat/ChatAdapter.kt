/*
 * Shows the chat list in a RecyclerView, one row per ChatsModel, with the other user's photo,
 * name, last message preview and its time. Each bind decides whether the row looks unread,
 * comparing the last sender against the current user's id, which is read once at construction.
 * Tapping a row notifies the optional listener. A chat marked seen then opens the chat detail
 * screen right away. An unseen chat first sends a MarkMessageAsRead mutation through Apollo on a
 * main-thread coroutine scope, and the screen opens only if that succeeds. The context must be an
 * Activity.
 */
package com.melvovan.app.ui.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo3.ApolloClient
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.bugsnag.android.Bugsnag
import com.bumptech.glide.Glide
import com.melvovan.app.MarkMessageAsReadMutation
import com.melvovan.app.R
import com.melvovan.app.SharedPreferences
import com.melvovan.app.databinding.ItemChatBinding
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ChatAdapter(
    var list: ArrayList<ChatsModel>,
    val context: Context,
    val apolloClient: ApolloClient,
    val listener: ChatItemClickListener? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read once when the adapter is built, so a later change to the stored id is not seen by this
     * adapter.
     */
    private val myId = SharedPreferences.getId(context)

    /**
     * Coroutines launched here start on the main thread, and setSee's suspending Apollo call does
     * not block it while waiting.
     */
    private val coroutineScope = MainScope()

    /**
     * Replaces the list reference and redraws every row.
     */
    fun setFilterList(filterList: ArrayList<ChatsModel>) {
        this.list = filterList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemChatBinding.inflate(LayoutInflater.from(context), parent, false)
        return ChatHolderView(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model: ChatsModel = list[position]
        val myHolder = holder as ChatHolderView
        myHolder.name.text = model.user?.name

        // Only an empty string selects the person placeholder; every other value, null included,
        // is passed to Glide as the source.
        if (model.user?.image != "") {
            Glide.with(context)
                .load(model.user?.image)
                .centerCrop()
                .into(myHolder.image)
        } else {
            Glide.with(context)
                .load(R.drawable.ic_person)
                .centerCrop()
                .into(myHolder.image)
        }

        // date must be non-null here; getCurrentDate turns it into day/month and 24-hour time.
        myHolder.time.text = getCurrentDate(model.date!!)

        // Text messages show their content and image messages a fixed label. Any other type clears
        // the preview, so a recycled row keeps no old text.
        if (model.messageType == "text") {
            myHolder.message.text = model.lastMessage
        } else if (model.messageType == "image") {
            myHolder.message.text = "Fotoğraf"
        } else {
            myHolder.message.text = ""
        }

        // Unread styling applies only to messages from the other side. When the last sender is
        // unknown or is not the current user, and see is not true, the text turns dark and the
        // unread mark shows. The current user's own messages always look read.
        if (model.lastMessageSenderId == null || model.lastMessageSenderId != myId) {
            if (model.see == true) {
                myHolder.message.setTextColor(context.resources.getColor(R.color.text_color_extra_light))
                myHolder.checkSee.visibility = View.GONE
            } else {
                myHolder.message.setTextColor(context.resources.getColor(R.color.text_color_dark))
                myHolder.checkSee.visibility = View.VISIBLE
            }
        } else {
            myHolder.message.setTextColor(context.resources.getColor(R.color.text_color_extra_light))
            myHolder.checkSee.visibility = View.GONE
        }

        // position is captured at bind time and passed to the listener before either opening path
        // runs.
        holder.itemView.setOnClickListener {
            pulseOnlyUp(it)
            listener?.onItemClick(position)
            // A seen chat opens at once. An unseen one goes through setSee, which opens the same
            // screen only after the server call succeeds.
            if (model.see == true) {
                val intent = Intent(context, ChatDetailActivity::class.java)
                // Both paths put the same extras and use request code 100, so the result comes
                // back to the hosting Activity's onActivityResult.
                intent.putExtra("chatId", model.chatId)
                intent.putExtra("receiverId", model.user?.receviverId)
                intent.putExtra("image", model.user?.image)
                intent.putExtra("name", model.user?.name)
                intent.putExtra("otherUserId", model.user?.userId)
                intent.putExtra("from", "chats")
                (context as Activity).startActivityForResult(intent, 100)
                (context as Activity).overridePendingTransition(
                    R.anim.slide_to_top,
                    R.anim.no_slide
                )
            } else {
                setSee(model.chatId, model)
            }
        }
    }

    // Marks the chat as read on the server, then opens the chat detail screen.
    private fun setSee(chatId: Int, chat: ChatsModel) {
        // The mutation runs in the adapter's scope. An error reported in the response, or a thrown
        // exception, is sent to Bugsnag, and the detail screen stays closed.
        coroutineScope.launch {
            try {
                // Skips the request if the scope was cancelled before the coroutine began.
                if (!isActive) {
                    return@launch
                }

                val response = apolloClient
                    .mutation(MarkMessageAsReadMutation(chatId))
                    .execute()

                // In every error case the detail screen is not opened, but the wrapped exception
                // is reported only when response.exception is non-null.
                if (response.hasErrors()) {
                    val errors = response.exception
                    errors?.let {
                        val exception =
                            RuntimeException("Failed Mark Messages As Read Graphql", it)
                        Bugsnag.notify(exception)
                    }
                    return@launch
                }

                (context as Activity).runOnUiThread {
                    val activity = context as Activity
                    // The user may have left while the request ran, so no activity is started from
                    // a finishing or destroyed one.
                    if (activity.isFinishing || activity.isDestroyed) {
                        return@runOnUiThread
                    }
                    val intent = Intent(context, ChatDetailActivity::class.java)
                    intent.putExtra("chatId", chat.chatId)
                    intent.putExtra("receiverId", chat.user?.receviverId)
                    intent.putExtra("image", chat.user?.image)
                    intent.putExtra("name", chat.user?.name)
                    intent.putExtra("otherUserId", chat.user?.userId)
                    intent.putExtra("from", "chats")
                    (context as Activity).startActivityForResult(intent, 100)
                    (context as Activity).overridePendingTransition(
                        R.anim.slide_to_top,
                        R.anim.no_slide
                    )
                }

            } catch (e: Exception) {
                // A cancellation of the scope also lands here and returns without being reported.
                if (!isActive) {
                    return@launch
                }
                val exception = RuntimeException("Failed Mark Messages As Read Graphql", e)
                Bugsnag.notify(exception)
                Log.w("Mark Messages As Read", "Failed to mark message as read", e)
            }
        }
    }

    /**
     * Keeps the row views from the binding, asserting each one non-null once when the holder is
     * built.
     */
    inner class ChatHolderView(view: ItemChatBinding) : RecyclerView.ViewHolder(view.root) {
        val image = view.image!!
        val name = view.name!!
        val message = view.message!!
        val time = view.time!!
        val checkSee = view.checkSee!!
    }

    /**
     * Builds a new formatter on each call, using the default locale and time zone. The pattern
     * gives day/month, then hours:minutes in 24-hour form, with no year.
     */
    @SuppressLint("SimpleDateFormat")
    fun getCurrentDate(date: Date): String {
        return SimpleDateFormat("dd/MM HH:mm")
            .format(date)
    }
}
