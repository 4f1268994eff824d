/*
 * Defines a GraphQL mutation that sends a chat message, described by a SendMessage input, with an
 * optional image upload. Apollo writes both variables through the generated variables adapter and
 * sends the document named by the companion constants. It parses the reply through the response
 * adapter into Data, whose SendMessage holds a success flag, a text message, a coin amount and a
 * chat id.
 */
package com.melvovan.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Upload
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.app.adapter.SendMessageMutation_ResponseAdapter
import com.melvovan.app.adapter.SendMessageMutation_VariablesAdapter
import com.melvovan.app.selections.SendMessageMutationSelections

import java.io.IOException

data class SendMessageMutation(
  val sendMessage: com.melvovan.app.type.SendMessage,
  val image: Optional<Upload?> = Optional.Absent,
) : Mutation<SendMessageMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Passes this instance to the generated adapter, which reads sendMessage and image from it.
    SendMessageMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withBooleanDefaultValues)
  }

  override fun adapter(): CompositeAdapter<Data> = SendMessageMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.melvovan.app.type.Mutation.type
  )
  .selections(SendMessageMutationSelections.__root)
  .build()

  data class Data(
    val sendMessage: SendMessage,
  ) : Mutation.Data

  data class SendMessage(
    val success: Boolean,
    val message: String,
    val coin: Double,
    val chatId: Int,
  )

  companion object {
    const val OPERATION_ID: String =
        "a6677851852da54e05758d99b887ee8b1b3c5d721deb7542c9310c7abe46e78c"
    const val OPERATION_NAME: String = "SendMessage"

    /**
     * ${'$'} inserts a literal dollar sign, so $sendMessage and $image stay GraphQL variable names
     * instead of Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation SendMessage(${'$'}sendMessage: SendMessage!, ${'$'}image: Upload) { sendMessage(sendMessage: ${'$'}sendMessage, image: ${'$'}image) { success message coin chatId } }"
  }
}
