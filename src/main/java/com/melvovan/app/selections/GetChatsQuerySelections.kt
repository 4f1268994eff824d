/*
 * Shapes the response of a paginated getChats query, where each chat holds its id, both
 * participants and its last message. The four private lists are declared in the order they are
 * needed: starter_user, receiver_user and last_message before chats, and chats before __root. This
 * order matters because a Kotlin object initializes its properties top to bottom. Both
 * participants use the ChatUserData type and select the same three fields in a different order.
 */
package com.melvovan.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.melvovan.app.type.Bigint
import com.melvovan.app.type.Chat
import com.melvovan.app.type.ChatMessage
import com.melvovan.app.type.ChatUserData
import com.melvovan.app.type.DateTime
import com.melvovan.app.type.GraphQLBoolean
import com.melvovan.app.type.GraphQLString

object GetChatsQuerySelections {
  /**
   * The user who started the chat: image may be null, while name and id are non-null.
   */
  private val starter_user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "image",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
        name = "id",
        type = Bigint.type.notNull()
    )
    .build()
  )

  /**
   * The other participant, with the same three fields and nullability as starter_user.
   */
  private val receiver_user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
        name = "id",
        type = Bigint.type.notNull()
    )
    .build(),
    CompiledField.Builder(
        name = "image",
        type = GraphQLString.type
    )
    .build()
  )

  /**
   * The same nine nullable ChatMessage fields that GetChatMessagesQuerySelections reads, so a last
   * message and a full chat message have matching shapes.
   */
  private val last_message: List<CompiledSelection> = listOf(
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
   * Only id is non-null. Either participant or last_message may be null, and when present, each is
   * read with its own nested list.
   */
  private val chats: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = Bigint.type.notNull()
    )
    .build(),
    CompiledField.Builder(
        name = "starter_user",
        type = ChatUserData.type
    )
    .selections(starter_user)
    .build(),
    CompiledField.Builder(
        name = "receiver_user",
        type = ChatUserData.type
    )
    .selections(receiver_user)
    .build(),
    CompiledField.Builder(
        name = "last_message",
        type = ChatMessage.type
    )
    .selections(last_message)
    .build()
  )

  /**
   * A non-null list of non-null Chat items. pagination is the only argument and comes from the
   * variable of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "getChats",
        type = Chat.type.notNull().list().notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
          name = "pagination",
          value = CompiledVariable("pagination")
      )
      .build()
    ))
    .selections(chats)
    .build()
  )
}
