/*
 * Shows another user's profile, which is looked up by the "userId" float extra, and offers chat,
 * friend request, voice and video calls, gifts and a report dialog. onCreate wires every click
 * handler and starts three parallel lifecycleScope coroutines: the profile query, the
 * profile-visit mutation and, on demand, the chat, friend and gift mutations, all through the one
 * shared Apollo client. The profile query fills the fields name, age, location, image and
 * otherUserName, which the dialogs and outgoing intents read later. Until that query succeeds,
 * those fields keep their empty defaults. Sending a gift chains giftStartChat, which gets the chat
 * id, into sendGift, which uploads the gift image and then updates the stored coin balance.
 */
package com.melvovan.app.ui.home

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.toUpload
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.bugsnag.android.Bugsnag
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.melvovan.app.AddFriendMutation
import com.melvovan.app.GetChatMutation
import com.melvovan.app.GetUserByIdQuery
import com.melvovan.app.ImageZoomActivity
import com.melvovan.app.R
import com.melvovan.app.SendMessageMutation
import com.melvovan.app.SetProfileVisitMutation
import com.melvovan.app.SharedPreferences.getCoin
import com.melvovan.app.SharedPreferences.getGender
import com.melvovan.app.SharedPreferences.getId
import com.melvovan.app.SharedPreferences.getPremium
import com.melvovan.app.SharedPreferences.setCoin
import com.melvovan.app.apollo.ApolloClient
import com.melvovan.app.call.CallActivity
import com.melvovan.app.call.VideoCallActivity
import com.melvovan.app.coin.CoinPayActivity
import com.melvovan.app.databinding.ActivityUserProfileBinding
import com.melvovan.app.premium.PremiumPayActivity
import com.melvovan.app.resources.Constants
import com.melvovan.app.type.SendMessage
import com.melvovan.app.ui.chat.ChatDetailActivity
import com.melvovan.app.utils.ToastMessage
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class UserProfileActivity : AppCompatActivity() {
    private lateinit var binding: ActivityUserProfileBinding
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor
    private var userId = 0f
    private var myId = 0

    private var isMyFriend = false //Arkadaşlar Listesinde kullanıcı varsa true, yoksa false
    private var myGender = ""
    private var myName = ""
    private var otherUserName = ""
    /**
     * URL of the target's first profile photo; it stays empty until getUserFromApi returns at
     * least one image, and it is passed to calls, chat and dialogs.
     */
    private var image = ""
    private val apolloClient =
        ApolloClient(this).apolloClient
    private var name = ""
    private var age = 0
    private var location = ""
    /**
     * Text and drawable name of the gift picked in the gift dialog; the empty image name is how
     * the send button detects that no gift was chosen.
     */
    private var selectGiftTxt = ""
    private var selectGiftImage = ""

    @SuppressLint(
        "ClickableViewAccessibility", "HardwareIds", "SetTextI18n",
        "StringFormatInvalid", "LogNotTimber"
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        myId = getId(this)
        startShimmers()

        // A missing extra yields 0f, which then matches a real id only if getId also returned 0.
        userId = intent.getFloatExtra("userId", 0f)
        myGender = getGender(this)

        sharedPreferences =
            getSharedPreferences("User Info", MODE_PRIVATE)
        editor = sharedPreferences.edit()
        // The "" default means a missing "name" key gives an empty name rather than null.
        myName = sharedPreferences.getString("name", "")!!

        // Picks one random tag per screen open; HASHTAGS must be non-empty or indexing [0] throws.
        val shuffledList = Constants.HASHTAGS.shuffled()
        binding.hashtag.text = shuffledList[0]

        // Viewing one's own profile turns the message area into a preview label with no chat
        // handler, since a chat with oneself is not started.
        if (myId.toFloat() == userId) {
            binding.sendMessageLayout.isClickable = false
            binding.message.text = "Profil Önizlemesi"
        } else {
            binding.sendMessageLayout.setOnClickListener {
                startChat()
            }
        }

        binding.more.setOnClickListener {
            openReportUser()
        }

        // The profile query and the visit mutation run concurrently; neither waits for the other.
        getUserFromApi()
        setProfileVisit()


        binding.giftLayout.setOnClickListener {
            pulseOnlyUp(it)
            openGiftDialog()
        }

        // Tapping the outer layout closes the screen with a slide-down exit animation.
        binding.layout.setOnClickListener {
            finish()
            overridePendingTransition(
                R.anim.no_slide,
                R.anim.slide_to_bottom
            )
        }

        // Tapping the card hides the keyboard and drops focus from the message view.
        binding.card.setOnClickListener {
            closeSoftKeyboard(this, binding.message)
        }

        // Once isMyFriend is true, from the profile response or from a successful addFriends,
        // further taps only animate.
        binding.addFriendLayout.setOnClickListener {
            pulseOnlyUp(it)
            if (!isMyFriend) {
                addFriends()
            }
        }

        binding.callLayout.setOnClickListener {
            pulseOnlyUp(it)
            // Calls are open to premium users and to users whose stored gender is exactly
            // "female"; everyone else is sent to the premium purchase screen tagged with the
            // "userProfile" source.
            if (getPremium(this) || myGender == "female") {
                val intent = Intent(this, CallActivity::class.java)
                intent.putExtra("name", otherUserName)
                intent.putExtra("image", image)
                startActivity(intent)
            } else {
                navigateToPremiumPay("userProfile")
            }
        }

        binding.videoCallLayout.setOnClickListener {
            pulseOnlyUp(it)
            if (getPremium(this) || myGender == "female") {
                val intent = Intent(this, VideoCallActivity::class.java)
                intent.putExtra("name", otherUserName)
                intent.putExtra("image", image)
                startActivity(intent)
            } else {
                navigateToPremiumPay("userProfile")
            }
        }
    }

    /**
     * Asks the server for the chat with the target user, then opens ChatDetailActivity with that
     * chat id plus the name, photo and ids. A GraphQL error aborts before navigation, with the
     * exception reported when present and the errors logged.
     */
    private fun startChat() {
        lifecycleScope.launch {
            try {
                // Skips the request when the activity's scope is already cancelled.
                if (!isActive) return@launch

                val response: ApolloResponse<GetChatMutation.Data> =
                    apolloClient.mutation(GetChatMutation(userId.toInt())).execute()

                if (response.hasErrors()) {
                    
                    val t = response.exception
                    if (t != null) Bugsnag.notify(RuntimeException("Failed Start Chat Graphql", t))
                    Log.w("Start Chat", "GraphQL start chat errors: ${response.errors}")
                    return@launch
                }

                val data = response.data
                // The result is converted via its string form, so a non-numeric value throws
                // NumberFormatException into the catch below; a null or zero id both end up as 0
                // in the intent.
                val chatId: Int = data?.getChat?.toString()?.toInt()?.takeIf { it != 0 } ?: 0


                runOnUiThread {
                    val intent = Intent(this@UserProfileActivity, ChatDetailActivity::class.java)
                    intent.putExtra("chatId", chatId)
                    intent.putExtra("image", image)
                    intent.putExtra("name", otherUserName)
                    intent.putExtra("receiverId", userId.toInt())
                    intent.putExtra("otherUserId", userId)
                    startActivity(intent)
                    overridePendingTransition(
                        R.anim.slide_to_top,
                        R.anim.no_slide
                    )
                }

            } catch (e: Exception) {
                // Errors are reported only while the scope is still active, so failures caused by
                // leaving the screen are not sent to Bugsnag.
                if (isActive) {
                    
                    Bugsnag.notify(RuntimeException("Failed Start Chat", e))
                    Log.w("Start Chat", "Failed to start chat", e)
                }
            }
        }
    }

    /**
     * Loads the target user's profile and, on the UI thread, fills the photos, friend state, name
     * with age, location and about text, then removes the shimmer placeholders. Missing fields
     * fall back to "" for name and location and 25 for age.
     */
    private fun getUserFromApi() {
        lifecycleScope.launch {
            try {
                if (!isActive) return@launch

                val response: ApolloResponse<GetUserByIdQuery.Data> =
                    apolloClient.query(GetUserByIdQuery(userId.toDouble())).execute()

                if (response.hasErrors()) {
                    
                    val t = response.exception
                    if (t != null) Bugsnag.notify(RuntimeException("Failed Get Users By Id Graphql", t))
                    Log.w("Login", "GraphQL errors: ${response.errors}")
                    return@launch
                }

                val data = response.data
                name = data?.getUserById?.name ?: ""
                age = data?.getUserById?.age ?: 25
                location = data?.getUserById?.location ?: ""
                // The list grows one URL per iteration and getImages is called with the current
                // list each time, so with three URLs it binds image 0, then 0 to 1, then 0 to 2.
                val alAboutImage = arrayListOf<String>()
                val about = data?.getUserById?.about
                val images = data?.getUserById?.images
                 
                runOnUiThread {
                    // With no images, image stays empty, so later dialogs skip or load an empty
                    // photo and the grid is left unchanged.
                    if (!images.isNullOrEmpty()) {
                        image = images[0]
                        for (imageUrl in images) {
                            alAboutImage.add(imageUrl)
                            getImages(alAboutImage)
                        }
                    }

                    // Only an explicit true counts as a friend; a null or false flag leaves the
                    // add-friend button active.
                    val isFriend = data?.getUserById?.is_my_friend == true
                    if (isFriend) {
                        isMyFriend = true
                        binding.addFirendText.text = "Arkadaşsın"
                        binding.addFirendImage.setImageResource(R.drawable.ic_added_user)
                    }

                    binding.name.text = "$name, $age"
                    otherUserName = name
                    binding.locationTextView.text = location
                    // A null or empty about shows the fixed placeholder text instead.
                    if (about != null && about != "") {
                        binding.about.text = about
                    } else {
                        binding.about.text = "Henüz hakkında girilmemiş"
                    }
                    // Only the successful path reaches this call; after an error or exception the
                    // placeholders keep running.
                    stopShimmers()
                }

            } catch (e: Exception) {
                if (isActive) {
                    
                    Bugsnag.notify(RuntimeException("Failed Get Users By Id", e))
                    Log.w("Get Users", "Failed to get users", e)
                }
            }
        }
    }

    /**
     * Records that the current user visited the target profile. It fires once per onCreate and
     * produces no visible result: errors are only reported and logged.
     */
    private fun setProfileVisit() {
        lifecycleScope.launch {
            try {
                // Own-profile views are skipped, comparing the truncated target id with the stored
                // id.
                if (!isActive || userId.toInt() == myId) return@launch

                val response: ApolloResponse<SetProfileVisitMutation.Data> =
                    apolloClient.mutation(SetProfileVisitMutation(userId.toInt())).execute()

                if (response.hasErrors()) {
                    
                    val t = response.exception
                    if (t != null) Bugsnag.notify(RuntimeException("Failed Set Profile Visit Graphql", t))
                    Log.w("Profile Visit", "GraphQL errors: ${response.errors}")
                    return@launch
                }
            } catch (e: Exception) {
                if (isActive) {
                    
                    Bugsnag.notify(RuntimeException("Failed Set Profile Visit", e))
                }
            }
        }
    }

    /**
     * Binds each URL to the grid child at the same index and makes it open ImageZoomActivity with
     * that URL and the user id. Each photo is wrapped in its own try, so a failure on one index,
     * such as a missing or non-ImageView child, is reported and the rest still load.
     */
    private fun getImages(images: ArrayList<String>) {
        images.forEachIndexed { i, imageUrl ->
            try {
                // getChildAt returns null past the last child, and the cast then throws into the
                // catch below.
                val imageView = binding.imageGridLayout.getChildAt(i) as ImageView
                // A 5% size thumbnail is shown first and cross-fades into the full center-cropped
                // image.
                Glide.with(this).load(imageUrl)
                    .thumbnail(0.05f)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerCrop()
                    .into(imageView)

                imageView.setOnClickListener {
                    pulseOnlyUp(it)
                    val intent = Intent(this, ImageZoomActivity::class.java)
                    intent.putExtra("image", imageUrl)
                    intent.putExtra("userId", userId)
                    startActivity(intent)
                }

                // The first photo is also shown as the large header image, with the same zoom
                // behaviour.
                if (i == 0) {
                    Glide.with(this).load(imageUrl)
                        .thumbnail(0.05f)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .centerCrop()
                        .into(binding.image)

                    binding.image.setOnClickListener {
                        pulseOnlyUp(it)
                        val intent = Intent(this, ImageZoomActivity::class.java)
                        intent.putExtra("image", imageUrl)
                        intent.putExtra("userId", userId)
                        startActivity(intent)
                    }
                }
            } catch (e: Exception) {
                
                Bugsnag.notify(RuntimeException("Failed User Profile Set Images", e))
            }
        }
    }


    /**
     * Builds a full-screen report dialog that shows the target's name, age, location and photo,
     * with four reason cards. The report button shows a toast and dismisses, and cancel only
     * dismisses.
     */
    @SuppressLint("Range", "ClickableViewAccessibility")
    private fun openReportUser() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_report_user)
        val name = dialog.findViewById<TextView>(R.id.name)
        val location = dialog.findViewById<TextView>(R.id.location)
        val reportImage = dialog.findViewById<ImageView>(R.id.reportImage)

        name.text = "${this.name}, $age"
        // Uses the deprecated String.capitalize(), which upper-cases the first character only.
        location.text = this.location.capitalize()
        Glide.with(this).load(image).centerCrop().thumbnail(0.05f).into(reportImage)

        val choose1 = dialog.findViewById<CardView>(R.id.choose1)
        val choose2 = dialog.findViewById<CardView>(R.id.choose2)
        val choose3 = dialog.findViewById<CardView>(R.id.choose3)
        val choose4 = dialog.findViewById<CardView>(R.id.choose4)

        // chooseList and imageList are index-aligned: card i controls select icon i.
        val chooseList = arrayListOf(choose1, choose2, choose3, choose4)
        val select1 = dialog.findViewById<ImageView>(R.id.select1)
        val select2 = dialog.findViewById<ImageView>(R.id.select2)
        val select3 = dialog.findViewById<ImageView>(R.id.select3)
        val select4 = dialog.findViewById<ImageView>(R.id.select4)

        val imageList = arrayListOf(select1, select2, select3, select4)

        // Acts as a single-choice group: tapping card 2 sets select icon 2 to the selected
        // drawable and resets icons 0, 1 and 3 to the empty circle.
        chooseList.forEachIndexed { chooseI, element ->
            element.setOnClickListener {
                pulseOnlyUp(it)
                vibrate()
                imageList.forEachIndexed { imageI, el ->
                    if (chooseI == imageI) {
                        el.setImageResource(R.drawable.ic_selected)
                    } else {
                        el.setImageResource(R.drawable.ic_circle)
                    }
                }
            }
        }


        val report = dialog.findViewById<Button>(R.id.report)
        report.setOnClickListener {
            ToastMessage(this).createShortToast("Bildiriminiz alındı !")
            dialog.dismiss()
        }

        val cancel = dialog.findViewById<ImageView>(R.id.cancel)
        cancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
        // The size, background and gravity are set after show(), on a window that a Dialog always
        // has; a transparent background lets the layout's own shape show through.
        val window = dialog.window
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setGravity(Gravity.CENTER)
    }

    /**
     * Builds the full-screen gift picker with six gift cards and a send button. The chosen gift is
     * kept in the activity fields selectGiftImage and selectGiftTxt, so a choice made in an
     * earlier opening of this dialog still counts in the next one.
     */
    @SuppressLint("Range", "ClickableViewAccessibility")
    private fun openGiftDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_gift)
        val name = dialog.findViewById<TextView>(R.id.name)
        val reportImage = dialog.findViewById<ImageView>(R.id.reportImage)

        name.text = otherUserName
        if (image != "") {
            Glide.with(this).load(image).centerCrop().thumbnail(0.05f).into(reportImage)
        }

        val cancel = dialog.findViewById<ImageView>(R.id.cancel)
        cancel.setOnClickListener {
            pulseOnlyUp(it)
            dialog.dismiss()
        }

        val fireHeart = dialog.findViewById<LinearLayout>(R.id.fireHeart)
        val marriage = dialog.findViewById<LinearLayout>(R.id.marriage)
        val muck = dialog.findViewById<LinearLayout>(R.id.muck)
        val loveBear = dialog.findViewById<LinearLayout>(R.id.loveBear)
        val coffe = dialog.findViewById<LinearLayout>(R.id.coffe)
        val flower = dialog.findViewById<LinearLayout>(R.id.flower)

        val linearArrayList =
            arrayListOf(fireHeart, marriage, muck, loveBear, coffe, flower)
        // The card order here fixes the index used both by the when branch and by
        // selectGiftBackground.
        linearArrayList.forEachIndexed { index, element ->
            element.setOnClickListener {
                pulseOnlyUp(it)
                vibrate()
                // Each index maps to one drawable name and caption. For example, tapping index 2
                // stores "ic_gift_muck" with its caption and borders card 2 while the other five
                // turn white.
                when (index) {
                    0 -> {
                        selectGiftImage = "ic_fire_heart"
                        selectGiftTxt = "Yandı buralar"
                        selectGiftBackground(0, linearArrayList)
                    }
                    1 -> {
                        selectGiftImage = "ic_gift_married"
                        selectGiftTxt = "Benimle evlenir misin?"
                        selectGiftBackground(1, linearArrayList)
                    }
                    2 -> {
                        selectGiftImage = "ic_gift_muck"
                        selectGiftTxt = "Samimi bir öpücük"
                        selectGiftBackground(2, linearArrayList)
                    }
                    3 -> {
                        selectGiftImage = "ic_gift_love"
                        selectGiftTxt = "Sevgi dolu ayıcık"
                        selectGiftBackground(3, linearArrayList)
                    }
                    4 -> {
                        selectGiftImage = "ic_gift_coffe"
                        selectGiftTxt = "Bir kahveye ne dersin?"
                        selectGiftBackground(4, linearArrayList)
                    }
                    5 -> {
                        selectGiftImage = "ic_gift_flower"
                        selectGiftTxt = "Bir tutam mutluluk"
                        selectGiftBackground(5, linearArrayList)
                    }
                }
            }
        }

        val sendGift = dialog.findViewById<Button>(R.id.sendGift)
        sendGift.setOnClickListener {
            pulseOnlyUp(it)
            // The balance must be strictly above 20: a balance of exactly 20 goes to
            // CoinPayActivity instead of sending.
            if (getCoin(this) > 20) {
                if (selectGiftImage == "") {
                    ToastMessage(this).createShortToast("Hediye Seçmelisin !")
                } else {
                    giftStartChat(selectGiftImage, selectGiftTxt, dialog)
                }
            } else {
                val intent = Intent(this, CoinPayActivity::class.java)
                startActivity(intent)
            }
        }

        dialog.show()
        val window = dialog.window
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setGravity(Gravity.CENTER)
    }

    /**
     * Gives the card at selectIndex the black stroke background and every other card a plain white
     * background.
     */
    private fun selectGiftBackground(selectIndex: Int, linearArrayList: ArrayList<LinearLayout>) {
        linearArrayList.forEachIndexed { index, element ->
            if (index == selectIndex) {
                element.setBackgroundResource(R.drawable.background_stroke_15_black)
            } else {
                element.setBackgroundResource(R.color.white)
            }
        }
    }

    /**
     * Gets or creates the chat with the target, then hands the chat id to sendGift. A GraphQL
     * error or exception stops here without a toast, and the gift dialog stays open.
     */
    private fun giftStartChat(
        selectGiftImage: String,
        giftTitle: String,
        dialog: Dialog
    ) {

        lifecycleScope.launch {
            try {
                if (!isActive) return@launch

                val response: ApolloResponse<GetChatMutation.Data> =
                    apolloClient.mutation(GetChatMutation(userId.toInt())).execute()

                if (response.hasErrors()) {
                    
                    val t = response.exception
                    if (t != null) Bugsnag.notify(RuntimeException("Failed Start Chat Graphql", t))
                    Log.w("Start Chat", "GraphQL start chat errors: ${response.errors}")
                    return@launch
                }

                val data = response.data
                // Unlike startChat, a null or zero id stays null, which sendGift forwards as an
                // explicitly present null chatId.
                val chatId: Int? = data?.getChat?.toString()?.toInt()?.takeIf { it != 0 }
                sendGift(selectGiftImage, giftTitle, chatId, dialog)

            } catch (e: Exception) {
                if (isActive) {
                    
                    Bugsnag.notify(RuntimeException("Failed Start Chat", e))
                    Log.w("Start Chat", "Failed to start chat", e)
                }
            }
        }
    }

    /**
     * Turns the chosen gift drawable into a temporary PNG file and sends it as an image message
     * whose text is the gift title. On success it stores the coin balance returned by the server,
     * closes the gift dialog and shows the success dialog. On failure it shows the server or
     * network message and then a generic error toast.
     */
    private fun sendGift(
        selectGiftImage: String,
        giftTitle: String,
        chatId: Int?,
        dialog: Dialog
    ) {

        val resourceName = selectGiftImage
        // getIdentifier looks up the drawable by name at runtime and returns 0 when no such
        // resource exists.
        val resourceId = resources.getIdentifier(resourceName, "drawable", packageName)
        val drawableUri = Uri.parse("android.resource://$packageName/$resourceId")

        val contentResolver = contentResolver
        // A random UUID in the name keeps concurrent or repeated sends from overwriting each
        // other's files in app-private storage.
        val tempFile = File(filesDir, "temp_image${UUID.randomUUID()}.png")

        // Uri'den dosyaya kopyala
        val inputStream = contentResolver.openInputStream(drawableUri)
        // If the resolver returns a null stream, the file is still created but stays empty; both
        // streams are closed by use.
        FileOutputStream(tempFile).use { outputStream ->
            inputStream?.use { it.copyTo(outputStream) }
        }
        // The file extension, "png", is passed as the upload's content type argument.
        val upload = tempFile.toUpload(tempFile.extension)
        val file = Optional.present(upload)
        // Marked as type "image" so the receiver treats the attached upload as the message body,
        // with the gift title as its text.
        val message = SendMessage(
            chatId = Optional.present(chatId),
            receiverId = userId.toInt(),
            message = Optional.Present(giftTitle),
            type = "image"
        )

        lifecycleScope.launch {
            try {
                if (!isActive) return@launch

                val response: ApolloResponse<SendMessageMutation.Data> =
                    apolloClient.mutation(SendMessageMutation(message, file)).execute()

                if (response.hasErrors()) {
                    
                    val t = response.exception
                    if (t != null) Bugsnag.notify(RuntimeException("Failed Send Message Graphql", t))
                    ToastMessage(this@UserProfileActivity).createShortToast("Bir Hata Oluştu, Tekrar Deneyin !")

                    return@launch
                }

                val data = response.data
                val sendMessage = data?.sendMessage
                // Success requires data, a sendMessage payload and success == true; anything else
                // takes the error branch.
                if (data != null && sendMessage != null && sendMessage.success) {
                    val coin = sendMessage.coin.toInt()
                    setCoin(this@UserProfileActivity, coin)
                    dialog.dismiss()
                    showSuccessfulDialog(coin)
                } else {
                    // Without a server message the fallback string is shown before the generic
                    // toast, so the user sees two toasts.
                    val errorMessage = data?.sendMessage?.message ?: "Unknown error occurred"
                    handleSendMessageError(errorMessage)
                    ToastMessage(this@UserProfileActivity).createShortToast("Bir Hata Oluştu, Tekrar Deneyin !")

                }

            } catch (e: Exception) {
                if (isActive) {
                    
                    Bugsnag.notify(RuntimeException("Failed Send Message", e))
                    handleSendMessageError("Network error: ${e.message}")
                    ToastMessage(this@UserProfileActivity).createShortToast("Bir Hata Oluştu, Tekrar Deneyin !")

                }
            } finally {
                // Runs after the request completes or fails, and also when the coroutine is
                // cancelled, so the temp file is removed in every case once the coroutine has
                // started.
                tempFile.delete()
            }
        }
    }

    /**
     * Shows a centered, full-width success dialog with the gift icon and the remaining coin count;
     * its only action is to close.
     */
    private fun showSuccessfulDialog(coin: Int) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_coin_complete)

        val okey = dialog.findViewById<Button>(R.id.okey)
        val coinTxt = dialog.findViewById<TextView>(R.id.coin)
        val title = dialog.findViewById<TextView>(R.id.title)
        val title1 = dialog.findViewById<TextView>(R.id.title1)
        val icon = dialog.findViewById<ImageView>(R.id.icon)

        title.text = "Hediye gönderimi başarılı"
        title1.text = "Kalan Coin Miktarı"
        icon.setImageResource(R.drawable.ic_gift)
        // Shown with an "x " prefix, for example 35 coins displays as "x 35".
        coinTxt.text = "x $coin"

        okey.text = "Kapat"
        okey.setOnClickListener {
            pulseOnlyUp(it)
            dialog.dismiss()
        }

        dialog.show()
        val window = dialog.window
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setGravity(Gravity.CENTER)
    }

    /**
     * Shows the given message as a short toast.
     */
    private fun handleSendMessageError(errorMessage: String) {
        ToastMessage(this).createShortToast(errorMessage)
    }

    /**
     * Hides the soft keyboard for the window that holds v, then clears v's focus.
     */
    private fun closeSoftKeyboard(context: Context, v: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
        v.clearFocus()
    }

    /**
     * Sends a friend request for the target user. Only an explicit success == true flips
     * isMyFriend and switches the button to its "added" text and icon; other outcomes leave the
     * button active for another try.
     */
    private fun addFriends() {
        lifecycleScope.launch {
            try {
                if (!isActive) return@launch

                val response: ApolloResponse<AddFriendMutation.Data> =
                    apolloClient.mutation(AddFriendMutation(userId.toInt())).execute()

                if (response.hasErrors()) {
                    val t = response.exception
                    if (t != null) Bugsnag.notify(RuntimeException("Failed Add Friend Graphql", t))
                    Log.w("Add Friend", "GraphQL errors: ${response.errors}")
                    return@launch
                }
                // A null payload or a false success ends silently, with nothing logged.
                if (response.data?.addFriend?.success != true) return@launch

                isMyFriend = true
                binding.addFirendText.text = "Arkadaşsın"
                binding.addFirendImage.setImageResource(R.drawable.ic_added_user)

            } catch (e: Exception) {
                if (isActive) {
                    Bugsnag.notify(RuntimeException("Failed Add Friend", e))
                    Log.w("Add Friend", "Failed to add friend", e)
                }
            }
        }
    }

    /**
     * Gives short haptic feedback for the selections in the report and gift dialogs.
     */
    fun vibrate() {
        val v = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // From API 26 on it uses a one-shot 150 ms effect at default amplitude; older devices use
        // the legacy 100 ms call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            //deprecated in API 26
            v.vibrate(100)
        }
    }

    /**
     * Starts both loading placeholders; onCreate calls it before any request is made.
     */
    private fun startShimmers() {
        binding.shimmerLayout.startShimmer()
        binding.shimmer1Layout.startShimmer()
    }

    /**
     * Replaces both placeholders with the real user info and about views.
     */
    private fun stopShimmers() {
        binding.shimmerLayout.stopShimmer()
        binding.shimmerLayout.visibility = View.GONE
        binding.shimmer1Layout.stopShimmer()
        binding.shimmer1Layout.visibility = View.GONE
        binding.userInfoLayout.visibility = View.VISIBLE
        binding.about.visibility = View.VISIBLE
    }

    /**
     * Opens the premium purchase screen for a result with request code 100, sliding it in from the
     * right.
     */
    private fun navigateToPremiumPay(fromPage: String = "") {
        val intent = Intent(this, PremiumPayActivity::class.java)
        // The source tag is sent only when non-blank, so the default "" adds no extra.
        if (!fromPage.isBlank()) intent.putExtra("fromPage", fromPage)
        startActivityForResult(intent, 100)
        overridePendingTransition(R.anim.slide_to_right, R.anim.no_slide)
    }
}
