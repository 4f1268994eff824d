/*
 * Drives MainActivity under Robolectric against a TestBackend seeded with one user, and checks the
 * two actions on the first row of the popular tab. Both tests reach the row through firstRow,
 * which switches the main pager and waits until the list has bound its first item. The chat test
 * checks every extra the chat screen receives. The gift test checks that a balance of 20 opens the
 * coin purchase screen instead of sending. It then checks that a balance of 21 lets the same
 * dialog send, after which the stored count is the one the server reports.
 */
package com.melvovan.app.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.melvovan.app.MainActivity
import com.melvovan.app.R
import com.melvovan.app.SharedPreferences
import com.melvovan.app.TestBackend
import com.melvovan.app.coin.CoinPayActivity
import com.melvovan.app.ui.chat.ChatDetailActivity
import com.melvovan.app.ui.home.PopularFragment
import com.melvovan.app.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PopularTest {
    private lateinit var server: TestBackend
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Holds the ids returned by server.people; the first is expected to be the user shown in row
     * 0.
     */
    private var ids = listOf<Int>()

    @Before
    fun start() {
        server = TestBackend()
        // Seeding comes before the activity is built, so its first load already sees the user.
        ids = server.people(1)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    @After
    fun stop() {
        controller.pause().stop().destroy()
        server.stop()
    }

    /** The first row of the "Popüler" tab, once loaded. */
    private fun firstRow(): View {
        val activity = controller.get()
        // Index 1 of the main pager is the popular tab, and passing false switches to it without
        // animation.
        activity.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(1, false)
        val list = activity.tabPage<PopularFragment>().findViewById<RecyclerView>(R.id.usersRecycler)
        // The list fills asynchronously from the backend, so the holder at position 0 stays null
        // until the first page binds.
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    @Test
    fun chatButtonOpensTheChatWithEveryExtra() {
        firstRow().findViewById<View>(R.id.goChat).performClick()
        // Opening the chat can wait on a server answer, so the test polls until an intent is
        // queued rather than reading it at once.
        waitUntil { shadowOf(controller.get()).peekNextStartedActivity() != null }
        val chat = shadowOf(controller.get()).nextStartedActivity
        assertEquals(ChatDetailActivity::class.java.name, chat.component!!.className)
        assertEquals(ids[0], chat.getIntExtra("receiverId", 0))
        // The same id is checked twice, once as the int receiverId and once as the float
        // otherUserId.
        assertEquals(ids[0].toFloat(), chat.getFloatExtra("otherUserId", 0f))
        assertEquals("User0", chat.getStringExtra("name"))
        assert(chat.hasExtra("chatId") && chat.hasExtra("image"))
    }

    @Test
    fun giftNeedsMoreThanTwentyCoinsAndKeepsTheServerCount() {
        val row = firstRow()
        // With exactly 20 coins the send is refused, and the coin purchase screen is expected
        // instead of a gift.
        SharedPreferences.setCoin(server.context, 20)
        row.findViewById<View>(R.id.gift).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.fireHeart).performClick()
        dialog.findViewById<View>(R.id.sendGift).performClick()
        assertEquals(CoinPayActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)

        // Raising the stored balance by one is enough for the same open dialog to pass its check
        // on the second tap.
        SharedPreferences.setCoin(server.context, 21)
        dialog.findViewById<View>(R.id.sendGift).performClick()
        waitUntil { SharedPreferences.getCoin(server.context) == 85 } // the server's 100 less one message
    }
}
