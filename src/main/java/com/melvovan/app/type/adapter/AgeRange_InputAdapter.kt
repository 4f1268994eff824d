/*
 * Writes an AgeRange as the fields "min" and "max" of the JSON object the caller has already
 * opened. Reading one from a response throws IllegalStateException, because the type is only sent,
 * never received.
 */
package com.melvovan.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvovan.app.type.AgeRange

public object AgeRange_InputAdapter : Adapter<AgeRange> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AgeRange = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AgeRange,
  ) {
    // Both fields are always written, min then max, because neither is optional in AgeRange; e.g.
    // AgeRange(18, 30) gives "min":18,"max":30.
    writer.name("min")
    IntAdapter.toJson(writer, customScalarAdapters, value.min)
    writer.name("max")
    IntAdapter.toJson(writer, customScalarAdapters, value.max)
  }
}
