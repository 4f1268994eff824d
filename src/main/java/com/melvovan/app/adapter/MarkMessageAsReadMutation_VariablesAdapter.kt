/*
 * Writes the variables of a MarkMessageAsReadMutation as JSON: serializeVariables emits one
 * name/value pair, chatId, as an integer through Apollo's IntAdapter, into an object the caller's
 * JsonWriter already has open.
 */
package com.melvovan.app.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvovan.app.MarkMessageAsReadMutation

object MarkMessageAsReadMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: MarkMessageAsReadMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("chatId")
    IntAdapter.toJson(writer, customScalarAdapters, value.chatId)
  }
}
