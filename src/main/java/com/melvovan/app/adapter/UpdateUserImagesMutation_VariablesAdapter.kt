/*
 * Writes the image-update mutation's variables into the request JSON. Each of the three optional
 * lists gets its key only when the caller set it: new uploads, image ids to delete and new orders.
 * Uploads go through the upload adapter, and the other two go as lists of integers.
 */
package com.melvovan.app.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.UploadAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.melvovan.app.UpdateUserImagesMutation

object UpdateUserImagesMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpdateUserImagesMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Optional variables are only written when present
    if (value.uploadedImages is Optional.Present) {
      writer.name("uploadedImages")
      // A Present(null) still writes the key with a JSON null value, unlike Absent, which leaves
      // the key out.
      UploadAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.uploadedImages)
    }
    if (value.deletedImageIds is Optional.Present) {
      writer.name("deletedImageIds")
      IntAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.deletedImageIds)
    }
    if (value.orders is Optional.Present) {
      writer.name("orders")
      IntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.orders)
    }
  }
}
