/*
 * Converts the JSON response of the matches query into GetMatchesQuery.Data and back. Data reads
 * the "getMatches" array and passes each element to GetMatch. GetMatch reads a boolean and two
 * optional nested user objects, and hands those objects to Receiver_user and Sender_user. The two
 * user adapters read the same five fields but list them in different orders, so their indexes
 * differ. Nested adapters get the caller's adapterContext, while scalar fields are read with
 * CustomScalarAdapters.Empty.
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
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvovan.app.GetMatchesQuery

object GetMatchesQuery_ResponseAdapter {
  /**
   * @link [com.melvovan.app.GetMatchesQuery.Data]
   */
  object Data : CompositeAdapter<GetMatchesQuery.Data> {
    /**
     * The index of "getMatches" here (0) is what selectName returns for it.
     */
    val RESPONSE_NAMES: List<String> = listOf(
                "getMatches"
            )
    override fun fromJson(
            reader: JsonReader,
            adapterContext: CompositeAdapterContext
    ): GetMatchesQuery.Data {
      var getMatches: List<GetMatchesQuery.GetMatch>? = null
      // The loop exits when selectName returns anything but 0. If the key repeats, the last array
      // read is kept.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> getMatches =
              GetMatch.obj().list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // A response with no "getMatches" key throws a NullPointerException here.
      return GetMatchesQuery.Data(
          getMatches = getMatches!!
          )
    }

    override fun toJson(
            writer: JsonWriter,
            value: GetMatchesQuery.Data,
            adapterContext: CompositeAdapterContext
    ) {
      writer.name("getMatches")
      GetMatch.obj().list().toJson(writer, value.getMatches, adapterContext)
    }
  }

  /**
   * @link [com.melvovan.app.GetMatchesQuery.GetMatch]
   */
  object GetMatch : CompositeAdapter<GetMatchesQuery.GetMatch> {
    /**
     * Indexes: 0 is match, 1 is receiver_user, 2 is sender_user.
     */
    val RESPONSE_NAMES: List<String> = listOf(
                "match",
        "receiver_user",
        "sender_user"
            )
    override fun fromJson(
            reader: JsonReader,
            adapterContext: CompositeAdapterContext
    ): GetMatchesQuery.GetMatch {
      var match: Boolean? = null
      var receiver_user: GetMatchesQuery.Receiver_user? = null
      var sender_user: GetMatchesQuery.Sender_user? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> match = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // nullable() lets a JSON null here become a null receiver_user. A non-null value is read
          // as an object by Receiver_user.
          1 -> receiver_user = Receiver_user.obj().nullable().fromJson(reader, adapterContext)
          2 -> sender_user = Sender_user.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Only match is required, so a missing boolean throws. Either user may be absent or null and
      // stay null.
      return GetMatchesQuery.GetMatch(
          match = match!!,
          receiver_user = receiver_user,
          sender_user = sender_user
          )
    }

    override fun toJson(
            writer: JsonWriter,
            value: GetMatchesQuery.GetMatch,
            adapterContext: CompositeAdapterContext
    ) {
      writer.name("match")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.match)
      writer.name("receiver_user")
      // nullable() writes JSON null when the user is null and otherwise delegates to Receiver_user
      // inside object braces.
      Receiver_user.obj().nullable().toJson(writer, value.receiver_user, adapterContext)
      writer.name("sender_user")
      Sender_user.obj().nullable().toJson(writer, value.sender_user, adapterContext)
    }
  }

  /**
   * @link [com.melvovan.app.GetMatchesQuery.Receiver_user]
   */
  object Receiver_user : CompositeAdapter<GetMatchesQuery.Receiver_user> {
    /**
     * Unlike Sender_user, image is at index 0 and name at index 4 here. Reordering this list
     * requires renumbering the when branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf(
                "image",
        "id",
        "age",
        "location",
        "name"
            )
    override fun fromJson(
            reader: JsonReader,
            adapterContext: CompositeAdapterContext
    ): GetMatchesQuery.Receiver_user {
      var image: String? = null
      var id: Any? = null
      var age: Double? = null
      var location: String? = null
      var name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // As in Sender_user, id is read with AnyAdapter and kept as Any.
          1 -> id = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> age = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> location = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Id and name are required and throw when missing, while image, age and location may be
      // null.
      return GetMatchesQuery.Receiver_user(
          image = image,
          id = id!!,
          age = age,
          location = location,
          name = name!!
          )
    }

    override fun toJson(
            writer: JsonWriter,
            value: GetMatchesQuery.Receiver_user,
            adapterContext: CompositeAdapterContext
    ) {
      // Writes fields in the same order as RESPONSE_NAMES. Each value follows its name call so the
      // writer pairs them.
      writer.name("image")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
      writer.name("id")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("age")
      NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.age)
      writer.name("location")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.location)
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
    }
  }

  /**
   * @link [com.melvovan.app.GetMatchesQuery.Sender_user]
   */
  object Sender_user : CompositeAdapter<GetMatchesQuery.Sender_user> {
    /**
     * Indexes: 0 is age, 1 is id, 2 is image, 3 is location, 4 is name. This differs from
     * Receiver_user, so the two when blocks must not be swapped.
     */
    val RESPONSE_NAMES: List<String> = listOf(
                "age",
        "id",
        "image",
        "location",
        "name"
            )
    override fun fromJson(
            reader: JsonReader,
            adapterContext: CompositeAdapterContext
    ): GetMatchesQuery.Sender_user {
      var age: Double? = null
      var id: Any? = null
      var image: String? = null
      var location: String? = null
      var name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> age = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> id = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> location = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Name is read with the non-null StringAdapter. The nullable fields accept JSON null.
          4 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // A sender object lacking id or name throws a NullPointerException here. GetMatch only
      // reaches this method when sender_user is a non-null value.
      return GetMatchesQuery.Sender_user(
          age = age,
          id = id!!,
          image = image,
          location = location,
          name = name!!
          )
    }

    override fun toJson(
            writer: JsonWriter,
            value: GetMatchesQuery.Sender_user,
            adapterContext: CompositeAdapterContext
    ) {
      // The output order follows this adapter's own list, so a sender and a receiver with the same
      // data serialize their fields in different orders.
      writer.name("age")
      NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.age)
      writer.name("id")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("image")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
      writer.name("location")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.location)
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
    }
  }
}
