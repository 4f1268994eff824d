// Stand-in for Firebase Authentication's credentials (not served here), written for this project from its callers.
package com.google.firebase.auth

import android.util.Base64
import org.json.JSONObject

abstract class AuthCredential internal constructor() {
    // The user that this credential signs in, or null when it is not valid.
    abstract fun toUser(): FirebaseUser?
}

class PhoneAuthCredential internal constructor(private val phoneNumber: String, private val smsCode: String) : AuthCredential() {
    override fun toUser(): FirebaseUser? =
        if (smsCode == PhoneAuthProvider.SMS_CODE) FirebaseUser("phone-" + phoneNumber.filter { it.isDigit() }, phoneNumber, null, null) else null
}

// Google's ID token is a JWT: its payload names the account. A Facebook access token is opaque.
internal class ProviderCredential(private val provider: String, private val token: String?) : AuthCredential() {
    override fun toUser(): FirebaseUser? {
        val token = token?.ifEmpty { null } ?: return null
        val claims = runCatching {
            JSONObject(String(Base64.decode(token.split(".")[1], Base64.URL_SAFE or Base64.NO_PADDING)))
        }.getOrNull()
        val subject = claims?.optString("sub")?.ifEmpty { null } ?: Integer.toHexString(token.hashCode())
        return FirebaseUser("$provider-$subject", null, claims?.optString("email")?.ifEmpty { null },
            claims?.optString("name")?.ifEmpty { null })
    }
}

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = ProviderCredential("google", idToken)
}

object FacebookAuthProvider {
    @JvmStatic
    fun getCredential(accessToken: String): AuthCredential = ProviderCredential("facebook", accessToken)
}
