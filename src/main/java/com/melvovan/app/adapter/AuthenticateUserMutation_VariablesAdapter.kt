/*
 * Writes the variables of an AuthenticateUserMutation as JSON: serializeVariables emits one
 * name/value pair, idToken, as a string through Apollo's StringAdapter, into an object the
 * caller's JsonWriter already has open.
 */
package com.melvovan.app.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvovan.app.AuthenticateUserMutation

object AuthenticateUserMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: AuthenticateUserMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("idToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.idToken)
  }
}
