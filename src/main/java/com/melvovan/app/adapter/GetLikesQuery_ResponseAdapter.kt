/*
 * Converts the JSON response of the likes query into GetLikesQuery.Data and back. Data reads the
 * single "getLikes" array and hands each element to GetLike, which fills one liked user from
 * scalar adapters. Reading goes name by name through the JsonReader in whatever order the fields
 * arrive. Writing emits fields in a fixed order, with the surrounding object and array markers
 * coming from the obj() and list() wrappers.
 */
package com.melvovan.app.adapter

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.melvovan.app.GetLikesQuery

object GetLikesQuery_ResponseAdapter {
  /**
   * @link [com.melvovan.app.GetLikesQuery.Data]
   */
  object Data : CompositeAdapter<GetLikesQuery.Data> {
    /**
     * The position of each name in this list is the index that selectName returns, and the when
     * branches in fromJson match on that index.
     */
    val RESPONSE_NAMES: List<String> = listOf(
                "getLikes"
            )
    override fun fromJson(
            reader: JsonReader,
            adapterContext: CompositeAdapterContext
    ): GetLikesQuery.Data {
      var getLikes: List<GetLikesQuery.GetLike>? = null
      // The loop keeps reading until selectName gives back anything other than 0. If a name
      // repeats, its later value overwrites the earlier one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> getLikes =
              GetLike.obj().list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // If "getLikes" never appeared, the variable is still null and the !! throws a
      // NullPointerException instead of building Data.
      return GetLikesQuery.Data(
          getLikes = getLikes!!
          )
    }

    override fun toJson(
            writer: JsonWriter,
            value: GetLikesQuery.Data,
            adapterContext: CompositeAdapterContext
    ) {
      writer.name("getLikes")
      // obj().list() writes a JSON array and wraps each GetLike in object braces, mirroring the
      // reading side.
      GetLike.obj().list().toJson(writer, value.getLikes, adapterContext)
    }
  }

  /**
   * @link [com.melvovan.app.GetLikesQuery.GetLike]
   */
  object GetLike : CompositeAdapter<GetLikesQuery.GetLike> {
    /**
     * The order here fixes the indexes: 0 is age, 1 is id, 2 is image, 3 is name and 4 is
     * location.
     */
    val RESPONSE_NAMES: List<String> = listOf(
                "age",
        "id",
        "image",
        "name",
        "location"
            )
    override fun fromJson(
            reader: JsonReader,
            adapterContext: CompositeAdapterContext
    ): GetLikesQuery.GetLike {
      var age: Double? = null
      var id: Any? = null
      var image: String? = null
      var name: String? = null
      var location: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> age = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // AnyAdapter accepts whatever JSON value id holds, so id is kept as Any.
          1 -> id = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Name uses the non-null StringAdapter, while age, image and location use nullable
          // adapters that accept JSON null.
          3 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> location = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Only id and name are asserted non-null. A response missing either of them fails here,
      // while the other three fields may stay null.
      return GetLikesQuery.GetLike(
          age = age,
          id = id!!,
          image = image,
          name = name!!,
          location = location
          )
    }

    override fun toJson(
            writer: JsonWriter,
            value: GetLikesQuery.GetLike,
            adapterContext: CompositeAdapterContext
    ) {
      writer.name("age")
      NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.age)
      writer.name("id")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("image")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("location")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.location)
    }
  }
}
