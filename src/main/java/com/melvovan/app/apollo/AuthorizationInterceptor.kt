/*
 * Adds a stored bearer token as the authorization header on outgoing OkHttp requests.
 */
package com.melvovan.app.apollo

import android.content.Context
import com.melvovan.app.SharedPreferences
import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationInterceptor(val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().newBuilder()

        // The token is read per request, so a new token applies to the next call, and when it is
        // empty the request goes out unchanged.
        val token = SharedPreferences.getToken(context)

        val bearer = "Bearer $token"

        if (token != "") {
            newRequest.addHeader("authorization", bearer)
        }
        return chain.proceed(newRequest.build())
    }
}
