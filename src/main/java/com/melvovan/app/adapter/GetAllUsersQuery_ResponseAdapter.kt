/*
 * Converts the JSON response of the getAllUsers query into GetAllUsersQuery objects and back,
 * using Apollo's JsonReader and JsonWriter. Data reads the top-level getAllUsers array and hands
 * each element to GetAllUser, which collects six scalar fields in whatever order they arrive. The
 * toJson methods run the reverse path and write keys in a fixed order. Neither adapter opens or
 * closes a JSON object itself: the obj() wrapper around GetAllUser supplies each user's braces,
 * and Data's braces come from its caller.
 */
package com.melvovan.app.adapter

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.melvovan.app.GetAllUsersQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "unused", "USELESS_CAST", "USELESS_IS_CHECK")
internal object GetAllUsersQuery_ResponseAdapter {
  object GetAllUser : CompositeAdapter<GetAllUsersQuery.GetAllUser> {
    /**
     * selectName returns a position in this list, and each when branch below is keyed to that
     * position, so adding or reordering a name means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("age", "gender", "id", "image", "location", "name")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetAllUsersQuery.GetAllUser {
      // Every field starts as null, so a key absent from the JSON stays null, and the optional
      // fields pass that null straight to the result.
      var age: Int? = null
      var gender: String? = null
      var id: Any? = null
      var image: String? = null
      var location: String? = null
      var name: String? = null
      // The loop ends on the first selectName result outside 0 to 5, which is how the end of the
      // object is reported.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> age = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> gender = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // With AnyAdapter and CustomScalarAdapters.Empty, id holds whatever plain JSON value
          // arrived, with no custom scalar conversion.
          2 -> id = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> location = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // id and name are required: if either key never appeared, its !! throws a
      // NullPointerException instead of building a partial user.
      return GetAllUsersQuery.GetAllUser(
        age = age,
        gender = gender,
        id = id!!,
        image = image,
        location = location,
        name = name!!
      )
    }

    /**
     * Writes all six keys every time, nulls included, so a user with only id and name still yields
     * six entries.
     */
    override fun toJson(
      writer: JsonWriter,
      `value`: GetAllUsersQuery.GetAllUser,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("age")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.age)
      writer.name("gender")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.gender)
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

  object Data : CompositeAdapter<GetAllUsersQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getAllUsers")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetAllUsersQuery.Data {
      // Stays null unless the getAllUsers key is seen, and the !! below then throws.
      var getAllUsers: List<GetAllUsersQuery.GetAllUser>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() maps the JSON array to a List, obj() handles each element's braces, and
          // adapterContext is passed down to every GetAllUser.
          0 -> getAllUsers =
              GetAllUser.obj().list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return GetAllUsersQuery.Data(
        getAllUsers = getAllUsers!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: GetAllUsersQuery.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("getAllUsers")
      GetAllUser.obj().list().toJson(writer, value.getAllUsers, adapterContext)
    }
  }
}
