/*
 * Describes one GraphQL mutation in Apollo Kotlin form, so that a client can send it and parse the
 * reply. The client takes the query text or its id, writes receiverId as the variable through the
 * variables adapter, and reads the JSON reply into Data through the response adapter. The reply
 * holds a single addDislike object with a success flag and a message.
 */
package com.melvovan.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvovan.app.adapter.AddDislikeMutation_ResponseAdapter
import com.melvovan.app.adapter.AddDislikeMutation_VariablesAdapter
import com.melvovan.app.selections.AddDislikeMutationSelections

/**
 * Add a dislike
 */
data class AddDislikeMutation(
  val receiverId: Double
) : Mutation<AddDislikeMutation.Data> {
  data class Data(
    val addDislike: AddDislike
  ) : Mutation.Data

  data class AddDislike(
    val success: Boolean,
    val message: String
  )

  companion object {
    const val OPERATION_ID: String =
        "119bea47b1b4e482ef52243ad147833511c3ceb9c706ba60a6101f2e9b16d293"

    const val OPERATION_NAME: String = "AddDislike"

    /**
     * The query declares $receiverId as Float!, which Apollo maps to Kotlin Double, so it matches
     * the field type. The backslashes stop Kotlin from treating $receiverId as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AddDislike(\$receiverId: Float!) { addDislike(receiverId: \$receiverId) { success message } }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    AddDislikeMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withBooleanDefaultValues)
  }

  override fun adapter(): CompositeAdapter<Data> = AddDislikeMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named data on the Mutation type, with the selection tree that mirrors
   * the fields the query asks for.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.melvovan.app.type.Mutation.type
  )
  .selections(AddDislikeMutationSelections.__root)
  .build()
}
