// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served here), written for this
// project from its callers. It signs in locally and keeps the signed-in user in the app's SharedPreferences, like
// the real SDK keeps it across starts (FirebaseAuth.java). ID tokens are "stub." + base64url(JSON {uid, phone, email, name}), which the
// backend replacement (stubs/backend) accepts as the user's identity. No SMS is sent: the stand-in's code is 123456.
package com.google.firebase.auth

import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import org.json.JSONObject

class FirebaseUser(
    val uid: String,
    val phoneNumber: String?,
    val email: String?,
    val displayName: String?
) {
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        val token = "stub." + Base64.encodeToString(
            toJson().toString().toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        )
        return Tasks.forResult(GetTokenResult(token))
    }

    fun linkWithCredential(credential: AuthCredential): Task<AuthResult> =
        if (credential.toUser() == null) {
            Tasks.forException(FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL", "The credential is invalid."))
        } else {
            Tasks.forResult(AuthResult(this))
        }

    fun toJson(): JSONObject = JSONObject().put("uid", uid).put("phone", phoneNumber)
        .put("email", email).put("name", displayName)

    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) = FirebaseUser(
            json.getString("uid"), json.optString("phone").ifEmpty { null },
            json.optString("email").ifEmpty { null }, json.optString("name").ifEmpty { null }
        )
    }
}

class AuthResult(val user: FirebaseUser?)

class GetTokenResult internal constructor(val token: String?)

open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)

class FirebaseAuthInvalidCredentialsException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)

class FirebaseAuthMissingActivityForRecaptchaException : FirebaseAuthException("ERROR_MISSING_ACTIVITY", "No activity for reCAPTCHA.")
