/*
 * Serializes a SendMessage input as GraphQL object fields for sending. receiverId and type are
 * required and are written on every call. chatId and message are written only when Present. Keys
 * are emitted in declaration order.
 */
package com.melvovan.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.melvovan.app.type.SendMessage

public object SendMessage_InputAdapter : Adapter<SendMessage> {
  /**
   * Parsing is rejected, because this input type is only used as a request variable.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendMessage = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SendMessage,
  ) {
    // chatId is optional: Absent omits the key, and Present(null) writes an explicit null.
    if (value.chatId is Optional.Present) {
      writer.name("chatId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.chatId)
    }
    // receiverId is non-optional, so it is written unconditionally with the non-null IntAdapter.
    // For example, receiverId 7 with every optional field Absent gives
    // "receiverId":7,"type":<type>.
    writer.name("receiverId")
    IntAdapter.toJson(writer, customScalarAdapters, value.receiverId)
    if (value.message is Optional.Present) {
      writer.name("message")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.message)
    }
    // type is required and is written last through the non-null StringAdapter.
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
