package com.melvovan.app.chat

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melvovan.app.MainActivity
import com.melvovan.app.R
import com.melvovan.app.SendMessageMutation
import com.melvovan.app.TestBackend
import com.melvovan.app.apollo.ApolloClient
import com.melvovan.app.type.SendMessage
import com.melvovan.app.ui.chat.ChatDetailActivity
import com.melvovan.app.ui.chat.ChatFragment
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Ali (male, signed in at the end) and Ece (female) on the backend, with a chat where Ece wrote "Selam". */
class ChatUsers(val server: TestBackend) {
    val ece = server.signIn(ECE, "Ece", "female").id.toString().toInt()
    val ali = server.signIn(ALI, "Ali").id.toString().toInt()
    val chatId = send(ECE, ali, "Selam").chatId

    /** Sends a text as the user of `phone`, then signs Ali in again. */
    fun send(phone: String, to: Int, text: String) = asUser(phone) {
        mutation(SendMessageMutation(SendMessage(receiverId = to, message = Optional.present(text), type = "text")))
    }.data!!.sendMessage

    /** Runs one operation as the user of `phone`, then signs Ali in again. */
    fun <D : Operation.Data> asUser(phone: String, call: com.apollographql.apollo3.ApolloClient.() -> ApolloCall<D>): ApolloResponse<D> {
        server.signIn(phone)
        val response = runBlocking { ApolloClient(server.context).apolloClient.call().execute() }
        server.signIn(ALI)
        return response
    }

    /** The extras ChatAdapter opens this chat with. */
    fun chatIntent(): Intent = Intent(server.context, ChatDetailActivity::class.java).putExtra("chatId", chatId)
        .putExtra("receiverId", ece).putExtra("name", "Ece").putExtra("image", "").putExtra("otherUserId", ece.toFloat())

    companion object {
        const val ALI = "+905551000001"
        const val ECE = "+905551000002"
    }
}

/** MainActivity with its chat tab selected. */
fun openChatTab(): Pair<MainActivity, ChatFragment> {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_chat
    shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
    return activity to host.childFragmentManager.primaryNavigationFragment as ChatFragment
}

fun Fragment.list(id: Int = R.id.chatRecycler): RecyclerView = requireView().findViewById(id)

fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

/** Runs the main looper, frames and delays included, until the condition holds. */
fun settle(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
        Thread.sleep(10)
    }
}
