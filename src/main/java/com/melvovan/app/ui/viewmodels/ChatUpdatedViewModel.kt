/*
 * Subscribes to a GraphQL chatUpdated stream and turns each usable event into a ChatsModel, which
 * observers read from subscriptionData. initSubscription reads the current user's id, builds an
 * Apollo client and collects the subscription flow in viewModelScope, so collection ends when the
 * ViewModel is cleared. Each event with last-message text or an image is mapped from the current
 * user's side, and the other participant becomes the ChatUserModel. Error responses and exceptions
 * are reported to Bugsnag and logged, not posted. Each call launches its own separate collection.
 */
package com.melvovan.app.ui.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvovan.app.apollo.ApolloClient
import com.bugsnag.android.Bugsnag
import com.melvovan.app.ChatUpdatedSubscription
import com.melvovan.app.SharedPreferences
import com.melvovan.app.ui.chat.ChatsModel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ChatUpdatedViewModel : ViewModel() {
    // LiveData to hold the subscription data
    private val _subscriptionData = MutableLiveData<ChatsModel?>()
    /**
     * Observers get values posted from the collector coroutine via postValue. Delivery happens on
     * the main thread, and posts that arrive before delivery collapse into the latest one.
     */
    val subscriptionData: LiveData<ChatsModel?>
        get() = _subscriptionData

    // Function to initialize the subscription flow
    fun initSubscription(context: Context) {

        // Compared with the receiver id of each event to decide which participant is the other
        // party.
        val myID = SharedPreferences.getId(context)
        // A new client is built on every call to initSubscription.
        val apolloClient = ApolloClient(context).apolloClient


        // Launch a coroutine to initialize the subscription
        viewModelScope.launch {

            // Apollo Subscription
            try {

                // make sure to to remove coroutine if its inactive
                if (isActive) {

                    // collect suspends for the life of the subscription and handles each response
                    // in turn. Any exception thrown while mapping a response leaves collect and
                    // ends this subscription in the outer catch.
                    apolloClient.subscription(ChatUpdatedSubscription())
                        .toFlow()
                        .collect { response ->

                            if (response.hasErrors()) {

                                // capture error in bugsnag
                                response.exception?.let {
                                    // Only sent when the response carries an exception; GraphQL
                                    // errors without one are just logged.
                                    Bugsnag.notify(
                                        RuntimeException(
                                            "Failed Chat Update Graphql",
                                            it
                                        )
                                    )
                                }

                                // logs for errors
                                Log.w("New Notification", "Subscriptions Notifications Error: ${response.errors}")

                            } else {

                                // Events without a chatUpdated payload are dropped without posting
                                // anything.
                                if (response.data?.chatUpdated != null) {

                                    // A chat is posted only if its last message has text or an
                                    // image; events with neither are ignored.
                                    if (response.data?.chatUpdated?.last_message?.message != null || response.data?.chatUpdated?.last_message?.image != null) {

                                        // A null id turns into the string "null" and toInt throws.
                                        // For example, if the receiver id is 42 and myID is 42,
                                        // the current user is the receiver, so the starter is
                                        // shown as the other party.
                                        if (response.data?.chatUpdated?.receiver_user?.id.toString()
                                                .toInt() == myID
                                        ) {

                                            // Built from the starter, whose id is passed both as a
                                            // Float and as an Int. A null or empty image becomes
                                            // an empty string.
                                            val user_2 = com.melvovan.app.ui.chat.ChatUserModel(
                                                response.data?.chatUpdated?.starter_user?.id.toString()
                                                    .toInt()
                                                    .toFloat(),
                                                response.data?.chatUpdated?.starter_user?.name,
                                                if (response.data?.chatUpdated?.starter_user?.image != null && response.data?.chatUpdated?.starter_user?.image != "")
                                                    response.data?.chatUpdated?.starter_user?.image else "",
                                                response.data?.chatUpdated?.starter_user?.id.toString()
                                                    .toInt()
                                            )

                                            // created_at goes through convertStringToDate, so a
                                            // missing or malformed timestamp gives a null date
                                            // instead of throwing. The chat id and sender id must
                                            // still parse as Int.
                                            val chatUserModel2 = ChatsModel(
                                                response.data?.chatUpdated?.last_message?.message,
                                                response.data?.chatUpdated?.last_message?.type,
                                                convertStringToDate(response.data?.chatUpdated?.last_message?.created_at.toString()),
                                                response.data?.chatUpdated?.id.toString().toInt(),
                                                response.data?.chatUpdated?.last_message?.is_read,
                                                user_2,
                                                response.data?.chatUpdated?.last_message?.sender_id.toString()
                                                    .toInt()
                                            )

                                            // Set the received data in LiveData
                                            _subscriptionData.postValue(chatUserModel2)


                                        } else {

                                            // Mirror of the starter branch, used when the current
                                            // user is not the receiver, so the receiver is shown
                                            // as the other party.
                                            val user_2 = com.melvovan.app.ui.chat.ChatUserModel(
                                                response.data?.chatUpdated?.receiver_user?.id.toString()
                                                    .toInt()
                                                    .toFloat(),
                                                response.data?.chatUpdated?.receiver_user?.name,
                                                if (response.data?.chatUpdated?.receiver_user?.image != null && response.data?.chatUpdated?.receiver_user?.image != "")
                                                    response.data?.chatUpdated?.receiver_user?.image else "",
                                                response.data?.chatUpdated?.receiver_user?.id.toString()
                                                    .toInt()
                                            )

                                            // Same mapping as the starter branch; only the
                                            // ChatUserModel differs.
                                            val chatUserModel2 = ChatsModel(
                                                response.data?.chatUpdated?.last_message?.message,
                                                response.data?.chatUpdated?.last_message?.type,
                                                convertStringToDate(response.data?.chatUpdated?.last_message?.created_at.toString()),
                                                response.data?.chatUpdated?.id.toString().toInt(),
                                                response.data?.chatUpdated?.last_message?.is_read,
                                                user_2,
                                                response.data?.chatUpdated?.last_message?.sender_id.toString()
                                                    .toInt()
                                            )

                                            // Set the received data in LiveData
                                            _subscriptionData.postValue(chatUserModel2)
                                        }
                                    }
                                }
                            }
                        }
                }

            } catch (ex: Exception) {
                // capture error in bugsnag
                if (isActive) {
                    // The isActive check skips reporting when the exception is the cancellation
                    // caused by clearing viewModelScope.
                    Bugsnag.notify(RuntimeException("Failed Chat Update", ex))
                    Log.w("New Notifications", "New notifications", ex)
                }
            }
        }
    }

    // Function to convert a date string to a Date object
    fun convertStringToDate(dateString: String): Date? {
        // Accepts only timestamps with exactly three fractional-second digits and a literal
        // trailing Z. A new formatter is built on each call, so no formatter state is shared
        // between calls.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        // Without this line the literal Z would carry no meaning, and the time would be read in
        // the device's default zone.
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")

        return try {
            inputFormat.parse(dateString)
        } catch (e: Exception) {
            // Any parse failure yields null, including the string "null" produced from a missing
            // created_at.
            null
        }
    }
}
