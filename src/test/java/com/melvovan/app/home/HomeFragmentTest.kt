/*
 * Drives MainActivity's home tab against the TestBackend. Its people helper signs in female users
 * first and then the male Me account. Each test builds MainActivity through a stored controller,
 * so stop can take it through pause, stop and destroy before the backend closes. waitUntil polls
 * until server answers reach the views. The cases cover the coin counter, tabs and pay screens,
 * and the users grid with paging, profile opening and refresh. The last case checks that the
 * filter dialog's choice reaches the users query.
 */
package com.melvovan.app.home

import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.melvovan.app.MainActivity
import com.melvovan.app.R
import com.melvovan.app.SharedPreferences
import com.melvovan.app.TestBackend
import com.melvovan.app.coin.CoinPayActivity
import com.melvovan.app.premium.PremiumPayActivity
import com.melvovan.app.ui.home.HomeUsersAdapter
import com.melvovan.app.ui.home.HomeUsersFragment
import com.melvovan.app.ui.home.UserProfileActivity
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
class HomeFragmentTest {
    private lateinit var server: TestBackend
    /**
     * Null when a test never built the activity.
     */
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun start() {
        server = TestBackend()
    }

    @After
    fun stop() {
        // The whole chain is skipped when home() was never called.
        controller?.pause()?.stop()?.destroy()
        server.stop()
    }

    private fun home(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()

    private fun grid(activity: MainActivity): RecyclerView = activity.tabPage<HomeUsersFragment>().findViewById(R.id.usersRecycler)

    /**
     * Names come from the adapter's backing list, so rows that are off screen are included.
     */
    private fun names(grid: RecyclerView) = (grid.adapter as HomeUsersAdapter).list.map { it.name }

    @Test
    fun showsServerCoinsTabsAndOpensPayScreens() {
        server.people(1)
        // The 5 stored locally is replaced by 100 from the server, so the counter shows the server
        // balance.
        SharedPreferences.setCoin(server.context, 5)
        val activity = home()
        val coin = activity.findViewById<TextView>(R.id.coinTxt)
        waitUntil { coin.text == "100" }
        assertEquals(3, activity.findViewById<TabLayout>(R.id.tabs).tabCount)

        activity.findViewById<View>(R.id.coinCard).performClick()
        val coinPay = shadowOf(activity).nextStartedActivity
        assertEquals(CoinPayActivity::class.java.name, coinPay.component!!.className)
        assertEquals("home", coinPay.getStringExtra("fromPage"))
        activity.findViewById<View>(R.id.premium).performClick()
        assertEquals(PremiumPayActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // whoLike switches the nav host to the notifications destination rather than starting an
        // activity.
        activity.findViewById<View>(R.id.whoLike).performClick()
        assertEquals(R.id.navigation_notifications, Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main).currentDestination!!.id)
    }

    @Test
    fun usersGridPagesAndOpensTheProfile() {
        val ids = server.people(20)
        val activity = home()
        val grid = grid(activity)
        // Twenty users load as a first page of 18. Scrolling to the last row asks for the next
        // page, which brings the other 2. The set of names then shows no duplicates.
        waitUntil { grid.adapter!!.itemCount == 18 }
        grid.scrollToPosition(17)
        waitUntil { grid.adapter!!.itemCount == 20 }
        assertEquals(20, names(grid).toSet().size)

        grid.scrollToPosition(0)
        // Idling lets the grid lay out position 0 again before its view holder is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val row = grid.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.warning).visibility) // no photo: the warning shows
        row.performClick()
        val profile = shadowOf(activity).nextStartedActivity
        assertEquals(UserProfileActivity::class.java.name, profile.component!!.className)
        val first = (grid.adapter as HomeUsersAdapter).list[0].id!!
        // The float userId extra equals the first list entry's id, which is one of the people the
        // test created.
        assertEquals(first, profile.getFloatExtra("userId", 0f))
        assert(first.toInt() in ids)

        // The listener field is private, so onRefresh is called on it directly, as a swipe would.
        // The grid then returns to a first page of 18.
        val refresh = activity.tabPage<HomeUsersFragment>().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil { grid.adapter!!.itemCount == 18 } // back to the first page
    }

    @Test
    fun filterDialogChoicesReachTheUsersQuery() {
        server.people(1, location = "Ankara")
        // first = 1 gives the Izmir user a distinct phone and the name User1, so User0 is the
        // Ankara user.
        server.people(1, location = "Izmir", first = 1)
        // The stored location, Ankara, is what the nearby choice is expected to match.
        SharedPreferences.setLocation(server.context, "Ankara")
        val activity = home()
        val grid = grid(activity)
        waitUntil { grid.adapter!!.itemCount == 2 }
        settle() // the empty next page's retries end first

        activity.findViewById<View>(R.id.filter).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Choosing nearby and then search narrows the grid to the Ankara user alone.
        dialog.findViewById<View>(R.id.nearby).performClick()
        dialog.findViewById<View>(R.id.search).performClick()
        waitUntil { names(grid) == listOf("User0") }
    }
}
