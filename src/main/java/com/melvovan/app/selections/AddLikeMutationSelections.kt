/*
 * Describes the addLike mutation's selection tree for Apollo. The root field takes receiverId and
 * yields a non-null response holding a non-null match flag and two optional user objects. The
 * sender and receiver lists are built separately but request the same fields: non-null id and
 * name, plus nullable age, location and image. Leaf lists feed __addLike, which feeds __root, so
 * they must stay declared leaf-first for object initialization to see built values.
 */
package com.melvovan.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.melvovan.app.type.Bigint
import com.melvovan.app.type.GraphQLBoolean
import com.melvovan.app.type.GraphQLFloat
import com.melvovan.app.type.GraphQLString
import com.melvovan.app.type.MobileInteractionResponse
import com.melvovan.app.type.MobileInteractionUser

object AddLikeMutationSelections {
    /**
     * age is a nullable GraphQLFloat here, while the authenticateUser profile reads age as
     * GraphQLInt, so the two operations parse the same idea into different numeric types.
     */
    private val __sender_user: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = Bigint.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "age",
            type = GraphQLFloat.type
        ).build(),
        CompiledField.Builder(
            name = "location",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "image",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Kept as its own list even though its contents match __sender_user, so either user's
     * selection can change without affecting the other.
     */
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
            name = "age",
            type = GraphQLFloat.type
        ).build(),
        CompiledField.Builder(
            name = "location",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "image",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Only match is non-null; sender_user and receiver_user may both be absent, so callers must
     * null-check them before reading any user field.
     */
    private val __addLike: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "match",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "sender_user",
            type = MobileInteractionUser.type
        ).selections(__sender_user)
            .build(),
        CompiledField.Builder(
            name = "receiver_user",
            type = MobileInteractionUser.type
        ).selections(__receiver_user)
            .build()
    )

    /**
     * Wraps __addLike under the addLike field and binds its receiverId argument to the operation
     * variable of the same name.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "addLike",
            type = MobileInteractionResponse.type.notNull()
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        name = "receiverId",
                        value = CompiledVariable("receiverId")
                    ).build()
                )
            )
            .selections(__addLike)
            .build()
    )
}
