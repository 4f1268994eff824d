/*
 * Turns a PaginationInput into the skip and take fields of the JSON object under construction. Any
 * field that is Optional.Absent is left out, and reading a PaginationInput from JSON throws
 * IllegalStateException.
 */
package com.melvovan.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.melvovan.app.type.PaginationInput

public object PaginationInput_InputAdapter : Adapter<PaginationInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaginationInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaginationInput,
  ) {
    // present() lets the nullable int adapter take the Optional.Present and write its inner value.
    // Present(null) still emits a null, and Absent writes nothing. With take = Present(10) alone,
    // the object gets just "take":10.
    if (value.skip is Optional.Present) {
      writer.name("skip")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.skip)
    }
    if (value.take is Optional.Present) {
      writer.name("take")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.take)
    }
  }
}
