/*
 * Renders a chat conversation in a RecyclerView and picks one of two row layouts per message by
 * comparing its sender id with the locally stored user id. getItemViewType decides the type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills in text, images and
 * timestamps, with premium checks only on the sender side. Taps open an image zoom screen, the
 * premium purchase screen or the other user's profile. The blinkItem field is shared state: a
 * caller sets it to a position, the next bind of that position plays a short fade, and the end of
 * the animation resets it to -1.
 */
package com.melvovan.app.ui.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.melvovan.app.ImageZoomActivity
import com.melvovan.app.R
import com.melvovan.app.SharedPreferences
import com.melvovan.app.databinding.ItemChatReceiveBinding
import com.melvovan.app.databinding.ItemChatSenderBinding
import com.melvovan.app.premium.PremiumPayActivity
import com.melvovan.app.ui.home.UserProfileActivity

import java.text.SimpleDateFormat
import java.util.Date

import unnamed.ChatDetailModel

/**
 * The list is indexed directly by adapter position, so every change to it must be followed by a
 * matching notify call. otherUserProfile is passed to Glide as the avatar source for received
 * rows, and an empty string selects the ic_person placeholder instead.
 */
class MessageAdapter(val list: ArrayList<ChatDetailModel>,val context: Context,val otherUserProfile: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read once at construction, so view types keep using this id even if the stored value changes
     * later.
     */
    private val myId = SharedPreferences.getId(context)
    /**
     * Position to highlight with a fade on its next bind, where -1 means none. It is internal so
     * code elsewhere in the module can set it before notifying a change.
     */
    internal var blinkItem = -1

    /**
     * viewType 1 comes from getItemViewType for the local user's own messages; every other value,
     * including 2, inflates the receive layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val view = ItemChatSenderBinding.inflate(LayoutInflater.from(context), parent, false)
            SenderHolderView(view)
        } else {
            val view = ItemChatReceiveBinding.inflate(LayoutInflater.from(context), parent, false)
            ReceiverHolderView(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = list[position]
        // Branches on the holder's exact class rather than on the view type, but both follow from
        // the same getItemViewType decision.
        if (holder.javaClass == SenderHolderView::class.java) {
            holder as SenderHolderView
            // Premium state is read again on every bind, so rows reflect a purchase as soon as
            // they are rebound.
            val isPremium = SharedPreferences.getPremium(context)

            // Text rows hide the image and story views explicitly because holders are recycled
            // across message types.
            if (message.type == "text") {
                holder.message.visibility = View.VISIBLE
                holder.messageImage.visibility = View.GONE
                holder.story.visibility = View.GONE
                holder.storyCard.visibility = View.GONE
                // A null blockType shows the text as is, "NotPremium" may replace it, and any
                // other non-null value also shows the text unchanged.
                if (message.blockType == null) {
                    holder.message.text = message.message
                } else {
                    // For example, blockType "NotPremium" with isPremium false swaps the text for
                    // the fixed notice, a block background and white text.
                    if (message.blockType == "NotPremium") {
                        if (isPremium)
                            holder.message.text = message.message
                        else {
                            holder.message.text = "Premium kullanıcı olmadığınız için mesajınız sistem tarafından engellendi"
                            holder.message.setBackgroundResource(R.drawable.message_sender_block_bg)
                            holder.message.setTextColor(context.resources.getColor(R.color.white))
                            // Tapping the notice pulses it and opens PremiumPayActivity; the cast
                            // here requires the context to be an Activity.
                            holder.message.setOnClickListener {
                                pulseOnlyUp(it)
                                context.startActivity(Intent(context, PremiumPayActivity::class.java))
                                (context as Activity).overridePendingTransition(R.anim.slide_to_right, R.anim.no_slide)
                            }
                        }
                    } else {
                        holder.message.text = message.message
                    }
                }

            } else if (message.type == "image") {
                // Image rows load the picture with Glide, center-cropped, before deciding how the
                // caption is shown.
                Glide.with(context).load(message.image).centerCrop().into(holder.messageImage)
                holder.messageImage.visibility = View.VISIBLE
                holder.story.visibility = View.GONE
                holder.storyCard.visibility = View.GONE
                // Unlike text rows, any non-empty blockType counts as blocked here. Premium users
                // then see the caption, or no caption when it is empty.
                if (message.blockType != null && message.blockType != "") {
                    if (isPremium) {
                        if (message.message == "")
                            holder.message.visibility = View.GONE
                        else {
                            holder.message.visibility = View.VISIBLE
                            holder.message.text = message.message
                        }
                    } else {
                        holder.message.text = "Premium kullanıcı olmadığınız için mesajınız sistem tarafından engellendi"
                        holder.message.setBackgroundResource(R.drawable.message_sender_block_bg)
                        holder.message.setTextColor(context.resources.getColor(R.color.white))
                        holder.message.setOnClickListener {
                            pulseOnlyUp(it)
                            context.startActivity(Intent(context, PremiumPayActivity::class.java))
                            (context as Activity).overridePendingTransition(R.anim.slide_to_right, R.anim.no_slide)
                        }
                    }
                } else {
                    // Unblocked images show the caption only when it is non-null and non-empty.
                    // Only this branch attaches the tap-to-zoom listener, which passes the image
                    // under the extra key "image".
                    if (message.message == null || message.message == "")
                        holder.message.visibility = View.GONE
                    else {
                        holder.message.visibility = View.VISIBLE
                        holder.message.text = message.message
                    }

                    holder.messageImage.setOnClickListener {
                        val intent = Intent(context, ImageZoomActivity::class.java)
                        intent.putExtra("image", message.image)
                        context.startActivity(intent)
                    }
                }
            } else {
                // Any type other than text or image shows the message text together with the story
                // view.
                holder.message.text = message.message
                holder.message.visibility = View.VISIBLE
                holder.story.visibility = View.VISIBLE
                holder.messageImage.visibility = View.GONE
            }
            // A null createdAt leaves the time text null, which a TextView shows as empty.
            holder.time.text = message.createdAt?.let { getCurrentDate(it) }
        } else {
            holder as ReceiverHolderView
            // Received rows have no premium checks, and text rows hide the whole image container.
            if (message.type == "text") {
                holder.message.text = message.message
                holder.message.visibility = View.VISIBLE
                holder.imageLayout.visibility = View.GONE
                holder.storyCard.visibility = View.GONE
            } else if (message.type == "image") {
                holder.storyCard.visibility = View.GONE
                Glide.with(context).load(message.image).centerCrop().into(holder.messageImage)
                // The premium icon is always hidden on received image rows.
                holder.premimuIcon.visibility = View.GONE
                // Tapping the image container pulses it and opens the zoom screen with the image
                // under the extra key "image".
                holder.imageLayout.setOnClickListener {
                    pulseOnlyUp(it)
                    val intent = Intent(context, ImageZoomActivity::class.java)
                    intent.putExtra("image", message.image)
                    context.startActivity(intent)
                }
                holder.imageLayout.visibility = View.VISIBLE
                if (message.message == null || message.message == "")
                    holder.message.visibility = View.GONE
                else {
                    holder.message.visibility = View.VISIBLE
                    holder.message.text = message.message
                }
            } else {
                holder.message.text = message.message
                holder.message.visibility = View.VISIBLE
                holder.imageLayout.visibility = View.GONE
            }
            holder.time.text = message.createdAt?.let { getCurrentDate(it) }
            // A non-empty profile source first loads a thumbnail at 5% of full size; an empty one
            // falls back to ic_person.
            if (otherUserProfile != "") {
                Glide.with(context).load(otherUserProfile).thumbnail(0.05f)
                        .centerCrop().into(holder.image)
            } else
                Glide.with(context).load(R.drawable.ic_person)
                        .centerCrop().into(holder.image)

            holder.image.setOnClickListener {
                pulseOnlyUp(it)
                val intent = Intent(context, UserProfileActivity::class.java)
                // The sender id is sent as a Float extra, so the profile screen has to read it as
                // a float. A null senderId puts a null extra.
                intent.putExtra("userId", message.senderId?.toFloat())
                (context as Activity).startActivity(intent)
                context.overridePendingTransition(R.anim.slide_to_top, R.anim.no_slide)
            }
        }
        // Example: with blinkItem set to 4, rebinding position 4 waits 50 ms on the binding
        // thread's looper and then plays a 200 ms fade from alpha 0 to 0.5. onAnimationEnd clears
        // blinkItem, so later binds of that row do not blink again.
        if (blinkItem == position) {
            val animation = AlphaAnimation(0.0f, 0.5f)
            Handler().postDelayed({
                animation.duration = 200
                holder.itemView.startAnimation(animation)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        blinkItem = -1
                    }

                    override fun onAnimationRepeat(animation: Animation?) {

                    }
                })

            }, 50)

        }
    }

    override fun getItemCount() = list.size


    /**
     * A null senderId counts as received. For example, with myId 7, senderId 7 gives 1, while
     * senderId 9 or null gives 2.
     */
    override fun getItemViewType(position: Int): Int {
        return if (list[position].senderId == null || list[position].senderId != myId)
            2  // this means it's a receive message
        else
            1 // this means it's sender message
    }

    /**
     * Formats hours and minutes on a 24-hour clock with the default locale and time zone, so 2:05
     * PM becomes "14:05". A new formatter is built on each call, so no SimpleDateFormat instance
     * is shared.
     */
    fun getCurrentDate(date: Date): String {
        val simpleDateFormat = SimpleDateFormat("HH:mm")
        return simpleDateFormat.format(date)
    }

    /**
     * Caches the views from the sender binding; it is an inner class, so it can reach the
     * adapter's members.
     */
    inner class SenderHolderView(view: ItemChatSenderBinding) : RecyclerView.ViewHolder(view.root) {
        val message: TextView = view.message
        val time: TextView = view.time
        val messageImage: ShapeableImageView = view.messageImage
        val story: CardView = view.story
        val storyCard: CardView = view.storyCard
    }

    /**
     * Caches the views from the receive binding, including the avatar image and the premium icon
     * field named premimuIcon.
     */
    inner class ReceiverHolderView(view: ItemChatReceiveBinding) : RecyclerView.ViewHolder(view.root) {
        val image: ImageView = view.image
        val message: TextView = view.message
        val time: TextView = view.time
        val messageImage: ShapeableImageView = view.messageImage
        val imageLayout: RelativeLayout = view.imageLayout
        val storyCard: CardView = view.storyCard
        val premimuIcon: ImageView = view.premiumIcon

    }
}
