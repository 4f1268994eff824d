/*
 * Tests logging out from the settings screen. The test seeds a signed-in state: a backend sign-in,
 * a premium flag, and a login flag in the "User Info" preferences. It then taps select8 and
 * confirms in the dialog. It checks that SignUpActivity starts on a cleared task and that the
 * Firebase user, the token, the premium flag and the login flag are all reset.
 */
package com.melvovan.app.profile

import android.content.Intent
import android.view.View
import com.google.firebase.auth.FirebaseAuth
import com.melvovan.app.R
import com.melvovan.app.SharedPreferences
import com.melvovan.app.TestBackend
import com.melvovan.app.settings.SettingsActivity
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

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var server: TestBackend

    @Before
    fun start() {
        server = TestBackend()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun logOutClearsTheSessionAndTheTask() {
        server.signIn("+905550000001", "Ayla")
        SharedPreferences.setPremium(server.context, true)
        // commit() writes synchronously, so the flag is already set when the activity is created
        // on the next line.
        server.context.getSharedPreferences("User Info", 0).edit().putBoolean("login", true).commit()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.select8).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.logout).performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.melvovan.app.start.login.SignUpActivity", next.component!!.className)
        // Kotlin's infix and binds tighter than !=, so this tests whether the
        // FLAG_ACTIVITY_CLEAR_TASK bit is set in the intent's flags.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals("", SharedPreferences.getToken(activity))
        assertFalse(SharedPreferences.getPremium(activity))
        // The default passed here is true, so the check passes only if logout explicitly stored
        // false. Removing the key would fall back to true and fail.
        assertFalse(activity.getSharedPreferences("User Info", 0).getBoolean("login", true))
    }
}
