/*
 * Writes the users query's optional filter and pagination variables into the JSON variables
 * object, filter first.
 */
package com.melvovan.app.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.melvovan.app.GetAllUsersNoneLocationQuery
import com.melvovan.app.type.adapter.GetAllUsersInput_InputAdapter
import com.melvovan.app.type.adapter.PaginationInput_InputAdapter

object GetAllUsersNoneLocationQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetAllUsersNoneLocationQuery,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    // present() unwraps Optional.Present, nullable() writes a JSON null for a present null, and
    // obj() passes the object to the input adapter; an absent filter writes no key at all.
    if (value.filter is Optional.Present) {
      writer.name("filter")
      GetAllUsersInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    if (value.pagination is Optional.Present) {
      writer.name("pagination")
      PaginationInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pagination)
    }
  }
}
