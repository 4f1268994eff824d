package com.melvovan.app

import android.content.Context
import android.os.Looper
import backend.Backend
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The backend replacement on free local ports, with the app's wrapper pointed at it. */
class TestBackend {
    val backend: Backend = Backend.start(0, 0)
    val context: Context = RuntimeEnvironment.getApplication()

    init {
        startProviders()
        System.setProperty("melvovan.serverUrl", backend.httpUrl())
        System.setProperty("melvovan.wsUrl", backend.wsUrl())
    }

    fun stop() = backend.stop()

    /** Signs in with the FirebaseAuth stand-in and the backend; stores the token as the app does. */
    fun signIn(phone: String, name: String? = null, gender: String = "male"): AuthenticateUserMutation.User {
        val credential = PhoneAuthProvider.getCredential("phone:$phone", PhoneAuthProvider.SMS_CODE)
        val user = FirebaseAuth.getInstance().signInWithCredential(credential).result.user!!
        val idToken = user.getIdToken(true).result.token!!
        val client = com.melvovan.app.apollo.ApolloClient(context).apolloClient
        val auth = runBlocking { client.mutation(AuthenticateUserMutation(idToken)).execute() }.data!!.authenticateUser
        SharedPreferences.setToken(context, auth.access_token!!)
        SharedPreferences.setId(context, auth.user!!.id.toString().toInt())
        if (name != null) {
            runBlocking {
                client.mutation(
                    UpdateUserMutation(
                        com.melvovan.app.type.UpdateUserInput(
                            name = com.apollographql.apollo3.api.Optional.present(name),
                            gender = com.apollographql.apollo3.api.Optional.present(gender),
                            birthday = com.apollographql.apollo3.api.Optional.present("2000-01-01")
                        )
                    )
                ).execute()
            }
        }
        return auth.user!!
    }
}

/** Android creates the manifest's content providers when the process starts; Robolectric leaves that to the test. */
fun startProviders() {
    // The Facebook SDK's background work (app settings from Facebook's servers) is dropped: runs stay on this machine.
    com.facebook.FacebookSdk.setExecutor { }
    val app = RuntimeEnvironment.getApplication()
    app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PROVIDERS).providers
        .sortedByDescending { it.initOrder }.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<android.content.ContentProvider>, it.authority)
        }
}

/** Runs the main looper until the condition holds (network answers arrive on other threads). */
fun waitUntil(seconds: Int = 30, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
