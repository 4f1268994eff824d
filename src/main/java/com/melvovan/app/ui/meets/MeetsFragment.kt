/*
 * Shows a swipeable stack of user cards loaded page by page through a GraphQL client, sends like
 * and dislike mutations for each swipe, and opens a match dialog or a chat screen. onCreateView
 * reads the signed-in identity, binds a CardAdapter to the shared userList and calls
 * getUsersFromApi, which appends results to that list and tells the adapter. The card container
 * calls back into the swipe methods, which send a mutation, advance skip by take and fetch again.
 * A filter screen result replaces the list and adapter through getFilterUsers and stores
 * filterInput, which later pages then reuse. Non-premium users spend a stored like allowance, and
 * checkLikeNumber shows or hides the warning for it.
 */
package com.melvovan.app.ui.meets

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.asynctaskcoffee.cardstack.CardListener
import com.asynctaskcoffee.cardstack.pulse
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.asynctaskcoffee.cardstack.px
import com.bugsnag.android.Bugsnag
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.firebase.auth.FirebaseAuth
import com.melvovan.app.AddDislikeMutation
import com.melvovan.app.AddLikeMutation
import com.melvovan.app.GetAllUsersQuery
import com.melvovan.app.GetChatMutation
import com.melvovan.app.R
import com.melvovan.app.SharedPreferences
import com.melvovan.app.databinding.FragmentMeetsBinding
import com.melvovan.app.premium.PremiumPayActivity
import com.melvovan.app.type.AgeRange
import com.melvovan.app.type.GetAllUsersInput
import com.melvovan.app.type.OrderBy
import com.melvovan.app.type.PaginationInput
import com.melvovan.app.type.WithInput
import com.melvovan.app.ui.chat.ChatDetailActivity
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.random.Random

/**
 * Implements CardListener so the card container can report shown cards, swipes and the end of the
 * stack back to this fragment.
 */
class MeetsFragment : Fragment(), CardListener {

    /**
     * Set in onCreateView; nothing shown here sets it back to null.
     */
    private var _binding: FragmentMeetsBinding? = null

    /**
     * Throws NullPointerException if read before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!
    /**
     * Shared by reference with CardAdapter; fetches append to it, and swipe callbacks use their
     * position argument as an index into it.
     */
    private var userList: ArrayList<MeetModel>? = null
    private lateinit var cardAdapter: CardAdapter
    private var myId = 0
    /**
     * Row offset sent in the pagination input; swipes and onItemShow each add take to it.
     */
    private var skip = 0
    /**
     * Page size, so each fetch asks for at most 5 users.
     */
    private var take = 5
    private lateinit var apolloClient: ApolloClient
    private var myUid: String = ""
    private var myGender: String = ""
    /**
     * Remaining likes for a non-premium user, loaded from and saved to SharedPreferences; at zero
     * the right swipe sends no like.
     */
    private var likeNumber: Int = 0
    /**
     * The card now on top, used by the chat button; null before the first card and after the stack
     * runs out.
     */
    private var currentUser: MeetModel? = null
    /**
     * Null until a filter is applied; afterwards getUsersFromApi sends it in place of its default
     * input.
     */
    private var filterInput: GetAllUsersInput? = null
    /**
     * Retry counter for getUsersFromApi; once it reaches 1, an empty or failed fetch shows the end
     * warning instead of retrying.
     */
    private var tryNumber = 0
    // Random.nextInt's upper bound is exclusive, so this yields 1 to 4 and each ordering has a
    // one-in-four chance. It is drawn once per fragment, so the following pages keep it.
    private val order: OrderBy = when (Random.nextInt(1, 5)) {
        1 -> {
            OrderBy("created_at", "desc")
        }
        2 -> {
            OrderBy("created_at", "asc")
        }
        3 -> {
            OrderBy("name", "desc")
        }
        else -> {
            OrderBy("name", "asc")
        }
    }

    /**
     * Identity, client and adapter are set before getUsersFromApi because that fetch reads
     * myGender, apolloClient and cardAdapter.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMeetsBinding.inflate(inflater, container, false)
        val root: View = binding.root

        binding.shimmerLayout.startShimmer()
        // The cast needs the fragment to be attached to an Activity.
        apolloClient = com.melvovan.app.apollo.ApolloClient(context as Activity).apolloClient
        // Requires a signed-in user; with none, the assertion throws.
        myUid = FirebaseAuth.getInstance().currentUser!!.uid
        myId = SharedPreferences.getId(activity!!)
        myGender = SharedPreferences.getGender(activity!!)
        userList = ArrayList()
        binding.cardContainer.setMaxStackSize(2)
        binding.cardContainer.setMargin(20.px)
        // The adapter holds the same list object that getUsersFromApi appends to.
        cardAdapter = CardAdapter(userList!!, activity!!, apolloClient)
        binding.cardContainer.setAdapter(cardAdapter)
        binding.cardContainer.setOnCardActionListener(this)
        // Read before checkLikeNumber so the warning matches the stored allowance.
        likeNumber = SharedPreferences.getLikeNumber(activity!!)
        checkLikeNumber()
        getUsersFromApi()

        binding.filter.setOnClickListener {
            val intent = Intent(activity!!, FilterActivity::class.java)
            // Request code 100 is handled in onActivityResult as a filter result.
            startActivityForResult(intent, 100)
            (activity as Activity?)!!.overridePendingTransition(
                R.anim.slide_to_right,
                R.anim.no_slide
            )
        }

        binding.like.setOnClickListener {
            it.pulse()
            cardAdapter.swipeRight()
        }
        binding.cancel.setOnClickListener {
            it.pulse()
            cardAdapter.swipeLeft()
        }
        binding.chat.setOnClickListener {
            // Does nothing while no card is shown; the userId assertion requires the shown model
            // to carry an id.
            currentUser?.let { startChat(it.userId!!, it.name ?: "", it.image ?: "") }
        }
        binding.refresh.setOnClickListener {
            // The list is cleared in place and a fresh adapter bound to it; a refresh starts from
            // the first page.
            userList!!.clear()
            skip = 0
            // The listener is set again on the new adapter, as onCreateView does.
            cardAdapter = CardAdapter(userList!!, activity!!, apolloClient)
            binding.cardContainer.setAdapter(cardAdapter)
            binding.cardContainer.setOnCardActionListener(this)
            getUsersFromApi()
        }

        binding.getPremium.setOnClickListener {
            it.pulseOnlyUp()
            val intent = Intent(activity!!, PremiumPayActivity::class.java)
            intent.putExtra("fromPage", "meets")
            // On an OK result, request code 200 makes onActivityResult re-check the like
            // allowance.
            startActivityForResult(intent, 200)
            (activity as Activity?)!!.overridePendingTransition(
                R.anim.slide_to_right,
                R.anim.no_slide
            )
        }

        binding.title.setOnClickListener {
            it.pulseOnlyUp()
            // popUpTo with inclusive true removes this destination from the back stack as home
            // opens.
            val navOptions =
                NavOptions.Builder().setPopUpTo(R.id.navigation_meets, true).build()
            findNavController().navigate(R.id.action_fragmentmeet_to_fragmenthome,null, navOptions)

        }

        return root
    }

    /**
     * Premium always hides the warning; otherwise it shows only at exactly zero likes left.
     */
    private fun checkLikeNumber() {
        val premium = SharedPreferences.getPremium(activity!!)
        if (likeNumber == 0 && !premium) {
            binding.endLikeWarning.visibility = VISIBLE
        } else {
            binding.endLikeWarning.visibility = GONE

        }
    }

    /**
     * Asks for the opposite gender: "male" gives "female", and any other value, the empty default
     * included, gives "male".
     */
    private fun getUsersFromApi() {
        var gen =
            if (myGender == "male") {
                "female"
            } else {
                "male"
            }


        // Liked and disliked users are asked to be left out, along with the randomly chosen order.
        val input = GetAllUsersInput(
            gender = Optional.present(gen),
            orderBy = Optional.present(order),
            hideLiked = Optional.present(true),
            hideDisliked = Optional.present(true)
        )
        val withInput = Optional.present(WithInput(Optional.present(true)))
        val pagination = Optional.present(PaginationInput(Optional.present(skip),Optional.present(take)))
        // The field skip still sets the offset when filterInput replaces the default input.
        val filter = Optional.present(filterInput ?: input)
        lifecycleScope.launch {
            try {
                // Skips the request if the lifecycle scope was cancelled before the coroutine
                // started.
                if (!isActive) return@launch
                val result = apolloClient.query(GetAllUsersQuery(filter, pagination, withInput))
                    .execute()
                // Errors are only reported and logged: the list is unchanged, no retry runs and
                // the shimmer keeps going.
                if (result.hasErrors()) {
                    val exception = result.exception
                    if (exception != null) {
                        Bugsnag.notify(RuntimeException("Failed Get All Users Graphql", exception))
                    }
                    Log.w("Get All User", "GraphQL errors: ${result.errors}")
                } else {
                    // The map is used for its side effect of adding to userList, so page is a list
                    // of Unit values whose only use is whether it is null or empty.
                    val page = result.data?.getAllUsers?.map { i ->
                        val userid = i.id.toString().toInt()
                        val name = i.name
                        val age = i.age
                        val location = i.location
                        var image: String? = null
                        // An empty image string is stored as null, like a missing one.
                        if (i.image != null && i.image!!.toString() != "") {
                            image = i.image!!.toString()

                        }
                        val item = MeetModel(
                            userId = userid,
                            name = name,
                            age = age,
                            location = location,
                            image = image
                        )
                        userList!!.add(item)
                    }

                    // Called after all adds so the adapter sees the whole new page.
                    cardAdapter.notifyAppendData()

                    // A non-empty list can include items from earlier pages, so this is not a
                    // check on the last page alone; the end warning goes only when new cards came.
                    if (userList!!.isNotEmpty()) {
                        binding.shimmerLayout.stopShimmer()
                        binding.shimmerLayout.visibility = GONE
                        if (!page.isNullOrEmpty()) binding.endProfileWarning.visibility = GONE

                    } else {
                        // Nothing came back: retry once before showing the empty state
                        if (tryNumber != 1) {
                            tryNumber += 1
                            // Starts a new coroutine with the same skip and filter.
                            getUsersFromApi()

                        } else {
                            binding.shimmerLayout.stopShimmer()
                            binding.shimmerLayout.visibility = GONE
                            binding.endProfileWarning.visibility = VISIBLE

                        }
                    }
                }
            } catch (e: Exception) {
                // Leaves the UI alone when the failure came after the scope was cancelled.
                if (isActive) {
                    if (tryNumber != 1) {
                        tryNumber += 1
                        getUsersFromApi()

                    } else {
                        binding.shimmerLayout.stopShimmer()
                        binding.shimmerLayout.visibility = GONE
                        binding.endProfileWarning.visibility = VISIBLE

                    }
                    // Reported whether or not a retry was started.
                    Bugsnag.notify(RuntimeException("Failed Get All Users ", e))
                    Log.w("Get All User", "Failed to all user", e)
                }
            }
        }
    }

    /**
     * The cast throws ClassCastException if the container ever passes a model other than
     * MeetModel.
     */
    override fun onItemShow(position: Int, model: Any) {
        currentUser = model as MeetModel
        // A fetch of the next page is triggered only when the card at exactly position 50 is shown.
        if (position == 50) {
            // For example, with skip at 0, showing card 50 moves it to 5 and asks for rows 5 to 9.
            skip += take
            getUsersFromApi()
        }
    }

    /**
     * The position must be a valid index into userList, or get throws. Each left swipe then
     * advances skip by take and fetches again, so after three swipes from the start skip is 15.
     */
    override fun onLeftSwipe(position: Int, model: Any) {
        val userId = userList?.get(position)?.userId
        if (userId != null) {
            addDislike(userId)
        }
        skip += take
        getUsersFromApi()

    }

    /**
     * Premium users always send a like. Non-premium users with likes left send one, and only a
     * "male" user's count drops; for example 3 becomes 2 and is saved. With none left, no like is
     * sent and SlideWarningActivity is started from the hosting activity with request code 200.
     */
    override fun onRightSwipe(position: Int, model: Any) {
        val userId = userList?.get(position)?.userId
        val premium = SharedPreferences.getPremium(activity!!)
        if (premium) {
            if (userId != null) {
                addLike(userId)

            }
        } else {
            if (likeNumber != 0) {
                if (userId != null) {
                    addLike(userId)
                }
                if (myGender == "male") {
                    likeNumber--
                }
                SharedPreferences.setLikeNumber(activity!!, likeNumber)
            } else {
                val intent = Intent(context, SlideWarningActivity::class.java)
                (context as Activity).startActivityForResult(intent, 200)
            }
        }
        // Runs in every branch, including when the like was refused.
        skip += take
        getUsersFromApi()

    }

    override fun onSwipeCancel(position: Int, model: Any) {
    }

    /**
     * With currentUser cleared, the chat button does nothing until a new card is shown.
     */
    override fun onSwipeCompleted() {
        currentUser = null
        binding.endProfileWarning.visibility = VISIBLE
    }

    /**
     * Results other than RESULT_OK are ignored for both request codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                100 -> {
                    // The defaults 0 and 100 apply only when the extras are missing; with no
                    // result intent both values are null and the assertions at the getFilterUsers
                    // call throw.
                    val startAge = data?.getIntExtra("startAge", 0)
                    val endAge = data?.getIntExtra("endAge", 100)
                    // An empty string becomes null, and getFilterUsers then sends it as an
                    // explicit null.
                    val gender = if (data != null && data.getStringExtra("gender") != "") {
                        data.getStringExtra("gender")
                    } else {
                        null
                    }
                    val location = if (data != null && data.getStringExtra("location") != "") {
                        data.getStringExtra("location")
                    } else {
                        null
                    }

                    // This assigns a new list object; the old adapter keeps the previous one. The
                    // filtered pages start again from the first row.
                    skip = 0
                    userList = ArrayList()
                    cardAdapter = CardAdapter(userList!!, activity!!, apolloClient)
                    binding.cardContainer.setAdapter(cardAdapter)
                    binding.cardContainer.setOnCardActionListener(this)
                    getFilterUsers(startAge!!, endAge!!, location, gender)
                }
                200 -> {
                    checkLikeNumber()
                }
            }
        }
    }

    /**
     * Loads only the first page, since the offset is a literal 0, and stores the input in
     * filterInput so later getUsersFromApi pages reuse it. This input carries no order or hide
     * flags. The adapter is rebuilt after the load, and an empty result still hides both warnings,
     * with no retry.
     */
    @SuppressLint("FragmentLiveDataObserve")
    private fun getFilterUsers(startAge: Int, endAge: Int, location: String?, gender: String?) {
        val input = GetAllUsersInput(
            gender = Optional.present(gender),
            age = Optional.present(AgeRange(startAge, endAge)),
            location = Optional.present(location)
        )
        filterInput = input
        val withInput = Optional.present(WithInput(Optional.present(true)))
        val pagination = Optional.present(PaginationInput(Optional.present(0), Optional.present(take)))
        val filter = Optional.present(input)
        lifecycleScope.launch {
            try {
                if (!isActive) return@launch
                val result = apolloClient.query(GetAllUsersQuery(filter, pagination, withInput))
                    .execute()

                if (result.hasErrors()) {
                    val exception = result.exception
                    if (exception != null) {
                        Bugsnag.notify(RuntimeException("Failed Get All Users Graphql", exception))
                    }
                    Log.w("Login", "GraphQL errors: ${result.errors}")
                } else {

                    // If getAllUsers is null, the assertion throws and the catch block stops the
                    // shimmer.
                    result.data?.getAllUsers!!.map { i ->
                        val userid = i.id.toString().toInt()
                        val name = i.name
                        val age = i.age
                        val location = i.location
                        var image: String? = null
                        if (i.image != null && i.image!!.toString() != "") {
                            image = i.image!!.toString()

                        }
                        val item = MeetModel(
                            userId = userid,
                            name = name,
                            age = age,
                            location = location,
                            image = image
                        )
                        userList!!.add(item)


                    }
                    // Rebuilt here over the filled list, so the new adapter starts with every
                    // loaded card.
                    binding.cardContainer.setMaxStackSize(2)
                    binding.cardContainer.setMargin(20.px)
                    cardAdapter = CardAdapter(userList!!, activity!!, apolloClient)
                    binding.cardContainer.setAdapter(cardAdapter)
                    // The qualified this is needed because inside the launch lambda plain this is
                    // the CoroutineScope.
                    binding.cardContainer.setOnCardActionListener(this@MeetsFragment)
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = GONE
                    binding.endProfileWarning.visibility = GONE

                }
            } catch (e: Exception) {
                if (isActive) {
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = GONE
                    Bugsnag.notify(RuntimeException("Failed Get All Users Graphql", e))
                    Log.w("Login", "Failed to login", e)
                }
            }
        }

    }

    /**
     * Sends the like. Only when the response reports a match are both users read from it and the
     * match dialog opened. A non-match or a missing response does nothing on screen.
     */
    private fun addLike(userId: Int) {
        lifecycleScope.launch {
            try {
                if (!isActive) return@launch
                val result = apolloClient.mutation(AddLikeMutation(userId)).execute()
                if (result.hasErrors()) {
                    val exception = result.exception
                    if (exception != null) {
                        Bugsnag.notify(RuntimeException("Failed Add Like Graphql", exception))
                    }
                    Log.w("Login", "GraphQL errors: ${result.errors}")
                } else {
                    val model =
                        result.data?.addLike

                    if (model != null) {
                        if (model.match) {
                            var imageMy = ""
                            if (result.data?.addLike?.sender_user?.image != null) {
                                imageMy = result.data?.addLike?.sender_user?.image!!.toString()
                            }
                            // toString on a null name gives the text "null", which the dialog
                            // would then show.
                            val nameMy =
                                result.data?.addLike?.sender_user?.name.toString()
                            // A missing age stays null and shows as "null" after the comma in the
                            // dialog.
                            val ageMy =
                                result.data?.addLike?.sender_user?.age?.toInt()
                            val locationMy =
                                result.data?.addLike?.sender_user?.location.toString()

                            var imageOther = ""
                            if (result.data?.addLike?.receiver_user?.image != null) {
                                imageOther = result.data?.addLike?.receiver_user?.image!!.toString()
                            }
                            val nameOther =
                                result.data?.addLike?.receiver_user?.name.toString()
                            val ageOther =
                                result.data?.addLike?.receiver_user?.age?.toInt()
                            val locationOther =
                                result.data?.addLike?.receiver_user?.location.toString()
                            // If receiver_user or its id is missing, "null".toInt() throws and the
                            // failure is only reported.
                            val otherId =
                                result.data?.addLike?.receiver_user?.id.toString().toInt()

                            (context as Activity).runOnUiThread {
                                openMatchDialog(
                                    imageMy,
                                    nameMy,
                                    ageMy,
                                    locationMy,
                                    otherId,
                                    nameOther,
                                    ageOther,
                                    locationOther,
                                    imageOther
                                )

                            }
                        }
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
     * The id is sent as a Double, the type this mutation takes. Failures are only reported, and
     * nothing changes on screen.
     */
    private fun addDislike(userId: Int) {
        lifecycleScope.launch {
            try {
                if (!isActive) return@launch
                val result = apolloClient.mutation(AddDislikeMutation(userId.toDouble())).execute()
                if (result.hasErrors()) {
                    val exception = result.exception
                    if (exception != null) {
                        Bugsnag.notify(RuntimeException("Failed Add Dislikes Graphql", exception))
                    }
                }
            } catch (e: Exception) {
                if (isActive) {
                    Bugsnag.notify(RuntimeException("Failed Add Dislikes Graphql", e))
                }

            }
        }
    }

    /**
     * Fills a bottom-anchored match dialog with both users. The send button opens the chat with
     * the other user and closes the dialog.
     */
    private fun openMatchDialog(
        imageMy: String,
        nameMy: String,
        ageMy: Int?,
        locationMy: String,
        otherId: Int,
        nameOther: String,
        ageOther: Int?,
        locationOther: String,
        imageOther: String
    ) {
        val dialog = Dialog(activity as Context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_matched)

        val myImage = dialog.findViewById<ImageView>(R.id.myImage)
        val myNameAndAge = dialog.findViewById<TextView>(R.id.myNameAndAge)
        val myLocation = dialog.findViewById<TextView>(R.id.myLocation)
        // With an empty URL nothing is loaded, and the view keeps whatever the layout gives it.
        if (imageMy != "") {
            val img: RequestBuilder<Drawable> =
                Glide.with(activity as Activity)
                    .load(imageMy)
                    .thumbnail(0.05f)
            img.centerCrop().into(myImage)
        }
        myNameAndAge.text = "$nameMy, $ageMy"
        myLocation.text = locationMy

        val otherUserImage = dialog.findViewById<ImageView>(R.id.otherUserImage)
        val otherUserNameAndAge = dialog.findViewById<TextView>(R.id.otherUserNameAndAge)
        val otherUserLocation = dialog.findViewById<TextView>(R.id.otherUserLocation)
        if (imageOther != "") {
            val img: RequestBuilder<Drawable> =
                Glide.with(activity as Activity)
                    .load(imageOther)
                    .thumbnail(0.05f)
            img.centerCrop().into(otherUserImage)
        }
        otherUserNameAndAge.text = "$nameOther, $ageOther"
        otherUserLocation.text = locationOther

        val sendMessage = dialog.findViewById<Button>(R.id.sendMessage)
        sendMessage.setOnClickListener {
            startChat(otherId, nameOther, imageOther)
            dialog.dismiss()

        }
        // The window settings below come after show(); they make the dialog full width and wrap
        // its height, give it a transparent background, apply the animation style and pin it to
        // the bottom.
        dialog.show()
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)


    }

    /**
     * Asks the server for the chat with otherId, then opens ChatDetailActivity. The same id is
     * passed twice: as an Int under "receiverId" and as a Float under "otherUserId".
     */
    private fun startChat(otherId: Int, nameOther: String, imageOther: String) {
        // Given its value inside the coroutine and read only in the UI block that follows.
        var chatId: Int
        lifecycleScope.launch {
            try {
                if (!isActive) return@launch
                val result = apolloClient.mutation(GetChatMutation(otherId)).execute()
                if (result.hasErrors()) {
                    val exception = result.exception
                    if (exception != null) {
                        Bugsnag.notify(RuntimeException("Failed Start Chat Graphql", exception))
                    }
                } else {
                    // The response goes through toString and toInt: "12" gives 12, and null or 0
                    // gives 0. A non-numeric value throws, and the failure is only reported.
                    chatId =
                        if (result.data?.getChat != null && result.data?.getChat.toString()
                                .toInt() != 0
                        ) {
                            result.data?.getChat.toString().toInt()
                        } else {
                            0
                        }
                    (context as Activity).runOnUiThread {
                        val intent = Intent(context, ChatDetailActivity::class.java)
                        intent.putExtra("chatId", chatId)
                        intent.putExtra("image", imageOther)
                        intent.putExtra("name", nameOther)
                        intent.putExtra("receiverId", otherId)
                        intent.putExtra("otherUserId", otherId.toFloat())
                        (context as Activity).startActivity(intent)
                        (context as Activity).overridePendingTransition(
                            R.anim.slide_to_top,
                            R.anim.no_slide
                        )

                    }
                }
            } catch (e: Exception) {
                if (isActive) {
                    Bugsnag.notify(RuntimeException("Failed Start Chat", e))
                }
            }
        }
    }
}
