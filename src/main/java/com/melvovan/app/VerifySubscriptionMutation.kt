/*
 * Defines the subscription-verification mutation for the Apollo Kotlin runtime. subscriptionId,
 * subscriptionName and token are sent as variables with the document from document(). The reply is
 * decoded by adapter() into Data, which wraps a single VerifySubscription result. rootField()
 * gives the runtime the selection tree rooted at the schema's Mutation type.
 */
package com.melvovan.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvovan.app.adapter.VerifySubscriptionMutation_ResponseAdapter
import com.melvovan.app.adapter.VerifySubscriptionMutation_VariablesAdapter
import com.melvovan.app.selections.VerifySubscriptionMutationSelections

data class VerifySubscriptionMutation(
  val subscriptionId: Int,
  val subscriptionName: String,
  val token: String,
) : Mutation<VerifySubscriptionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withBooleanDefaultValues: Boolean) {
    // Writing is delegated to the variables adapter, which receives this whole object.
    VerifySubscriptionMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withBooleanDefaultValues)
  }

  override fun adapter(): CompositeAdapter<Data> = VerifySubscriptionMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data", the top-level key of a GraphQL response, so the selections apply
   * beneath it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.melvovan.app.type.Mutation.type
  )
  .selections(VerifySubscriptionMutationSelections.__root)
  .build()

  data class Data(
    val verifySubscription: VerifySubscription,
  ) : Mutation.Data

  /**
   * The premium value is nullable and can be absent even when success is true.
   */
  data class VerifySubscription(
    val success: Boolean,
    val message: String?,
    val premium: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String = "2f31c727cad62c3b5f4983d9c7ca217f69250a713ccbbd62babcc74059a49e5f"

    const val OPERATION_NAME: String = "VerifySubscription"

    /**
     * The variable names and selected fields in this text must match the constructor properties
     * and VerifySubscription.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation VerifySubscription(${'$'}subscriptionId: Int!, ${'$'}subscriptionName: String!, ${'$'}token: String!) { verifySubscription(subscriptionId: ${'$'}subscriptionId, subscriptionName: ${'$'}subscriptionName, token: ${'$'}token) { success message premium } }"
  }
}
