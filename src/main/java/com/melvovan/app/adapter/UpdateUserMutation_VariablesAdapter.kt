/*
 * Writes the user-update mutation's variables. The required updateUserInput object is always
 * written, and the optional image uploads only when the caller set them.
 */
package com.melvovan.app.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.UploadAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.melvovan.app.UpdateUserMutation
import com.melvovan.app.type.adapter.UpdateUserInput_InputAdapter

object UpdateUserMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpdateUserMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("updateUserInput")
    // obj() wraps the input adapter so the fields of updateUserInput are written inside their own
    // JSON object, using the caller's custom scalar adapters.
    UpdateUserInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.updateUserInput)
    if (value.images is Optional.Present) {
      writer.name("images")
      UploadAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.images)
    }
  }
}
