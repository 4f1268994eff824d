/*
 * Declares the selection shape of the verifySubscription mutation: one root field that takes
 * subscriptionId, subscriptionName and token as variables and returns a non-null response whose
 * success flag is required.
 */
package com.melvovan.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.melvovan.app.type.GraphQLBoolean
import com.melvovan.app.type.GraphQLString
import com.melvovan.app.type.PremiumPurchaseResponse

object VerifySubscriptionMutationSelections {
  /**
   * Apart from the required success flag, message and premium are both nullable, so a missing
   * premium value is not the same as false.
   */
  private val __verifySubscription: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "premium",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * The three arguments are filled from operation variables of the same names.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "verifySubscription",
      type = PremiumPurchaseResponse.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "subscriptionId",
        value = CompiledVariable("subscriptionId")
      ).build(),
      CompiledArgument.Builder(
        name = "subscriptionName",
        value = CompiledVariable("subscriptionName")
      ).build(),
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build()
    )).selections(__verifySubscription).build()
  )
}
