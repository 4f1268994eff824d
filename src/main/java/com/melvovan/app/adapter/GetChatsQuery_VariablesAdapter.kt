/*
 * Writes the query's variables as JSON, emitting the pagination key only when the caller supplied
 * it.
 */
package com.melvovan.app.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.melvovan.app.GetChatsQuery
import com.melvovan.app.type.adapter.ChatPaginationInput_InputAdapter

/**
 * @see GetChatsQuery
 */
object GetChatsQuery_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: GetChatsQuery, customScalarAdapters: CustomScalarAdapters, withBooleanDefaultValues: Boolean) {
    // Optional.Absent skips the key entirely, while Optional.Present(null) still writes pagination
    // as null through nullable().
    if (value.pagination is Optional.Present) {
      writer.name("pagination")
      ChatPaginationInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pagination)
    }
  }
}
