/*
 * Describes, as Apollo compiled selections, the addFriend mutation: one root field takes
 * receiverId and returns a non-null result with non-null success and message fields.
 */
package com.melvovan.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.melvovan.app.type.GraphQLBoolean
import com.melvovan.app.type.GraphQLString
import com.melvovan.app.type.MobileInteractionResult

object AddFriendMutationSelections {
    /**
     * Must stay declared before __root, because object initializers run top to bottom and __root
     * reads this value when it is built.
     */
    private val __addFriend: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "success",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "message",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * The argument value is a variable reference, filled from the operation's variables when the
     * request is sent.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "addFriend",
            type = MobileInteractionResult.type.notNull()
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        name = "receiverId",
                        value = CompiledVariable("receiverId")
                    ).build()
                )
            )
            .selections(__addFriend)
            .build()
    )
}
