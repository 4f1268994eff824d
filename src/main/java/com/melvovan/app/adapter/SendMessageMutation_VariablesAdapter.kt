/*
 * Writes the send-message mutation's variables as JSON fields. The sendMessage input object is
 * written on every call, and the image upload only when the caller supplied one.
 */
package com.melvovan.app.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.UploadAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.melvovan.app.SendMessageMutation
import com.melvovan.app.type.adapter.SendMessage_InputAdapter

object SendMessageMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: SendMessageMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("sendMessage")
    SendMessage_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.sendMessage)
    // Optional.Absent leaves the image key out entirely. Present(null) still writes the key, as an
    // explicit JSON null through the nullable adapter.
    val `$image` = value.image
    if (`$image` is Optional.Present) {
      writer.name("image")
      UploadAdapter.nullable().present().toJson(writer,
          customScalarAdapters, `$image`)
    }
  }
}
