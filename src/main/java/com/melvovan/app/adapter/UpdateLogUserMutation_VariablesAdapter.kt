/*
 * Writes the update-log-user mutation's variables: isOnline on every call, and lastChatId only
 * when the caller supplied it.
 */
package com.melvovan.app.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.melvovan.app.UpdateLogUserMutation

object UpdateLogUserMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpdateLogUserMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("isOnline")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isOnline)
    // Absent leaves the lastChatId key out. Present wraps a nullable Double, so Present(null)
    // sends an explicit JSON null and Present(3.0) sends 3.0.
    val `$lastChatId` = value.lastChatId
    if (`$lastChatId` is Optional.Present) {
      writer.name("lastChatId")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          `$lastChatId`)
    }
  }
}
