/*
 * Defines the GetChat GraphQL mutation for Apollo Kotlin. The receiverId property is written out
 * as the $receiverId variable by the variables adapter. The response is parsed by the response
 * adapter into Data, which holds a single nullable Int. The accessor methods return the companion
 * constants. Unlike the query, getChat selects no sub-fields, so the result is a bare scalar.
 */
package com.melvovan.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.app.adapter.GetChatMutation_ResponseAdapter
import com.melvovan.app.adapter.GetChatMutation_VariablesAdapter
import com.melvovan.app.selections.GetChatMutationSelections

/**
 * Mutation to get the chat id with a receiver
 */
data class GetChatMutation(
  val receiverId: Int,
) : Mutation<GetChatMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    GetChatMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withBooleanDefaultValues)
  }

  override fun adapter(): CompositeAdapter<Data> = GetChatMutation_ResponseAdapter.Data.obj()

  /**
   * The root uses Mutation.type rather than Query.type, matching the mutation keyword in
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
    name = "data",
    type = com.melvovan.app.type.Mutation.type
  ).selections(GetChatMutationSelections.__root).build()

  /**
   * getChat is Int?, so callers must handle a null chat id.
   */
  data class Data(
    val getChat: Int?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "3d8d6bdb19bfd0a46887c1179c160d75d0b38e265798efe7b39538063fb587db"

    const val OPERATION_NAME: String = "GetChat"

    /**
     * The dollar signs are escaped so Kotlin keeps them literal; Int! matches the non-null
     * receiverId property.
     */
    val OPERATION_DOCUMENT: String = "mutation GetChat(\$receiverId: Int!) { getChat(receiverId: \$receiverId) }"
  }
}
