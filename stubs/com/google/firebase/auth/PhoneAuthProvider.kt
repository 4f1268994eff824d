// Stand-in for Firebase phone verification (not served here), written for this project from its callers.
// No SMS can be sent: the code is reported as sent at once, and the stand-in's code is SMS_CODE.
package com.google.firebase.auth

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.FirebaseException
import java.util.concurrent.TimeUnit

/**
 * Simulates phone verification offline: a task posted to the main thread checks the number's form,
 * then reports either a failure or a code sent; getCredential strips the ID's prefix.
 */
object PhoneAuthProvider {
    const val SMS_CODE = "123456"

    @JvmStatic
    fun verifyPhoneNumber(options: PhoneAuthOptions) {
        Handler(Looper.getMainLooper()).post {
            val number = options.phoneNumber
            if (number == null || !number.matches(Regex("\\+[1-9][0-9]{7,14}"))) {
                options.callbacks?.onVerificationFailed(
                    FirebaseAuthInvalidCredentialsException("ERROR_INVALID_PHONE_NUMBER", "The phone number is invalid.")
                )
            } else {
                options.callbacks?.onCodeSent("phone:$number", ForceResendingToken())
            }
        }
    }

    @JvmStatic
    fun getCredential(verificationId: String, smsCode: String): PhoneAuthCredential =
        PhoneAuthCredential(verificationId.removePrefix("phone:"), smsCode)

    // Parcelable like the SDK's token: the number screen hands it to the code screen in an Intent.
    class ForceResendingToken internal constructor() : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {}

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ForceResendingToken> {
                override fun createFromParcel(source: Parcel) = ForceResendingToken()
                override fun newArray(size: Int) = arrayOfNulls<ForceResendingToken>(size)
            }
        }
    }

    abstract class OnVerificationStateChangedCallbacks {
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(e: FirebaseException)
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
    }
}

class PhoneAuthOptions private constructor(
    internal val phoneNumber: String?,
    internal val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks?
) {
    class Builder internal constructor() {
        private var phoneNumber: String? = null
        private var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null

        fun setPhoneNumber(phoneNumber: String) = apply { this.phoneNumber = phoneNumber }
        /**
         * Timeout, activity and resend token are discarded in this stub, while the SDK uses each
         * of them during verification.
         */
        fun setTimeout(timeout: Long, unit: TimeUnit) = this
        fun setActivity(activity: Activity) = this
        fun setCallbacks(callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks) = apply { this.callbacks = callbacks }
        fun setForceResendingToken(token: PhoneAuthProvider.ForceResendingToken) = this
        fun build() = PhoneAuthOptions(phoneNumber, callbacks)
    }

    companion object {
        @JvmStatic
        fun newBuilder(auth: FirebaseAuth) = Builder()
    }
}
