/*
 * Converts the getChatMessages response into GetChatMessagesQuery objects and back. Data reads the
 * top-level array and passes each element, wrapped in object braces by obj(), to GetChatMessage,
 * which collects nine fields by their snake_case JSON keys. Every message field is nullable, so a
 * partial or empty message object never throws, and only a missing getChatMessages key does. The
 * toJson methods walk the same path in reverse, with a fixed key order.
 */
package com.melvovan.app.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.melvovan.app.GetChatMessagesQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "unused", "USELESS_CAST", "USELESS_IS_CHECK")
internal object GetChatMessagesQuery_ResponseAdapter {
  object GetChatMessage : CompositeAdapter<GetChatMessagesQuery.GetChatMessage> {
    /**
     * selectName returns an index into this list, and the when branches below use the same
     * indexes, so the two must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id", "sender_id", "message", "type", "block_type",
      "is_read", "chat_id", "created_at", "image"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetChatMessagesQuery.GetChatMessage {
      // All nine fields start null and go to the constructor as they stand, so any key the server
      // leaves out becomes null.
      var id: Any? = null
      var sender_id: Any? = null
      var message: String? = null
      var type: String? = null
      var block_type: String? = null
      var is_read: Boolean? = null
      var chat_id: Any? = null
      var created_at: Any? = null
      var image: String? = null
      while(true) {
        // Example: for {"message":"hi","is_read":true}, selectName yields 2 and then 5, and the
        // next result, outside 0 to 8, ends the loop, giving a message with only message and
        // is_read set.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id fields and created_at use NullableAnyAdapter, so they keep whatever plain JSON
          // value arrived, null included, with no custom scalar conversion.
          0 -> id = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> sender_id = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> message = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> type = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> block_type = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> is_read = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> chat_id = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> created_at = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return GetChatMessagesQuery.GetChatMessage(
        id = id,
        sender_id = sender_id,
        message = message,
        type = type,
        block_type = block_type,
        is_read = is_read,
        chat_id = chat_id,
        created_at = created_at,
        image = image
      )
    }

    /**
     * Writes all nine keys in list order and writes null for each unset field rather than skipping
     * it.
     */
    override fun toJson(
      writer: JsonWriter,
      `value`: GetChatMessagesQuery.GetChatMessage,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("id")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("sender_id")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.sender_id)
      writer.name("message")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.message)
      writer.name("type")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.type)
      writer.name("block_type")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.block_type)
      writer.name("is_read")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.is_read)
      writer.name("chat_id")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.chat_id)
      writer.name("created_at")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.created_at)
      writer.name("image")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
    }
  }

  object Data : CompositeAdapter<GetChatMessagesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getChatMessages")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetChatMessagesQuery.Data {
      // Stays null if the key is never seen, and the !! below then throws a NullPointerException.
      var getChatMessages: List<GetChatMessagesQuery.GetChatMessage>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the JSON array, obj() handles the braces of each message, and
          // adapterContext is forwarded to each one.
          0 -> getChatMessages =
              GetChatMessage.obj().list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return GetChatMessagesQuery.Data(
        getChatMessages = getChatMessages!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: GetChatMessagesQuery.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("getChatMessages")
      // Written as a JSON array even when the list is empty, with each element going through
      // GetChatMessage.toJson.
      GetChatMessage.obj().list().toJson(writer, value.getChatMessages, adapterContext)
    }
  }
}
