/*
 * Describes the updateLogUser mutation, which passes isOnline and lastChatId, each from the
 * variable of the same name, and returns a non-null response object. The result selection is
 * declared ahead of __root, which attaches it.
 */
package com.melvovan.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.melvovan.app.type.GraphQLBoolean
import com.melvovan.app.type.GraphQLString
import com.melvovan.app.type.SuccessResponse

object UpdateLogUserMutationSelections {
  /**
   * success is non-null but message is nullable. This differs from setProfileVisit, where both are
   * non-null, so callers reading message here must allow null.
   */
  private val updateLogUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = CompiledNotNullType(ofType = GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both arguments are bound to variables rather than literals, so their values come only from the
   * variables map supplied at request time.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateLogUser",
      type = CompiledNotNullType(ofType = SuccessResponse.type)
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "isOnline",
          value = CompiledVariable("isOnline")
        ).build(),
        CompiledArgument.Builder(
          name = "lastChatId",
          value = CompiledVariable("lastChatId")
        ).build()
      )).selections(updateLogUser).build()
  )
}
