/*
 * Opens UserProfileActivity for another user and checks the actions it offers. start signs in a
 * female user, uploads one photo for her through UpdateUserMutation, and then calls people(0), so
 * the profile has a photo when it is viewed. profile waits until the name field starts with the
 * name followed by a comma, which marks the loaded data. The tests follow the photo into
 * ImageZoomActivity and check the message and friend actions. They also check that the call action
 * depends on premium or female gender, and that the fast screen's option leads to the premium
 * screen.
 */
package com.melvovan.app.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.toUpload
import com.melvovan.app.ImageZoomActivity
import com.melvovan.app.R
import com.melvovan.app.SharedPreferences
import com.melvovan.app.TestBackend
import com.melvovan.app.UpdateUserMutation
import com.melvovan.app.call.CallActivity
import com.melvovan.app.premium.PremiumPayActivity
import com.melvovan.app.type.UpdateUserInput
import com.melvovan.app.ui.chat.ChatDetailActivity
import com.melvovan.app.ui.home.FastActivity
import com.melvovan.app.ui.home.UserProfileActivity
import com.melvovan.app.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UserProfileTest {
    private lateinit var server: TestBackend
    /**
     * The profiled user's id; intents carry it both as an int and as a float.
     */
    private var other = 0

    @Before
    fun start() {
        server = TestBackend()
        // The id returned by signIn is turned into an Int through its string form.
        other = server.signIn("+905550001111", "Ayla", "female").id.toString().toInt()
        // Three bytes are enough for the upload, because its content is never checked.
        val photo = File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        runBlocking {
            com.melvovan.app.apollo.ApolloClient(server.context).apolloClient
                .mutation(UpdateUserMutation(UpdateUserInput(), Optional.present(listOf(photo.toUpload("image/png"))))).execute()
        }
        // The upload runs while the profiled user is signed in, and people(0) comes after it.
        server.people(0)
    }

    @After
    fun stop() = server.stop()

    private fun profile(): UserProfileActivity {
        // The activity receives userId as a float extra.
        val intent = Intent(server.context, UserProfileActivity::class.java).putExtra("userId", other.toFloat())
        val activity = Robolectric.buildActivity(UserProfileActivity::class.java, intent).setup().get()
        // Name and age load asynchronously, and the comma after the name appears only once the
        // data has arrived.
        waitUntil { activity.findViewById<TextView>(R.id.name).text.startsWith("Ayla, ") }
        return activity
    }

    @Test
    fun profileShowsTheUserAndItsActions() {
        val activity = profile()
        activity.findViewById<ViewGroup>(R.id.imageGridLayout).getChildAt(0).performClick()
        val zoom = shadowOf(activity).nextStartedActivity
        assertEquals(other.toFloat(), zoom.getFloatExtra("userId", 0f))
        val zoomed = Robolectric.buildActivity(ImageZoomActivity::class.java, zoom).setup().get()
        // Opened from another user's profile, the zoom screen hides its send-message button.
        assertEquals(View.GONE, zoomed.findViewById<View>(R.id.sendMessage).visibility)

        activity.findViewById<View>(R.id.sendMessageLayout).performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(ChatDetailActivity::class.java.name, chat.component!!.className)
        assertEquals(other, chat.getIntExtra("receiverId", 0))
        assertEquals(other.toFloat(), chat.getFloatExtra("otherUserId", 0f))
        assertEquals("Ayla", chat.getStringExtra("name"))
        assert(chat.getStringExtra("image")!!.isNotEmpty() && chat.hasExtra("chatId"))

        activity.findViewById<View>(R.id.addFriendLayout).performClick()
        // The friend request completes asynchronously, and its label changes only after the server
        // answers.
        waitUntil { activity.findViewById<TextView>(R.id.addFirendText).text == "Arkadaşsın" }
    }

    @Test
    fun callsArePremiumOrFemaleOnly() {
        val activity = profile()
        // The default viewer is neither premium nor stored as female, so the call button leads to
        // the purchase screen.
        activity.findViewById<View>(R.id.callLayout).performClick()
        val pay = shadowOf(activity).nextStartedActivity
        assertEquals(PremiumPayActivity::class.java.name, pay.component!!.className)
        // fromPage tells the pay screen which page opened it.
        assertEquals("userProfile", pay.getStringExtra("fromPage"))

        // Changing only the stored gender and opening a fresh profile switches the call check; the
        // premium flag stays unset.
        SharedPreferences.setGender(server.context, "female")
        val asWoman = profile()
        asWoman.findViewById<View>(R.id.callLayout).performClick()
        val call = shadowOf(asWoman).nextStartedActivity
        assertEquals(CallActivity::class.java.name, call.component!!.className)
        assertEquals("Ayla", call.getStringExtra("name"))
    }

    @Test
    fun fastOptionsLeadToPremium() {
        val fast = Robolectric.buildActivity(FastActivity::class.java).setup().get()
        // The first fast option must also lead to the premium purchase screen.
        fast.findViewById<View>(R.id.choose1).performClick()
        assertEquals(PremiumPayActivity::class.java.name, shadowOf(fast).nextStartedActivity.component!!.className)
    }
}
