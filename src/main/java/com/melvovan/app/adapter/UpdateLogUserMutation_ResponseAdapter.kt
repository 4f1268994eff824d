/*
 * Reads and writes the JSON response of the update-log-user mutation. The Data adapter locates
 * updateLogUser and passes its nested object to the UpdateLogUser adapter, which reads a required
 * success flag and an optional message. Output mirrors input: Data writes the key, then the nested
 * adapter writes success followed by message.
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
import com.melvovan.app.UpdateLogUserMutation

object UpdateLogUserMutation_ResponseAdapter {
  object Data : CompositeAdapter<UpdateLogUserMutation.Data> {
    val RESPONSE_NAMES = listOf("updateLogUser")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): UpdateLogUserMutation.Data {
      var _updateLogUser: UpdateLogUserMutation.UpdateLogUser? = null
      // Loops until selectName returns an index other than 0. If updateLogUser was never matched,
      // the !! in the constructor call throws a NullPointerException.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateLogUser = UpdateLogUser.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return UpdateLogUserMutation.Data(
        updateLogUser = _updateLogUser!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: UpdateLogUserMutation.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("updateLogUser")
      UpdateLogUser.obj().toJson(writer, value.updateLogUser, adapterContext)
    }
  }

  object UpdateLogUser : CompositeAdapter<UpdateLogUserMutation.UpdateLogUser> {
    val RESPONSE_NAMES = listOf("success", "message")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        UpdateLogUserMutation.UpdateLogUser {
      var _success: Boolean? = null
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // message is read through the nullable string adapter, so a JSON null is accepted and
          // stored as null.
          1 -> _message = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Only success is forced with !!. message stays null when its key is absent or null: for
      // example, {"success": false} yields success = false and message = null.
      return UpdateLogUserMutation.UpdateLogUser(
        success = _success!!,
        message = _message
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: UpdateLogUserMutation.UpdateLogUser,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.success)
      writer.name("message")
      // A null message is written as an explicit JSON null rather than being skipped.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.message)
    }
  }
}
