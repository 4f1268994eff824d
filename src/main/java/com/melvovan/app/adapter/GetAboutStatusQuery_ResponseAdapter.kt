/*
 * Converts the about-status query's JSON response to and from GetAboutStatusQuery.Data, which
 * holds one Boolean; fromJson reads that field by name and toJson writes it back under the same
 * name.
 */
package com.melvovan.app.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvovan.app.GetAboutStatusQuery

object GetAboutStatusQuery_ResponseAdapter {
  object Data : CompositeAdapter<GetAboutStatusQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getAboutStatus")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetAboutStatusQuery.Data {
      var getAboutStatus_: Boolean? = null
      while(true) {
        // The field is assigned on each match, so a repeated key keeps the last value; the loop
        // stops once selectName returns anything other than 0.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> getAboutStatus_ = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // If getAboutStatus never appeared, !! throws instead of building Data.
      return GetAboutStatusQuery.Data(
        getAboutStatus = getAboutStatus_!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetAboutStatusQuery.Data,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("getAboutStatus")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.getAboutStatus)
    }
  }
}
