package com.melvovan.app.premium

import android.util.Base64
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * Checks a Play purchase: the signature must be the SHA1withRSA signature of the purchase JSON
 * under the app's base64 X.509 public key. A key that can't be read gives an IOException; a
 * signature that doesn't match, or can't be read, gives false.
 */
class Security {

    @Throws(IOException::class)
    fun verifyPurchase(base64PublicKey: String, signedData: String, signature: String): Boolean {
        if (base64PublicKey.isEmpty() || signedData.isEmpty() || signature.isEmpty()) return false
        return verify(publicKey(base64PublicKey), signedData, signature)
    }

    @Throws(IOException::class)
    private fun publicKey(base64PublicKey: String): PublicKey = try {
        KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)))
    } catch (e: IllegalArgumentException) {
        throw IOException("Invalid licence key", e)
    } catch (e: GeneralSecurityException) {
        throw IOException("Invalid licence key", e)
    }

    private fun verify(publicKey: PublicKey, signedData: String, signature: String): Boolean = try {
        Signature.getInstance("SHA1withRSA").run {
            initVerify(publicKey)
            update(signedData.toByteArray())
            verify(Base64.decode(signature, Base64.DEFAULT))
        }
    } catch (e: IllegalArgumentException) {
        false
    } catch (e: GeneralSecurityException) {
        false
    }
}
