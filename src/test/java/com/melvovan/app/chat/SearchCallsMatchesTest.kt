/*
 * Covers three screens of the chat area against the TestBackend. ChatSearchActivity filters Ali's
 * chats by typed text. CallsActivity lets him call a friend only with premium. The matches page of
 * the chat tab opens the existing chat. ChatUsers seeds Ali, Ece and their chat, and friendships
 * and likes are created through asUser before each screen opens, so its first queries see them.
 */
package com.melvovan.app.chat

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.melvovan.app.AddFriendMutation
import com.melvovan.app.AddLikeMutation
import com.melvovan.app.R
import com.melvovan.app.SharedPreferences
import com.melvovan.app.TestBackend
import com.melvovan.app.call.CallActivity
import com.melvovan.app.premium.PremiumPayActivity
import com.melvovan.app.ui.chat.CallsActivity
import com.melvovan.app.ui.chat.ChatDetailActivity
import com.melvovan.app.ui.chat.ChatSearchActivity
import com.melvovan.app.ui.chat.MatchesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp")
class SearchCallsMatchesTest {
    private lateinit var server: TestBackend

    @Before
    fun start() {
        server = TestBackend()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun searchFiltersChatsAndCallsNeedPremium() {
        val users = ChatUsers(server)
        val search = Robolectric.buildActivity(ChatSearchActivity::class.java).setup().get()
        val found = search.findViewById<RecyclerView>(R.id.searchRecycler)
        // Only Ece's chat exists, so the list starts with one row.
        settle { found.adapter!!.itemCount == 1 }
        // "EC" still matches Ece, so case is ignored, while "Cem" matches nobody. Both counts are
        // read right after setText with no waiting, so the filtering happens immediately.
        search.findViewById<EditText>(R.id.search).setText("EC")
        assertEquals(1, found.adapter!!.itemCount)
        search.findViewById<EditText>(R.id.search).setText("Cem")
        assertEquals(0, found.adapter!!.itemCount)

        // Ali adds Ece as a friend before CallsActivity is built, so its list has her row.
        users.asUser(ChatUsers.ALI) { mutation(AddFriendMutation(users.ece)) }
        val calls = Robolectric.buildActivity(CallsActivity::class.java).setup().get()
        val friends = calls.findViewById<RecyclerView>(R.id.searchRecycler)
        settle { friends.findViewHolderForAdapterPosition(0) != null }
        // Without premium the call button opens PremiumPayActivity. Setting premium then lets the
        // same button start CallActivity, so the flag is read at click time.
        friends.row(0).findViewById<View>(R.id.call).performClick()
        assertEquals(PremiumPayActivity::class.java.name, shadowOf(calls).nextStartedActivity.component!!.className)
        SharedPreferences.setPremium(calls, true)
        friends.row(0).findViewById<View>(R.id.call).performClick()
        val call = shadowOf(calls).nextStartedActivity
        assertEquals(CallActivity::class.java.name, call.component!!.className)
        // Compares the exact string, including the trailing comma and space.
        assertEquals("Ece, ", call.getStringExtra("name"))
    }

    @Test
    fun aMatchOpensItsChat() {
        val users = ChatUsers(server)
        // Each like is sent as its own user, so Ece and Ali like each other.
        users.asUser(ChatUsers.ECE) { mutation(AddLikeMutation(users.ali)) }
        users.asUser(ChatUsers.ALI) { mutation(AddLikeMutation(users.ece)) }
        val (activity, fragment) = openChatTab()
        // Switches the pager to its second page without animation, then waits until
        // MatchesFragment has a view.
        fragment.requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(1, false)
        settle { fragment.childFragmentManager.fragments.any { it is MatchesFragment && it.view != null } }
        val matches = fragment.childFragmentManager.fragments.filterIsInstance<MatchesFragment>().single().list(R.id.favoriteRecycler)
        settle { matches.findViewHolderForAdapterPosition(0) != null }
        // The message button on a match row opens ChatDetailActivity with the existing chat's id
        // and the same extras a chat row gives.
        matches.row(0).findViewById<View>(R.id.message).performClick()
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ChatDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(users.chatId, intent.getIntExtra("chatId", 0))
        assertEquals(users.ece, intent.getIntExtra("receiverId", 0))
        assertEquals(users.ece.toFloat(), intent.getFloatExtra("otherUserId", 0f))
        assertEquals("Ece", intent.getStringExtra("name"))
    }
}
