/*
 * Converts the add-friend mutation's response between JSON and AddFriendMutation.Data. The outer
 * adapter handles the addFriend key and delegates that nested object, wrapped by obj(), to the
 * AddFriend adapter. The AddFriend adapter reads and writes a required success boolean and a
 * required message string.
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
import com.melvovan.app.AddFriendMutation

object AddFriendMutation_ResponseAdapter {
  object Data : CompositeAdapter<AddFriendMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("addFriend")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        AddFriendMutation.Data {
      // Holds null until the addFriend key is matched. The !! check below throws if the key never
      // appeared.
      var addFriend: AddFriendMutation.AddFriend? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Passes adapterContext down to the nested adapter, so the nested object is parsed with
          // the same context as the outer one.
          0 -> addFriend = AddFriend.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return AddFriendMutation.Data(
        addFriend = addFriend!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: AddFriendMutation.Data,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("addFriend")
      AddFriend.obj().toJson(writer, value.addFriend, adapterContext)
    }
  }

  object AddFriend : CompositeAdapter<AddFriendMutation.AddFriend> {
    val RESPONSE_NAMES: List<String> = listOf("success", "message")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        AddFriendMutation.AddFriend {
      var success: Boolean? = null
      var message: String? = null
      // Each pass asks selectName for the position of the next key in RESPONSE_NAMES: 0 fills
      // success and 1 fills message. Any other result ends the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> message = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return AddFriendMutation.AddFriend(
        success = success!!,
        message = message!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: AddFriendMutation.AddFriend,
      adapterContext: CompositeAdapterContext
    ) {
      // Emits success and then message, in that fixed order, whatever order the keys had when the
      // object was read.
      writer.name("success")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.success)
      writer.name("message")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.message)
    }
  }
}
