/*
 * Writes an OrderBy as the string fields "by" and "type" into the object the caller has opened.
 * Decoding throws, because the type is input only.
 */
package com.melvovan.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvovan.app.type.OrderBy

public object OrderBy_InputAdapter : Adapter<OrderBy> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderBy = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderBy,
  ) {
    // StringAdapter takes non-null strings, so both fields are written unconditionally, by first
    // and then type.
    writer.name("by")
    StringAdapter.toJson(writer, customScalarAdapters, value.by)
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
