/*
 * Writes the query's optional limit variable into the JSON variables object.
 */
package com.melvovan.app.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.melvovan.app.GetAllNotificationsQuery

object GetAllNotificationsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetAllNotificationsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    // An absent limit leaves the key out entirely, while Optional.Present(null) writes limit with
    // a JSON null value.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit as Optional.Present)
    }
  }
}
