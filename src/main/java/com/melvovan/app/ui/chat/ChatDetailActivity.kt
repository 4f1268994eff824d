/*
 * Shows one conversation with another user: it loads the message history with a GraphQL query,
 * streams new messages through a subscription, and sends text, image and gift messages that cost
 * coins. onCreate reads the intent extras and stored preferences, builds the header, the input and
 * the message list, and then starts the subscription and the query for the chat id. When there is
 * no chat id yet, the first successful send supplies one and starts both. messageList is one
 * ArrayList owned by the activity and handed to MessageAdapter, and coin mirrors the stored
 * balance, which is rewritten from the server's figure after each send. Results from screens
 * opened with request code 100 reload premium, coins and messages, while banners for other users'
 * messages and account events come from a view model held by the application.
 */
package com.melvovan.app.ui.chat

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Upload
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.toUpload
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.bugsnag.android.Bugsnag
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.melvovan.app.GetChatMessagesQuery
import com.melvovan.app.MessageSentToChatSubscription
import com.melvovan.app.MyApp
import com.melvovan.app.R
import com.melvovan.app.SendMessageMutation
import com.melvovan.app.SharedPreferences
import com.melvovan.app.call.CallActivity
import com.melvovan.app.call.VideoCallActivity
import com.melvovan.app.coin.CoinPayActivity
import com.melvovan.app.databinding.ActivityChatDetailBinding
import com.melvovan.app.premium.PremiumPayActivity
import com.melvovan.app.type.SendMessage
import com.melvovan.app.ui.home.UserProfileActivity
import com.melvovan.app.ui.viewmodels.NewNotificationViewModel
import com.melvovan.app.utils.ToastMessage

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import unnamed.ChatDetailModel

class ChatDetailActivity : AppCompatActivity() {
    /**
     * The picker, the permission request and the pay screens all use 100, so a picked image also
     * runs the reload branch at the end of onActivityResult.
     */
    private val IMAGE_REQUEST_CODE = 100
    /**
     * Obtained lazily from the application object, so the application must be MyApp; every access
     * returns the instance MyApp holds.
     */
    private val notificationViewModel: NewNotificationViewModel by lazy {
        (application as MyApp).notificationViewModel
    }

    /**
     * The last Uri picked in the image chooser; it is set in onActivityResult.
     */
    private var fileUri: Uri? = null
    /**
     * Built by uriToFile from a private copy of the picked image; sendMessage attaches it only
     * when the message type is "image".
     */
    private var fileUpload: Upload? = null
    private var otherUserName: String = ""
    private var otherUserImage: String = ""
    lateinit var binding: ActivityChatDetailBinding
    /**
     * Built during construction of the activity, before onCreate runs, with the activity passed to
     * the app's own ApolloClient wrapper.
     */
    val apolloClient: ApolloClient = com.melvovan.app.apollo.ApolloClient(this).apolloClient
    /**
     * Local copy of the coin balance; handleSendMessage checks it, and after each successful send
     * it is replaced by the server's figure and written back to SharedPreferences.
     */
    private var coin = 0
    private var myId = 0
    /**
     * Null means no chat exists for this pair yet; a missing "chatId" extra and a value of 0 both
     * end up null.
     */
    private var dbChatId: Int? = null
    /**
     * Id of the user the messages go to; it is 0 when the extra is missing.
     */
    private var receiverId = 0
    /**
     * Read with getFloatExtra, so the caller must put a Float. Without one (or with an Int stored
     * under this key) it is the receiverId, the same user.
     */
    private var otherUserId = 0F
    private var myGender: String = ""
    private var premium: Boolean = false
    /**
     * Becomes true after a successful text, image or gift send; both back paths then call
     * ChatUpdateRepository.updateData(true).
     */
    private var messageSent: Boolean = false

    /**
     * Replaced with a new instance on each request-code-100 result, always wrapping the same
     * messageList.
     */
    lateinit var messageAdapter: MessageAdapter
    /**
     * Created empty in setupMessageLayout; getMessage clears and refills this same instance, so
     * the adapter's reference stays valid.
     */
    var messageList: ArrayList<ChatDetailModel>? = null

    /**
     * The order matters: initializeVariables fills the name, image and gender that the UI setup
     * reads, and setupMessageLayout creates messageList and messageAdapter before getMessage
     * writes into them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityChatDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initializeVariables()
        setupChatUI()
        setupChatFunctionality()
        listenNotification()
        messageTextListen()
    }

    /**
     * Switches the gift button with the input: typing "a" hides it, and deleting back to empty
     * shows it again.
     */
    private fun messageTextListen() {
        binding.message.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field's current text rather than s; both hold the same content inside
                // this callback.
                if (binding.message.text.toString() == "") {
                    binding.gift.visibility = View.VISIBLE
                } else {
                    binding.gift.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * The "name" and "image" extras are required, because the !! on them throws a
     * NullPointerException inside onCreate when either is missing.
     */
    private fun initializeVariables() {
        coin = SharedPreferences.getCoin(this)
        binding.coin.text = coin.toString()

        myId = SharedPreferences.getId(this)
        // The extra is read twice with the same default, so any non-zero id is kept and 0 is
        // treated as no chat.
        dbChatId = if (intent.getIntExtra("chatId", 0) != 0) {
            intent.getIntExtra("chatId", 0)
        } else null
        receiverId = intent.getIntExtra("receiverId", 0)
        otherUserName = intent.getStringExtra("name")!!
        otherUserImage = intent.getStringExtra("image")!!
        otherUserId = intent.getFloatExtra("otherUserId", receiverId.toFloat())
        myGender = SharedPreferences.getGender(this)
        premium = SharedPreferences.getPremium(this)
    }

    private fun setupChatUI() {
        setupProfileUI()
        setupReturnBackAction()
        setupMessageLayout()
        setupActionButtons()
    }

    /**
     * Both labels show the partner's name, and both image views get the same picture.
     */
    private fun setupProfileUI() {
        with(binding) {
            topNameAndAge.text = otherUserName
            warningName.text = otherUserName
        }

        // An empty image string falls back to the ic_person resource id; Glide's load accepts
        // either a URL string or a resource id.
        val profileImage = if (otherUserImage != "") otherUserImage else R.drawable.ic_person
        // Only exceptions thrown while the requests are being built are caught and reported to
        // Bugsnag; a failed download is reported later through Glide's own callbacks.
        try {
            Glide.with(this)
                .load(profileImage)
                .thumbnail(0.05f)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .into(binding.topImage)

            // The same request for the larger profile image.
            Glide.with(this)
                .load(profileImage)
                .thumbnail(0.05f)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .into(binding.profileImage)
        } catch (e: Exception) {
            Bugsnag.notify(RuntimeException("Failed Glide", e))
        }
    }

    private fun setupReturnBackAction() {
        binding.returnToBack.setOnClickListener {
            // When a "from" extra is present, the toolbar back button returns RESULT_OK. Like the
            // system back press it signals ChatUpdateRepository, only after a message was sent.
            if (intent.getStringExtra("from") != null) {
                if (messageSent) ChatUpdateRepository.updateData(true)
                // The result Intent only names ChatsFragment and carries no extras; the caller
                // learns of new messages through RESULT_OK and ChatUpdateRepository.
                setResult(RESULT_OK, Intent(this, ChatsFragment::class.java));
                finish()
                overridePendingTransition(R.anim.no_slide, R.anim.slide_to_bottom)
            } else {
                // With no "from" extra no result is set, so a caller that started this for a
                // result receives RESULT_CANCELED.
                finish()
                overridePendingTransition(R.anim.no_slide, R.anim.slide_to_bottom)
            }
        }
    }

    private fun setupMessageLayout() {
        // Female users never see chatLayout; for everyone else it stays visible, and a tap on it
        // opens the coin screen.
        if (myGender == "female") {
            binding.chatLayout.visibility = View.GONE
        }

        val context = this
        // stackFromEnd pins a short list to the bottom near the input, so the newest message sits
        // at the bottom as in a chat.
        val linearLayoutManager = LinearLayoutManager(context).apply {
            stackFromEnd = true
        }
        binding.messageRecycler.layoutManager = linearLayoutManager

        // The adapter keeps this reference, so getMessage's in-place clear and fill show up after
        // notifyDataSetChanged without a new adapter.
        messageList = ArrayList()
        messageAdapter = MessageAdapter(messageList!!, context, otherUserImage)
        binding.messageRecycler.adapter = messageAdapter

        if (messageList!!.size != 0) {
            binding.firstMessageWarningLayout.visibility = View.GONE
        }
    }

    /**
     * Each button is wired once here; deleteImage only hides the preview, and because sendMessage
     * picks the type from that visibility, a hidden image is not sent.
     */
    private fun setupActionButtons() {
        binding.apply {
            camera.setOnClickListener { handleCameraAction() }
            deleteImage.setOnClickListener { imageLayout.visibility = View.GONE }
            send.setOnClickListener { handleSendMessage() }
            chatLayout.setOnClickListener { navigateToCoinPay("chat") }
            coinPay.setOnClickListener { navigateToCoinPay("chat") }
            topImage.setOnClickListener { navigateToUserProfile() }
            call.setOnClickListener { initiateCallAction() }
            videoCall.setOnClickListener { initiateVideoCallAction() }
            more.setOnClickListener { openDialog() }
            gift.setOnClickListener { openGiftDialog() }
        }
    }

    /**
     * Premium users and female users may attach images; everyone else is sent to the premium
     * screen with fromPage "chat".
     */
    private fun handleCameraAction() {
        if (premium || myGender == "female") {
            addImage()
        } else {
            navigateToPremiumPay("chat")
        }
    }

    /**
     * A send needs at least 15 local coins: with 14 the coin screen opens even when text is typed,
     * and with 15, blank text and no image nothing happens.
     */
    private fun handleSendMessage() {
        if (coin < 15) {
            navigateToCoinPay("chat")
        } else if (binding.message.text.toString().isNotBlank() ||
            binding.imageLayout.visibility == View.VISIBLE
        ) {
            sendMessage()
        }
    }

    /**
     * Request code 100 makes onActivityResult reload the balance, the premium flag and the
     * messages when the coin screen returns.
     */
    private fun navigateToCoinPay(from: String) {
        val intent = Intent(this, CoinPayActivity::class.java).apply {
            putExtra("fromPage", from)
        }
        startActivityForResult(intent, 100)
        overridePendingTransition(R.anim.slide_to_right, R.anim.no_slide)
    }

    /**
     * The id goes in as a Float extra, so UserProfileActivity has to read it with getFloatExtra.
     */
    private fun navigateToUserProfile() {
        val intent = Intent(this, UserProfileActivity::class.java).apply {
            putExtra("userId", otherUserId)
        }
        startActivity(intent)
        overridePendingTransition(R.anim.slide_to_top, R.anim.no_slide)
    }


    /**
     * Same gate as attaching images; the call screen receives the name with ", " appended and the
     * image URL, and no user id.
     */
    private fun initiateCallAction() {
        if (premium || myGender == "female") {
            val intent = Intent(this, CallActivity::class.java).apply {
                putExtra("name", otherUserName + ", ")
                putExtra("image", otherUserImage)
            }
            startActivity(intent)
        } else {
            navigateToPremiumPay()
        }
    }

    /**
     * Same gate and extras as the voice call, but it opens the video call screen.
     */
    private fun initiateVideoCallAction() {
        if (premium || myGender == "female") {
            val intent = Intent(this, VideoCallActivity::class.java).apply {
                putExtra("name", otherUserName + ", ")
                putExtra("image", otherUserImage)
            }
            startActivity(intent)
        } else {
            navigateToPremiumPay()
        }
    }

    /**
     * A blank fromPage leaves the extra out: the call buttons pass none, and the camera button
     * passes "chat".
     */
    private fun navigateToPremiumPay(fromPage: String = "") {
        val intent = Intent(this, PremiumPayActivity::class.java)
        if (fromPage.isNotBlank()) {
            intent.putExtra("fromPage", fromPage)
        }
        startActivityForResult(intent, 100)
        overridePendingTransition(R.anim.slide_to_right, R.anim.no_slide)
    }

    /**
     * Builds a report dialog for the partner and shows it; it has four choice cards, a report
     * button and a cancel icon.
     */
    private fun openDialog() {
        Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_report_user)

            val name = findViewById<TextView>(R.id.name)
            val locationLayout = findViewById<LinearLayout>(R.id.locationLayout)
            val reportImage = findViewById<ImageView>(R.id.reportImage)
            // The dialog layout's location row is never shown from this screen.
            locationLayout.visibility = View.GONE

            name.text = otherUserName
            Glide.with(this@ChatDetailActivity)
                .load(otherUserImage)
                .centerCrop()
                .thumbnail(0.05f)
                .into(reportImage)

            val choose1 = findViewById<CardView>(R.id.choose1)
            val choose2 = findViewById<CardView>(R.id.choose2)
            val choose3 = findViewById<CardView>(R.id.choose3)
            val choose4 = findViewById<CardView>(R.id.choose4)
            val chooses = arrayListOf(choose1, choose2, choose3, choose4)
            val select1 = findViewById<ImageView>(R.id.select1)
            val select2 = findViewById<ImageView>(R.id.select2)
            val select3 = findViewById<ImageView>(R.id.select3)
            val select4 = findViewById<ImageView>(R.id.select4)
            val selects = arrayListOf(select1, select2, select3, select4)

            // chooses[i] pairs with selects[i], so the two lists must keep the same order; tapping
            // choose3, for example, sets select3 to ic_selected and the other three to ic_circle.
            for (i in chooses.indices) {
                chooses[i].setOnClickListener {
                    chooses[i].pulseOnlyUp()
                    vibrate()
                    for (j in selects.indices) {
                        selects[j].apply {
                            if (i == j) setImageResource(R.drawable.ic_selected)
                            else setImageResource(R.drawable.ic_circle)
                        }
                    }
                }
            }

            // The report button shows a confirmation toast and closes the dialog; nothing else is
            // done with the choice.
            findViewById<Button>(R.id.report).setOnClickListener {
                ToastMessage(this@ChatDetailActivity).createShortToast("Bildiriminiz alındı !")
                dismiss()
            }

            findViewById<ImageView>(R.id.cancel).setOnClickListener { dismiss() }

            // After show(), the window is stretched to full screen with a transparent background,
            // so only the layout's own content is drawn; a shown Dialog has a window, which the !!
            // relies on.
            show()
            window!!.apply {
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.CENTER)
            }
        }
    }

    /**
     * Needs the dialog's content to hold LinearLayouts with ids title1, title2 and title3; tapping
     * any of them only closes the dialog.
     */
    private fun Dialog.setupDialogActions() {
        val title1 = findViewById<LinearLayout>(R.id.title1)
        val title2 = findViewById<LinearLayout>(R.id.title2)
        val title3 = findViewById<LinearLayout>(R.id.title3)

        title1.setOnClickListener { dismiss() }
        title2.setOnClickListener { dismiss() }
        title3.setOnClickListener { dismiss() }
    }
    


    /**
     * Both start only when dbChatId is set; the subscription is launched before the history query,
     * and each runs in its own coroutine.
     */
    private fun setupChatFunctionality() {
        listenChat()
        getMessage()
    }

    /**
     * Without a chat id it shows the first-message hint and subscribes to nothing; sendMessage and
     * sendGift call this again once the server returns an id.
     */
    private fun listenChat() {
        if (dbChatId != null) {
            lifecycleScope.launch {
                // Skips the work when the lifecycle scope is already cancelled, for example when
                // the activity is finishing before the coroutine starts.
                if (!isActive) return@launch

                try {
                    // Each new message of this chat is added to (or replaces its row in) the list
                    apolloClient.subscription(MessageSentToChatSubscription(dbChatId!!)).toFlow()
                        .collect(ChatDetailMessageCollector<Any>(this@ChatDetailActivity))
                } catch (e: Exception) {
                    // When the activity is destroyed, collection ends with a cancellation
                    // exception; isActive is then false, so only real failures reach Bugsnag.
                    if (isActive) Bugsnag.notify(RuntimeException("Failed Listen Chat", e))
                }
            }
        } else {
            binding.firstMessageWarningLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Replaces the whole local history with the server's list for dbChatId and then updates the
     * hint and the scroll position.
     */
    private fun getMessage() {
        if (dbChatId != null) {
            lifecycleScope.launch {
                if (!isActive) return@launch
                // lifecycleScope runs on the main dispatcher, the same thread the adapter reads
                // messageList from.
                try {
                    val response = apolloClient.query(GetChatMessagesQuery(dbChatId!!)).execute()
                    // With no GraphQL errors but null data, the list keeps its current contents.
                    if (!response.hasErrors()) {
                        val getMessage = response.data?.getChatMessages
                        if (getMessage != null) {
                            // Clearing and mapping into the same ArrayList keeps the instance the
                            // adapter holds; ChatDetailModel.fromGraphQL converts each item.
                            messageList?.clear()
                            getMessage.mapTo(messageList!!) {
                                ChatDetailModel.fromGraphQL(it)
                            }
                            messageAdapter.notifyDataSetChanged()
                            updateMessageVisibility()
                        }
                    } else {
                        // On GraphQL errors, an attached exception is reported to Bugsnag and the
                        // error list is logged; the list is left as it was.
                        response.exception?.let {
                            Bugsnag.notify(
                                RuntimeException(
                                    "Failed Get Messages Graphql",
                                    it
                                )
                            )
                        }
                        Log.w("Get Message", "Errors: ${response.errors}")
                    }
                } catch (e: Exception) {
                    // The isActive guard keeps cancellation at destroy time out of Bugsnag and the
                    // log.
                    if (isActive) {
                        Bugsnag.notify(RuntimeException("Failed Get Messages", e))
                        Log.e("Get Message Error", "Exception occurred", e)
                    }
                }
            }
        }
    }

    /**
     * Sends the typed text, or the picked image with the text as its caption, and on success takes
     * the server's coin balance and, for a first message, the new chat id.
     */
    private fun sendMessage() {
        // The send button stays hidden behind the progress indicator until a response arrives, so
        // it cannot be pressed twice during a request.
        binding.send.visibility = View.GONE
        binding.progress.visibility = View.VISIBLE

        val messageText = binding.message.text.toString()

        // Repeats the check handleSendMessage already made, for a call made without that check.
        if (messageText.isBlank() && binding.imageLayout.visibility != View.VISIBLE) {
            ToastMessage(this).createShortToast("Mesaj Boş")
            return
        }

        // A visible preview makes the message an image even when text was typed; the text then
        // goes as its message field.
        val type = if (binding.imageLayout.visibility == View.VISIBLE) "image" else "text"
        val message = SendMessage(
            chatId = Optional.present(dbChatId),
            receiverId = receiverId,
            message = Optional.present(messageText),
            type = type
        )

        // Optional.Absent leaves the file variable out of the request entirely. That is different
        // from sending it as null. A file picked earlier goes only with an image message.
        val optionalFile = fileUpload?.takeIf { type == "image" }?.let { Optional.Present(it) } ?: Optional.Absent


        lifecycleScope.launch {
            if (!isActive) return@launch
            try {
                val response =
                    apolloClient.mutation(SendMessageMutation(message, optionalFile)).execute()
                if (!response.hasErrors()) {
                    if (response.data?.sendMessage?.success == true) {
                        // For a first message the returned id is adopted and then used to load the
                        // history and open the subscription, in that order.
                        if (dbChatId == null) {
                            dbChatId = response.data?.sendMessage?.chatId
                            getMessage()
                            listenChat()
                        }

                        // success being true means sendMessage was not null, which this !! relies
                        // on.
                        val sendMessageResponse = response.data?.sendMessage!!
                        updateUIAfterSuccess(sendMessageResponse)
                        binding.message.setText("")
                        binding.imageLayout.visibility = View.GONE
                        binding.firstMessageWarningLayout.visibility = View.GONE
                        messageSent = true
                        binding.send.visibility = View.VISIBLE
                        binding.progress.visibility = View.GONE
                    } else {
                        // The server's own message is shown, or a fallback text, followed by
                        // showError's generic toast, so the user sees two toasts.
                        val errorMessage =
                            response.data?.sendMessage?.message ?: "Unknown error occurred"
                        handleSendMessageError(errorMessage)
                        showError()
                    }
                } else {
                    // GraphQL errors leave the input as it was; showError brings the send button
                    // back so the same message can be sent again.
                    response.exception?.let {
                        Bugsnag.notify(
                            RuntimeException(
                                "Failed Send Message Graphql",
                                it
                            )
                        )
                    }
                    showError()
                }
            } catch (e: Exception) {
                // Cancellation at destroy time is not reported and shows no toast.
                if (isActive) {
                    Bugsnag.notify(RuntimeException("Failed Send Message", e))
                    handleSendMessageError("Network error: ${e.message}")
                    showError()
                }
            }
        }
    }

    /**
     * Shows a generic toast and swaps the progress indicator back to the send button so the user
     * can retry.
     */
    private fun showError() {
        ToastMessage(this@ChatDetailActivity)
            .createShortToast("Bir Hata Oluştu, Tekrar Deneyin !")
        binding.send.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE

    }


    /**
     * Shows the hint only for an empty list and scrolls to the last index; with 12 messages that
     * is position 11, the newest.
     */
    private fun updateMessageVisibility() {
        binding.firstMessageWarningLayout.visibility =
            if (messageList.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.messageRecycler.scrollToPosition((messageList?.size ?: 0) - 1)
    }

    /**
     * The server's balance replaces the local one: with 100 local coins and 85 in the response, 85
     * is stored and shown.
     */
    private fun updateUIAfterSuccess(sendMessageResponse: SendMessageMutation.SendMessage) {
        coin = sendMessageResponse.coin.toInt()
        SharedPreferences.setCoin(this, coin)
        binding.coin.text = coin.toString()
        binding.message.setText("")
        binding.imageLayout.visibility = View.GONE
    }

    private fun handleSendMessageError(errorMessage: String) {
        ToastMessage(this).createShortToast(errorMessage)
    }

    /**
     * On Android 13 and later the content chooser opens without a runtime permission; older
     * versions first go through READ_EXTERNAL_STORAGE.
     */
    private fun addImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val intent = Intent().apply {
                type = "image/*"
                action = Intent.ACTION_GET_CONTENT
            }
            startActivityForResult(
                Intent.createChooser(intent, "Select Picture"),
                IMAGE_REQUEST_CODE
            )
        } else {
            checkPermissionAndGoMedia()
        }
    }

    /**
     * Requests READ_EXTERNAL_STORAGE when it is missing and otherwise opens an image chooser; the
     * result comes back to onActivityResult under IMAGE_REQUEST_CODE.
     */
    private fun checkPermissionAndGoMedia() {
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // requestPermissions exists on Activity only from API 23.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(
                    arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE),
                    IMAGE_REQUEST_CODE
                )
            }
        } else {
            val intent = Intent().apply {
                type = "image/*"
                action = Intent.ACTION_GET_CONTENT
            }
            startActivityForResult(
                Intent.createChooser(intent, "Select Picture"),
                IMAGE_REQUEST_CODE
            )
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * A grant runs the check again, which this time opens the chooser; a denial or an empty result
     * does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == IMAGE_REQUEST_CODE &&
            grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
        ) {
            checkPermissionAndGoMedia()
        }
    }

    /**
     * One 100 ms pulse; VibrationEffect is used from API 26, and the older duration overload below
     * that.
     */
    fun vibrate() {
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100)
        }
    }

    /**
     * The two ifs are independent: a picked image satisfies both, because IMAGE_REQUEST_CODE is
     * also 100.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IMAGE_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // The image is copied and previewed first; if uriToFile throws, the preview stays
            // hidden, so no image message is built from this pick.
            fileUri = data.data
            fileUri?.let {
                try {
                    uriToFile(it)
                    binding.image.setImageURI(it)
                    binding.imageLayout.visibility = View.VISIBLE
                } catch (e: Exception) {
                    Bugsnag.notify(RuntimeException("Failed Loading Image", e))
                    ToastMessage(this).createShortToast("Bir hata oluştu")
                }
            }
        }

        // Runs on every result with request code 100, without checking resultCode, so even a
        // cancelled pay screen reloads premium, coins, the adapter and the history.
        if (requestCode == 100) {
            premium = SharedPreferences.getPremium(this)
            coin = SharedPreferences.getCoin(this)
            binding.coin.text = coin.toString()
            messageAdapter = MessageAdapter(messageList!!, this, otherUserImage)
            binding.messageRecycler.adapter = messageAdapter
            getMessage()
        }
    }

    /**
     * Copies the picked content into a file in filesDir; the random UUID in the name keeps each
     * pick in its own file.
     */
    @Throws(IOException::class)
    private fun uriToFile(selectedImageUri: Uri) {
        val contentResolver = contentResolver
        val tempFile = File(filesDir, "temp_image" + UUID.randomUUID() + ".jpg")

        val inputStream = contentResolver.openInputStream(selectedImageUri)
        FileOutputStream(tempFile).use { outputStream ->
            inputStream?.use { it.copyTo(outputStream) }
        }

        // The picked content's MIME type is passed as toUpload's content-type argument.
        fileUpload = tempFile.toUpload(contentResolver.getType(selectedImageUri) ?: "image/jpeg")
    }

    /**
     * Observes the shared notification LiveData for this activity's lifecycle and shows one of two
     * banners, chosen by the event type.
     */
    private fun listenNotification() {
        notificationViewModel.subscriptionData.observe(this) { everything ->
            if (everything.type == "text" || everything.type == "image") {
                // Messages from this chat's partner are skipped: userId 42 and otherUserId 42F
                // both compare as 42, so no banner is shown. A userId whose text is not an integer
                // makes toInt throw.
                if (everything.userId.toString().toInt() != otherUserId.toInt()) {
                    vibrate()
                    // A null or empty image both fall back to the ic_person placeholder.
                    val image = if (everything.userImage != null && everything.userImage != "") {
                        everything.userImage
                    } else ""

                    if (image == "") {
                        Glide.with(this).load(R.drawable.ic_person)
                            .centerCrop()
                            .thumbnail(0.05f)
                            .into(binding.messageImage)
                    } else {
                        Glide.with(this).load(image)
                            .centerCrop()
                            .thumbnail(0.05f)
                            .into(binding.messageImage)
                    }

                    binding.messageName.text = everything.userName
                    binding.messageCaption.text = everything.message.toString()
                    binding.messageNotificaiton.visibility = View.VISIBLE
                    binding.messageNotificaiton.alpha = 0f
                    // The banner fades in for 700 ms, stays for 3000 ms and fades out for 700 ms;
                    // it keeps VISIBLE at alpha 0 afterwards.
                    binding.messageNotificaiton.animate().setDuration(700).alpha(1f)
                        .withEndAction {
                            Handler().postDelayed({
                                binding.messageNotificaiton.animate().setDuration(700).alpha(0f)
                            }, 3000)
                        }
                }
            } else {
                // Every event that is not a message hides verify; types not listed below change
                // nothing else.
                binding.verify.visibility = View.GONE
                // Profile-view and friend events show the sender's name and picture in the account
                // banner.
                if (everything.type == "seeProfile" || everything.type == "addFriend") {
                    vibrate()
                    val image = if (everything.userImage != null && everything.userImage != "") {
                        everything.userImage
                    } else ""

                    if (image == "") {
                        Glide.with(this).load(R.drawable.ic_person)
                            .centerCrop()
                            .thumbnail(0.05f)
                            .into(binding.notificationImage)
                    } else {
                        Glide.with(this).load(image)
                            .centerCrop()
                            .thumbnail(0.05f)
                            .into(binding.notificationImage)
                    }

                    binding.notificationName.text = everything.userName
                    binding.notificaitonCaption.text = everything.message

                    binding.chatNotificaiton.visibility = View.VISIBLE
                    binding.chatNotificaiton.alpha = 0f
                    binding.chatNotificaiton.animate().setDuration(700).alpha(1f)
                        .withEndAction {
                            Handler().postDelayed({
                                binding.chatNotificaiton.animate().setDuration(700).alpha(0f)
                            }, 3000)
                        }
                } else if (everything.type == "aboutAccept") {
                    vibrate()
                    binding.notificationName.text = "Hakkında kısmını onayladık"
                    binding.notificaitonCaption.text = everything.message

                    binding.chatNotificaiton.visibility = View.VISIBLE
                    binding.sendMessage.visibility = View.GONE
                    binding.chatNotificaiton.alpha = 0f
                    binding.chatNotificaiton.animate().setDuration(700).alpha(1f)
                        .withEndAction {
                            Handler().postDelayed({
                                binding.chatNotificaiton.animate().setDuration(700).alpha(0f)
                            }, 3000)
                        }

                } else if (everything.type == "aboutReject") {
                    vibrate()
                    binding.notificationName.text = "Hakkında bilgilerini reddettik !"
                    binding.notificaitonCaption.text = everything.message

                    binding.chatNotificaiton.visibility = View.VISIBLE
                    binding.sendMessage.visibility = View.GONE
                    binding.chatNotificaiton.alpha = 0f
                    binding.chatNotificaiton.animate().setDuration(700).alpha(1f)
                        .withEndAction {
                            Handler().postDelayed({
                                binding.chatNotificaiton.animate().setDuration(700).alpha(0f)
                            }, 3000)
                        }
                } else if (everything.type == "imageAccept") {
                    vibrate()
                    binding.notificationName.text = "Fotoğraflarını onayladık !"
                    binding.notificaitonCaption.text = everything.message

                    binding.chatNotificaiton.visibility = View.VISIBLE
                    binding.sendMessage.visibility = View.GONE
                    binding.chatNotificaiton.alpha = 0f
                    binding.chatNotificaiton.animate().setDuration(700).alpha(1f)
                        .withEndAction {
                            Handler().postDelayed({
                                binding.chatNotificaiton.animate().setDuration(700).alpha(0f)
                            }, 3000)
                        }
                } else if (everything.type == "imageReject") {
                    vibrate()
                    binding.notificationName.text = "Fotoğraflarını reddettik !"
                    binding.notificaitonCaption.text = everything.message

                    binding.chatNotificaiton.visibility = View.VISIBLE
                    binding.sendMessage.visibility = View.GONE
                    binding.chatNotificaiton.alpha = 0f
                    binding.chatNotificaiton.animate().setDuration(700).alpha(1f)
                        .withEndAction {
                            Handler().postDelayed({
                                binding.chatNotificaiton.animate().setDuration(700).alpha(0f)
                            }, 3000)
                        }
                }
            }
        }
    }

    /**
     * Handles back without calling super: it finishes itself and, unlike the toolbar button, sets
     * no result; only the repository update depends on "from".
     */
    override fun onBackPressed() {

        if (intent.getStringExtra("from") != null) {
            if (messageSent) ChatUpdateRepository.updateData(true)
            finish()
            overridePendingTransition(R.anim.no_slide, R.anim.slide_to_bottom)
        } else {
            finish()
            overridePendingTransition(R.anim.no_slide, R.anim.slide_to_bottom)
        }

    }

    /**
     * Builds the gift dialog; the chosen gift lives in two local variables that the click lambdas
     * capture, so each opening starts with no selection.
     */
    private fun openGiftDialog() {
        Dialog(this).apply {

            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_gift)

            val name = findViewById<TextView>(R.id.name)
            val reportImage = findViewById<ImageView>(R.id.reportImage)

            if (otherUserImage != "") {
                Glide.with(this@ChatDetailActivity)
                    .load(otherUserImage)
                    .centerCrop()
                    .thumbnail(0.05f)
                    .into(reportImage)
            }

            name.text = otherUserName

            findViewById<ImageView>(R.id.cancel).setOnClickListener {
                it.pulseOnlyUp()
                dismiss()
            }

            // Gifts
            val fireHeart = findViewById<LinearLayout>(R.id.fireHeart)
            val marriage = findViewById<LinearLayout>(R.id.marriage)
            val muck = findViewById<LinearLayout>(R.id.muck)
            val loveBear = findViewById<LinearLayout>(R.id.loveBear)
            val coffe = findViewById<LinearLayout>(R.id.coffe)
            val flower = findViewById<LinearLayout>(R.id.flower)

            val gifts = arrayListOf(
                fireHeart,
                marriage,
                muck,
                loveBear,
                coffe,
                flower,
            )
            var selectGiftImage = ""
            var selectGiftTxt = ""

            // The index chooses the drawable name and caption, so the gifts list must keep the
            // order of these branches; index 4, for example, gives ic_gift_coffe.
            for (i in gifts.indices) {
                gifts[i].setOnClickListener {
                    gifts[i].pulseOnlyUp()
                    vibrate()
                    if (i == 0) {
                        selectGiftImage = "ic_fire_heart"
                        selectGiftTxt = "Yandı buralar"
                        selectGiftBackground(i, gifts)
                    } else if (i == 1) {
                        selectGiftImage = "ic_gift_married"
                        selectGiftTxt = "Benimle evlenir misin?"
                        selectGiftBackground(i, gifts)
                    } else if (i == 2) {
                        selectGiftImage = "ic_gift_muck"
                        selectGiftTxt = "Samimi bir öpücük"
                        selectGiftBackground(i, gifts)
                    } else if (i == 3) {
                        selectGiftImage = "ic_gift_love"
                        selectGiftTxt = "Sevgi dolu ayıcık"
                        selectGiftBackground(i, gifts)
                    } else if (i == 4) {
                        selectGiftImage = "ic_gift_coffe"
                        selectGiftTxt = "Bir kahveye ne dersin?"
                        selectGiftBackground(i, gifts)
                    } else if (i == 5) {
                        selectGiftImage = "ic_gift_flower"
                        selectGiftTxt = "Bir tutam mutluluk"
                        selectGiftBackground(i, gifts)
                    }
                }
            }

            findViewById<Button>(R.id.sendGift).setOnClickListener {
                it.pulseOnlyUp()
                // Reads the stored balance, not the field, and needs more than 20: with 20 the
                // coin screen opens, with 21 the gift is sent if one was chosen.
                if (SharedPreferences.getCoin(this@ChatDetailActivity) > 20) {
                    if (selectGiftImage != "") {
                        sendGift(selectGiftImage, selectGiftTxt, this)
                    } else {
                        ToastMessage(this@ChatDetailActivity).createShortToast("Hediye Seçmelisin !")
                    }
                } else {
                    val intent = Intent(this@ChatDetailActivity, CoinPayActivity::class.java)
                    intent.putExtra("fromPage", "chat")
                    // Opened with request code 100, so returning reloads the balance; the gift
                    // dialog stays open behind it.
                    startActivityForResult(intent, 100)
                    overridePendingTransition(R.anim.slide_to_right, R.anim.no_slide)
                }

            }

            show()
            window!!.apply {
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.CENTER)
            }
        }
    }

    /**
     * Gives the tapped gift the black stroke background and sets every other gift back to white.
     */
    private fun selectGiftBackground(index: Int, layoutList: ArrayList<LinearLayout>) {
        for (i in layoutList.indices) {
            if (i == index) {
                layoutList[i].setBackgroundResource(R.drawable.background_stroke_15_black)
            } else {
                layoutList[i].setBackgroundResource(R.color.white)
            }
        }
    }

    /**
     * Looks up the gift drawable by name, copies it through an android.resource URI into a
     * temporary PNG, and sends it as an image message with the gift caption.
     */
    private fun sendGift(giftName: String, giftTitle: String, dialog: Dialog) {
        // getIdentifier returns the resource id for a drawable named giftName in this package, or
        // 0 when there is none.
        val resourceId = resources.getIdentifier(giftName, "drawable", packageName)
        val uri = Uri.parse("android.resource://" + packageName + "/" + resourceId)

        val contentResolver = contentResolver
        // The UUID keeps each gift upload in its own file, uploaded as image/png.
        val tempFile = File(filesDir, "temp_image" + UUID.randomUUID() + ".png")

        val inputStream = contentResolver.openInputStream(uri)
        FileOutputStream(tempFile).use { outputStream ->
            inputStream?.use { it.copyTo(outputStream) }
        }

        // The gift always travels as a file upload, unlike sendMessage, where the file goes only
        // with an image message.
        val optionalFile = Optional.Present(tempFile.toUpload("image/png"))

        val message = SendMessage(
            chatId = Optional.present(dbChatId),
            receiverId = receiverId,
            message = Optional.present(giftTitle),
            type = "image"
        )

        lifecycleScope.launch {
            if (!isActive) return@launch
            try {
                val response = apolloClient.mutation(SendMessageMutation(message, optionalFile)).execute()
                if (!response.hasErrors()) {
                    if (response.data?.sendMessage?.success == true) {
                        // The server's balance replaces the local one, and 0 is used when the
                        // response has none.
                        coin = response.data?.sendMessage?.coin?.toInt() ?: 0
                        SharedPreferences.setCoin(this@ChatDetailActivity, coin)
                        binding.coin.text = coin.toString()
                        messageSent = true
                        // As with a text send, a gift that opened the conversation creates it.
                        if (dbChatId == null) {
                            dbChatId = response.data?.sendMessage?.chatId
                            getMessage()
                            listenChat()
                        }
                        // The gift dialog closes first, then a confirmation with the remaining
                        // balance opens.
                        dialog.dismiss()
                        showSuccessfulDialog(coin)
                    } else {
                        val errorMessage = response.data?.sendMessage?.message ?: "Unknown error occurred"
                        handleSendMessageError(errorMessage)
                        ToastMessage(this@ChatDetailActivity).createShortToast("Bir Hata Oluştu, Tekrar Deneyin !")
                    }
                } else {
                    response.exception?.let { Bugsnag.notify(RuntimeException("Failed Send Message Graphql", it)) }
                    ToastMessage(this@ChatDetailActivity).createShortToast("Bir Hata Oluştu, Tekrar Deneyin !")
                }
            } catch (e: Exception) {
                if (isActive) {
                    Bugsnag.notify(RuntimeException("Failed Send Message", e))
                    handleSendMessageError("Network error: ${e.message}")
                    ToastMessage(this@ChatDetailActivity).createShortToast("Bir Hata Oluştu, Tekrar Deneyin !")
                }
            } finally {
                // The temporary PNG is deleted once the request ends, whether it succeeded, failed
                // or was cancelled.
                tempFile.delete()
            }
        }
    }

    /**
     * Reuses the coin-purchase layout with gift texts and shows the remaining balance as "x 85"
     * for 85 coins; unlike the other dialogs, its height wraps its content.
     */
    private fun showSuccessfulDialog(coin: Int) {
        Dialog(this).apply {

            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_coin_complete)

            val okey = findViewById<Button>(R.id.okey)

            val coinT = findViewById<TextView>(R.id.coin)
            val titleT = findViewById<TextView>(R.id.title)
            val title1T = findViewById<TextView>(R.id.title1)
            val iconT = findViewById<ImageView>(R.id.icon)

            titleT.text = "Hediye gönderimi başarılı"
            title1T.text = "Kalan Coin Miktarı"
            iconT.setImageResource(R.drawable.ic_gift)
            coinT.text = "x $coin"
            okey.text = "Kapat"

            okey.setOnClickListener {
                it.pulseOnlyUp()
                dismiss()
            }

            show()
            window!!.apply {
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.CENTER)
            }
        }
    }
}
