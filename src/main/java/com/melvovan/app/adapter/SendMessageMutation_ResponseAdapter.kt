/*
 * Converts the send-message mutation's JSON response to and from its Kotlin objects. The Data
 * adapter finds the single sendMessage key and hands that nested object to the SendMessage
 * adapter, which reads four scalar fields. Writing follows the same path downward. Both adapters
 * are singleton objects, and the only per-call state is held in local variables inside fromJson.
 */
package com.melvovan.app.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.app.SendMessageMutation

object SendMessageMutation_ResponseAdapter {
  object Data : CompositeAdapter<SendMessageMutation.Data> {
    val RESPONSE_NAMES = listOf("sendMessage")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): SendMessageMutation.Data {
      var _sendMessage: SendMessageMutation.SendMessage? = null
      // Keys may arrive in any order, because selectName maps each key to its index in
      // RESPONSE_NAMES. Any result outside the listed indices ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sendMessage = SendMessage.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // If sendMessage never appeared, _sendMessage is still null, and !! throws a
      // NullPointerException instead of building a partial Data.
      return SendMessageMutation.Data(
        sendMessage = _sendMessage!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: SendMessageMutation.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("sendMessage")
      SendMessage.obj().toJson(writer, value.sendMessage, adapterContext)
    }
  }

  object SendMessage : CompositeAdapter<SendMessageMutation.SendMessage> {
    val RESPONSE_NAMES = listOf("success", "message", "coin", "chatId")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        SendMessageMutation.SendMessage {
      var _success: Boolean? = null
      var _message: String? = null
      var _coin: Double? = null
      var _chatId: Int? = null
      // Example: for {"chatId": 7, "success": true, ...} selectName first returns 3, which fills
      // _chatId, and then 0 for success. All four fields are required, so a missing one leaves its
      // local null and the !! below throws.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _message = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _coin = DoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _chatId = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return SendMessageMutation.SendMessage(
        success = _success!!,
        message = _message!!,
        coin = _coin!!,
        chatId = _chatId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: SendMessageMutation.SendMessage,
      adapterContext: CompositeAdapterContext,
    ) {
      // Writing always emits the four keys in this fixed order, whatever order they were read in.
      writer.name("success")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.success)
      writer.name("message")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.message)
      writer.name("coin")
      DoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.coin)
      writer.name("chatId")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.chatId)
    }
  }
}
