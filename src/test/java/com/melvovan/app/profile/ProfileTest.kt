/*
 * Robolectric tests of the own-profile screen, the friends list and MainActivity's tab and back
 * handling, all against a TestBackend that is recreated for each test. Tests seed state by signing
 * in, writing SharedPreferences, or sending mutations through the Apollo client. They then host
 * ProfileFragment alone in a FragmentActivity, or run MainActivity or FriendsActivity. They check
 * view text, started intents, dialogs, and backend data read back with GetMeQuery. UI updates
 * arrive after network replies, so the tests wait with waitUntil or by idling the main looper
 * before each check.
 */
package com.melvovan.app.profile

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.toUpload
import com.melvovan.app.AddFriendMutation
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melvovan.app.GetMeQuery
import com.melvovan.app.ImageZoomActivity
import com.melvovan.app.MainActivity
import com.melvovan.app.R
import com.melvovan.app.SharedPreferences
import com.melvovan.app.TestBackend
import com.melvovan.app.UpdateUserImagesMutation
import com.melvovan.app.apollo.ApolloClient
import com.melvovan.app.settings.SettingsActivity
import com.melvovan.app.ui.profile.FriendsActivity
import com.melvovan.app.ui.profile.ProfileFragment
import com.melvovan.app.waitUntil
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private lateinit var server: TestBackend
    /**
     * Built anew from the current server's context on every access, so queries go to this test's
     * backend as the user who signed in last.
     */
    private val client get() = ApolloClient(server.context).apolloClient

    @Before
    fun start() {
        server = TestBackend()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun profileShowsMeAndSendsTheAboutText() {
        server.signIn("+905550000001", "Ayla")
        // Name and age are set locally, and the header shows them joined as "name, age".
        SharedPreferences.setName(server.context, "Ayla")
        SharedPreferences.setAge(server.context, 26)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ProfileFragment()).commitNow()
        // The shimmer placeholder is hidden once loading ends, which is the signal that the fields
        // are filled.
        waitUntil { activity.findViewById<View>(R.id.shimmerLayout).visibility == View.GONE }
        assertEquals("Ayla, 26", activity.findViewById<TextView>(R.id.name).text.toString())
        // With no about text on the account, the field shows a prompt to add one.
        assertEquals("Hakkında Girmelisin", activity.findViewById<TextView>(R.id.about).text.toString())

        // Tapping the about text opens a dialog with its own field and send button. The dialog's
        // field reuses the id R.id.about.
        activity.findViewById<View>(R.id.about).performClick()
        waitUntil { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.about).setText("Kitap okurum")
        dialog.findViewById<Button>(R.id.send).performClick()
        // The dialog closes once sending finishes. The text is then read back with GetMeQuery,
        // which proves it reached the backend and was not only shown.
        waitUntil { !dialog.isShowing }
        assertEquals("Kitap okurum", runBlocking { client.query(GetMeQuery()).execute() }.data!!.getMe.about)

        // Each nextStartedActivity call consumes one queued intent, so each check sees only the
        // start caused by the click just before it.
        activity.findViewById<View>(R.id.settings).performClick()
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The more button opens a menu dialog. Its friends entry starts FriendsActivity.
        activity.findViewById<View>(R.id.more).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.friends).performClick()
        assertEquals(FriendsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun ownPhotoZoomsWithoutTheSendMessageButton() {
        server.signIn("+905550000001", "Ayla", "female")
        SharedPreferences.setGender(server.context, "female")
        // Writes a one-byte temporary file and wraps it as an Apollo upload typed image/png. Only
        // its cell in the image grid is used here.
        val photo = File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(1)) }.toUpload("image/png")
        // Uploads the image as the signed-in user before the screen opens, so the grid has a first
        // cell.
        runBlocking { client.mutation(UpdateUserImagesMutation(uploadedImages = Optional.present(listOf(photo)))).execute() }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ProfileFragment()).commitNow()
        val first = activity.findViewById<ViewGroup>(R.id.imageGridLayout).getChildAt(0)
        // The cell gets its click listener only after the images have loaded, so the test waits
        // for the listener before tapping.
        waitUntil { first.hasOnClickListeners() }
        first.performClick()
        // Starts ImageZoomActivity with the intent the profile sent, so the zoom screen reads the
        // same extras. For one's own photo the send-message button must be hidden.
        val zoom = Robolectric.buildActivity(ImageZoomActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals(View.GONE, zoom.findViewById<View>(R.id.sendMessage).visibility)
    }

    @Test
    fun inTheAppBackKeepsAPaneAndATabPurchaseRefreshesTheProfile() {
        server.signIn("+905550000001", "Ayla")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        nav.selectedItemId = R.id.navigation_notifications
        shadowOf(activity.mainLooper).idle()
        activity.findViewById<View>(R.id.other).performClick()
        shadowOf(activity.mainLooper).idle()
        // Back from the Other pane must leave the notifications tab open with the likes pane
        // showing, which the presence of usersRecycler confirms.
        activity.onBackPressed()
        shadowOf(activity.mainLooper).idle()
        assertNotNull(activity.findViewById<View>(R.id.usersRecycler))

        nav.selectedItemId = R.id.navigation_profile
        // The profile's views exist only after navigation has created the fragment, so the test
        // waits for the button.
        waitUntil { activity.findViewById<View>(R.id.btn) != null }
        activity.findViewById<View>(R.id.btn).performClick()
        // The button starts an activity for a result. The coin count is written to preferences
        // before the result is delivered, so the refresh triggered by RESULT_OK has to show 77.
        val pay = shadowOf(activity).nextStartedActivityForResult
        SharedPreferences.setCoin(activity, 77)
        shadowOf(activity).receiveResult(pay.intent, Activity.RESULT_OK, null)
        assertEquals("77", activity.findViewById<TextView>(R.id.coin).text.toString())
        activity.findViewById<View>(R.id.chat).performClick()
        // Idles so the navigation posted by the chat button completes before the current
        // destination is read.
        shadowOf(activity.mainLooper).idle()
        assertEquals(R.id.navigation_chat, Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main).currentDestination!!.id)
    }

    @Test
    fun friendsListOpensAChatWithTheFriend() {
        // The friend signs in first only to get an id. Signing in again switches the acting user
        // to the one who adds the friend.
        val friend = server.signIn("+905550000002", "Deniz").id.toString().toInt()
        server.signIn("+905550000001", "Ayla")
        runBlocking { client.mutation(AddFriendMutation(friend)).execute() }
        val activity = Robolectric.buildActivity(FriendsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.friendsRecycler)
        // Waits until exactly one row is bound and shows the friend's name, because the list loads
        // from the backend.
        waitUntil { list.childCount == 1 && list.getChildAt(0).findViewById<TextView>(R.id.name).text == "Deniz" }

        // Tapping the image opens the friend's profile with a Float userId. The chat button, by
        // contrast, waits for a backend reply before it starts anything.
        list.getChildAt(0).findViewById<View>(R.id.image).performClick()
        assertEquals(friend.toFloat(), shadowOf(activity).nextStartedActivity.getFloatExtra("userId", 0f))
        list.getChildAt(0).findViewById<View>(R.id.sendMessage).performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals("com.melvovan.app.ui.chat.ChatDetailActivity", chat.component!!.className)
        assertEquals("Deniz", chat.getStringExtra("name"))
        assertEquals(friend, chat.getIntExtra("receiverId", 0))
        // A chat id of zero would mean none came back from the backend, so only a non-zero id
        // passes.
        assertFalse(chat.getIntExtra("chatId", 0) == 0)
    }
}
