/*
 * Translates the add-like mutation's JSON response to and from AddLikeMutation.Data. Data wraps a
 * single required addLike object. The AddLike adapter reads a required match flag and two optional
 * user objects, sender_user and receiver_user. Sender_user and Receiver_user read the same five
 * keys. In each user, id and name are required, while age, location and image may be null. Each
 * nested object is reached through obj(), and optional ones also go through nullable(). Keys are
 * matched by their position in each RESPONSE_NAMES list, so input order is free, and output is
 * always written in list order.
 */
package com.melvovan.app.adapter

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvovan.app.AddLikeMutation

object AddLikeMutation_ResponseAdapter {
  object Data : CompositeAdapter<AddLikeMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("addLike")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        AddLikeMutation.Data {
      // Left null if the response has no addLike key. In that case the !! below throws rather than
      // yielding a partial Data.
      var addLike: AddLikeMutation.AddLike? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> addLike = AddLike.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return AddLikeMutation.Data(
        addLike = addLike!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: AddLikeMutation.Data,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("addLike")
      AddLike.obj().toJson(writer, value.addLike, adapterContext)
    }
  }

  object AddLike : CompositeAdapter<AddLikeMutation.AddLike> {
    /**
     * The position of each name here is the number that selectName returns and that the when
     * branches below test. Reordering this list without also changing the branches would put
     * values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("match", "sender_user", "receiver_user")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        AddLikeMutation.AddLike {
      var match: Boolean? = null
      var sender_user: AddLikeMutation.Sender_user? = null
      var receiver_user: AddLikeMutation.Receiver_user? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> match = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Because of nullable(), a JSON null for sender_user gives a null value instead of an
          // error. If the key is absent, the variable also stays null.
          1 -> sender_user = Sender_user.obj().nullable().fromJson(reader, adapterContext)
          2 -> receiver_user =
              Receiver_user.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Only match is forced with !!, so a response with "match": false and no user objects still
      // parses. Its result would be AddLike(false, null, null).
      return AddLikeMutation.AddLike(
        match = match!!,
        sender_user = sender_user,
        receiver_user = receiver_user
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: AddLikeMutation.AddLike,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("match")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.match)
      writer.name("sender_user")
      // When sender_user is null, the nullable wrapper writes a JSON null under the key, so the
      // key is always present in the output.
      Sender_user.obj().nullable().toJson(writer, value.sender_user, adapterContext)
      writer.name("receiver_user")
      Receiver_user.obj().nullable().toJson(writer, value.receiver_user, adapterContext)
    }
  }

  object Sender_user : CompositeAdapter<AddLikeMutation.Sender_user> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "age", "location", "image")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        AddLikeMutation.Sender_user {
      // The id is read with AnyAdapter, so it keeps whatever Kotlin value that adapter produces
      // from the JSON. It is not forced to a specific type.
      var id: Any? = null
      var name: String? = null
      var age: Double? = null
      var location: String? = null
      var image: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The age uses a nullable double reader, so a JSON null or a missing key both leave it
          // null. A whole number such as 27 is read as 27.0.
          2 -> age = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> location = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Only id and name are checked with !!. A sender object containing just
      // {"id":"7","name":"A"} builds a Sender_user with null age, location and image.
      return AddLikeMutation.Sender_user(
        id = id!!,
        name = name!!,
        age = age,
        location = location,
        image = image
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: AddLikeMutation.Sender_user,
      adapterContext: CompositeAdapterContext
    ) {
      // Writes all five keys, in RESPONSE_NAMES order. Null optional fields are written as JSON
      // null instead of being left out.
      writer.name("id")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("age")
      NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.age)
      writer.name("location")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.location)
      writer.name("image")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
    }
  }

  /**
   * Has the same field layout and parsing rules as Sender_user but produces the separate
   * AddLikeMutation.Receiver_user type. A change to one user shape needs the same change here.
   */
  object Receiver_user : CompositeAdapter<AddLikeMutation.Receiver_user> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "age", "location", "image")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        AddLikeMutation.Receiver_user {
      var id: Any? = null
      var name: String? = null
      var age: Double? = null
      var location: String? = null
      var image: String? = null
      while (true) {
        // Indices 0 to 4 follow this adapter's own RESPONSE_NAMES. Any other result from
        // selectName ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> age = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> location = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Fails with a NullPointerException when the receiver object lacks id or name. The three
      // optional fields may remain null.
      return AddLikeMutation.Receiver_user(
        id = id!!,
        name = name!!,
        age = age,
        location = location,
        image = image
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: AddLikeMutation.Receiver_user,
      adapterContext: CompositeAdapterContext
    ) {
      // Emits keys in the same order and form as Sender_user.toJson, so both user objects
      // serialize alike.
      writer.name("id")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("age")
      NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.age)
      writer.name("location")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.location)
      writer.name("image")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
    }
  }
}
