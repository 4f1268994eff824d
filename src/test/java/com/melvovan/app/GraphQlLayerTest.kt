/*
 * Exercises the app's Apollo client end to end against TestBackend under Robolectric, with a new
 * backend per test that start creates and stop shuts down. The tests switch users by calling
 * signIn or setToken between requests. They cover an upload mutation checked by download and by a
 * follow-up query, a subscription that receives another user's message, and errors returned in the
 * response.
 */
package com.melvovan.app

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.toUpload
import com.melvovan.app.apollo.ApolloClient
import com.melvovan.app.type.SendMessage
import com.melvovan.app.type.UpdateUserInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GraphQlLayerTest {
    private lateinit var server: TestBackend
    /**
     * A getter, not a stored value: each use builds a new ApolloClient wrapper from the backend's
     * context, after whatever token change came before it.
     */
    private val client get() = ApolloClient(server.context).apolloClient

    @Before
    fun start() {
        server = TestBackend()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun authenticatesThenQueriesAndUploads() {
        // A phone-only sign-in sends no profile, so the new account is expected to be
        // unregistered.
        val user = server.signIn("+905551112233")
        assertFalse(user.is_registered!!)

        // These four bytes are the file's whole content, so the download below can be compared
        // byte for byte.
        val photo = File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val updated = runBlocking {
            // The image list is the mutation's second argument. The reply must then hold exactly
            // one image, whose URL serves those same bytes.
            client.mutation(
                UpdateUserMutation(
                    UpdateUserInput(name = Optional.present("Ayla"), gender = Optional.present("female")),
                    Optional.present(listOf(photo.toUpload("image/png")))
                )
            ).execute()
        }
        assertFalse(updated.hasErrors())
        val imageUrl = updated.data!!.updateUser.images!!.single().image_url!!
        // A plain OkHttp request fetches the URL, showing the upload was stored and is served
        // outside GraphQL.
        val served = OkHttpClient().newCall(Request.Builder().url(imageUrl).build()).execute().body!!.bytes()
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), served)

        // A separate query confirms that the name and the single image were persisted, not just
        // echoed back by the mutation.
        val me = runBlocking { client.query(GetMeQuery()).execute() }.data!!.getMe
        assertEquals("Ayla", me.name)
        assertEquals(1, me.images!!.size)
    }

    @Test
    fun subscriptionReceivesAnotherUsersMessage() {
        // The first user's token is kept before signing in as the second user. Under the second
        // user, getChat with the first user's id returns the chat id both will use.
        val first = server.signIn("+905550000001", "Deniz")
        val firstToken = SharedPreferences.getToken(server.context)
        val second = server.signIn("+905550000002", "Ece", "female")
        val chatId = runBlocking { client.mutation(GetChatMutation(first.id.toString().toInt())).execute() }.data!!.getChat!!

        // Switching back to the first user makes the subscription listen as the message receiver.
        SharedPreferences.setToken(server.context, firstToken)
        val scope = CoroutineScope(Dispatchers.IO)
        var received: MessageSentToChatSubscription.MessageSentToChat? = null
        // The subscription runs on an IO coroutine, and first() ends the flow after its first
        // event.
        scope.launch {
            received = client.subscription(MessageSentToChatSubscription(chatId)).toFlow().first().data?.messageSentToChat
        }
        // Half a second lets the subscription get in place before the message goes out.
        Thread.sleep(500)
        // Signing in again with the second phone and no name restores the second user's token, so
        // that user is the sender.
        server.signIn("+905550000002")
        val sent = runBlocking {
            client.mutation(
                SendMessageMutation(SendMessage(chatId = Optional.present(chatId), receiverId = first.id.toString().toInt(),
                    message = Optional.present("Merhaba"), type = "text"))
            ).execute()
        }.data!!.sendMessage
        assertTrue(sent.success)
        // waitUntil idles the main looper until the coroutine stores the event, and fails after 30
        // seconds.
        waitUntil { received != null }
        scope.cancel()
        assertEquals("Merhaba", received!!.message)
        // Both ids go through toString, so the comparison does not depend on the id type.
        assertEquals(second.id.toString(), received!!.sender_id.toString())
    }

    @Test
    fun refusalsComeBackAsErrors() {
        // No sign-in has happened yet in this test, so GetMe must come back with a single
        // Unauthorized error in the response rather than as an exception.
        val anonymous = runBlocking { client.query(GetMeQuery()).execute() }
        assertTrue(anonymous.hasErrors())
        assertEquals("Unauthorized", anonymous.errors!!.single().message)

        server.signIn("+905550000003", "Cem")
        // 999_999 is an id no chat was created with, so the query must return errors.
        val unknownChat = runBlocking { client.query(GetChatMessagesQuery(999_999)).execute() }
        assertTrue(unknownChat.errors!!.isNotEmpty())
    }
}
