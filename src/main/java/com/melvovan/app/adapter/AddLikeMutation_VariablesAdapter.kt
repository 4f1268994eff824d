/*
 * Writes the variables of an AddLikeMutation as JSON: serializeVariables emits one name/value
 * pair, receiverId, as an integer through Apollo's IntAdapter, into an object the caller's
 * JsonWriter already has open.
 */
package com.melvovan.app.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvovan.app.AddLikeMutation

object AddLikeMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: AddLikeMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("receiverId")
    IntAdapter.toJson(writer, customScalarAdapters, value.receiverId)
  }
}
