/*
 * Describes the sendMessage mutation: a root field with two arguments, image and sendMessage, each
 * filled from the operation variable of the same name, returning a non-null status object. The
 * status fields are declared first and attached with selections().
 */
package com.melvovan.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.melvovan.app.type.GraphQLBoolean
import com.melvovan.app.type.GraphQLFloat
import com.melvovan.app.type.GraphQLInt
import com.melvovan.app.type.GraphQLString
import com.melvovan.app.type.MobilChatStatus

object SendMessageMutationSelections {
  /**
   * All four result fields are non-null. chatId here is a GraphQL Int, while chat_id in the
   * messageSentToChat selection is a Bigint, so the same kind of id uses different scalar types in
   * the two places.
   */
  private val sendMessage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = CompiledNotNullType(ofType = GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = CompiledNotNullType(ofType = GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "coin",
      type = CompiledNotNullType(ofType = GraphQLFloat.type)
    ).build(),
    CompiledField.Builder(
      name = "chatId",
      type = CompiledNotNullType(ofType = GraphQLInt.type)
    ).build()
  )

  /**
   * Both arguments are bound to variables, so their values come only from the variables supplied
   * with the mutation; each name must match a key there.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sendMessage",
      type = CompiledNotNullType(ofType = MobilChatStatus.type)
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "image",
          value = CompiledVariable("image")
        ).build(),
        CompiledArgument.Builder(
          name = "sendMessage",
          value = CompiledVariable("sendMessage")
        ).build()
      )).selections(sendMessage).build()
  )
}
