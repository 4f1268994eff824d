/*
 * Supplies the swipeable meet cards for a card-stack container and sends like, dislike and chat
 * requests over GraphQL. Each card is inflated from a MeetModel, shows photo, name, age, location
 * and a random hashtag, and wires buttons that swipe it, open a profile, start a chat or send
 * non-premium users to the pay screen. Coroutines in one shared MainScope run the mutations on the
 * given ApolloClient and report failures to Bugsnag. A like that comes back as a match opens a
 * dialog that can itself start a chat. The context is cast to Activity whenever a screen is
 * launched, so it must be an Activity.
 */
package com.melvovan.app.ui.meets

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.apollographql.apollo3.ApolloClient
import com.asynctaskcoffee.cardstack.CardContainerAdapter
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.bugsnag.android.Bugsnag
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.melvovan.app.AddDislikeMutation
import com.melvovan.app.AddLikeMutation
import com.melvovan.app.GetChatMutation
import com.melvovan.app.R
import com.melvovan.app.SharedPreferences
import com.melvovan.app.premium.PremiumPayActivity
import com.melvovan.app.resources.Constants
import com.melvovan.app.ui.chat.ChatDetailActivity
import com.melvovan.app.ui.home.UserProfileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The list backs getCount and getItem by position, so its order is the order of cards in the
 * stack.
 */
class CardAdapter(private val list: ArrayList<MeetModel>, val context: Context, val apolloClient: ApolloClient) : CardContainerAdapter() {

    /**
     * Coroutines here run on the main dispatcher; the Apollo execute calls suspend rather than
     * block, and results then drive UI calls.
     */
    private val coroutineScope = MainScope()

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): MeetModel {
        return list[position]
    }

    /**
     * Builds a fresh card view on each call and binds the listeners to this position's item, so
     * every closure below captures that one MeetModel.
     */
    override fun getView(position: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_meets_card, null)

        val imageView = view.findViewById<ImageView>(R.id.image)
        val nameTextView = view.findViewById<TextView>(R.id.nameTextView)
        val ageTextView = view.findViewById<TextView>(R.id.ageTextView)
        val locationTextView = view.findViewById<TextView>(R.id.locationTextView)
        val hashtag = view.findViewById<TextView>(R.id.hashtag)

        val item = getItem(position)

        // Glide runs only for a non-null, non-empty URL; otherwise the ImageView keeps whatever
        // the layout gives it. The 0.05f thumbnail shows a 5% size preview while the full image
        // loads.
        if (item.image != null && item.image != "") {
            Glide.with(context)
                .load(item.image)
                .thumbnail(0.05f)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .into(imageView)
        }

        val likeBtn = view.findViewById<RelativeLayout>(R.id.likeBtn)
        likeBtn.setOnClickListener {
            it.pulseOnlyUp()
            swipeRight()
        }

        val chatBtn = view.findViewById<RelativeLayout>(R.id.chatBtn)
        chatBtn.setOnClickListener {
            it.pulseOnlyUp()
            // A card without a userId does nothing on chat tap; a missing image or name is sent as
            // an empty string.
            if (item.userId != null) {
                startChat(item.userId, item.image ?: "", item.name ?: "")
            }
        }

        val cancelBtn = view.findViewById<RelativeLayout>(R.id.cancelBtn)
        cancelBtn.setOnClickListener {
            it.pulseOnlyUp()
            swipeLeft()
        }

        val returnBtn = view.findViewById<RelativeLayout>(R.id.returnBtn)
        returnBtn.setOnClickListener {
            it.pulseOnlyUp()

            // Non-premium users go to the pay screen with request code 200 (100 is the meets
            // filter's result), and the calling activity passes the result on to the fragment,
            // which re-checks the likes. Premium users get a left swipe.
            if (!SharedPreferences.getPremium(context)) {
                val intent = Intent(context, PremiumPayActivity::class.java)
                intent.putExtra("fromPage", "home")
                (context as Activity).startActivityForResult(intent, 200)
                (context as Activity).overridePendingTransition(R.anim.slide_to_right, R.anim.no_slide)
            } else {
                swipeLeft()
            }

        }

        val boostBtn = view.findViewById<RelativeLayout>(R.id.boostBtn)
        boostBtn.setOnClickListener {
            it.pulseOnlyUp()

            // Same gate as the return button: without premium it opens the pay screen with request
            // code 200, with premium it swipes right.
            if (!SharedPreferences.getPremium(context)) {
                val intent = Intent(context, PremiumPayActivity::class.java)
                intent.putExtra("fromPage", "home")
                (context as Activity).startActivityForResult(intent, 200)
                (context as Activity).overridePendingTransition(R.anim.slide_to_right, R.anim.no_slide)
            } else {
                swipeRight()
            }
        }

        val profileButton = view.findViewById<CardView>(R.id.goToProfileButton)
        profileButton.setOnClickListener {
            val intent = Intent(context, UserProfileActivity::class.java)
            // The id goes as a Float extra, the same form startChat uses for otherUserId.
            intent.putExtra("userId", item.userId?.toFloat())
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(R.anim.slide_to_top, R.anim.no_slide)
        }

        // A null name concatenates to the text null, giving "null, ".
        nameTextView.text = item.name + ", "
        ageTextView.text = item.age.toString()
        locationTextView.text = item.location
        // shuffled() copies and reorders HASHTAGS, so each bind picks a random tag; an empty list
        // would throw on index 0.
        hashtag.text = Constants.HASHTAGS.shuffled()[0]

        return view
    }


    /**
     * Match Dialog
     */
    private fun openMatchDialog(imageMy: String, nameMy: String, ageMy: Int, locationMy: String, otherId: Int, nameOther: String, ageOther: Int, locationOther: String, imageOther: String) {
        // Builds a title-less dialog from dialog_matched showing both users side by side, the
        // liker's details on one side and the liked user's on the other.
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_matched)

        val myImageView = dialog.findViewById<ImageView>(R.id.myImage)
        val myNameAndAge = dialog.findViewById<TextView>(R.id.myNameAndAge)
        val myLocation = dialog.findViewById<TextView>(R.id.myLocation)

        // An empty URL skips loading, leaving that image view as laid out; the same rule applies
        // to the other user's image.
        if (imageMy != "") {
            Glide.with(context).load(imageMy)
                .thumbnail(0.05f)
                .centerCrop()
                .into(myImageView)
        }

        myNameAndAge.text = "$nameMy, $ageMy"
        myLocation.text = locationMy

        val otherUserImageView = dialog.findViewById<ImageView>(R.id.otherUserImage)
        val otherUserNameAndAge = dialog.findViewById<TextView>(R.id.otherUserNameAndAge)
        val otherUserLocation = dialog.findViewById<TextView>(R.id.otherUserLocation)

        if (imageOther != "") {
            Glide.with(context).load(imageOther)
                .thumbnail(0.05f)
                .centerCrop()
                .into(otherUserImageView)
        }

        otherUserNameAndAge.text = "$nameOther, $ageOther"
        otherUserLocation.text = locationOther

        val sendMessage = dialog.findViewById<Button>(R.id.sendMessage)
        // Starts a chat with the matched user and closes the dialog at once, without waiting for
        // the chat request to finish.
        sendMessage.setOnClickListener {
            startChat(otherId, imageOther, nameOther)
            dialog.dismiss()
        }

        dialog.show()
        // The window is adjusted after show(): full width, height of its content, transparent
        // background so the layout's own shape shows, DialogAnimation style and bottom gravity.
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)
    }


    /**
     * Coroutines
     */
    private fun startChat(userId: Int, image: String, name: String) {
        // Asks the server for a chat with userId, then opens ChatDetailActivity with the resolved
        // id.
        coroutineScope.launch {
            try {
                // A cancelled scope exits before the request is sent.
                if (!isActive) return@launch

                /**
                 * Call GraphQl API
                 */
                val response = apolloClient.mutation(GetChatMutation(userId)).execute()

                /**
                 * Has Errors
                 */
                if (response.hasErrors()) {
                    // Only a response carrying an exception is reported; in every error case the
                    // chat screen is not opened.
                    response.exception?.let {
                        Bugsnag.notify(RuntimeException("Failed Start Chat Graphql", it))
                    }

                    return@launch
                }

                /**
                 * Data: chat id, 0 when missing
                 */
                val data = response.data
                val getChat = data?.getChat

                // The value goes through its string form into an Int: a getChat of 42 gives chatId
                // 42, while null or 0 both give 0. A value whose text is not an integer throws and
                // lands in the catch below.
                val chatId = if (getChat != null && (getChat.toString().toInt()) != 0) {
                    getChat.toString().toInt()
                } else {
                    0
                }

                /**
                 * Open the chat screen
                 */
                (context as Activity).runOnUiThread {
                    val intent = Intent(context, ChatDetailActivity::class.java)
                    intent.putExtra("chatId", chatId)
                    intent.putExtra("image", image)
                    intent.putExtra("name", name)
                    // The same id travels twice, as receiverId (Int) and as otherUserId (Float).
                    intent.putExtra("receiverId", userId)
                    intent.putExtra("otherUserId", userId.toFloat())
                    (context as Activity).startActivity(intent)
                    (context as Activity).overridePendingTransition(R.anim.slide_to_top, R.anim.no_slide)
                }
            } catch (e: Exception) {
                // Failures are reported only while the scope is still active, so errors after
                // cancellation are dropped silently.
                if (isActive) {
                    Bugsnag.notify(RuntimeException("Failed Start Chat", e))
                }
            }
        }
    }

    /**
     * Sends a like for userId and, when the server answers with match set, gathers both users'
     * details for the match dialog.
     */
    private fun addLike(userId: Int) {
        coroutineScope.launch {
            try {
                if (!isActive) return@launch

                /**
                 * Call GraphQl API
                 */
                val response = apolloClient.mutation(AddLikeMutation(userId)).execute()

                /**
                 * Has Errors
                 */
                if (response.hasErrors()) {
                    response.exception?.let {
                        Bugsnag.notify(RuntimeException("Failed Add Like Graphql", it))
                    }

                    // GraphQL errors are also logged at warning level, whether or not an exception
                    // came with them.
                    Log.w("Login", "GraphQL errors: ${response.errors}")

                    return@launch
                }

                /**
                 * Data: match, sender_user, receiver_user (image, name, age, location, id)
                 */
                val data = response.data
                val addLike = data?.addLike

                // A like without a match, or without data, ends here with nothing shown.
                if (data != null && addLike != null && addLike.match) {
                    SharedPreferences.getId(context)

                    val imageMy = addLike.sender_user?.image ?: ""
                    // A missing name or location becomes the text null rather than an empty
                    // string; only the images fall back to empty.
                    val nameMy = addLike.sender_user?.name.toString()
                    // Ages and the other user's id go through toString().toInt(): an age of 27
                    // gives 27, but a missing sender_user gives the text null, which throws
                    // NumberFormatException and is reported by the catch instead of showing the
                    // dialog.
                    val ageMy = addLike.sender_user?.age.toString().toInt()
                    val locationMy = addLike.sender_user?.location.toString()

                    val imageOther = addLike.receiver_user?.image ?: ""
                    val nameOther = addLike.receiver_user?.name.toString()
                    val ageOther = addLike.receiver_user?.age.toString().toInt()
                    val locationOther = addLike.receiver_user?.location.toString()
                    val idOther = addLike.receiver_user?.id.toString().toInt()

                    (context as Activity).runOnUiThread {
                        openMatchDialog(imageMy, nameMy, ageMy, locationMy, idOther, nameOther, ageOther, locationOther, imageOther)
                    }
                }
            } catch (e: Exception) {
                if (isActive) {
                    Bugsnag.notify(RuntimeException("Failed Add Like", e))
                }
            }
        }
    }

    /**
     * Sends a dislike with the id converted to Double; the response data is ignored and only
     * errors are reported.
     */
    private fun addDislike(userId: Int) {
        coroutineScope.launch {
            try {
                if (!isActive) return@launch

                /**
                 * Call GraphQl API
                 */
                val response = apolloClient.mutation(AddDislikeMutation(userId.toDouble())).execute()

                /**
                 * Has Errors
                 */
                if (response.hasErrors()) {
                    response.exception?.let {
                        Bugsnag.notify(RuntimeException("Failed Add Dislikes Graphql", it))
                    }

                    return@launch
                }

            } catch (e: Exception) {
                // Exceptions use the same message as GraphQL errors, so the wrapped cause is what
                // tells the two apart in Bugsnag.
                if (isActive) {
                    Bugsnag.notify(RuntimeException("Failed Add Dislikes Graphql", e))
                }
            }
        }
    }

}
