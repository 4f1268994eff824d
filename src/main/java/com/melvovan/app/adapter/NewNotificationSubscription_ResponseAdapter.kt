/*
 * Converts new-notification subscription payloads into NewNotificationSubscription.Data and back
 * across three nested levels. Data holds "newNotification". NewNotification holds id, type,
 * message and an optional sender_user object. Sender_user holds that sender's id, name and image.
 * Each level reads its keys in any order into locals, then builds its model and forces required
 * fields with !!. Nested adapters share the caller's adapterContext, and scalar adapters get
 * CustomScalarAdapters.Empty.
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
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvovan.app.NewNotificationSubscription

object NewNotificationSubscription_ResponseAdapter {
  object Data : CompositeAdapter<NewNotificationSubscription.Data> {
    val RESPONSE_NAMES = listOf<String>("newNotification")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): NewNotificationSubscription.Data {
      var newNotification: NewNotificationSubscription.NewNotification? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> newNotification =
              NewNotification.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // If newNotification is missing, !! throws NullPointerException.
      return NewNotificationSubscription.Data(
        newNotification!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: NewNotificationSubscription.Data,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("newNotification")
      NewNotification.obj().toJson(writer, value.newNotification, adapterContext)
    }
  }

  object NewNotification : CompositeAdapter<NewNotificationSubscription.NewNotification> {
    /**
     * Indices 0..3 line up with the when branches in fromJson.
     */
    val RESPONSE_NAMES = listOf<String>(
      "id",
      "type",
      "message",
      "sender_user"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): NewNotificationSubscription.NewNotification {
      var id: Any? = null
      var type: String? = null
      var message: String? = null
      var sender_user: NewNotificationSubscription.Sender_user? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // id and type are read with non-null adapters and forced with !! when the model is
          // built, while message may stay null.
          0 -> id = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> type = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> message = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // nullable() turns a JSON null sender_user into null; otherwise obj() reads the object
          // through Sender_user.
          3 -> sender_user = Sender_user.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // For example, {"type":"x","id":1} gives indices 1, then 0, and builds a notification whose
      // message and sender_user are null. Dropping "type" makes !! throw.
      return NewNotificationSubscription.NewNotification(
        id = id!!,
        type = type!!,
        message = message,
        sender_user = sender_user
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: NewNotificationSubscription.NewNotification,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("type")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.type)
      writer.name("message")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.message)
      writer.name("sender_user")
      // The nullable() wrapper writes a null sender_user as JSON null, so the key is always
      // present.
      Sender_user.obj().nullable().toJson(writer, value.sender_user, adapterContext)
    }
  }

  object Sender_user : CompositeAdapter<NewNotificationSubscription.Sender_user> {
    /**
     * id is index 0, name is 1 and image is 2, matching the branches below.
     */
    val RESPONSE_NAMES = listOf<String>(
      "id",
      "name",
      "image"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): NewNotificationSubscription.Sender_user {
      var id: Any? = null
      var name: String? = null
      var image: String? = null
      // The label lets break inside when leave the loop once selectName returns anything outside
      // 0..2.
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // id and name are required, while image may stay null when absent.
      return NewNotificationSubscription.Sender_user(
        id = id!!,
        name = name!!,
        image = image
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: NewNotificationSubscription.Sender_user,
      adapterContext: CompositeAdapterContext
    ) {
      // Writes the three pairs in list order, with a null image written as JSON null.
      writer.name("id")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("image")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
    }
  }
}
