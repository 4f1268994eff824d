/*
 * Tests CoinPayActivity's purchase outcomes with no billing store available. Each case starts as a
 * signed-in user holding 50 coins. The cases are a missing store, a purchase the server refuses to
 * verify, and the success dialog. Steps the store would normally trigger are reached by reflection
 * on the activity's private members. Where nothing should be credited, the test checks that the
 * balance is still 50.
 */
package com.melvovan.app.coin

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.melvovan.app.R
import com.melvovan.app.SharedPreferences
import com.melvovan.app.TestBackend
import com.melvovan.app.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CoinPayActivityTest {
    private lateinit var server: TestBackend

    @Before
    fun start() {
        server = TestBackend()
        server.signIn("+905551230001", "Can")
        // A known starting balance, so each test can check that nothing was added.
        SharedPreferences.setCoin(server.context, 50)
    }

    @After
    fun stop() = server.stop()

    /**
     * fromPage names the caller; the success test relies on it to see where the result goes.
     */
    private fun open(fromPage: String) = Robolectric.buildActivity(
        CoinPayActivity::class.java,
        Intent(server.context, CoinPayActivity::class.java).putExtra("fromPage", fromPage)
    ).setup().get()

    @Test
    fun buyingWithoutAStoreSaysSoAndCreditsNothing() {
        val activity = open("profile")
        // coin3 selects a package. buy then finds no payment service and shows the toast below.
        activity.findViewById<View>(R.id.coin3).performClick()
        activity.findViewById<View>(R.id.buy).performClick()
        waitUntil { ShadowToast.getLatestToast() != null }

        assertEquals("Google Play ödeme hizmeti kullanılamıyor !", latestToast())
        assertEquals(50, SharedPreferences.getCoin(activity))
        assertNull(ShadowDialog.getLatestDialog())
        // The screen stays open after the failure.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun serverRefusalCreditsNothing() {
        val activity = open("profile")
        // No purchase can pass the licence check here, so the server step is called directly, once the
        // packages that it looks the product up in have loaded.
        val packages = CoinPayActivity::class.java.getDeclaredField("coins").apply { isAccessible = true }
        // updateDb looks the product up in coins, so the test waits for that list to load before
        // calling it.
        waitUntil { (packages.get(activity) as List<*>).isNotEmpty() }
        // The test backend refuses this token's verification, so the refusal toast appears and the
        // balance stays at 50.
        CoinPayActivity::class.java.getDeclaredMethod("updateDb", String::class.java)
            .apply { isAccessible = true }.invoke(activity, "token")
        waitUntil { ShadowToast.getLatestToast() != null }

        assertEquals("The purchase could not be verified with the store", latestToast())
        assertEquals(50, SharedPreferences.getCoin(activity))
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun successDialogReturnsTheResultToTheCallerNamedByFromPage() {
        // Gives every data source empty media info so the dialog's sound can load in the shadow
        // player.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() } // the "cash" sound
        val activity = open("profileEdit")
        CoinPayActivity::class.java.getDeclaredMethod("showSuccessfulDialog")
            .apply { isAccessible = true }.invoke(activity)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okey).performClick()

        // With fromPage "profileEdit", pressing okey sets RESULT_OK and finishes the activity.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(true, activity.isFinishing)
    }

    private fun latestToast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toastText).text.toString()
}
