/*
 * Describes the GraphQL mutation markMessagesAsRead for one chat id, in the form the Apollo Kotlin
 * runtime uses. The runtime reads the operation's id, text and name from the companion constants.
 * It writes chatId through the variables adapter and turns the reply into Data with the response
 * adapter, which is guided by the selections in rootField. Data holds only the Boolean the server
 * returns.
 */
package com.melvovan.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.app.adapter.MarkMessageAsReadMutation_ResponseAdapter
import com.melvovan.app.adapter.MarkMessageAsReadMutation_VariablesAdapter
import com.melvovan.app.selections.MarkMessageAsReadMutationSelections
import java.io.IOException

data class MarkMessageAsReadMutation(
  val chatId: Int
) : Mutation<MarkMessageAsReadMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // The variables adapter writes this instance's chatId as the $chatId variable, which the
    // document declares as a non-null Int.
    MarkMessageAsReadMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withBooleanDefaultValues)
  }

  override fun adapter(): CompositeAdapter<Data> = MarkMessageAsReadMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Mutation type; its compiled selections
   * describe which response fields are read.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.melvovan.app.type.Mutation.type
  )
  .selections(MarkMessageAsReadMutationSelections.__root)
  .build()

  data class Data(
    val markMessagesAsRead: Boolean
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "dd05a4b3898805f690528dd4a1d8e66a32dfedb98dbd8524b13fc5d67a9af011"

    /**
     * The ${'$'} escapes produce literal dollar signs, so the GraphQL text contains $chatId rather
     * than a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          """mutation MarkMessageAsRead(${'$'}chatId: Int!) { markMessagesAsRead(chatId: ${'$'}chatId) }"""

    const val OPERATION_NAME: String = "MarkMessageAsRead"
  }
}
