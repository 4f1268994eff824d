/*
 * Serializes a GetAllUsersInput as the field list of a GraphQL input object, writing each of its
 * nine filter, sort and paging fields only when it is Optional.Present. Present(null) is written
 * as an explicit JSON null, while Absent leaves the key out entirely. The two nested inputs, age
 * and orderBy, are delegated to their own input adapters. Reading is not supported.
 */
package com.melvovan.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.melvovan.app.type.GetAllUsersInput

public object GetAllUsersInput_InputAdapter : Adapter<GetAllUsersInput> {
  /**
   * Input types are only ever sent, never parsed from a response, so reading one fails immediately
   * with IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetAllUsersInput = throw IllegalStateException("Input type used in output position")

  /**
   * Writes only name/value pairs and never opens or closes an object, so the caller must already
   * have begun the enclosing JSON object.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetAllUsersInput,
  ) {
    // The Present check separates "not sent" from "sent as null": gender = Present("F") with every
    // other field Absent produces just "gender":"F", and Present(null) produces "gender":null.
    if (value.gender is Optional.Present) {
      writer.name("gender")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.gender)
    }
    if (value.age is Optional.Present) {
      writer.name("age")
      // obj() wraps the nested adapter so that the age range is written inside its own JSON
      // object. nullable() lets a null range become JSON null, and present() unwraps the Optional.
      AgeRange_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.age)
    }
    if (value.premium is Optional.Present) {
      writer.name("premium")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.premium)
    }
    if (value.location is Optional.Present) {
      writer.name("location")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.location)
    }
    if (value.orderBy is Optional.Present) {
      writer.name("orderBy")
      // orderBy is a nested input object as well, encoded through the same obj/nullable/present
      // chain as age.
      OrderBy_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.orderBy)
    }
    if (value.randomize is Optional.Present) {
      writer.name("randomize")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.randomize)
    }
    if (value.hideLiked is Optional.Present) {
      writer.name("hideLiked")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.hideLiked)
    }
    if (value.hideDisliked is Optional.Present) {
      writer.name("hideDisliked")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.hideDisliked)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      // limit is written as a nullable integer, so Present(null) sends "limit":null instead of
      // omitting the key.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
  }
}
