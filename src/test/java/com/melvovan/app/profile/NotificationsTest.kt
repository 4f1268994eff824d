/*
 * Robolectric tests of the notifications screen, run against a TestBackend that start() creates
 * fresh before every test and stop() shuts down after it. Each test first builds server state: it
 * signs users in and sends GraphQL mutations through the Apollo client as whichever user signed in
 * last. It then hosts NotificationsFragment in a bare FragmentActivity, or runs MainActivity, and
 * checks the intents the screen starts or the colours of its tabs. Lists fill only after backend
 * replies arrive, so the tests poll with waitUntil or idle the main looper before they read rows.
 */
package com.melvovan.app.profile

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melvovan.app.AddLikeMutation
import com.melvovan.app.MainActivity
import com.melvovan.app.R
import com.melvovan.app.SetProfileVisitMutation
import com.melvovan.app.SharedPreferences
import com.melvovan.app.TestBackend
import com.melvovan.app.UpdateUserMutation
import com.melvovan.app.apollo.ApolloClient
import com.melvovan.app.type.UpdateUserInput
import com.melvovan.app.ui.notifications.NotificationsFragment
import com.melvovan.app.waitUntil
import com.apollographql.apollo3.api.Optional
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

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private lateinit var server: TestBackend
    /**
     * A getter rather than a stored value: it builds a new ApolloClient from the current server's
     * context on every use, so it always talks to the backend that start() created for this test.
     */
    private val client get() = ApolloClient(server.context).apolloClient

    @Before
    fun start() {
        server = TestBackend()
    }

    @After
    fun stop() = server.stop()

    /** Signs in "Ayla", lets "Deniz" like her (a match if she [likedFirst] him) and visit her profile, then signs Ayla in again. */
    private fun likedAndVisited(gender: String, likedFirst: Boolean = false): Int {
        // The id is converted to Int through its string form. Only this first sign-in passes the
        // gender, which makes it the account under test.
        val me = server.signIn("+905550000001", "Ayla", gender).id.toString().toInt()
        val other = server.signIn("+905550000002", "Deniz").id.toString().toInt()
        // With likedFirst, the first user likes the second user before the second user likes back,
        // so the backend holds likes in both directions.
        if (likedFirst) {
            server.signIn("+905550000001")
            runBlocking { client.mutation(AddLikeMutation(other)).execute() }
            server.signIn("+905550000002")
        }
        runBlocking {
            // These run as the second user, because that sign-in came last. They add a like for
            // the first user and a profile visit to them.
            client.mutation(AddLikeMutation(me)).execute()
            client.mutation(SetProfileVisitMutation(me)).execute()
        }
        // Switches back to the first user so that the screen and later mutations act as that user.
        server.signIn("+905550000001")
        // The lock test changes only this stored gender between its two runs and gets different
        // screens, so the fragment's choice follows the locally stored value.
        SharedPreferences.setGender(server.context, gender)
        return other
    }

    private fun openNotifications(): FragmentActivity {
        // A bare FragmentActivity hosts only the fragment, with no bottom navigation. commitNow
        // attaches it before the method returns, so its views can be found at once.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, NotificationsFragment()).commitNow()
        return activity
    }

    private fun rows(activity: FragmentActivity, id: Int): RecyclerView {
        val list = activity.findViewById<RecyclerView>(id)
        // The list fills asynchronously from the backend, so this waits until at least one row
        // view exists before returning it.
        waitUntil { list.childCount > 0 }
        return list
    }

    @Test
    fun otherTabListsNoticesAndOpensAChat() {
        // A mutual like, the visit and the about-text notice below make up the content of the
        // Other tab.
        val other = likedAndVisited("male", likedFirst = true)
        // The backend's admin notice for the about text has no sender.
        runBlocking { client.mutation(UpdateUserMutation(UpdateUserInput(about = Optional.present("Merhaba")))).execute() }
        val activity = openNotifications()
        activity.findViewById<View>(R.id.other).performClick()
        // Runs the work the tab click posted, so the Other list is the one being filled.
        shadowOf(activity.mainLooper).idle()
        val list = rows(activity, R.id.notificationsRecycler)
        // Two rows are expected. The row at position 1 is the one whose send-message button is
        // tapped below.
        assertEquals(2, list.adapter!!.itemCount)

        // Scrolls and then idles so that position 1 has a bound view holder.
        // findViewHolderForAdapterPosition returns null for a row that has no view.
        list.scrollToPosition(1)
        shadowOf(activity.mainLooper).idle()
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.sendMessage).performClick()
        // The chat opens only after a backend reply supplies the chat id, so this polls without
        // consuming the queued intent.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals("com.melvovan.app.ui.chat.ChatDetailActivity", chat.component!!.className)
        assertEquals(other, chat.getIntExtra("receiverId", 0))
        // The same user id travels both as an Int extra and as a Float extra, and each is checked.
        assertEquals(other.toFloat(), chat.getFloatExtra("otherUserId", 0f))
        assertEquals("Deniz", chat.getStringExtra("name"))
        assertTrue(chat.getIntExtra("chatId", 0) > 0)
    }

    @Test
    fun backFromTheOtherPaneHighlightsTheLikesTabAgain() {
        server.signIn("+905550000001", "Ayla")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting selectedItemId navigates the same way a tap on the tab does.
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_notifications
        shadowOf(activity.mainLooper).idle()
        activity.findViewById<View>(R.id.other).performClick()
        shadowOf(activity.mainLooper).idle()
        // Goes back from the Other pane. Afterwards the likes tab must carry the dark-blue
        // background and the Other tab white, so the highlight follows the pane that is shown.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(activity.mainLooper).idle()
        assertEquals(activity.getColor(R.color.dark_blue), (activity.findViewById<View>(R.id.likes).background as ColorDrawable).color)
        assertEquals(activity.getColor(R.color.white), (activity.findViewById<View>(R.id.other).background as ColorDrawable).color)
    }

    @Test
    fun likesAreLockedForMenWithoutPremium() {
        val other = likedAndVisited("male")
        var activity = openNotifications()
        // Male and not premium: tapping the first liker row starts the premium purchase screen
        // instead of the profile, and tags the source with fromPage.
        rows(activity, R.id.usersRecycler).getChildAt(0).performClick()
        var next = shadowOf(activity).nextStartedActivity
        assertEquals("com.melvovan.app.premium.PremiumPayActivity", next.component!!.className)
        assertEquals("likeNotification", next.getStringExtra("fromPage"))

        // Same backend data, but the stored gender is now female.
        SharedPreferences.setGender(server.context, "female")
        // A new activity and fragment are built so that the changed gender is read again when the
        // screen is created.
        activity = openNotifications()
        rows(activity, R.id.usersRecycler).getChildAt(0).performClick()
        next = shadowOf(activity).nextStartedActivity
        assertEquals("com.melvovan.app.ui.home.UserProfileActivity", next.component!!.className)
        // With access allowed, the row opens the liker's profile, with the id passed as a Float
        // extra.
        assertEquals(other.toFloat(), next.getFloatExtra("userId", 0f))
    }
}
