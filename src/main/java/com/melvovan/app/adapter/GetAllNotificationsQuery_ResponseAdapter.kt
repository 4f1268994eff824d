/*
 * Reads and writes the JSON response of the all-notifications query as nested Kotlin objects. Data
 * holds a list whose items are parsed by GetAllNotification, and each item's optional sender is
 * parsed by Sender_user, so control runs from the outer adapter down through the list() and obj()
 * wrappers to the innermost fields. fromJson and toJson mirror each other: names read by their
 * position in RESPONSE_NAMES are written back under the same strings, in the same fixed order.
 */
package com.melvovan.app.adapter

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvovan.app.GetAllNotificationsQuery

object GetAllNotificationsQuery_ResponseAdapter {
  object Data : CompositeAdapter<GetAllNotificationsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getAllNotifications")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetAllNotificationsQuery.Data {
      var getAllNotifications_: List<GetAllNotificationsQuery.GetAllNotification>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // list() walks the JSON array and obj() hands each element to GetAllNotification,
          // passing adapterContext down unchanged.
          0 -> getAllNotifications_ = GetAllNotification.obj().list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return GetAllNotificationsQuery.Data(
        getAllNotifications = getAllNotifications_!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetAllNotificationsQuery.Data,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("getAllNotifications")
      GetAllNotification.obj().list().toJson(writer, value.getAllNotifications, adapterContext)
    }
  }

  object GetAllNotification : CompositeAdapter<GetAllNotificationsQuery.GetAllNotification> {
    /**
     * selectName returns positions in this list, so the order of names here must match the when
     * branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "message", "type", "sender_user")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetAllNotificationsQuery.GetAllNotification {
      // Fields start as null so that a key missing from the JSON can be detected when the result
      // is built.
      var id_: Any? = null
      var message_: String? = null
      var type_: String? = null
      var sender_user_: GetAllNotificationsQuery.Sender_user? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id_ = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> message_ = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> type_ = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // nullable() turns a JSON null sender into a null sender_user instead of passing it to
          // Sender_user.fromJson.
          3 -> sender_user_ = Sender_user.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // id and type are required, and !! throws if either never appeared; message and sender_user
      // may stay null. For {"id":7,"type":"x"} the result has message and sender_user both null.
      return GetAllNotificationsQuery.GetAllNotification(
        id = id_!!,
        message = message_,
        type = type_!!,
        sender_user = sender_user_
      )
    }

    /**
     * Every field is written, nulls included, so the output has all four keys in list order
     * whatever order the input had.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetAllNotificationsQuery.GetAllNotification,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("message")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.message)
      writer.name("type")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.type)
      writer.name("sender_user")
      Sender_user.obj().nullable().toJson(writer, value.sender_user, adapterContext)
    }
  }

  object Sender_user : CompositeAdapter<GetAllNotificationsQuery.Sender_user> {
    val RESPONSE_NAMES: List<String> = listOf("id", "image", "name")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetAllNotificationsQuery.Sender_user {
      var id_: Any? = null
      var image_: String? = null
      var name_: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id_ = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> image_ = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> name_ = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // id and name must have been read or !! throws; a missing image yields null.
      return GetAllNotificationsQuery.Sender_user(
        id = id_!!,
        image = image_,
        name = name_!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetAllNotificationsQuery.Sender_user,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("image")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
    }
  }
}
