/*
 * Writes the GetAllUsersQuery variables as JSON fields, with one optional input object under each
 * of the keys filter, pagination and with. A key is emitted only when its Optional is Present, and
 * the matching input adapter writes its content.
 */
package com.melvovan.app.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.melvovan.app.GetAllUsersQuery
import com.melvovan.app.type.adapter.GetAllUsersInput_InputAdapter
import com.melvovan.app.type.adapter.PaginationInput_InputAdapter
import com.melvovan.app.type.adapter.WithInput_InputAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "unused", "USELESS_CAST", "USELESS_IS_CHECK")
internal object GetAllUsersQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: GetAllUsersQuery,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // An Absent value writes nothing, so the key is missing from the variables, while
    // Present(null) still writes the key with a JSON null because nullable() accepts it.
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // present() unwraps the Optional.Present, so the input adapter receives the inner value.
      GetAllUsersInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.filter)
    }
    if (value.pagination is Optional.Present) {
      writer.name("pagination")
      PaginationInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.pagination)
    }
    if (value.with is Optional.Present) {
      writer.name("with")
      WithInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.with)
    }
  }
}
