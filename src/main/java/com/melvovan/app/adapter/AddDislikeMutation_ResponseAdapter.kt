/*
 * Maps the add-dislike mutation's JSON response to and from AddDislikeMutation.Data. Data reads or
 * writes the single addDislike field and passes that nested object, through obj(), to the
 * AddDislike adapter, which handles the success and message scalars.
 */
package com.melvovan.app.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.app.AddDislikeMutation

object AddDislikeMutation_ResponseAdapter {
  object Data : CompositeAdapter<AddDislikeMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("addDislike")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        AddDislikeMutation.Data {
      // Stays null until the addDislike key is read. If the response lacks that key, the !! below
      // throws a NullPointerException instead of building a Data with a missing field.
      var addDislike: AddDislikeMutation.AddDislike? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> addDislike = AddDislike.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return AddDislikeMutation.Data(
        addDislike = addDislike!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: AddDislikeMutation.Data,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("addDislike")
      AddDislike.obj().toJson(writer, value.addDislike, adapterContext)
    }
  }

  object AddDislike : CompositeAdapter<AddDislikeMutation.AddDislike> {
    val RESPONSE_NAMES: List<String> = listOf("success", "message")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        AddDislikeMutation.AddDislike {
      var success: Boolean? = null
      var message: String? = null
      // Loops until selectName returns a value that is not an index into RESPONSE_NAMES. For
      // {"message":"ok","success":true} it yields 1 and then 0, so key order does not matter. A
      // repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> message = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Both fields are required. A response that omits either one fails here with a
      // NullPointerException.
      return AddDislikeMutation.AddDislike(
        success = success!!,
        message = message!!
      )
    }

    /**
     * Writes only the names and values of the fields. The enclosing object is opened and closed by
     * the caller, here the obj() wrapper in Data.toJson.
     */
    override fun toJson(
      writer: JsonWriter,
      value: AddDislikeMutation.AddDislike,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.success)
      writer.name("message")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.message)
    }
  }
}
