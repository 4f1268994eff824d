/*
 * The getChat mutation returns one nullable Int. It takes receiverId from the operation variable
 * of that name and has no subselection because the result is a scalar.
 */
package com.melvovan.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.melvovan.app.type.GraphQLInt

object GetChatMutationSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "getChat",
        type = GraphQLInt.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
          name = "receiverId",
          value = CompiledVariable("receiverId")
      )
      .build()
    ))
    .build()
  )
}
