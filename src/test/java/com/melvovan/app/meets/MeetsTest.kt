/*
 * Exercises MeetsFragment, the card-swiping screen, hosted in a bare AppCompatActivity against a
 * TestBackend. Users are created through user, and the last one signed in becomes the current
 * user, so each test creates the other users first and its own user last. meets stores the gender,
 * the like allowance and the premium flag before adding the fragment, then waits for the first
 * card. Taps go through tap, which clicks and then runs one second of main-looper time. Server
 * state is read back through a fresh Apollo client as whoever is signed in at that moment.
 */
package com.melvovan.app.meets

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo3.api.Optional
import com.asynctaskcoffee.cardstack.CardContainer
import com.melvovan.app.AddLikeMutation
import com.melvovan.app.GetAllUsersQuery
import com.melvovan.app.GetLikesQuery
import com.melvovan.app.GetMatchesQuery
import com.melvovan.app.R
import com.melvovan.app.SharedPreferences
import com.melvovan.app.TestBackend
import com.melvovan.app.UpdateUserMutation
import com.melvovan.app.apollo.ApolloClient
import com.melvovan.app.databinding.ActivityFilterBinding
import com.melvovan.app.type.GetAllUsersInput
import com.melvovan.app.type.UpdateUserInput
import com.melvovan.app.ui.chat.ChatDetailActivity
import com.melvovan.app.ui.meets.FilterActivity
import com.melvovan.app.ui.meets.MeetsFragment
import com.melvovan.app.ui.meets.SlideWarningActivity
import com.melvovan.app.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MeetsTest {
    private lateinit var server: TestBackend
    /**
     * A getter, so it always reads the server instance that start assigned for the current test.
     */
    private val context get() = server.context
    /**
     * A new client is built on each access from the stored context, so requests go out under the
     * session stored when it is used.
     */
    private val client get() = ApolloClient(context).apolloClient

    @Before
    fun start() {
        server = TestBackend()
    }

    @After
    fun stop() = server.stop()

    /** Signs a user in with a birthday and city (the last one signed in is "me"); returns the id. */
    private fun user(phone: String, name: String, gender: String, birthday: String = "2000-01-01", city: String = "Ankara"): Int {
        // signIn gets only a phone number, and the profile fields come from the mutation below,
        // which applies to the user just signed in.
        val id = server.signIn(phone).id.toString().toInt()
        runBlocking {
            client.mutation(UpdateUserMutation(UpdateUserInput(name = Optional.present(name), gender = Optional.present(gender),
                birthday = Optional.present(birthday), location = Optional.present(city)))).execute()
        }
        return id
    }

    /**
     * Sends a like from the current user to receiverId.
     */
    private fun likes(receiverId: Int) = runBlocking { client.mutation(AddLikeMutation(receiverId)).execute() }

    /** Me: a man with the given allowance; the meets tab in a bare activity, its first card shown. */
    private fun meets(likeNumber: Int, premium: Boolean = false): Pair<AppCompatActivity, MeetsFragment> {
        // The gender, allowance and premium flag are written before the fragment is created, so it
        // reads these values when it loads.
        SharedPreferences.setGender(context, "male")
        SharedPreferences.setLikeNumber(context, likeNumber)
        SharedPreferences.setPremium(context, premium)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MeetsFragment()
        // commitNow attaches the fragment synchronously, so requireView works as soon as it
        // returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Cards arrive from the server asynchronously, and any child in the stack means the first
        // card is shown.
        waitUntil { stack(fragment).childCount > 0 }
        return activity to fragment
    }

    private fun stack(fragment: MeetsFragment) = fragment.requireView().findViewById<CardContainer>(R.id.cardContainer)

    private fun topName(fragment: MeetsFragment): String = stack(fragment).let {
        // The last child of CardContainer is taken as the top card.
        it.getChildAt(it.childCount - 1).findViewById<TextView>(R.id.nameTextView).text.toString()
    }

    private fun tap(fragment: MeetsFragment, id: Int) {
        fragment.requireView().findViewById<View>(id).performClick()
        // One second of main-looper time lets the callbacks and animations posted by the click
        // run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun mutualLikeOpensMatchAndChat() {
        val me = user("+905550000001", "Emre", "male")
        val ayla = user("+905550000002", "Ayla", "female")
        // While the female user is signed in she likes the male user; signing him in again makes
        // him the current user, so his like below completes the match.
        likes(me)
        user("+905550000001", "Emre", "male")
        val (activity, fragment) = meets(likeNumber = 50)

        // The card label is compared exactly as the name followed by a comma and a space.
        assertEquals("Ayla, ", topName(fragment))
        tap(fragment, R.id.like)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.findViewById<TextView>(R.id.otherUserNameAndAge).text.matches(Regex("Ayla, \\d+")))
        // One like is spent, taking the allowance from 50 to 49.
        assertEquals(49, SharedPreferences.getLikeNumber(context))
        // The mutual like is now stored as a match on the server.
        assertEquals(1, runBlocking { client.query(GetMatchesQuery()).execute() }.data!!.getMatches.size)

        dialog.findViewById<View>(R.id.sendMessage).performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(ChatDetailActivity::class.java.name, chat.component!!.className)
        assertTrue(chat.getIntExtra("chatId", 0) != 0)
        assertEquals(ayla, chat.getIntExtra("receiverId", 0))
        assertEquals(ayla.toFloat(), chat.getFloatExtra("otherUserId", 0f))
        assertEquals("Ayla", chat.getStringExtra("name"))
        // The matched user uploaded no photo, so the image extra is an empty string.
        assertEquals("", chat.getStringExtra("image"))
        // With only one other user the stack is empty after the like, and the end-of-profiles
        // warning shows.
        assertTrue(fragment.requireView().findViewById<View>(R.id.endProfileWarning).visibility == View.VISIBLE)
    }

    @Test
    fun lastLikeIsSentThenTheNextIsWarnedAndRecheckedOnReturn() {
        val ayla = user("+905550000002", "Ayla", "female")
        val bade = user("+905550000003", "Bade", "female")
        user("+905550000001", "Emre", "male")
        val (activity, fragment) = meets(likeNumber = 1)
        // The order of the two women in the stack is not fixed, so the test takes whichever is on
        // top.
        val first = if (topName(fragment) == "Ayla, ") ayla else bade

        tap(fragment, R.id.chat)
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(first, shadowOf(activity).nextStartedActivity.getIntExtra("receiverId", 0))
        // The card's boost button sends a non-premium user to the pay screen; its answer re-checks the likes.
        stack(fragment).let { it.getChildAt(it.childCount - 1) }.findViewById<View>(R.id.boostBtn).performClick()
        // Request code 200 is the same one later passed to the fragment's onActivityResult.
        assertEquals(200, shadowOf(activity).nextStartedActivityForResult.requestCode)

        // With an allowance of 1, this like is sent and takes the count to 0.
        tap(fragment, R.id.like)
        assertEquals(0, SharedPreferences.getLikeNumber(context))
        // A second like with none left opens SlideWarningActivity for a result instead of liking.
        tap(fragment, R.id.like)
        val warning = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SlideWarningActivity::class.java.name, warning.intent.component!!.className)
        assertEquals(200, warning.requestCode)
        // The warning's purchase path passes the pay screen's answer on.
        val slide = Robolectric.buildActivity(SlideWarningActivity::class.java).setup().get()
        slide.findViewById<View>(R.id.btn).performClick()
        val pay = shadowOf(slide).nextStartedActivityForResult
        // Answering the pay request with RESULT_OK makes the warning screen return the same result
        // and finish.
        shadowOf(slide).receiveResult(pay.intent, Activity.RESULT_OK, Intent())
        assertEquals(Activity.RESULT_OK, shadowOf(slide).resultCode)
        assertTrue(slide.isFinishing)

        // MainActivity passes request 200 on to the fragment, which checks the count again.
        fragment.onActivityResult(200, Activity.RESULT_OK, null)
        // onActivityResult is called directly because the fragment sits in a bare activity, not
        // MainActivity; the count is still 0, so the out-of-likes warning shows.
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.endLikeWarning).visibility)

        // Only the first card's like reached the server.
        server.signIn(if (first == ayla) "+905550000002" else "+905550000003")
        // Each woman is signed in in turn to read the likes she received; the first waits for the
        // asynchronous like, and the second must have none.
        waitUntil { likesOfMe() == 1 }
        server.signIn(if (first == ayla) "+905550000003" else "+905550000002")
        assertEquals(0, likesOfMe())
    }

    /**
     * Counts the likes received by the user signed in at call time.
     */
    private fun likesOfMe() = runBlocking { client.query(GetLikesQuery()).execute() }.data!!.getLikes.size

    @Test
    fun refreshStartsFromTheFirstPageAndAnEmptyStackOpensNoChat() {
        user("+905550000002", "Ayla", "female")
        user("+905550000003", "Bade", "female")
        user("+905550000001", "Emre", "male")
        val (activity, fragment) = meets(likeNumber = 50)
        // Cancelling the first card makes the fragment ask for the next page, and the sleep gives
        // that answer time to arrive before the looper runs.
        tap(fragment, R.id.cancel)
        Thread.sleep(300) // the next page's answer
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        tap(fragment, R.id.refresh)
        // Refresh reloads from the first page, and the test expects exactly one card afterwards.
        waitUntil { stack(fragment).childCount == 1 }

        tap(fragment, R.id.cancel)
        // Cancelling the only card empties the stack and shows the end warning.
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.endProfileWarning).visibility)
        tap(fragment, R.id.chat)
        // Chat on an empty stack must start nothing, even after waiting long enough for a server
        // answer that could open one.
        Thread.sleep(500) // an answer that would open a chat
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun premiumLikesWithoutLimit() {
        user("+905550000002", "Ayla", "female")
        user("+905550000001", "Emre", "male")
        val (activity, fragment) = meets(likeNumber = 0, premium = true)
        // Premium hides the out-of-likes warning even with an allowance of 0.
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.endLikeWarning).visibility)
        tap(fragment, R.id.like)
        // No warning screen is started for the like.
        assertNull(shadowOf(activity).nextStartedActivity)
        server.signIn("+905550000002")
        // The premium like still reaches the server, as the liked user's received likes show.
        waitUntil { likesOfMe() == 1 }
    }

    @Test
    fun filterReachesTheQueryAndTheNextPages() {
        (1..6).forEach { user("+90555100000$it", "Ankara$it", "female", "1996-05-05", "Ankara") }
        // Six users match the later filter; of these two extra users, one is outside the age range
        // and one lives in another city.
        user("+905551000007", "Old", "female", "1970-05-05", "Ankara")
        user("+905551000008", "Izmir", "female", "1996-05-05", "İzmir")
        user("+905550000001", "Emre", "male")
        val (activity, fragment) = meets(likeNumber = 50)

        tap(fragment, R.id.filter)
        val request = shadowOf(activity).nextStartedActivityForResult
        val filter = Robolectric.buildActivity(FilterActivity::class.java, request.intent).setup().get()
        val binding = ActivityFilterBinding.bind(filter.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        // The range slider's values are set directly instead of by dragging.
        binding.ageRangeSlider.values = listOf(25f, 35f)
        binding.locationLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The city dialog's list is read once the looper has run the click's posted work.
        val cities = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.searchCityRecyclerView)
        // The row at index 1 is the one the test expects to show the chosen city.
        val row = cities.getChildAt(1)
        assertEquals("Ankara", row.findViewById<TextView>(R.id.cityName).text.toString())
        // A DOWN followed by an UP inside the row is delivered as a tap on that list item.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            cities.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, row.x + 5, row.y + 5, 0))
        }
        binding.search.performClick()
        // The search button puts the filter into the result intent: the lower age and the city.
        val result = shadowOf(filter).resultIntent
        assertEquals(25, result.getIntExtra("startAge", 0))
        assertEquals("Ankara", result.getStringExtra("location"))

        // Delivering the filter result to the host activity makes the fragment reload its cards
        // with the filter.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result)
        waitUntil { stack(fragment).childCount > 0 }
        val seen = mutableListOf<String>()
        // Every card is cancelled in turn, with a wait for each next page, so every filtered page
        // is collected.
        while (stack(fragment).childCount > 0) {
            seen += topName(fragment)
            tap(fragment, R.id.cancel)
            Thread.sleep(300) // the next page's answer
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
        // Exactly the six matching users appear across the pages, in creation order.
        assertEquals((1..6).map { "Ankara$it, " }, seen)
        // Each left swipe was sent as a dislike.
        val left = runBlocking {
            // hideDisliked leaves only the users who were never disliked, which are the two the
            // filter excluded.
            client.query(GetAllUsersQuery(Optional.present(GetAllUsersInput(hideDisliked = Optional.present(true))))).execute()
        }.data!!.getAllUsers.map { it.name }
        assertEquals(listOf("Old", "Izmir"), left)
    }
}
