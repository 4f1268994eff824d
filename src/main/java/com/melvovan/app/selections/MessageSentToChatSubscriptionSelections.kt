/*
 * Describes the messageSentToChat subscription: a root field bound to the chatId variable, whose
 * non-null ChatMessage object carries nine message fields. The field list is built before __root,
 * which links it through selections() next to the argument list.
 */
package com.melvovan.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.melvovan.app.type.Bigint
import com.melvovan.app.type.ChatMessage
import com.melvovan.app.type.DateTime
import com.melvovan.app.type.GraphQLBoolean
import com.melvovan.app.type.GraphQLString

object MessageSentToChatSubscriptionSelections {
  /**
   * All nine fields are bare types and therefore nullable, including id, sender_id and chat_id.
   * Code reading an event must allow any of them to be null. By contrast, the notification
   * subscription declares its id non-null.
   */
  private val messageSentToChat: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Bigint.type
    ).build(),
    CompiledField.Builder(
      name = "sender_id",
      type = Bigint.type
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "block_type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_read",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "chat_id",
      type = Bigint.type
    ).build(),
    CompiledField.Builder(
      name = "created_at",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The subscription is scoped by the chatId argument, filled from the variable of the same name.
   * The root object is non-null even though every field inside it may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "messageSentToChat",
      type = CompiledNotNullType(ofType = ChatMessage.type)
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "chatId",
          value = CompiledVariable("chatId")
        ).build()
      )).selections(messageSentToChat).build()
  )
}
