/*
 * Reads and writes the JSON response of the update-user-images mutation. Data finds
 * updateUserImages and passes its nested object to the UpdateUserImages adapter, which reads a
 * required success flag and a message that may be null. Writing goes through the same two adapters
 * and always emits both keys.
 */
package com.melvovan.app.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.app.UpdateUserImagesMutation

object UpdateUserImagesMutation_ResponseAdapter {
  object Data : CompositeAdapter<UpdateUserImagesMutation.Data> {
    val RESPONSE_NAMES = listOf("updateUserImages")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): UpdateUserImagesMutation.Data {
      var _updateUserImages: UpdateUserImagesMutation.UpdateUserImages? = null
      // selectName matches keys by name, so their order in the payload does not matter. Any index
      // not in the list stops reading, and if updateUserImages was never seen, the !! below
      // throws.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateUserImages = UpdateUserImages.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return UpdateUserImagesMutation.Data(
        updateUserImages = _updateUserImages!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: UpdateUserImagesMutation.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("updateUserImages")
      UpdateUserImages.obj().toJson(writer, value.updateUserImages, adapterContext)
    }
  }

  object UpdateUserImages : CompositeAdapter<UpdateUserImagesMutation.UpdateUserImages> {
    val RESPONSE_NAMES = listOf("success", "message")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        UpdateUserImagesMutation.UpdateUserImages {
      var _success: Boolean? = null
      var _message: String? = null
      // Example: {"success": true, "message": null} gives index 0 and then 1, yielding success =
      // true and message = null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _message = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // success must have been read, or !! throws a NullPointerException. message is passed
      // through as it is, and is null when its key is absent.
      return UpdateUserImagesMutation.UpdateUserImages(
        success = _success!!,
        message = _message
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: UpdateUserImagesMutation.UpdateUserImages,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.success)
      writer.name("message")
      // A null message still writes the key, with JSON null as its value.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.message)
    }
  }
}
