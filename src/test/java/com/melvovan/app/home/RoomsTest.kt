/*
 * Checks the rooms tab of MainActivity and RoomActivity against a TestBackend seeded with two
 * users. The first test starts with the tab's three-page slider and its purchase button. It then
 * follows a room card into RoomActivity, built from the intent the card started, and checks its
 * title, its two-user grid and its own purchase button. Each purchase intent carries its own
 * fromPage value. Finally it destroys MainActivity and advances the clock so a leftover slider
 * tick would run. The second test fires scroll callbacks while a room's page loads and checks that
 * only one further page was asked for.
 */
package com.melvovan.app.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.melvovan.app.MainActivity
import com.melvovan.app.R
import com.melvovan.app.TestBackend
import com.melvovan.app.premium.PremiumPayActivity
import com.melvovan.app.ui.home.RoomActivity
import com.melvovan.app.ui.home.RoomsFragment
import com.melvovan.app.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RoomsTest {
    private lateinit var server: TestBackend

    @Before
    fun start() {
        server = TestBackend()
        // The two seeded users are what the room grid later waits for.
        server.people(2)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun roomCardOpensTheRoomWithItsUsers() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // Index 2 of the main pager is the rooms tab.
        main.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(2, false)
        val rooms = main.tabPage<RoomsFragment>()
        val slider = rooms.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(3, slider.adapter!!.count)
        assertEquals("Sınırsız eğlence", slider.getChildAt(0).findViewById<TextView>(R.id.text).text)
        rooms.findViewById<View>(R.id.buy).performClick()
        assertEquals("rooms", shadowOf(main).nextStartedActivity.getStringExtra("fromPage"))

        rooms.findViewById<View>(R.id.card2).performClick()
        val open = shadowOf(main).nextStartedActivity
        assertEquals(RoomActivity::class.java.name, open.component!!.className)
        // Robolectric only records started activities, so the intent captured from the click is
        // fed to a fresh controller to open the room.
        val room = Robolectric.buildActivity(RoomActivity::class.java, open).setup().get()
        assertEquals("#Sohbet", room.findViewById<TextView>(R.id.title).text)
        val grid = room.findViewById<RecyclerView>(R.id.usersRecycler)
        waitUntil { grid.adapter!!.itemCount == 2 }
        room.findViewById<View>(R.id.buy).performClick()
        val pay = shadowOf(room).nextStartedActivity
        assertEquals(PremiumPayActivity::class.java.name, pay.component!!.className)
        assertEquals("room", pay.getStringExtra("fromPage"))

        // Closing the app stops the slider: no tick reaches the detached fragment.
        controller.pause().stop().destroy()
        // Five seconds of main-looper time runs any slider task still posted after destroy, so a
        // tick that touched the detached fragment would surface here.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
    }

    @Test
    fun scrollingWhileAPageLoadsAsksForOnePage() {
        val room = Robolectric.buildActivity(RoomActivity::class.java, Intent().putExtra("room", "#Flört")).setup().get()
        val grid = room.findViewById<RecyclerView>(R.id.usersRecycler)
        waitUntil { grid.adapter!!.itemCount == 2 && grid.childCount == 2 }
        // mScrollListeners is RecyclerView's private list, read by reflection so every registered
        // listener can be called directly without a real scroll.
        @Suppress("UNCHECKED_CAST")
        val listeners = RecyclerView::class.java.getDeclaredField("mScrollListeners")
            .apply { isAccessible = true }.get(grid) as List<RecyclerView.OnScrollListener>
        // Two 10-pixel scroll events arrive back to back while the first request is still pending,
        // and skip must show that only one page was requested.
        repeat(2) { listeners.forEach { it.onScrolled(grid, 0, 10) } }
        assertEquals(18, room.skip)
    }
}
