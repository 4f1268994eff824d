/*
 * Checks Security.verifyPurchase, which takes a base64 public key, the purchase JSON and a base64
 * signature. The configured licence key makes it throw IOException. With an RSA key pair generated
 * in the test, it accepts a SHA1withRSA signature of the exact JSON. It rejects that signature
 * over altered JSON, and it rejects a signature string that is not valid.
 */
package com.melvovan.app.premium

import android.util.Base64
import com.melvovan.app.resources.Constants
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.security.KeyPairGenerator
import java.security.Signature

@RunWith(RobolectricTestRunner::class)
class SecurityTest {
    /**
     * The product id in this JSON is changed in the second test to show the signature covers the
     * data.
     */
    private val json = """{"productId":"coin_120","purchaseState":0,"purchaseToken":"t1"}"""

    @Test
    fun thePlaceholderLicenceKeyIsRefused() {
        assertThrows(IOException::class.java) {
            Security().verifyPurchase(Constants.PLAY_CONSOLE_LICENCE_KEY, json, "c2ln")
        }
    }

    @Test
    fun onlyTheKeysOwnSignatureOfTheSameDataVerifies() {
        // A key made here, in the test, only to show what the check accepts and refuses.
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()
        // The X.509-encoded public key is written as single-line base64 without line breaks.
        val key = Base64.encodeToString(pair.public.encoded, Base64.NO_WRAP)
        val signature = Signature.getInstance("SHA1withRSA").run {
            initSign(pair.private)
            update(json.toByteArray())
            Base64.encodeToString(sign(), Base64.NO_WRAP)
        }

        assertTrue(Security().verifyPurchase(key, json, signature))
        assertFalse(Security().verifyPurchase(key, json.replace("coin_120", "coin_10000"), signature))
        // A malformed signature makes the check return false rather than throw.
        assertFalse(Security().verifyPurchase(key, json, "not a signature"))
    }
}
