/*
 * Describes the chatUpdated subscription for Apollo. It takes no arguments, and each event is a
 * non-null chat with a non-null id, the two participants and the last message. Both participants
 * are ChatUserData objects with non-null id and name and a nullable image. The last message object
 * and every field inside it are nullable. Leaf lists are declared above the lists that reference
 * them, as object initialization requires.
 */
package com.melvovan.app.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.melvovan.app.type.Bigint
import com.melvovan.app.type.Chat
import com.melvovan.app.type.ChatMessage
import com.melvovan.app.type.ChatUserData
import com.melvovan.app.type.DateTime
import com.melvovan.app.type.GraphQLBoolean
import com.melvovan.app.type.GraphQLString

object ChatUpdatedSubscriptionSelections {
    /**
     * The participant objects themselves are nullable in __chatUpdated, so the non-null id and
     * name hold only when the starter user is present.
     */
    private val __starter_user: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "image",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = Bigint.type.notNull()
        ).build()
    )

    private val __receiver_user: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = Bigint.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "image",
            type = GraphQLString.type
        ).build()
    )

    /**
     * All nine fields are nullable, including id, sender_id and chat_id, so code reading a last
     * message must null-check each one, not just the message object.
     */
    private val __last_message: List<CompiledSelection> = listOf(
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
     * Only id is guaranteed; starter_user, receiver_user and last_message may each be null in any
     * update.
     */
    private val __chatUpdated: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = Bigint.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "starter_user",
            type = ChatUserData.type
        ).selections(__starter_user)
            .build(),
        CompiledField.Builder(
            name = "receiver_user",
            type = ChatUserData.type
        ).selections(__receiver_user)
            .build(),
        CompiledField.Builder(
            name = "last_message",
            type = ChatMessage.type
        ).selections(__last_message)
            .build()
    )

    /**
     * No arguments call here: the subscription takes no variables, so every event for the
     * connection arrives under this single field.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "chatUpdated",
            type = Chat.type.notNull()
        ).selections(__chatUpdated)
            .build()
    )
}
