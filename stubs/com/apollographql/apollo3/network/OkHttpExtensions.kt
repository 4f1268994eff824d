// Stand-in replacement of the Apollo Kotlin API, written for this project from the calls its
// client wrapper makes.
package com.apollographql.apollo3.network

import com.apollographql.apollo3.ApolloClient
import okhttp3.OkHttpClient

/** Uses [okHttpClient] (its interceptors included) for both HTTP requests and WebSockets. */
fun ApolloClient.Builder.okHttpClient(okHttpClient: OkHttpClient): ApolloClient.Builder = apply {
  httpClient = okHttpClient
  webSocketClient = okHttpClient
}
