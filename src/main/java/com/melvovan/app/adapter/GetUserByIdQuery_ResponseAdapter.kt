/*
 * Converts the JSON response of the user-by-id query into GetUserByIdQuery.Data and back. Data
 * reads the single top-level "getUserById" key and hands that object to GetUserById. GetUserById
 * fills one local per listed key and then builds the user model. Reading accepts keys in any
 * order, while writing emits them in the fixed order of the toJson bodies. Nested composite
 * adapters receive the caller's adapterContext, and every scalar adapter is given
 * CustomScalarAdapters.Empty.
 */
package com.melvovan.app.adapter

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvovan.app.GetUserByIdQuery

object GetUserByIdQuery_ResponseAdapter {
  object Data : CompositeAdapter<GetUserByIdQuery.Data> {
    /**
     * selectName returns an index into this list, so the 0 branch below stays paired with
     * "getUserById".
     */
    val RESPONSE_NAMES = listOf<String>("getUserById")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetUserByIdQuery.Data {
      var getUserById: GetUserByIdQuery.GetUserById? = null
      // Keeps reading while selectName returns 0 and stops on any other result. A key seen twice
      // keeps its last value.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() lets GetUserById read the whole nested JSON object rather than only its field
          // list.
          0 -> getUserById = GetUserById.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // If the response never carried getUserById, the local is still null and !! throws
      // NullPointerException instead of returning a partial result.
      return GetUserByIdQuery.Data(
        getUserById!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetUserByIdQuery.Data,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("getUserById")
      GetUserById.obj().toJson(writer, value.getUserById, adapterContext)
    }
  }

  object GetUserById : CompositeAdapter<GetUserByIdQuery.GetUserById> {
    /**
     * The when branches in fromJson use these positions. For example, "name" is 7 and feeds the
     * StringAdapter branch, so reordering or inserting a name means renumbering every branch.
     */
    val RESPONSE_NAMES = listOf<String>(
      "about",
      "age",
      "gender",
      "id",
      "images",
      "is_my_friend",
      "location",
      "name"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetUserByIdQuery.GetUserById {
      var about: String? = null
      var age: Int? = null
      var gender: String? = null
      // id is typed Any and read with AnyAdapter, so whatever JSON value arrives (a number or a
      // string, for instance) is kept as-is.
      var id: Any? = null
      var images: List<String>? = null
      var is_my_friend: Boolean? = null
      var location: String? = null
      var name: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> about = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> age = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> gender = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> id = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // A null list is accepted, but each element goes through StringAdapter, so every entry
          // must be a non-null string.
          4 -> images = StringAdapter.list().nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          5 -> is_my_friend = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> location = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Only id and name are forced with !!. For example, {"name":"A","id":5} passes (selectName
      // returns 7, then 3), while a response without id throws; the other six fields may stay
      // null.
      return GetUserByIdQuery.GetUserById(
        about = about,
        age = age,
        gender = gender,
        id = id!!,
        images = images,
        is_my_friend = is_my_friend,
        location = location,
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetUserByIdQuery.GetUserById,
      adapterContext: CompositeAdapterContext
    ) {
      // Writes only the name/value pairs; the surrounding object comes from the obj() wrapper used
      // in Data.
      writer.name("about")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.about)
      writer.name("age")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.age)
      writer.name("gender")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.gender)
      writer.name("id")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("images")
      StringAdapter.list().nullable().toJson(writer, CustomScalarAdapters.Empty, value.images)
      writer.name("is_my_friend")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.is_my_friend)
      writer.name("location")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.location)
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
    }
  }
}
