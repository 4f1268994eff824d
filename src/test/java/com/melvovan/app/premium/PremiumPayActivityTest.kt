/*
 * Checks PremiumPayActivity, opened with a fromPage extra, against a TestBackend with one
 * signed-in user. Without a billing store, the buy button only shows an error toast. A purchase
 * update reported as paid fails the licence check. Calling the server step updateDb by reflection
 * shows the server's refusal in a toast. The success dialog's button returns RESULT_OK and
 * finishes the screen. In each refused case the premium flag stays false and no dialog appears.
 */
package com.melvovan.app.premium

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.melvovan.app.R
import com.melvovan.app.SharedPreferences
import com.melvovan.app.TestBackend
import com.melvovan.app.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PremiumPayActivityTest {
    private lateinit var server: TestBackend

    @Before
    fun start() {
        server = TestBackend()
        server.signIn("+905551230002", "Ada")
    }

    @After
    fun stop() = server.stop()

    /**
     * Builds the pay screen with fromPage set, the extra that names the screen it was opened from.
     */
    private fun open(fromPage: String) = Robolectric.buildActivity(
        PremiumPayActivity::class.java,
        Intent(server.context, PremiumPayActivity::class.java).putExtra("fromPage", fromPage)
    ).setup().get()

    @Test
    fun subscribingWithoutAStoreSaysSoAndWhyPremiumLeadsBack() {
        val activity = open("likeNotification")
        // coin3 selects a package before buy is pressed.
        activity.findViewById<View>(R.id.coin3).performClick()
        activity.findViewById<View>(R.id.buy).performClick()
        // The billing connection fails asynchronously under Robolectric, so the toast is polled
        // for.
        waitUntil { ShadowToast.getLatestToast() != null }
        assertEquals("Google Play ödeme hizmeti kullanılamıyor !", latestToast())
        assertFalse(SharedPreferences.getPremium(activity))

        activity.findViewById<View>(R.id.whyPremium).performClick()
        val info = shadowOf(activity).nextStartedActivity
        val infoActivity = Robolectric.buildActivity(PremiumInfoActivity::class.java, info).setup().get()
        infoActivity.findViewById<View>(R.id.btn).performClick()
        // The info screen's button only finishes it and starts nothing, which leads back to the
        // pay screen.
        assertTrue(infoActivity.isFinishing)
        assertNull(shadowOf(infoActivity).nextStartedActivity)
    }

    @Test
    fun aPaidStoreAnswerFailsTheLicenceCheckAndGrantsNothing() {
        val activity = open("profile")
        // Test code alone plays the store answering "paid"; the placeholder licence key refuses it.
        val paid = Purchase("""{"productId":"melvovan_week","purchaseState":0,"purchaseToken":"t1","acknowledged":false}""", "c2ln")
        // onPurchasesUpdated is the billing listener callback, called here directly with an OK
        // response.
        activity.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), mutableListOf(paid))
        // Lets the UI work posted by the callback run before the checks.
        ShadowLooper.idleMainLooper()

        // The loading card is hidden again after the refused purchase.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loadingCard).visibility)
        assertFalse(SharedPreferences.getPremium(activity))
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun serverRefusalGrantsNothing() {
        val activity = open("profile")
        // No purchase can pass the licence check here, so the server step is called directly, once the
        // packages that it looks the product up in have loaded.
        val packages = PremiumPayActivity::class.java.getDeclaredField("premiums").apply { isAccessible = true }
        // premiums is filled by an asynchronous load, and updateDb looks the product up in it, so
        // the list must be non-empty first.
        waitUntil { (packages.get(activity) as List<*>).isNotEmpty() }
        // updateDb is private, so it is reached by reflection with a purchase token string.
        PremiumPayActivity::class.java.getDeclaredMethod("updateDb", String::class.java)
            .apply { isAccessible = true }.invoke(activity, "token")
        waitUntil { ShadowToast.getLatestToast() != null }

        assertEquals("The subscription could not be verified with the store", latestToast())
        assertFalse(SharedPreferences.getPremium(activity))
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun successDialogReturnsTheResultToTheRoomsCaller() {
        val activity = open("rooms")
        // successfulDialog is called directly to show the dialog without a purchase.
        activity.successfulDialog()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okey).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    /**
     * The toasts use a custom layout, so their text is read from the toastText view inside it.
     */
    private fun latestToast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toastText).text.toString()
}
