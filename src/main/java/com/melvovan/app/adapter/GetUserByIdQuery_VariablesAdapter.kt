/*
 * Writes the variables of a GetUserByIdQuery as JSON: serializeVariables emits one name/value
 * pair, getUserByIdId, as a double through Apollo's DoubleAdapter, into an object the caller's
 * JsonWriter already has open.
 */
package com.melvovan.app.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvovan.app.GetUserByIdQuery

object GetUserByIdQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetUserByIdQuery,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("getUserByIdId")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.getUserByIdId)
  }
}
