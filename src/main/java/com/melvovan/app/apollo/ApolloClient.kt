/*
 * Builds an Apollo GraphQL client on first access to apolloClient, once per instance of this
 * class. It uses an OkHttp client whose interceptor attaches the stored auth token to each
 * request.
 */
package com.melvovan.app.apollo

import android.content.Context
import com.apollographql.apollo3.network.http.DefaultHttpEngine
import com.apollographql.apollo3.network.okHttpClient
import com.apollographql.apollo3.network.ws.GraphQLWsProtocol
import com.apollographql.apollo3.network.ws.WsFrameType
import com.bugsnag.android.performance.okhttp.BugsnagPerformanceOkhttp
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * The fully qualified Apollo builder below is needed because this class's own name shadows
 * Apollo's ApolloClient.
 */
class ApolloClient(context: Context) {
    /**
     * The lazy block runs once per instance and captures the context for the interceptor. The HTTP
     * engine timeout and the web socket idle timeout are each 60,000 ms.
     */
    val apolloClient by lazy {
        // Subscriptions use the graphql-ws protocol with binary frames. The OkHttp connect, read
        // and write timeouts are each 60 seconds.
        // The system properties melvovan.serverUrl and melvovan.wsUrl point it at another server.
        com.apollographql.apollo3.ApolloClient.Builder().serverUrl(System.getProperty("melvovan.serverUrl", "https://backend.example/api/graphql"))
            .webSocketServerUrl(System.getProperty("melvovan.wsUrl", "wss://backend.example/api/subscriptions"))
            .wsProtocol(
                GraphQLWsProtocol.Factory(
                    frameType = WsFrameType.Binary
                )
            )
            .httpEngine(DefaultHttpEngine(60_000))
            .webSocketIdleTimeoutMillis(60_000)
            .okHttpClient(
                OkHttpClient.Builder()
                    .addInterceptor(AuthorizationInterceptor(context))
                    .eventListener(BugsnagPerformanceOkhttp())
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build()
            ).build()
    }
}
