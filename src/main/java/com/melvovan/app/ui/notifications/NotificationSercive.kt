/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification, unless the user
 * has switched notifications off. The preference defaults to true, so messages are shown until the
 * user turns them off. On Android 8 and later, the channel is created before the notification is
 * built for it. Every message is posted with the same id, so a new one replaces any that is still
 * shown.
 */
package com.melvovan.app.ui.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.melvovan.app.R

class NotificationSercive : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // The user's switch in the notification settings (NotificationsActivity).
        if (!getSharedPreferences("Notification", MODE_PRIVATE).getBoolean("notification", true)) return

        // Creating a channel that already exists does not make a duplicate, so repeating this on
        // every message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("CHANNEL_ID", "channel_name", NotificationManager.IMPORTANCE_DEFAULT).apply {
                description = "description"
            }

            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        // A message without a notification payload, such as a data-only message, makes this
        // non-null assertion throw.
        val title = remoteMessage.notification!!.title
        val body = remoteMessage.notification!!.body
        val builder : NotificationCompat.Builder = NotificationCompat.Builder(this,"CHANNEL_ID")
            .setSmallIcon(R.drawable.logo_heart)
            .setContentTitle(title)
            .setContentText(body)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .setVibrate(longArrayOf(2,3,4))

        val notificationManager = NotificationManagerCompat.from(this)
        // The fixed id means only the latest message stays visible.
        notificationManager.notify(123, builder.build())
    }
}
