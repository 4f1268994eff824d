/*
 * Opens a GraphQL subscription for new notifications and turns each incoming event into a
 * NotificationsModel published through LiveData. initSubscription builds an Apollo client from the
 * given Context and collects the subscription flow inside viewModelScope. Each event is mapped by
 * its type string: sender-based types copy the sender's id, image and name, while the accept and
 * reject types carry only the message with blank sender fields. Every data payload also schedules
 * a blank model one second later, so observers see each notice followed by a reset. Errors in a
 * response are reported and logged, and collection runs until the scope is cancelled or an
 * exception ends it.
 */
package com.melvovan.app.ui.viewmodels

import android.content.Context
import android.os.Handler
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bugsnag.android.Bugsnag
import com.melvovan.app.NewNotificationSubscription
import com.melvovan.app.apollo.ApolloClient
import com.melvovan.app.ui.notifications.NotificationsModel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class NewNotificationViewModel: ViewModel() {

    /**
     * Backing store written only by the subscription collector. postValue lets it be set from any
     * thread, and LiveData keeps just the latest value for observers that attach later.
     */
    private val _subscriptionData = MutableLiveData<NotificationsModel>()
    val subscriptionData: LiveData<NotificationsModel>
        get() = _subscriptionData.apply {  }

    /**
     * Each call builds its own client and starts another collector, so calling it twice delivers
     * every event twice to subscriptionData.
     */
    fun initSubscription(context: Context) {
       val client = ApolloClient(context).apolloClient
        viewModelScope.launch {
            try {
                if(this.isActive){
                    client.subscription(NewNotificationSubscription())
                        .toFlow()
                        .collect {response ->
                            if (response.hasErrors()){
                                // A response with GraphQL errors posts nothing and schedules no
                                // reset. When an exception is present, it is sent to Bugsnag
                                // wrapped with a fixed message.
                                response.exception?.let {
                                    Bugsnag.notify(RuntimeException("Failed New Notification Graphql",it))
                                }
                                Log.w("New Notification", "Subscriptions Notifications Error: ${response.errors}")
                            }else {
                                // A response with null data and no errors is skipped, and no reset
                                // is scheduled for it.
                                response.data?.let {newNotification ->
                                    when(newNotification.newNotification.type){
                                        "addFriend", "seeProfile" -> {
                                            // A missing sender gives the id 0, as for notices
                                            // that carry no sender.
                                            val data = NotificationsModel(userId = newNotification.newNotification.sender_user?.id?.toString()?.toInt() ?: 0,
                                                type = newNotification.newNotification.type,
                                                message = newNotification.newNotification.message,
                                                userImage = newNotification.newNotification.sender_user?.image,
                                                userName = newNotification.newNotification.sender_user?.name
                                            )
                                            _subscriptionData.postValue(data)
                                        }
                                        "aboutAccept" -> {
                                            // The four accept and reject types ignore any sender
                                            // and fill id 0 with empty image and name, so the
                                            // model has the same shape as for sender-based
                                            // notices.
                                            val data = NotificationsModel(userId = 0,
                                                type = "aboutAccept",
                                                message = newNotification.newNotification.message,
                                                userImage = "",
                                                userName = ""
                                            )
                                            _subscriptionData.postValue(data)
                                        }
                                        "aboutReject" -> {
                                            val data = NotificationsModel(userId = 0,
                                                type = "aboutReject",
                                                message = newNotification.newNotification.message,
                                                userImage = "",
                                                userName = ""
                                            )
                                            _subscriptionData.postValue(data)
                                        }
                                        "imageAccept" -> {
                                            val data = NotificationsModel(userId = 0,
                                                type = "imageAccept",
                                                message = newNotification.newNotification.message,
                                                userImage = "",
                                                userName = ""
                                            )
                                            _subscriptionData.postValue(data)
                                        }
                                        "imageReject" -> {
                                            val data = NotificationsModel(userId = 0,
                                                type = "imageReject",
                                                message = newNotification.newNotification.message,
                                                userImage = "",
                                                userName = ""
                                            )
                                            _subscriptionData.postValue(data)
                                        }
                                        "text" -> {
                                            // The sender id is turned into text and parsed as an
                                            // Int, so an id of 42 gives userId 42. Text that is
                                            // not an integer throws, which ends the collection
                                            // through the catch below.
                                            val data = NotificationsModel(userId = newNotification.newNotification.sender_user?.id?.toString()?.toInt() ?: 0,
                                                type = newNotification.newNotification.type,
                                                message = newNotification.newNotification.message,
                                                userImage = newNotification.newNotification.sender_user?.image,
                                                userName = newNotification.newNotification.sender_user?.name
                                            )
                                            _subscriptionData.postValue(data)
                                        }
                                        "image" -> {
                                            // This case maps like text, except that the message is
                                            // replaced by a fixed label, so observers never
                                            // receive the server's message for images.
                                            val data = NotificationsModel(userId = newNotification.newNotification.sender_user?.id?.toString()?.toInt() ?: 0,
                                                type = newNotification.newNotification.type,
                                                message = "Fotoğraf",
                                                userImage = newNotification.newNotification.sender_user?.image,
                                                userName = newNotification.newNotification.sender_user?.name
                                            )
                                            _subscriptionData.postValue(data)
                                        }
                                    }
                                    /**
                                     * Sending record for new notifications
                                     * setting again empty
                                     */
                                    Handler().postDelayed({
                                        // This blank model is posted one second after every data
                                        // payload, including types that no case above matched; its
                                        // empty type matches none of them either. A newly attached
                                        // observer then receives this blank model instead of the
                                        // last notice. Handler() binds to the current thread's
                                        // Looper, which is the main thread here because the
                                        // collect lambda runs in viewModelScope's main dispatcher.
                                        _subscriptionData.postValue(NotificationsModel(0,
                                            "",
                                            "",
                                            "",
                                            ""
                                        ))
                                    }, 1000)
                                }
                            }
                        }
                }
            }catch (e: Exception){
                // Cancellation of viewModelScope arrives here as a CancellationException while
                // isActive is false, so only failures of a still-running scope are reported and
                // logged. Either way, the collection has stopped.
                if(this.isActive){
                    Bugsnag.notify(RuntimeException("Failed New Notifications",e))
                    Log.w("New Notifications", "New notifications", e)
                }
            }
        }
    }
}
