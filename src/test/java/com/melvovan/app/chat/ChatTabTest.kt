/*
 * Drives MainActivity's chat tab against the TestBackend. ChatUsers seeds Ali, Ece and their chat,
 * openChatTab selects the tab, and settle turns the main looper until a view or list condition
 * holds, because server answers arrive asynchronously. The tests cover the chat list and the
 * highlighted-users strip, the unread filter with paging, and opening a chat. They also check live
 * updates from subscriptions and that a closed ChatsFragment leaves ChatUpdateRepository's
 * listeners. The fixed 360x900dp screen lets rows be laid out so that their view holders exist.
 */
package com.melvovan.app.chat

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import com.melvovan.app.GetChatsQuery
import com.melvovan.app.MarkMessageAsReadMutation
import com.melvovan.app.R
import com.melvovan.app.TestBackend
import com.melvovan.app.apollo.ApolloClient
import com.melvovan.app.ui.chat.ChatDetailActivity
import com.melvovan.app.ui.chat.ChatUpdateRepository
import com.melvovan.app.ui.chat.ChatsFragment
import com.melvovan.app.ui.home.UserProfileActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class ChatTabTest {
    private lateinit var server: TestBackend

    @Before
    fun start() {
        server = TestBackend()
    }

    @After
    fun stop() = server.stop()

    /**
     * Phone numbers for two more female users, who are signed in to send Ali their first messages.
     */
    private companion object {
        const val CEM = "+905551000003"
        const val DENIZ = "+905551000004"
    }

    /** Runs the main looper for a while without a condition, so that a next page's answer, if one is asked for, arrives. */
    private fun letANextPageArrive() = repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS); Thread.sleep(10) }

    @Test
    fun chatTabListsChatsAndHighlightedUsers() {
        val users = ChatUsers(server)
        val (activity, fragment) = openChatTab()
        val chats = fragment.list()
        val strip = fragment.list(R.id.storyRecycler)
        settle { chats.adapter!!.itemCount == 1 && strip.adapter!!.itemCount == 2 }
        // Scrolling first makes the strip bind its second item, since
        // findViewHolderForAdapterPosition returns null for positions that are not laid out.
        strip.scrollToPosition(1)
        settle { chats.findViewHolderForAdapterPosition(0) != null && strip.findViewHolderForAdapterPosition(1) != null }
        val row = chats.row(0)
        assertEquals("Ece", row.findViewById<TextView>(R.id.name).text)
        assertEquals("Selam", row.findViewById<TextView>(R.id.message).text)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.checkSee).visibility)

        strip.row(1).performClick()
        val profile = shadowOf(activity).nextStartedActivity
        assertEquals(UserProfileActivity::class.java.name, profile.component!!.className)
        // The strip's second entry opens Ece's profile. Her id travels as a float extra, so it is
        // compared as a Float.
        assertEquals(users.ece.toFloat(), profile.getFloatExtra("userId", 0f))

        // Its pager holds the chats page and the matches page.
        assertEquals(2, fragment.requireView().findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount)
        // Captured while the tab is still shown, so the same fragment can be checked after its
        // view is destroyed.
        val chatsPage = fragment.childFragmentManager.fragments.filterIsInstance<ChatsFragment>().single()
        // Tapping the title moves the nav host to the home destination, which tears the chat tab
        // down.
        fragment.requireView().findViewById<View>(R.id.title).performClick()
        settle { Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main).currentDestination?.id == R.id.navigation_home }
        // The closed chats page no longer listens for sent messages.
        settle { chatsPage.view == null }
        // listeners is private, so it is read by reflection. ChatUpdateRepository is a Kotlin
        // object, so its singleton instance is passed as the receiver of get.
        val listeners = ChatUpdateRepository::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(ChatUpdateRepository) as List<*>
        assertFalse(chatsPage in listeners)
    }

    @Test
    fun theFilterKeepsUnreadChatsAndPagingBringsNoneBack() {
        val users = ChatUsers(server)
        // Signing in with a name and gender creates Cem. send then signs in by phone and ends with
        // Ali signed in, so the mark-read mutation below runs as Ali and marks Cem's chat read.
        server.signIn(CEM, "Cem", "female")
        val read = users.send(CEM, users.ali, "Merhaba").chatId
        server.signIn(DENIZ, "Deniz", "female")
        users.send(DENIZ, users.ali, "Hey")
        runBlocking { ApolloClient(server.context).apolloClient.mutation(MarkMessageAsReadMutation(read)).execute() }
        val (_, fragment) = openChatTab()
        // Ali's three chats are Ece's unread Selam, Cem's Merhaba (now read) and Deniz's unread
        // Hey. The filter starts only after all three have loaded.
        settle { fragment.chatList.size == 3 }

        fragment.requireView().findViewById<View>(R.id.filter).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // choose1 is the unread option, as the assertion shows: Cem's read chat is dropped.
        // letANextPageArrive has no condition because the point is that a later page brings
        // nothing back.
        dialog.findViewById<View>(R.id.choose1).performClick()
        dialog.findViewById<View>(R.id.filter).performClick()
        letANextPageArrive()
        // Deniz, whose message came after Ece's, is listed first.
        assertEquals(listOf("Deniz", "Ece"), fragment.chatList.map { it.user.name })
    }

    @Test
    fun openingAnUnreadChatMarksItReadAndUpdatesReachTheLists() {
        val users = ChatUsers(server)
        val (activity, fragment) = openChatTab()
        val chats = fragment.list()
        // The row must be bound before it is clicked. The activity may start after the click
        // returns, so it is awaited with peek, which leaves it in place for nextStartedActivity.
        settle { chats.findViewHolderForAdapterPosition(0) != null }
        chats.row(0).performClick()
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ChatDetailActivity::class.java.name, intent.component!!.className)
        // These extras match ChatUsers.chatIntent, which the other tests use to open the same
        // conversation directly.
        assertEquals(users.chatId, intent.getIntExtra("chatId", 0))
        assertEquals(users.ece, intent.getIntExtra("receiverId", 0))
        assertEquals(users.ece.toFloat(), intent.getFloatExtra("otherUserId", 0f))
        assertEquals("Ece", intent.getStringExtra("name"))
        // Queried as Ali, the last user signed in, to confirm that opening the chat marked Ece's
        // message read on the server.
        val chat = runBlocking { ApolloClient(server.context).apolloClient.query(GetChatsQuery()).execute() }.data!!.getChats.single()
        assertTrue(chat.last_message!!.is_read!!)

        // Ece writes again: the chat-updated subscription refreshes the row.
        users.send(ChatUsers.ECE, users.ali, "Nasılsın")
        settle { chats.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.message)?.text == "Nasılsın" }

        // Cem's first message adds her chat at the top; the next page starts after the rows that it pushed down.
        server.signIn(CEM, "Cem", "female")
        users.send(CEM, users.ali, "Merhaba")
        // Waits for ">= 2" rather than an exact count. If a later page repeated rows, the exact
        // list check after letANextPageArrive would fail on the duplicates.
        settle { fragment.chatList.size >= 2 }
        letANextPageArrive()
        assertEquals(listOf("Cem", "Ece"), fragment.chatList.map { it.user.name })

        // I answer in the conversation and go back: ChatUpdateRepository refreshes the chats page.
        com.melvovan.app.SharedPreferences.setCoin(server.context, 100)
        // Reuses the intent the chat row started, so the detail screen opens with the same extras.
        val detail = Robolectric.buildActivity(ChatDetailActivity::class.java, intent).setup().get()
        detail.findViewById<EditText>(R.id.message).setText("Merhaba")
        detail.findViewById<View>(R.id.send).performClick()
        settle { com.melvovan.app.SharedPreferences.getCoin(detail) == 85 }
        // After going back, the current ChatsFragment's list is looked up again, and the test
        // waits for its top row to show Ali's reply.
        detail.onBackPressed()
        val chatsPage = fragment.childFragmentManager.fragments.filterIsInstance<ChatsFragment>().single().list()
        settle { chatsPage.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.message)?.text == "Merhaba" }
    }
}
