/*
 * Maps the response of a getChatMessages query that reads the messages of one chat, chosen by the
 * chatId variable. Each message carries nine fields, including its sender, read flag, creation
 * DateTime and an optional image. GetChatsQuerySelections reads the same nine fields for a chat's
 * last message.
 */
package com.melvovan.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.melvovan.app.type.Bigint
import com.melvovan.app.type.ChatMessage
import com.melvovan.app.type.DateTime
import com.melvovan.app.type.GraphQLBoolean
import com.melvovan.app.type.GraphQLString

object GetChatMessagesQuerySelections {
  /**
   * Every field here is nullable, id included, so code that reads a message must handle a null at
   * any of the nine positions.
   */
  private val chatMessages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = Bigint.type
    )
    .build(),
    CompiledField.Builder(
        name = "sender_id",
        type = Bigint.type
    )
    .build(),
    CompiledField.Builder(
        name = "message",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "type",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "block_type",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "is_read",
        type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
        name = "chat_id",
        type = Bigint.type
    )
    .build(),
    CompiledField.Builder(
        name = "created_at",
        type = DateTime.type
    )
    .build(),
    CompiledField.Builder(
        name = "image",
        type = GraphQLString.type
    )
    .build()
  )

  /**
   * The list and each item are non-null, though each item's own fields may still be null. chatId
   * is taken from the variable of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "getChatMessages",
        type = ChatMessage.type.notNull().list().notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
          name = "chatId",
          value = CompiledVariable("chatId")
      )
      .build()
    ))
    .selections(chatMessages)
    .build()
  )
}
