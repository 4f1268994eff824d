/*
 * Defines one GraphQL mutation that sends a receiverId and reads back a match flag plus the sender
 * and receiver user records, using the Apollo Kotlin runtime. The client calls serializeVariables
 * to write the variables into the request and sends the document text or its id. It then parses
 * the reply through the composite adapter into Data. rootField pairs the generated selection set
 * with the schema's Mutation type.
 */
package com.melvovan.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.app.adapter.AddLikeMutation_ResponseAdapter
import com.melvovan.app.adapter.AddLikeMutation_VariablesAdapter
import com.melvovan.app.selections.AddLikeMutationSelections

data class AddLikeMutation(
  val receiverId: Int,
  ) : Mutation<AddLikeMutation.Data> {
  
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, passing this instance so its receiverId reaches
   * the request body.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ): Unit = AddLikeMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      withBooleanDefaultValues)

  override fun adapter():
      CompositeAdapter<Data> = AddLikeMutation_ResponseAdapter.Data.obj()

  /**
   * Named "data" so the selections line up with the top-level key of a GraphQL response.
   */
  override fun rootField(): CompiledField = 
    CompiledField.Builder(
      name = "data",
      type = com.melvovan.app.type.Mutation.type
    ).selections(
      AddLikeMutationSelections.__root
    ).build()

  data class Data(
    val addLike: AddLike,
  ) : Mutation.Data

  /**
   * Both user fields are nullable, so readers must handle a reply where either user is absent,
   * whatever match holds.
   */
  data class AddLike(
    val match: Boolean,
    val sender_user: Sender_user?,
    val receiver_user: Receiver_user?,
  )

  /**
   * id is typed Any, so callers must check its runtime type before comparing or displaying it.
   */
  data class Sender_user(
    val id: Any,
    val name: String,
    val age: Double?,
    val location: String?,
    val image: String?,
  )

  data class Receiver_user(
    val id: Any,
    val name: String,
    val age: Double?,
    val location: String?,
    val image: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "5f468775ea6000dffd5ea1f9b995b0a34772b8dc3d228ef24488bb634742e8ee"

    /**
     * Each ${'$'} yields a literal dollar sign, so the variable reference reaches the server
     * unchanged; the text must stay in step with the selections and adapters.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AddLike(${'$'}receiverId: Int!) { addLike(receiverId: ${'$'}receiverId) { match sender_user { id name age location image } receiver_user { id name age location image } } }"

    const val OPERATION_NAME: String = "AddLike"
  }
}
