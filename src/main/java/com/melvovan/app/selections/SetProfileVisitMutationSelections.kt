/*
 * Describes the setProfileVisit mutation: one root field that takes visitedUserId from the
 * variable of the same name and returns a non-null object with a non-null success flag and a
 * non-null message. The result fields are declared before __root so they exist when it is built.
 */
package com.melvovan.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.melvovan.app.type.GraphQLBoolean
import com.melvovan.app.type.GraphQLString
import com.melvovan.app.type.NotificationStatusMessage

object SetProfileVisitMutationSelections {
  private val setProfileVisit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = CompiledNotNullType(ofType = GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = CompiledNotNullType(ofType = GraphQLString.type)
    ).build()
  )

  /**
   * The visited user's id is the only input for this field, and it comes from the visitedUserId
   * variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setProfileVisit",
      type = CompiledNotNullType(ofType = NotificationStatusMessage.type)
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "visitedUserId",
          value = CompiledVariable("visitedUserId")
        ).build()
      )).selections(setProfileVisit).build()
  )
}
