/*
 * Parses the single boolean result of the mark-messages-as-read mutation into
 * MarkMessageAsReadMutation.Data and writes it back, reading the one listed key and serialising it
 * under the same name.
 */
package com.melvovan.app.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvovan.app.MarkMessageAsReadMutation

object MarkMessageAsReadMutation_ResponseAdapter {
  object Data : CompositeAdapter<MarkMessageAsReadMutation.Data> {
    val RESPONSE_NAMES = listOf<String>("markMessagesAsRead")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): MarkMessageAsReadMutation.Data {
      var markMessagesAsRead: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> markMessagesAsRead = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // If "markMessagesAsRead" never appeared, the local is still null and !! throws
      // NullPointerException.
      return MarkMessageAsReadMutation.Data(
        markMessagesAsRead!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: MarkMessageAsReadMutation.Data,
      adapterContext: CompositeAdapterContext
    ) {
      // Only this one pair is written; the enclosing object comes from whatever wraps this
      // adapter.
      writer.name("markMessagesAsRead")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.markMessagesAsRead)
    }
  }
}
