/*
 * Declares the selection shape of the verifyAndConsumePurchase mutation: one root field that
 * receives productId, productName and token as variables and returns a non-null purchase response,
 * of which only success is guaranteed.
 */
package com.melvovan.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.melvovan.app.type.GraphQLBoolean
import com.melvovan.app.type.GraphQLFloat
import com.melvovan.app.type.GraphQLString
import com.melvovan.app.type.PurchaseResponse

object VerifyAndConsumePurchaseMutationSelections {
  /**
   * success is non-null, while message and totalCoin may be null, so callers must handle a
   * response that carries only the flag.
   */
  private val __verifyAndConsumePurchase: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "totalCoin",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Each argument takes its value from the operation variable with the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "verifyAndConsumePurchase",
      type = PurchaseResponse.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "productId",
        value = CompiledVariable("productId")
      ).build(),
      CompiledArgument.Builder(
        name = "productName",
        value = CompiledVariable("productName")
      ).build(),
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build()
    )).selections(__verifyAndConsumePurchase).build()
  )
}
