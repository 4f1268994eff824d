/*
 * Serializes an UpdateUserInput for a partial profile update. Each of the seven string fields
 * (name, email, phone, about, birthday, location, gender) is written only when it is
 * Optional.Present. A field left Absent is not sent at all, while Present(null) is sent as an
 * explicit null.
 */
package com.melvovan.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.melvovan.app.type.UpdateUserInput

public object UpdateUserInput_InputAdapter : Adapter<UpdateUserInput> {
  /**
   * Reading always throws, because this type only appears in request variables.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateUserInput = throw IllegalStateException("Input type used in output position")

  /**
   * Emits bare key/value pairs, so the caller is responsible for the surrounding begin/end of the
   * object.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateUserInput,
  ) {
    // Example: name = Present("Ann") and about = Present(null), with the rest Absent, writes
    // "name":"Ann","about":null and nothing else.
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    if (value.phone is Optional.Present) {
      writer.name("phone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phone)
    }
    if (value.about is Optional.Present) {
      writer.name("about")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.about)
    }
    // birthday goes through the string adapter, so any date formatting has to happen before it
    // reaches this point.
    if (value.birthday is Optional.Present) {
      writer.name("birthday")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.birthday)
    }
    if (value.location is Optional.Present) {
      writer.name("location")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.location)
    }
    // gender is written last and follows the same present-only rule as every other field.
    if (value.gender is Optional.Present) {
      writer.name("gender")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.gender)
    }
  }
}
