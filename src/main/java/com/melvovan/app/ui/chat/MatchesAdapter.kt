/*
 * Shows matched users as rows with name, age, location and photo; tapping the row or the photo
 * opens that user's profile, and tapping the message card sends a GraphQL mutation for a chat id
 * and then opens the chat screen. Chat requests run in a main-thread coroutine scope owned by the
 * adapter. Their running jobs are cancelled when the RecyclerView leaves the window or is detached
 * from this adapter. The list is held by reference, so its owner changes it in place and then
 * calls a notify method.
 */
package com.melvovan.app.ui.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo3.ApolloClient
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.bugsnag.android.Bugsnag
import com.bumptech.glide.Glide
import com.melvovan.app.GetChatMutation
import com.melvovan.app.R
import com.melvovan.app.databinding.ItemMatchesBinding
import com.melvovan.app.ui.home.UserProfileActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MatchesAdapter(
    val list: ArrayList<MatchesModel>,
    val context: Context,
    val apolloClient: ApolloClient
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One scope lasts as long as the adapter; only its children are ever cancelled, never the
     * scope itself, so startChat can still launch after a detach.
     */
    private val coroutineScope = MainScope()

    /**
     * Registered on the RecyclerView in onAttachedToRecyclerView, so when the window detaches, any
     * chat request still waiting for its response is dropped.
     */
    private val detachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        override fun onViewDetachedFromWindow(v: View) {
            coroutineScope.coroutineContext.cancelChildren()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnAttachStateChangeListener(detachListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // The listener is removed first, so later window changes of this RecyclerView stop
        // reaching the adapter; pending chat requests are then cancelled.
        recyclerView.removeOnAttachStateChangeListener(detachListener)
        coroutineScope.coroutineContext.cancelChildren()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = ItemMatchesBinding.inflate(LayoutInflater.from(context), parent, false)
        return MatchesHolderView(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mItem = list[position]

        // Every holder comes from onCreateViewHolder, so this cast holds; any other holder type
        // would throw ClassCastException.
        holder as MatchesHolderView

        holder.itemView.setOnClickListener {
            val myIntent = Intent(context, UserProfileActivity::class.java)
            // The profile screen receives the id as a Float under "userId", e.g. id 12 is sent as
            // 12.0f.
            myIntent.putExtra("userId", mItem.userId.toFloat())
            // The context must be an Activity, because the cast that applies the slide animation
            // after starting throws otherwise.
            context.startActivity(myIntent)
            (context as Activity).overridePendingTransition(
                R.anim.slide_to_top, R.anim.no_slide)
        }

        holder.message.setOnClickListener { View ->
            View.pulseOnlyUp()
            // Each tap launches a separate request, so repeated taps can open the chat screen more
            // than once.
            startChat(mItem.userId, mItem.name, mItem.image)
        }

        holder.image.setOnClickListener { View ->
            View.pulseOnlyUp()
            val myIntent = Intent(context, UserProfileActivity::class.java)
            myIntent.putExtra("userId", mItem.userId.toFloat())
            context.startActivity(myIntent)
            (context as Activity).overridePendingTransition(
                R.anim.slide_to_top, R.anim.no_slide)
        }

        // A name followed by age 24 shows as the name, a comma and "24".
        holder.name.text = mItem.name + ", " + mItem.age
        holder.location.text = mItem.location

        // An empty image string loads the bundled placeholder; the fragment turns null and empty
        // images into "", so both reach this branch.
        if (mItem.image== "") {
            Glide.with(context)
                .load(R.drawable.ic_person)
                .centerCrop()
                .thumbnail(0.05f)
                .into(holder.image)
        } else {
            Glide.with(context)
                .load(mItem.image)
                .centerCrop()
                .thumbnail(0.05f)
                .into(holder.image)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class MatchesHolderView(view: ItemMatchesBinding): RecyclerView.ViewHolder(view.root) {
        val image: ImageView = view.image
        val name: TextView = view.name
        val location: TextView = view.location
        val message: CardView = view.message
    }

    /**
     * Asks the server for a chat with this user, then opens ChatDetailActivity with the chat id,
     * name, image and the user id both as Int and as Float.
     */
    private fun startChat(userId: Int, name: String, image: String) {
        coroutineScope.launch {
            try {
                if (!isActive) return@launch

                val response = apolloClient.mutation(GetChatMutation(userId)).execute()

                // On GraphQL errors, Bugsnag is notified only when the response carries an
                // exception; the errors are always logged, and no screen opens.
                if (response.hasErrors()) {
                    response.exception?.let {
                        Bugsnag.notify(RuntimeException("Failed Start Chat Graphql", it))
                    }
                    Log.w("Start Chat", "GraphQL start chat errors: ${response.errors}")
                    return@launch
                }

                // A getChat value of "42" becomes chat id 42; null data or a null getChat gives 0,
                // and a value that is not an integer throws NumberFormatException into the catch
                // below.
                val doneChat = response.data?.getChat?.toString()?.toInt() ?: 0

                val chatActivity = context as Activity
                chatActivity.runOnUiThread {
                    val intent = Intent(context, ChatDetailActivity::class.java)
                    intent.putExtra("chatId", doneChat)
                    intent.putExtra("image", image)
                    intent.putExtra("name", name)
                    intent.putExtra("receiverId", userId)
                    intent.putExtra("otherUserId", userId.toFloat())
                    context.startActivity(intent)
                    (context as Activity).overridePendingTransition(R.anim.slide_to_top, R.anim.no_slide)
                }

                return@launch
            } catch (e: Exception) {
                // A cancellation also arrives here as an exception; isActive is then false, so a
                // cancelled request is not reported.
                if (isActive) {
                    Bugsnag.notify(RuntimeException("Failed Start Chat", e))
                    Log.w("Start Chat", "Failed to start chat", e)
                }
                return@launch
            }
        }
    }
}
