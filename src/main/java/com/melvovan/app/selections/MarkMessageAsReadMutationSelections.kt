/*
 * Describes the markMessagesAsRead mutation: a single root field that takes chatId from the
 * operation variable of the same name and returns a non-null Boolean. The result is a scalar, so
 * there is no sub-selection.
 */
package com.melvovan.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.melvovan.app.type.GraphQLBoolean

object MarkMessageAsReadMutationSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "markMessagesAsRead",
      type = CompiledNotNullType(ofType = GraphQLBoolean.type)
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "chatId",
          value = CompiledVariable("chatId")
        ).build()
      )).build()
  )
}
