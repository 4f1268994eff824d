/*
 * Reads and writes the response of the getChat mutation, whose single field is a nullable integer.
 * fromJson scans the object for the getChat key, and toJson writes the value back under the same
 * name.
 */
package com.melvovan.app.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvovan.app.GetChatMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "unused", "USELESS_CAST", "USELESS_IS_CHECK")
internal object GetChatMutation_ResponseAdapter {
  object Data : CompositeAdapter<GetChatMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getChat")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetChatMutation.Data {
      // Stays null when the key is absent or its value is JSON null, and both cases give
      // Data(getChat = null) with no exception, unlike the required lists in the query adapters.
      var getChat: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> getChat = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return GetChatMutation.Data(
        getChat = getChat
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: GetChatMutation.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("getChat")
      // Always writes the getChat key, as a JSON null when the value is null.
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.getChat)
    }
  }
}
