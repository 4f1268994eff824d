// Stand-in replacement of the Apollo Kotlin API, written for this project from the calls its
// client wrapper and screens make. Queries and mutations are HTTP POSTs (multipart when a
// variable holds an Upload); subscriptions use the graphql-transport-ws protocol over OkHttp.
package com.apollographql.apollo3

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.Upload
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.network.http.DefaultHttpEngine
import com.apollographql.apollo3.network.ws.GraphQLWsProtocol
import com.apollographql.apollo3.network.ws.WsFrameType
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.BufferedSink
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

class ApolloClient private constructor(
  private val serverUrl: String,
  private val webSocketServerUrl: String,
  private val httpClient: OkHttpClient,
  private val webSocketClient: OkHttpClient,
  private val frameType: WsFrameType,
) {
  fun <D : Query.Data> query(query: Query<D>) = ApolloCall(this, query)

  fun <D : Mutation.Data> mutation(mutation: Mutation<D>) = ApolloCall(this, mutation)

  fun <D : Subscription.Data> subscription(subscription: Subscription<D>) = ApolloCall(this, subscription)

  /** Never throws for a failed request: the failure is the response's exception. */
  internal suspend fun <D : Operation.Data> execute(operation: Operation<D>): ApolloResponse<D> =
    withContext(Dispatchers.IO) {
      try {
        httpClient.newCall(request(operation)).execute().use { response ->
          val body = response.body!!.string()
          // A non-2xx status becomes a plain ApolloException with the code and body only in its
          // message, whereas Apollo Kotlin reports it as an ApolloHttpException whose status code
          // and headers are properties.
          if (!response.isSuccessful) throw ApolloException("HTTP ${response.code}: $body")
          parse(operation, gson.fromJson(body, Map::class.java))
        }
      } catch (e: Exception) {
        failure(operation, e)
      }
    }

  /** One WebSocket per subscription, closed when the flow ends or its collector stops. */
  internal fun <D : Operation.Data> subscribe(operation: Operation<D>): Flow<ApolloResponse<D>> = callbackFlow {
    var ended = false // by the server: then the client sends no "complete"
    val listener = object : WebSocketListener() {
      fun send(webSocket: WebSocket, message: Map<String, Any?>) {
        val text = gson.toJson(message)
        if (frameType == WsFrameType.Binary) webSocket.send(text.encodeUtf8()) else webSocket.send(text)
      }

      override fun onOpen(webSocket: WebSocket, response: Response) =
        send(webSocket, mapOf("type" to "connection_init", "payload" to emptyMap<String, Any>()))

      override fun onMessage(webSocket: WebSocket, bytes: ByteString) = onMessage(webSocket, bytes.utf8())

      override fun onMessage(webSocket: WebSocket, text: String) {
        val message = gson.fromJson(text, Map::class.java)
        when (message["type"]) {
          "connection_ack" -> send(webSocket, mapOf("id" to "1", "type" to "subscribe", "payload" to body(operation, ArrayList())))
          "ping" -> send(webSocket, mapOf("type" to "pong"))
          "next" -> trySend(try { parse(operation, message["payload"] as Map<*, *>) } catch (e: Exception) { failure(operation, e) })
          "error" -> trySend(ApolloResponse(errors = errorsOf(message["payload"]))).also { ended = true; close() }
          "complete" -> { ended = true; close() }
        }
      }

      override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        trySend(failure(operation, ApolloException("WebSocket closed by the server: $code $reason")))
        close()
      }

      override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        trySend(failure(operation, t))
        close()
      }
    }
    val request = Request.Builder().url(webSocketServerUrl).header("Sec-WebSocket-Protocol", "graphql-transport-ws").build()
    val webSocket = webSocketClient.newWebSocket(request, listener)
    awaitClose {
      if (!ended) listener.send(webSocket, mapOf("id" to "1", "type" to "complete"))
      webSocket.close(1000, null)
    }
  }.buffer(Channel.UNLIMITED)

  private fun request(operation: Operation<*>): Request {
    val uploads = ArrayList<Pair<String, Upload>>()
    val operations = gson.toJson(body(operation, uploads))
    val body = if (uploads.isEmpty()) {
      operations.toRequestBody("application/json".toMediaType())
    } else {
      // GraphQL multipart request: the uploads are null in "operations", "map" names where they go.
      MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("operations", operations)
        .addFormDataPart("map", gson.toJson(uploads.indices.associate { "$it" to listOf(uploads[it].first) }))
        .apply { uploads.forEachIndexed { i, (_, upload) -> addFormDataPart("$i", upload.fileName, upload.requestBody()) } }
        .build()
    }
    return Request.Builder().url(serverUrl)
      .header("X-APOLLO-OPERATION-ID", operation.id())
      .header("X-APOLLO-OPERATION-NAME", operation.name())
      .post(body)
      .build()
  }

  /** The request payload; each Upload in the variables is replaced by null and added to [uploads]. */
  private fun body(operation: Operation<*>, uploads: MutableList<Pair<String, Upload>>): Map<String, Any?> {
    val writer = JsonWriter().beginObject()
    operation.serializeVariables(writer, CustomScalarAdapters.Empty, false)
    writer.endObject()
    return linkedMapOf(
      "operationName" to operation.name(),
      "variables" to withoutUploads(writer.root, "variables", uploads),
      "query" to operation.document(),
    )
  }

  private fun withoutUploads(node: Any?, path: String, uploads: MutableList<Pair<String, Upload>>): Any? = when (node) {
    is Upload -> null.also { uploads.add(path to node) }
    is Map<*, *> -> node.entries.associate { (key, value) -> key to withoutUploads(value, "$path.$key", uploads) }
    is List<*> -> node.mapIndexed { i, value -> withoutUploads(value, "$path.$i", uploads) }
    else -> node
  }

  private fun <D : Operation.Data> parse(operation: Operation<D>, payload: Map<*, *>) = ApolloResponse(
    data = payload["data"]?.let { operation.adapter().fromJson(JsonReader(it), CompositeAdapterContext()) },
    errors = errorsOf(payload["errors"]),
  )

  /**
   * Each error keeps only its message here, whereas Apollo Kotlin's Error also carries the
   * locations, path and extensions that this stub drops.
   */
  private fun errorsOf(errors: Any?) = (errors as List<*>?)?.map { Error((it as Map<*, *>)["message"].toString()) }

  private fun <D : Operation.Data> failure(operation: Operation<D>, e: Throwable) =
    ApolloResponse<D>(exception = e as? ApolloException ?: ApolloException("${operation.name()} failed: $e", e))

  private fun Upload.requestBody() = object : RequestBody() {
    override fun contentType() = this@requestBody.contentType.toMediaTypeOrNull()

    override fun contentLength() = this@requestBody.contentLength

    override fun writeTo(sink: BufferedSink) = this@requestBody.writeTo(sink)
  }

  class Builder {
    private var serverUrl: String? = null
    private var webSocketServerUrl: String? = null
    private var frameType = WsFrameType.Text
    internal var httpClient: OkHttpClient? = null
    internal var webSocketClient: OkHttpClient? = null

    fun serverUrl(serverUrl: String) = apply { this.serverUrl = serverUrl }

    fun webSocketServerUrl(webSocketServerUrl: String) = apply { this.webSocketServerUrl = webSocketServerUrl }

    /**
     * Only the factory's frame type is kept. The stub always speaks graphql-transport-ws and sends
     * connection_init with an empty payload, whereas Apollo Kotlin uses the protocol the factory
     * builds, including the connection payload it supplies.
     */
    fun wsProtocol(factory: GraphQLWsProtocol.Factory) = apply { frameType = factory.frameType }

    fun httpEngine(httpEngine: DefaultHttpEngine) = apply { httpClient = httpEngine.okHttpClient }

    /** Accepted for the callers: no WebSocket stays open idle here (one per subscription). */
    fun webSocketIdleTimeoutMillis(timeoutMillis: Long) = this

    fun build(): ApolloClient {
      val http = httpClient ?: OkHttpClient()
      return ApolloClient(serverUrl!!, webSocketServerUrl ?: serverUrl!!, http, webSocketClient ?: http, frameType)
    }
  }

  private companion object {
    val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping()
      .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
  }
}

class ApolloCall<D : Operation.Data> internal constructor(
  private val client: ApolloClient,
  private val operation: Operation<D>,
) {
  suspend fun execute(): ApolloResponse<D> = client.execute(operation)

  fun toFlow(): Flow<ApolloResponse<D>> =
    if (operation is Subscription<*>) client.subscribe(operation) else flow { emit(execute()) }
}
