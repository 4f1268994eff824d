package com.melvovan.app.chat

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.app.AddFriendMutation
import com.melvovan.app.MyApp
import com.melvovan.app.R
import com.melvovan.app.SharedPreferences
import com.melvovan.app.TestBackend
import com.melvovan.app.ui.chat.ChatDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
        val detail = Robolectric.buildActivity(ChatDetailActivity::class.java, users.chatIntent()).setup().get()
        (detail.application as MyApp).notificationViewModel.initSubscription(detail)
        val messages = detail.findViewById<RecyclerView>(R.id.messageRecycler)
        settle { messages.adapter!!.itemCount == 1 }
        Thread.sleep(300)

        detail.findViewById<EditText>(R.id.message).setText("Merhaba")
        detail.findViewById<View>(R.id.send).performClick()
        settle { messages.adapter!!.itemCount == 2 }
        assertEquals("85", detail.findViewById<TextView>(R.id.coin).text)

        // Ece's message arrives live; being from this chat's user, it shows no banner.
        users.send(ChatUsers.ECE, users.ali, "Nasılsın")
        settle { messages.adapter!!.itemCount == 3 }
        assertEquals(View.GONE, detail.findViewById<View>(R.id.messageNotificaiton).visibility)

        // Her friend request shows the in-chat banner.
        users.asUser(ChatUsers.ECE) { mutation(AddFriendMutation(users.ali)) }
        settle { detail.findViewById<TextView>(R.id.notificationName).text == "Ece" }
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.chatNotificaiton).visibility)

        detail.findViewById<View>(R.id.gift).performClick()
        val gifts = ShadowDialog.getLatestDialog()
        gifts.findViewById<View>(R.id.fireHeart).performClick()
        gifts.findViewById<View>(R.id.sendGift).performClick()
        settle { messages.adapter!!.itemCount == 4 }
        assertEquals("70", detail.findViewById<TextView>(R.id.coin).text)
        assertEquals("x 70", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.coin).text)
    }
}
