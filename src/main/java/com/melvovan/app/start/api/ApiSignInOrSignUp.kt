/*
 * Exchanges an identity token for an app access token through the AuthenticateUser GraphQL
 * mutation, then sends the user to the next screen. The access token is saved first. A registered
 * user has their profile cached in the "User Info" preferences, gets a Bugsnag identity and a
 * messaging topic subscription, and is taken to MainActivity. Any other user is sent to
 * AddNameActivity with their id, type and email. Errors are reported to Bugsnag and logged, and no
 * navigation happens.
 */
package com.melvovan.app.start.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.bugsnag.android.Bugsnag
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.melvovan.app.AuthenticateUserMutation
import com.melvovan.app.MainActivity
import com.melvovan.app.SharedPreferences
import com.melvovan.app.apollo.ApolloClient
import com.melvovan.app.start.login.AddNameActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ApiSignInOrSignUp(val context: Context) {
    /**
     * Coroutines launched here run on the main dispatcher, and the isActive checks skip the work
     * and the error reporting once this scope is cancelled.
     */
    private val coroutineScope: CoroutineScope = MainScope()
    private val apolloClient = ApolloClient(context).apolloClient
    fun checkAccount(idTokenString: String, type: String, password: String) {
        coroutineScope.launch {
            try {
                if (isActive) {
                    // log in if the account already exists, otherwise continue registration
                    val response =
                        apolloClient.mutation(AuthenticateUserMutation(idTokenString)).execute()

                    // With GraphQL errors, only a transport exception, if there is one, goes to
                    // Bugsnag, and the user stays on the current screen.
                    if (response.hasErrors()) {
                        response.exception?.let {
                            Bugsnag.notify(
                                RuntimeException(
                                    "Failed AuthenticateUser Graphql",
                                    it
                                )
                            )
                        }

                        Log.w("Login", "GraphQL errors: ${response.errors}")
                    } else {
                        // A response with no errors but a null access_token falls through
                        // silently.
                        if (response.data?.authenticateUser?.access_token != null) {
                            val user = response.data!!.authenticateUser!!.user
                            val userIsRegistered = user?.is_registered
                            val accessToken = response.data!!.authenticateUser!!.access_token!!
                            // The token is stored before branching, so it is already available to
                            // whichever screen opens next.
                            SharedPreferences.setToken(context, accessToken)

                            // A null is_registered counts as unregistered and leads to the name
                            // step.
                            if (userIsRegistered == true) {
                                println("çalıştı")
                                runOnUiThread {
                                    setSharedPreferenceAndGoHome(user!!)
                                }

                            } else {
                                println("çalıştı")
                                runOnUiThread {
                                    val intent = Intent(context, AddNameActivity::class.java)
                                    // The id goes through its string form to an Int, so it must
                                    // hold numeric text.
                                    intent.putExtra("id", user?.id.toString().toInt())
                                    intent.putExtra("type", type)
                                    // A blank or missing email sets "facebook" as the Bugsnag
                                    // email and passes an empty email extra.
                                    if (user?.email != null && user.email != "") {
                                        Bugsnag.setUser(user.id.toString(), user.email, null)
                                        intent.putExtra("email", user.email)
                                    } else {
                                        Bugsnag.setUser(user?.id.toString(), "facebook", null)
                                        intent.putExtra("email", "")
                                    }
                                    intent.putExtra("phone", "")
                                    context.startActivity(intent)
                                }
                            }
                        }
                    }


                }

            } catch (e: Exception) {
                if (isActive) {
                    Bugsnag.notify(
                        RuntimeException(
                            "Failed to login",
                            e
                        )
                    )

                    Log.w("Login", "Failed to login", e)
                }
            }

        }
    }

    /**
     * The action is posted to the main looper, so it runs on a later pass of the loop and outside
     * the coroutine's try/catch.
     */
    private fun runOnUiThread(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post {
            action()
        }
    }

    private fun setSharedPreferenceAndGoHome(user: AuthenticateUserMutation.User) {
        // This cast needs the context to be an Activity, and mode 0 is MODE_PRIVATE.
        val sharedPreferences = (context as Activity).getSharedPreferences("User Info", 0)
        val editor = sharedPreferences.edit()
        val firebaseUser = FirebaseAuth.getInstance().currentUser
        // A signed-in Firebase user is required here, and its uid is used as this device's
        // messaging topic.
        val uid = firebaseUser!!.uid

        val firebase = Firebase.messaging
        firebase.subscribeToTopic(uid)


        editor.putInt("id", user.id.toString().toInt())
        editor.putString("uid", uid)
        editor.putString("name", user.name)
        editor.putString("mail", user.email)
        editor.putString("phone", user.phone)
        editor.putString("gender", user.gender)
        // A missing coin value becomes 45 and a missing age becomes 0.
        editor.putInt("coin", user.coin?.toInt() ?: 45)
        editor.putInt("age", user.age ?: 0)
        editor.putString("location", user.location)
        editor.putBoolean("login", true)
        // apply() commits the edits in the background without blocking the main thread.
        editor.apply()

        // The Bugsnag identity uses the email if present, otherwise the phone, otherwise
        // "facebook".
        if (user.email != null && user.email != "") {
            Bugsnag.setUser(
                user.id.toString(),
                user.email.toString(),
                user.name.toString()
            )
        } else if (user.phone != null && user.phone != "") {
            Bugsnag.setUser(
                user.id.toString(),
                user.phone.toString(),
                user.name.toString()
            )
        } else {
            Bugsnag.setUser(user.id.toString(), "facebook", user.name.toString())
        }

        // Finishing the current Activity after the start removes the login screen from the back
        // stack.
        val intent = Intent(context, MainActivity::class.java)
        (context as Activity).startActivity(intent)
        (context as Activity).finish()
    }


}
