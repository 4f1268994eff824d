/*
 * Writes the variables of an AddDislikeMutation as JSON: serializeVariables emits one name/value
 * pair, receiverId, as a double through Apollo's DoubleAdapter, into an object the caller's
 * JsonWriter already has open.
 */
package com.melvovan.app.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvovan.app.AddDislikeMutation

object AddDislikeMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: AddDislikeMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("receiverId")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.receiverId)
  }
}
