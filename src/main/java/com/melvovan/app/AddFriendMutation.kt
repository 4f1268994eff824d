/*
 * Models the AddFriend GraphQL mutation for Apollo Kotlin, with one Int variable, receiverId. The
 * client takes OPERATION_DOCUMENT or OPERATION_ID and passes this object to the variables adapter
 * to write receiverId as JSON. It then reads the reply through the response adapter into Data,
 * whose addFriend object carries a success flag and a message.
 */
package com.melvovan.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvovan.app.adapter.AddFriendMutation_ResponseAdapter
import com.melvovan.app.adapter.AddFriendMutation_VariablesAdapter
import com.melvovan.app.selections.AddFriendMutationSelections

/**
 * Add a friend
 */
data class AddFriendMutation(
  val receiverId: Int
) : Mutation<AddFriendMutation.Data> {
  data class Data(
    val addFriend: AddFriend
  ) : Mutation.Data

  data class AddFriend(
    val success: Boolean,
    val message: String
  )

  companion object {
    const val OPERATION_ID: String =
        "ac13c2513f315fa30444ca067e12e6e2ddc89317944f05601d035a2553e48c68"

    const val OPERATION_NAME: String = "AddFriend"

    /**
     * The query declares $receiverId as Int!, which maps to Kotlin Int. The escaped dollar signs
     * keep the GraphQL variable name out of Kotlin string templating.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AddFriend(\$receiverId: Int!) { addFriend(receiverId: \$receiverId) { success message } }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Hands the whole mutation object to the adapter, which reads receiverId from it and writes it
    // with the given writer.
    AddFriendMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withBooleanDefaultValues)
  }

  override fun adapter(): CompositeAdapter<Data> = AddFriendMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the data root on the Mutation type, with the selection tree for addFriend { success
   * message }.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.melvovan.app.type.Mutation.type
  )
  .selections(AddFriendMutationSelections.__root)
  .build()
}
