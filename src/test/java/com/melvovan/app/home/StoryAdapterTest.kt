/*
 * Checks that StoryAdapter shows a like count of 1 for a user liked once, and then leaves no more
 * work scheduled. The test seeds a user, signs in a second user who likes the first through
 * AddLikeMutation, and calls people(0) again. A bare FragmentActivity then hosts a RecyclerView
 * with one HiglihtModel entry. After the count appears, ten seconds of main-looper time pass and
 * nothing may remain queued.
 */
package com.melvovan.app.home

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.app.AddLikeMutation
import com.melvovan.app.R
import com.melvovan.app.TestBackend
import com.melvovan.app.ui.chat.HiglihtModel
import com.melvovan.app.ui.home.StoryAdapter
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
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StoryAdapterTest {
    private lateinit var server: TestBackend

    @Before
    fun start() {
        server = TestBackend()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aSingleLikerIsShownOnceNotReloadedWithoutEnd() {
        // The seeded user's id is read back from SharedPreferences after people(0) has run.
        val me = server.people(0).let { com.melvovan.app.SharedPreferences.getId(server.context) }
        server.signIn("+905550002222", "Liker", "female")
        val client = com.melvovan.app.apollo.ApolloClient(server.context).apolloClient
        runBlocking { client.mutation(AddLikeMutation(me)).execute() }
        server.people(0)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val strip = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(strip)
        // One entry is enough, because the adapter fetches the likers itself through the given
        // client.
        strip.adapter = StoryAdapter(arrayListOf(HiglihtModel(0f, "", null)), client, activity)
        // The count arrives asynchronously, and the row shows it as the text "1".
        waitUntil { strip.getChildAt(0)?.findViewById<TextView>(R.id.likeNumber)?.text == "1" }

        // Ten seconds gives any repeated reload a chance to be posted.
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS)
        // Robolectric reports Duration.ZERO when the main looper has nothing queued, so a
        // self-rescheduling reload would fail this check.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime)
    }
}
