/*
 * Exercises ChatDetailActivity as Ali against the TestBackend. ChatUsers seeds the conversation,
 * chatIntent opens it, and each server effect is awaited with settle on the message list or a
 * view. One test sends a text and a gift and watches a reply, a friend request and an about-text
 * approval arrive live. The other picks an image through a faked activity result and then checks
 * the stored message. The balance is set to 100 coins first so each paid send shows in the coin
 * counter.
 */
package com.melvovan.app.chat

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.apollographql.apollo3.api.Optional
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.app.AddFriendMutation
import com.melvovan.app.GetChatMessagesQuery
import com.melvovan.app.MyApp
import com.melvovan.app.R
import com.melvovan.app.SharedPreferences
import com.melvovan.app.TestBackend
import com.melvovan.app.UpdateUserMutation
import com.melvovan.app.apollo.ApolloClient
import com.melvovan.app.type.UpdateUserInput
import com.melvovan.app.ui.chat.ChatDetailActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp")
class ConversationTest {
    private lateinit var server: TestBackend

    @Before
    fun start() {
        server = TestBackend()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun conversationSendsTextAndGiftAndShowsWhatArrives() {
        val users = ChatUsers(server)
        SharedPreferences.setCoin(server.context, 100)
        // Built with chatIntent's extras. The next line starts MyApp's notification subscription
        // by hand for this screen, and the banner checks below rely on it.
        val detail = Robolectric.buildActivity(ChatDetailActivity::class.java, users.chatIntent()).setup().get()
        (detail.application as MyApp).notificationViewModel.initSubscription(detail)
        val messages = detail.findViewById<RecyclerView>(R.id.messageRecycler)
        // The single message is Ece's Selam from ChatUsers.
        settle { messages.adapter!!.itemCount == 1 }
        // A plain sleep rather than a looper turn, so only background work can progress during it.
        Thread.sleep(300)

        detail.findViewById<EditText>(R.id.message).setText("Merhaba")
        detail.findViewById<View>(R.id.send).performClick()
        settle { messages.adapter!!.itemCount == 2 }
        // 100 minus the 15-coin message price leaves 85.
        assertEquals("85", detail.findViewById<TextView>(R.id.coin).text)

        // Ece's message arrives live; being from this chat's user, it shows no banner.
        users.send(ChatUsers.ECE, users.ali, "Nasılsın")
        // Ece's reply becomes the third item, pushed by the live subscription without any reload.
        settle { messages.adapter!!.itemCount == 3 }
        assertEquals(View.GONE, detail.findViewById<View>(R.id.messageNotificaiton).visibility)

        // Her friend request shows the in-chat banner.
        users.asUser(ChatUsers.ECE) { mutation(AddFriendMutation(users.ali)) }
        // For a friend request, the banner's name field shows the sender's name.
        settle { detail.findViewById<TextView>(R.id.notificationName).text == "Ece" }
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.chatNotificaiton).visibility)
        // So does the approval of Ali's new about text.
        users.asUser(ChatUsers.ALI) { mutation(UpdateUserMutation(UpdateUserInput(about = Optional.present("Merhaba")))) }
        // Updating Ali's own about text produces the approval notice. Its text replaces the name
        // in the same banner field.
        settle { detail.findViewById<TextView>(R.id.notificationName).text == "Hakkında kısmını onayladık" }

        detail.findViewById<View>(R.id.gift).performClick()
        val gifts = ShadowDialog.getLatestDialog()
        // fireHeart must be selected before sendGift. The gift is stored as a message too, making
        // four.
        gifts.findViewById<View>(R.id.fireHeart).performClick()
        gifts.findViewById<View>(R.id.sendGift).performClick()
        settle { messages.adapter!!.itemCount == 4 }
        // 85 minus the 15 coins this gift took leaves 70. The dialog shown after sending repeats
        // the balance as "x 70".
        assertEquals("70", detail.findViewById<TextView>(R.id.coin).text)
        assertEquals("x 70", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.coin).text)
    }

    @Test
    fun aPickedImageIsPreviewedAndSent() {
        // Premium unlocks the camera for this male account, as ChatRulesTest checks, and the coins
        // cover the send.
        val users = ChatUsers(server)
        SharedPreferences.setPremium(server.context, true)
        SharedPreferences.setCoin(server.context, 100)
        val detail = Robolectric.buildActivity(ChatDetailActivity::class.java, users.chatIntent()).setup().get()
        val messages = detail.findViewById<RecyclerView>(R.id.messageRecycler)
        settle { messages.adapter!!.itemCount == 1 }
        Thread.sleep(300)

        // The camera click starts an activity for a result. The test answers that exact intent
        // with RESULT_OK and a file Uri, as a picker would.
        detail.findViewById<View>(R.id.camera).performClick()
        val photo = File.createTempFile("photo", ".png")
        // An 8x8 bitmap gives a real, decodable PNG file.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(detail).receiveResult(shadowOf(detail).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The preview appears as soon as the result is delivered, with no looper turn needed.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.imageLayout).visibility)
        detail.findViewById<View>(R.id.send).performClick()
        settle { messages.adapter!!.itemCount == 2 }

        // Reads the messages back from the server. The last one must be of type image and its
        // image path must contain "/files/".
        val sent = runBlocking { ApolloClient(server.context).apolloClient.query(GetChatMessagesQuery(users.chatId)).execute() }
            .data!!.getChatMessages.last()
        assertEquals("image", sent.type)
        assertTrue(sent.image!!.contains("/files/"))
    }
}
