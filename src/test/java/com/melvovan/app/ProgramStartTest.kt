/*
 * Checks where SplashActivity sends the user under different stored states. Each test sets the
 * "User Info" flags, the network or the Firebase session before the splash is built. splashLeadsTo
 * builds the splash, advances the main looper and returns the class of the activity it started.
 * The cases are: no network, a remembered user, a Firebase session without the login flag, and the
 * daily like allowance.
 */
package com.melvovan.app

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import com.melvovan.app.start.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ProgramStartTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A direct handle on the "User Info" preference file, so tests can set flags such as login and
     * firstOpen without going through the app.
     */
    private val userInfo = context.getSharedPreferences("User Info", Context.MODE_PRIVATE)

    private fun splashLeadsTo(): String {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Advancing the main looper three seconds lets any delayed navigation run. The splash must
        // then be finishing, and the class of its next started activity is returned.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        assertTrue("the splash leaves the back stack", splash.isFinishing)
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun withoutNetworkTheSplashGoesToNoConnect() {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network is how the splash is made to see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertEquals(NoConnectActivity::class.java.name, splashLeadsTo())
    }

    @Test
    fun aRememberedUserLandsOnMainWithTheBottomNavigation() {
        val server = TestBackend()
        try {
            // Signing in through TestBackend stores a token and an id. login = true and firstOpen
            // = false then mark the user as remembered.
            server.signIn("+905551234567", "Selin", "female")
            userInfo.edit().putBoolean("login", true).putBoolean("firstOpen", false).commit()
            assertEquals(MainActivity::class.java.name, splashLeadsTo())
            // MainActivity is built on its own rather than from the splash's intent. One second of
            // looper time lets it settle before the bottom navigation is checked to be visible and
            // on the home item.
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
            assertEquals(View.VISIBLE, main.findViewById<View>(R.id.nav_view).visibility)
            assertEquals(R.id.navigation_home, (main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.nav_view)).selectedItemId)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aSignedInUserWhoIsNotRememberedIsSignedOut() {
        userInfo.edit().putBoolean("firstOpen", false).commit()
        // This creates a Firebase session without ever storing login. The splash is expected to
        // route to StartActivity and sign that session out.
        FirebaseAuth.getInstance().signInWithCredential(PhoneAuthProvider.getCredential("phone:+905550001122", PhoneAuthProvider.SMS_CODE))
        assertEquals(com.melvovan.app.start.login.StartActivity::class.java.name, splashLeadsTo())
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun theDailyLikeAllowanceIsResetOnANewDay() {
        // The stored like date is long past, with 3 likes left and the warning set. After the
        // splash starts, the count is expected back at 50 and the warning cleared.
        userInfo.edit().putString("likeDate", "01/01/2020").putInt("likeNumber", 3).putBoolean("likeWarning", true).commit()
        // No looper time is advanced here, so the reset is expected during the splash's setup
        // itself.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(50, userInfo.getInt("likeNumber", 0))
        assertFalse(userInfo.getBoolean("likeWarning", true))
    }
}
