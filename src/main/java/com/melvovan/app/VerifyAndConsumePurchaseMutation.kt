/*
 * Describes one GraphQL mutation for the Apollo Kotlin runtime. The three constructor values
 * become the operation's variables, and the server's reply is parsed into the nested Data and
 * VerifyAndConsumePurchase objects. The runtime gets the document text, name and identifier from
 * this object, writes the variables through serializeVariables, and reads the response with the
 * adapter from adapter(), guided by the field tree from rootField().
 */
package com.melvovan.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvovan.app.adapter.VerifyAndConsumePurchaseMutation_ResponseAdapter
import com.melvovan.app.adapter.VerifyAndConsumePurchaseMutation_VariablesAdapter
import com.melvovan.app.selections.VerifyAndConsumePurchaseMutationSelections

data class VerifyAndConsumePurchaseMutation(
  val productId: Int,
  val productName: String,
  val token: String,
) : Mutation<VerifyAndConsumePurchaseMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withBooleanDefaultValues: Boolean) {
    // The variables adapter receives this object so it can read productId, productName and token
    // from it.
    VerifyAndConsumePurchaseMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withBooleanDefaultValues)
  }

  override fun adapter(): CompositeAdapter<Data> = VerifyAndConsumePurchaseMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.melvovan.app.type.Mutation.type
  )
  .selections(VerifyAndConsumePurchaseMutationSelections.__root)
  .build()

  data class Data(
    val verifyAndConsumePurchase: VerifyAndConsumePurchase,
  ) : Mutation.Data

  /**
   * Only success is non-null, so callers must handle a missing message or totalCoin.
   */
  data class VerifyAndConsumePurchase(
    val success: Boolean,
    val message: String?,
    val totalCoin: Double?,
  )

  companion object {
    const val OPERATION_ID: String = "5cbec3ab7331320feb311e815e0554ef6f5ad7ef4e7abe18edc05d69d79f54e3"

    const val OPERATION_NAME: String = "VerifyAndConsumePurchase"

    /**
     * Each ${'$'} produces a literal dollar sign, because a bare $ would start Kotlin string
     * interpolation. The fields selected here must match the properties of
     * VerifyAndConsumePurchase.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation VerifyAndConsumePurchase(${'$'}productId: Int!, ${'$'}productName: String!, ${'$'}token: String!) { verifyAndConsumePurchase(productId: ${'$'}productId, productName: ${'$'}productName, token: ${'$'}token) { success message totalCoin } }"
  }
}
