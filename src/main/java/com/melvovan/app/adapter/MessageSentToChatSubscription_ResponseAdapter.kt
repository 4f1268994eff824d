/*
 * Converts payloads of the message-sent-to-chat subscription into
 * MessageSentToChatSubscription.Data and back. Data reads the "messageSentToChat" key and
 * delegates that object to MessageSentToChat. MessageSentToChat collects nine fields by list index
 * and builds the message model. Every message field is read through a nullable adapter, so none is
 * required and an empty object yields a message whose properties are all null. Writing emits the
 * nine pairs in list order.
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
import com.apollographql.apollo3.api.obj
import com.melvovan.app.MessageSentToChatSubscription

object MessageSentToChatSubscription_ResponseAdapter {
  object Data : CompositeAdapter<MessageSentToChatSubscription.Data> {
    val RESPONSE_NAMES = listOf<String>("messageSentToChat")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): MessageSentToChatSubscription.Data {
      var messageSentToChat: MessageSentToChatSubscription.MessageSentToChat? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the whole nested JSON object through MessageSentToChat, passing on the
          // same adapterContext.
          0 -> messageSentToChat =
              MessageSentToChat.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // The wrapper key is required: a payload without messageSentToChat makes !! throw
      // NullPointerException.
      return MessageSentToChatSubscription.Data(
        messageSentToChat!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: MessageSentToChatSubscription.Data,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("messageSentToChat")
      MessageSentToChat.obj().toJson(writer, value.messageSentToChat, adapterContext)
    }
  }

  object MessageSentToChat : CompositeAdapter<MessageSentToChatSubscription.MessageSentToChat> {
    /**
     * A name's position in this list is the selectName result matched in fromJson. For example,
     * "is_read" is 5 and "image" is 8, so the list and the branches must change together.
     */
    val RESPONSE_NAMES = listOf<String>(
      "id",
      "sender_id",
      "message",
      "type",
      "block_type",
      "is_read",
      "chat_id",
      "created_at",
      "image"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): MessageSentToChatSubscription.MessageSentToChat {
      // id, sender_id, chat_id and created_at are typed Any? and read with NullableAnyAdapter, so
      // their JSON values are kept without conversion.
      var id: Any? = null
      var sender_id: Any? = null
      var message: String? = null
      var type: String? = null
      var block_type: String? = null
      var is_read: Boolean? = null
      var chat_id: Any? = null
      var created_at: Any? = null
      var image: String? = null
      // The label names the loop, so break inside when exits the loop and not just the when.
      // Reading stops at the first result outside 0..8.
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> sender_id = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> message = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> type = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> block_type = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> is_read = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> chat_id = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> created_at = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // No !! is used here: a missing key leaves that property null, and a repeated key keeps the
      // last value read.
      return MessageSentToChatSubscription.MessageSentToChat(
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

    override fun toJson(
      writer: JsonWriter,
      value: MessageSentToChatSubscription.MessageSentToChat,
      adapterContext: CompositeAdapterContext
    ) {
      // Every property is written even when null, so the output always carries all nine names in
      // this fixed order.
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
}
