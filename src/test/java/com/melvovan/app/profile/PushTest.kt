/*
 * Checks that the push-message service and the notification settings screen agree: an incoming
 * message posts a system notification until the settings switch is turned off. startProviders runs
 * before each test. The message is built from a Bundle that carries notification keys for the
 * title and the body. The same service instance handles both messages, so the only difference
 * between the two runs is the click on the switch.
 */
package com.melvovan.app.profile

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Switch
import com.google.firebase.messaging.RemoteMessage
import com.melvovan.app.R
import com.melvovan.app.startProviders
import com.melvovan.app.settings.NotificationsActivity
import com.melvovan.app.ui.notifications.NotificationSercive
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    @Before
    fun start() = startProviders()

    @Test
    fun pushShowsANotificationUnlessSwitchedOff() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val push = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.title", "Deniz"); putString("gcm.n.body", "Merhaba")
        })
        // The service is created through Robolectric, and onMessageReceived is then called
        // directly, as a delivery would call it.
        val service = Robolectric.buildService(NotificationSercive::class.java).create().get()
        service.onMessageReceived(push)
        assertEquals("Deniz", shadowOf(shadowOf(manager).allNotifications.single()).contentTitle)

        // Clears the first notification so that the later count of zero reflects only the second
        // message.
        manager.cancelAll()
        val settings = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        // One click turns notifications off. The same service then posts nothing, so the switch
        // state is kept somewhere the service reads it.
        settings.findViewById<Switch>(R.id.notificationSwitch).performClick()
        service.onMessageReceived(push)
        assertEquals(0, shadowOf(manager).allNotifications.size)
        // select1 on the settings screen starts HamburgerMenuMore.
        settings.findViewById<View>(R.id.select1).performClick()
        assertEquals("com.melvovan.app.HamburgerMenuMore", shadowOf(settings).nextStartedActivity.component!!.className)
    }
}
