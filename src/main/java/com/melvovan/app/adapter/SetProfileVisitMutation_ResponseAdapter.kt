/*
 * Reads and writes the JSON response of the set-profile-visit mutation. Data picks out the
 * setProfileVisit key and passes the nested object to the SetProfileVisit adapter, which collects
 * a success flag and a message string. Writing walks the same two levels from the top down and
 * always emits success before message.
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
import com.melvovan.app.SetProfileVisitMutation

object SetProfileVisitMutation_ResponseAdapter {
  object Data : CompositeAdapter<SetProfileVisitMutation.Data> {
    val RESPONSE_NAMES = listOf("setProfileVisit")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): SetProfileVisitMutation.Data {
      var _setProfileVisit: SetProfileVisitMutation.SetProfileVisit? = null
      // Each pass reads one key, and an index other than 0 ends the loop. If setProfileVisit was
      // never read, the !! below throws a NullPointerException.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _setProfileVisit = SetProfileVisit.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return SetProfileVisitMutation.Data(
        setProfileVisit = _setProfileVisit!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: SetProfileVisitMutation.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("setProfileVisit")
      SetProfileVisit.obj().toJson(writer, value.setProfileVisit, adapterContext)
    }
  }

  object SetProfileVisit : CompositeAdapter<SetProfileVisitMutation.SetProfileVisit> {
    val RESPONSE_NAMES = listOf("success", "message")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        SetProfileVisitMutation.SetProfileVisit {
      var _success: Boolean? = null
      var _message: String? = null
      // For {"message": "ok", "success": true} selectName yields 1 and then 0, so the key order in
      // the response does not matter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _message = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Both fields are non-null here, so a response lacking either one makes !! throw rather than
      // fall back to a default.
      return SetProfileVisitMutation.SetProfileVisit(
        success = _success!!,
        message = _message!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: SetProfileVisitMutation.SetProfileVisit,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.success)
      writer.name("message")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.message)
    }
  }
}
