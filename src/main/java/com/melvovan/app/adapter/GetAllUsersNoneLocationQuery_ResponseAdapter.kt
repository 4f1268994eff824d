/*
 * Converts the users query's JSON response to and from Kotlin objects: Data holds the list of
 * users and GetAllUser parses each entry's five fields. Data.fromJson hands each array element to
 * GetAllUser through list() and obj(), and toJson walks the same path in reverse, writing fields
 * in the fixed order of RESPONSE_NAMES.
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
import com.melvovan.app.GetAllUsersNoneLocationQuery

object GetAllUsersNoneLocationQuery_ResponseAdapter {
  object Data : CompositeAdapter<GetAllUsersNoneLocationQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getAllUsers")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetAllUsersNoneLocationQuery.Data {
      var getAllUsers_: List<GetAllUsersNoneLocationQuery.GetAllUser>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Assigned on every match, so a repeated getAllUsers key replaces the earlier list.
          0 -> getAllUsers_ = GetAllUser.obj().list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return GetAllUsersNoneLocationQuery.Data(
        getAllUsers = getAllUsers_!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetAllUsersNoneLocationQuery.Data,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("getAllUsers")
      GetAllUser.obj().list().toJson(writer, value.getAllUsers, adapterContext)
    }
  }

  object GetAllUser : CompositeAdapter<GetAllUsersNoneLocationQuery.GetAllUser> {
    /**
     * Positions in this list are the indices matched by the when branches below; reordering one
     * without the other would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("age", "gender", "id", "image", "name")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetAllUsersNoneLocationQuery.GetAllUser {
      var age_: Int? = null
      var gender_: String? = null
      var id_: Any? = null
      var image_: String? = null
      var name_: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // age, gender and image use nullable adapters, so a JSON null leaves them null, and a
          // key that never appears leaves them null as well.
          0 -> age_ = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> gender_ = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> id_ = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> image_ = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> name_ = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Only id and name are required; if either was never read, !! throws. For example, an entry
      // with only id and name yields age, gender and image all null.
      return GetAllUsersNoneLocationQuery.GetAllUser(
        age = age_,
        gender = gender_,
        id = id_!!,
        image = image_,
        name = name_!!
      )
    }

    /**
     * Nulls are written explicitly, so every user object comes out with all five keys.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetAllUsersNoneLocationQuery.GetAllUser,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("age")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.age)
      writer.name("gender")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.gender)
      writer.name("id")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("image")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
    }
  }
}
