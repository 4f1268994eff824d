/*
 * Describes, as Apollo compiled selections, the field tree of the addDislike mutation. The single
 * root field takes the receiverId variable and returns a non-null result whose success and message
 * fields are also non-null.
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

object AddDislikeMutationSelections {
    /**
     * Kotlin runs object property initializers in textual order, so this list must stay above
     * __root; declared below it, __root would capture null.
     */
    private val __addDislike: List<CompiledSelection> = listOf(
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
     * CompiledVariable refers to the operation variable by name, so receiverId must match the name
     * the mutation declares.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "addDislike",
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
            .selections(__addDislike)
            .build()
    )
}
