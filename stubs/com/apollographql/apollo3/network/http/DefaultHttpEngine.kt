// Stand-in replacement of the Apollo Kotlin API, written for this project from the calls its
// client wrapper makes.
package com.apollographql.apollo3.network.http

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/** An OkHttp client with the given connect and read timeout, for HTTP requests. */
class DefaultHttpEngine(timeoutMillis: Long) {
  val okHttpClient: OkHttpClient = OkHttpClient.Builder()
    .connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
    .readTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
    .build()
}
