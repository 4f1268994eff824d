/*
 * Serialises a WithInput, whose one optional Boolean "location" is written only when present. An
 * Absent location leaves the object with no fields.
 */
package com.melvovan.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.melvovan.app.type.WithInput

public object WithInput_InputAdapter : Adapter<WithInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WithInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WithInput,
  ) {
    // Present(true) yields "location":true and Present(null) yields "location":null. Absent skips
    // both the name and the value, so writer.name is never left without a value.
    if (value.location is Optional.Present) {
      writer.name("location")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.location)
    }
  }
}
