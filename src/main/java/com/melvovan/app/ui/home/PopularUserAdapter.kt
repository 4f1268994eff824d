/*
 * Shows a list of popular users as cards and gives each card three actions: open the profile,
 * start a chat, or send a gift. The chat and gift actions both first run GetChatMutation through
 * the shared ApolloClient. A chat then opens ChatDetailActivity with the returned chat id. A gift
 * goes from the picker dialog to giftStartChat and then sendGift, which copies the chosen drawable
 * into a temp file, uploads it with SendMessageMutation, stores the new coin balance and shows a
 * confirmation dialog. All network calls run in one MainScope, and the context is cast to Activity
 * in several places, so the adapter must be built with an Activity.
 */
package com.melvovan.app.ui.home

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.drawable.toDrawable
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.toUpload
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.bugsnag.android.Bugsnag
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.apollographql.apollo3.ApolloClient
import com.melvovan.app.GetChatMutation
import com.melvovan.app.R
import com.melvovan.app.SendMessageMutation
import com.melvovan.app.SharedPreferences
import com.melvovan.app.coin.CoinPayActivity
import com.melvovan.app.databinding.ItemPopularUserBinding
import com.melvovan.app.resources.Constants
import com.melvovan.app.type.SendMessage
import com.melvovan.app.ui.chat.ChatDetailActivity
import com.melvovan.app.utils.ToastMessage
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The list is read directly by position and never copied, so the caller must call the adapter's
 * notify methods after changing it.
 */
class PopularUserAdapter(
    val context: Context,
    val list: ArrayList<PopularUserModel>,
    val apolloClient: ApolloClient
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Uses the main dispatcher, so code after each suspended execute() resumes on the UI thread.
     * This is why sendMessage's handlers can dismiss dialogs and show toasts directly.
     */
    private val coroutineScope = MainScope()

    /**
     * Caches the binding's child views once per holder so binding does not look them up again.
     */
    inner class PopularItemView(view: ItemPopularUserBinding) :
        RecyclerView.ViewHolder(view.root) {
        val image = view.image
        val name = view.name
        val location = view.location
        val hashtag = view.hashtag
        val chat = view.goChat
        val gift = view.gift
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PopularItemView(ItemPopularUserBinding.inflate(LayoutInflater.from(context), parent,false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        // The cast is safe only because onCreateViewHolder always creates a PopularItemView.
        val newHolder = holder as PopularItemView
        // A null name or age is printed as the text "null", for example "null, 25".
        newHolder.name.text = item.name + ", " + item.age
        newHolder.location.text = item.location
        // A random hashtag is picked on every bind, so the tag can change when the card scrolls
        // off screen and back.
        newHolder.hashtag.text =  Constants.HASHTAGS.shuffled()[0]

        // Only a null image gets the placeholder. An empty string still goes to Glide as a URL.
        if (item.image == null){
            newHolder.image.isVisible = true
            Glide.with(context).load(R.drawable.ic_person).centerCrop().into(newHolder.image)
        }else{
            // The 0.05 thumbnail loads a small version first and then cross-fades to the full
            // image.
            Glide.with(context).load(item.image).thumbnail(0.05f).transition(withCrossFade()).centerCrop().into(newHolder.image)
            newHolder.image.isVisible = true
        }

        newHolder.chat.setOnClickListener {
            it.pulseOnlyUp()

            // A missing id becomes 0, and a missing name or image becomes an empty string. The
            // request is still sent with these values.
            startChat(item.id?.toInt() ?: 0,item.name ?: "", item.image ?: "")

        }

        holder.itemView.setOnClickListener {
            it.pulseOnlyUp()
            val intent = Intent(context, UserProfileActivity::class.java)
            // Passes the id unchanged, unlike the chat and gift paths, which convert it to Int.
            intent.putExtra("userId", item.id)
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(R.anim.slide_to_top, R.anim.no_slide)
        }

        newHolder.gift.setOnClickListener {
            it.pulseOnlyUp()
            // Uses the same fallbacks as the chat path, so a missing id is sent to the gift flow
            // as user 0.
            openGiftDialog(item.id?.toInt() ?: 0, item.name ?: "", item.image ?: "")
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Asks the server for the chat with this user and then opens the chat screen. Errors are only
     * reported and logged, and no screen opens.
     */
    private fun startChat(userId: Int, name: String, image: String) {
        coroutineScope.launch {
            if (!isActive) return@launch
            try {
                val startChatMutation = GetChatMutation(userId)
                val response = apolloClient.mutation(startChatMutation).execute()

                // When the response has errors, only its exception is sent to Bugsnag. The GraphQL
                // error list is written to the log only.
                if (response.hasErrors()) {
                    response.exception?.let{
                        Bugsnag.notify(RuntimeException("Failed Start Chat Graphql", it))
                    }
                    Log.w("Start Chat", "GraphQL start chat errors: ${response.errors}")
                    return@launch
                }

                // The result goes through toString and toInt, so a value that does not parse
                // throws and ends up in the catch below. A missing or zero id becomes 0.
                val chatId = response.data?.getChat?.toString()?.toInt()?.let {
                    if (it != 0) it else null
                } ?: 0

                (context as Activity).runOnUiThread {
                    val intent = Intent(context, ChatDetailActivity::class.java)
                    intent.putExtra("chatId",chatId)
                    intent.putExtra("image", image)
                    intent.putExtra("name", name)
                    intent.putExtra("receiverId", userId)
                    // Passes the same user id twice, once as Int under receiverId and once as
                    // Float under otherUserId.
                    intent.putExtra("otherUserId", userId.toFloat())
                    (context as Activity).startActivity(intent)
                    (context as Activity).overridePendingTransition(R.anim.slide_to_top, R.anim.no_slide)
                }
            } catch (e: Exception) {
                // If the scope was cancelled while the request was running, the failure is not
                // reported.
                if (!isActive) return@launch

                Bugsnag.notify(RuntimeException("Failed Start Chat", e))
                Log.w("Start Chat", "Failed to start chat", e)
            }
        }
    }

    /**
     * Builds the gift picker dialog. The selected gift lives in two local variables that the click
     * listeners capture, so each dialog keeps its own selection.
     */
    private fun openGiftDialog(userId:Int, nameTxt:String, imageUrl:String){
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_gift)
        val name = dialog.findViewById<TextView>(R.id.name)
        val reportImage = dialog.findViewById<ImageView>(R.id.reportImage)
        val cancel = dialog.findViewById<ImageView>(R.id.cancel)
        name.text = nameTxt
        // With an empty URL the image view keeps whatever the layout sets.
        if (imageUrl != ""){
            Glide.with(context).load(imageUrl).centerCrop().thumbnail(0.05f).into(reportImage)
        }
        cancel.setOnClickListener {
            it.pulseOnlyUp()
            dialog.dismiss()
        }
        var selectGiftImage = ""
        var selectGiftTxt = ""

        val fireHeart = dialog.findViewById<LinearLayout>(R.id.fireHeart)
        val marriage = dialog.findViewById<LinearLayout>(R.id.marriage)
        val muck = dialog.findViewById<LinearLayout>(R.id.muck)
        val loveBear = dialog.findViewById<LinearLayout>(R.id.loveBear)
        val coffe = dialog.findViewById<LinearLayout>(R.id.coffe)
        val flower = dialog.findViewById<LinearLayout>(R.id.flower)

        // The order of this list sets each gift's index. It must match the when branches below and
        // the highlighting in selectGiftBackground.
        val giftList = arrayListOf(
            fireHeart,
            marriage,
            muck,
            loveBear,
            coffe,
            flower
        )

        var giftPosition = 0
        giftList.forEach { view ->
            // Each listener keeps the position of its own gift
            val index = giftPosition
            view.setOnClickListener {
                it.pulseOnlyUp()
                when(index){
                    0 -> {
                        // These strings are drawable resource names. sendGift resolves them by
                        // name at runtime, so renaming a drawable breaks the gift without a
                        // compile error.
                        selectGiftImage = "ic_fire_heart"
                        selectGiftTxt = "Yandı buralar"

                        selectGiftBackground(0, giftList)
                    }
                    1 -> {
                        selectGiftImage = "ic_gift_married"
                        selectGiftTxt = "Benimle evlenir misin?"

                        selectGiftBackground(1, giftList)
                    }
                    2 -> {
                        selectGiftImage = "ic_gift_muck"
                        selectGiftTxt = "Samimi bir öpücük"

                        selectGiftBackground(2, giftList)
                    }
                    3 -> {
                        selectGiftImage = "ic_gift_love"
                        selectGiftTxt = "Sevgi dolu ayıcık"

                        selectGiftBackground(3, giftList)
                    }
                    4 -> {
                        selectGiftImage = "ic_gift_coffe"
                        selectGiftTxt = "Bir kahveye ne dersin?"

                        selectGiftBackground(4, giftList)
                    }
                    5 -> {
                        selectGiftImage = "ic_gift_flower"
                        selectGiftTxt = "Bir tutam mutluluk"

                        selectGiftBackground(5, giftList)
                    }
                }
            }
            giftPosition += 1
        }

        val sendGift = dialog.findViewById<Button>(R.id.sendGift)
        sendGift.setOnClickListener {
            it.pulseOnlyUp()
            // The stored balance must be above 20. A balance of exactly 20 opens CoinPayActivity
            // instead, and the dialog stays open behind it.
            if (SharedPreferences.getCoin(context) > 20){
                // An empty image name means no gift was tapped, so a toast is shown and nothing is
                // sent.
                if (selectGiftImage == ""){
                    ToastMessage(context).createShortToast("Hediye Seçmelisin !")
                }else{
                    giftStartChat(userId, selectGiftImage, selectGiftTxt, dialog)
                }
            }else{
                val intent = Intent(context, CoinPayActivity::class.java)
                context.startActivity(intent)
            }

        }
        // The window is made full screen, transparent and centered after show(), so the layout's
        // own background is what the user sees.
        dialog.show()
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window!!.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        dialog.window!!.setGravity(Gravity.CENTER)
    }

    /**
     * Gives the selected gift a black stroked background and resets every other gift to white.
     * With index 2 only the third entry, muck, is outlined.
     */
    private fun selectGiftBackground(selectPosition:Int, giftList:ArrayList<LinearLayout>){
        var position = 0
        giftList.forEach { gift ->
            if (position == selectPosition){
                gift.setBackgroundResource(R.drawable.background_stroke_15_black)
            }else{
                gift.setBackgroundResource(R.color.white)
            }
            position += 1
        }
    }

    /**
     * Like startChat, but it hands the chat id to sendGift instead of opening a screen. Anything
     * sendGift throws before it launches its own coroutine, such as a failed file copy, is caught
     * here and reported as a failed chat start.
     */
    private fun giftStartChat(userId: Int, giftImage:String, giftTxt: String, dialog:Dialog) {
        coroutineScope.launch {
            if (!isActive) return@launch
            try {
                val startChatMutation = GetChatMutation(userId)
                val response = apolloClient.mutation(startChatMutation).execute()

                if (response.hasErrors()) {
                    response.exception?.let{
                        Bugsnag.notify(RuntimeException("Failed Start Chat Graphql", it))
                    }
                    Log.w("Start Chat", "GraphQL start chat errors: ${response.errors}")
                    return@launch
                }

                // Unlike startChat there is no fallback to 0 here, so a missing or zero id reaches
                // sendGift as null.
                val chatId = response.data?.getChat?.toString()?.toInt()?.let {
                    if (it != 0) it else null
                }

                sendGift(giftImage, giftTxt, chatId, dialog, userId)
            } catch (e: Exception) {
                if (!isActive) return@launch

                Bugsnag.notify(RuntimeException("Failed Start Chat", e))
                Log.w("Start Chat", "Failed to start chat", e)
            }
        }
    }

    @Throws(IOException::class)
    private fun sendGift(giftImage: String, giftTxt:String, chatId:Int?, dialog:Dialog, receiverId:Int) {
        val activity = context as Activity

        // getIdentifier looks up the drawable by its name. For a name that does not exist it
        // returns 0, and opening the resulting URI is then expected to fail.
        val resourceId = activity.resources.getIdentifier(giftImage, "drawable", activity.packageName)
        val resourceUri = Uri.parse("android.resource://${activity.packageName}/$resourceId")

        val contentResolver = activity.contentResolver
        val outputDir = activity.filesDir
        // A random UUID gives every send its own file name in the app's files directory, so
        // repeated gifts never overwrite each other's upload.
        val tempFile = File(outputDir, "temp_image${UUID.randomUUID()}.${"png"}")

        val fileInputStream = contentResolver.openInputStream(resourceUri)
        val fileOutputStream = tempFile.outputStream()

        // If the resolver returns null the copy is skipped, and an empty file is uploaded.
        fileInputStream?.copyTo(fileOutputStream)
        val fileUpload = tempFile.toUpload(tempFile.extension)

        val media = Optional.Present(fileUpload)
        // The remaining positional arguments are the receiver, the optional gift text and the
        // message type "image".
        val sendMessageInput = SendMessage(
            chatId = Optional.present(chatId),
            receiverId,
            Optional.Present(giftTxt),
            "image"
        )

        // The upload runs in a new coroutine, so sendGift returns right away and giftStartChat's
        // coroutine ends before the send finishes.
        coroutineScope.launch {
            if (!isActive) return@launch
            try {
                val sendMessageMutation = SendMessageMutation(sendMessageInput, media)
                val response = apolloClient.mutation(sendMessageMutation).execute()

                if (response.hasErrors()) {
                    response.exception?.let{
                        Bugsnag.notify(RuntimeException("Failed Send Message Graphql", it))
                    }

                    ToastMessage(context).createShortToast("Bir Hata Oluştu, Tekrar Deneyin !")
                    return@launch
                }

                // The send counts as successful only when success is exactly true. Null or false
                // both lead to the error toast.
                val success = response.data?.sendMessage?.success == true

                if (success){
                    // The server's returned coin value replaces the stored balance. If the field
                    // is missing, the balance is set to 0.
                    val coin = response.data?.sendMessage?.coin?.toInt() ?: 0
                    SharedPreferences.setCoin(context, coin)

                    dialog.dismiss()

                    showSuccessfulDialog(coin)
                }else{
                    ToastMessage(context).createShortToast("Bir Hata Oluştu, Tekrar Deneyin !")
                }
            }catch (e:Exception){
                if (!isActive) return@launch

                Bugsnag.notify(RuntimeException("Failed Send Message", e))
                ToastMessage(context).createShortToast("Bir Hata Oluştu, Tekrar Deneyin !")
            }
        }
    }

    /**
     * Reuses the coin purchase layout and replaces its texts for a gift. A remaining balance of 15
     * is shown as "x 15".
     */
    private fun showSuccessfulDialog(coin:Int){
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_coin_complete)
        val okey = dialog.findViewById<Button>(R.id.okey)
        val coinTxt = dialog.findViewById<TextView>(R.id.coin)
        val title = dialog.findViewById<TextView>(R.id.title)
        val subTitle = dialog.findViewById<TextView>(R.id.title1)
        val image = dialog.findViewById<ImageView>(R.id.icon)

        title.text = "Hediye gönderimi başarılı"
        subTitle.text = "Kalan Coin Miktarı"
        image.setImageResource(R.drawable.ic_gift)
        coinTxt.text = "x $coin"
        okey.text = "Kapat"

        okey.setOnClickListener {
            it.pulseOnlyUp()
            dialog.dismiss()
        }

        dialog.show()
        // Uses WRAP_CONTENT height, unlike the full-screen gift dialog, so this dialog only takes
        // the space its content needs.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        dialog.window!!.setGravity(Gravity.CENTER)
    }

    /**
     * The suppression covers the older vibrate(long) call, which is used only below API 26.
     */
    @Suppress("DEPRECATION")
    fun vibrate(){
        val vibrator = (context as Activity).getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // From API 26 a one-shot 100 ms effect at the default amplitude is used. Older versions
        // get the plain 100 ms duration call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(100)
        }
    }
}
