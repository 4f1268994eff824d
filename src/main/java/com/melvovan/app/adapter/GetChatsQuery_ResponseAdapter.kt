/*
 * Converts the chats query's JSON response into GetChatsQuery data classes and writes them back
 * out. Data reads the top-level list and passes each element to GetChat through the obj() and
 * list() wrappers. GetChat passes its nested objects to Starter_user, Receiver_user and
 * Last_message in the same way, so each adapter handles only the fields inside its own object.
 * Every fromJson fills local nulls while selectName matches keys, then builds the result, forcing
 * required fields with !! at that point. The toJson methods walk the same tree in the other
 * direction, writing keys in a fixed order.
 */
package com.melvovan.app.adapter

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvovan.app.GetChatsQuery

/**
 * @see GetChatsQuery
 */
object GetChatsQuery_ResponseAdapter {
  /**
   * Adapter for the root data object; its only field is the required chat list.
   */
  object Data : CompositeAdapter<GetChatsQuery.Data> {
    /**
     * selectName returns positions in this list, so the when branches below must stay aligned with
     * this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("getChats")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetChatsQuery.Data {
      var getChats: List<GetChatsQuery.GetChat>? = null
      // Keys are matched by name, not by position, so JSON key order does not matter. The loop
      // stops when selectName returns an index that no branch handles, which is how it reports the
      // end of the object.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the object braces for each element and list() handles the array, so
          // GetChat.fromJson sees only one chat's fields.
          0 -> getChats = GetChat.obj().list().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // A response without getChats leaves the local null, so !! throws a NullPointerException
      // instead of building a partial Data.
      return GetChatsQuery.Data(
        getChats = getChats!!
      )
    }

    override fun toJson(writer: JsonWriter, value: GetChatsQuery.Data, adapterContext: CompositeAdapterContext) {
      writer.name("getChats")
      // Only the key and value are written here; the enclosing object braces come from the obj()
      // wrapper used by the caller.
      GetChat.obj().list().toJson(writer, value.getChats, adapterContext)
    }
  }

  object GetChat : CompositeAdapter<GetChatsQuery.GetChat> {
    val RESPONSE_NAMES: List<String> = listOf("id", "starter_user", "receiver_user", "last_message")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetChatsQuery.GetChat {
      var id: Any? = null
      var starter_user: GetChatsQuery.Starter_user? = null
      var receiver_user: GetChatsQuery.Receiver_user? = null
      var last_message: GetChatsQuery.Last_message? = null
      // If a key appears twice, the later assignment overwrites the earlier one.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id is read as an untyped JSON value through AnyAdapter, with an empty custom
          // scalar set.
          0 -> id = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The three nested objects use nullable(), so a JSON null or a missing key leaves them
          // null. For example, {"id": 7, "last_message": null} gives a GetChat with id 7 and all
          // three nested fields null.
          1 -> starter_user = Starter_user.obj().nullable().fromJson(reader, adapterContext)
          2 -> receiver_user = Receiver_user.obj().nullable().fromJson(reader, adapterContext)
          3 -> last_message = Last_message.obj().nullable().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // Only id is enforced with !!; the nested objects may be absent without failing.
      return GetChatsQuery.GetChat(
        id = id!!,
        starter_user = starter_user,
        receiver_user = receiver_user,
        last_message = last_message
      )
    }

    /**
     * All four keys are written every time, with JSON null for absent nested objects rather than
     * omitting the key.
     */
    override fun toJson(writer: JsonWriter, value: GetChatsQuery.GetChat, adapterContext: CompositeAdapterContext) {
      writer.name("id")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("starter_user")
      Starter_user.obj().nullable().toJson(writer, value.starter_user, adapterContext)
      writer.name("receiver_user")
      Receiver_user.obj().nullable().toJson(writer, value.receiver_user, adapterContext)
      writer.name("last_message")
      Last_message.obj().nullable().toJson(writer, value.last_message, adapterContext)
    }
  }

  object Starter_user : CompositeAdapter<GetChatsQuery.Starter_user> {
    /**
     * These are the same fields as Receiver_user in a different order. Because matching is by
     * name, this order only has to agree with the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("image", "name", "id")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetChatsQuery.Starter_user {
      var image: String? = null
      var name: String? = null
      var id: Any? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // StringAdapter is non-nullable, so a JSON null for name fails here during reading,
          // while a missing name fails later at !!.
          1 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> id = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // image stays nullable; name and id must have been present.
      return GetChatsQuery.Starter_user(
        image = image,
        name = name!!,
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, value: GetChatsQuery.Starter_user, adapterContext: CompositeAdapterContext) {
      writer.name("image")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("id")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
    }
  }

  object Receiver_user : CompositeAdapter<GetChatsQuery.Receiver_user> {
    val RESPONSE_NAMES: List<String> = listOf("name", "id", "image")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetChatsQuery.Receiver_user {
      var name: String? = null
      var id: Any? = null
      var image: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> id = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetChatsQuery.Receiver_user(
        name = name!!,
        id = id!!,
        image = image
      )
    }

    override fun toJson(writer: JsonWriter, value: GetChatsQuery.Receiver_user, adapterContext: CompositeAdapterContext) {
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("id")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("image")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
    }
  }

  object Last_message : CompositeAdapter<GetChatsQuery.Last_message> {
    /**
     * All nine keys are read with nullable adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "sender_id", "message", "type", "block_type", "is_read", "chat_id", "created_at", "image")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetChatsQuery.Last_message {
      var id: Any? = null
      var sender_id: Any? = null
      var message: String? = null
      var type: String? = null
      var block_type: String? = null
      var is_read: Boolean? = null
      var chat_id: Any? = null
      var created_at: Any? = null
      var image: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Every field here, including id, uses a Nullable adapter, so missing or null keys never
          // cause a failure. An empty object {} yields an instance with all nine fields null.
          0 -> id = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> sender_id = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> message = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> type = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> block_type = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // is_read keeps three states: true, false, or null when the server omits it or sends
          // null.
          5 -> is_read = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> chat_id = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> created_at = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // No !! is used here because every constructor parameter accepts null.
      return GetChatsQuery.Last_message(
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
     * Every key is written even when its value is null, so writing an instance read from {}
     * produces an object with all nine keys set to null.
     */
    override fun toJson(writer: JsonWriter, value: GetChatsQuery.Last_message, adapterContext: CompositeAdapterContext) {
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
