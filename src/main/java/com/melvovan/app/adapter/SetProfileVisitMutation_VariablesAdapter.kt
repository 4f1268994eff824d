/*
 * Writes the variables of a SetProfileVisitMutation as JSON: serializeVariables emits one
 * name/value pair, visitedUserId, as an integer through Apollo's IntAdapter, into an object the
 * caller's JsonWriter already has open.
 */
package com.melvovan.app.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvovan.app.SetProfileVisitMutation

object SetProfileVisitMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: SetProfileVisitMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("visitedUserId")
    IntAdapter.toJson(writer, customScalarAdapters, value.visitedUserId)
  }
}
