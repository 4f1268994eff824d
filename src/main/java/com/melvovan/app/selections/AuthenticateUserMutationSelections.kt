/*
 * Describes the authenticateUser mutation's selections. It sends an idToken variable and reads
 * back an optional access token, an optional user profile and a non-null status. The profile nests
 * image records and friend entries, and the status carries a numeric code and a message. Child
 * lists are declared before their parents because each parent copies the child reference when the
 * object initializes, top to bottom.
 */
package com.melvovan.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.melvovan.app.type.Bigint
import com.melvovan.app.type.DateTime
import com.melvovan.app.type.FriendsList
import com.melvovan.app.type.GraphQLBoolean
import com.melvovan.app.type.GraphQLFloat
import com.melvovan.app.type.GraphQLInt
import com.melvovan.app.type.GraphQLString
import com.melvovan.app.type.Image
import com.melvovan.app.type.RegisterLoginResponse
import com.melvovan.app.type.SingleUserDataWithRegistered
import com.melvovan.app.type.StatusErrorResponse

object AuthenticateUserMutationSelections {
    /**
     * Each image record has a non-null id, URL and order; order is a Float rather than an integer.
     */
    private val __images: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = Bigint.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "image_url",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "order",
            type = GraphQLFloat.type.notNull()
        ).build()
    )

    /**
     * A friend's images is [String!]!: both the list and its strings are non-null, unlike the
     * user's images, which are records in a list that may be null.
     */
    private val __friends: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = Bigint.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "images",
            type = GraphQLString.type.notNull().list().notNull()
        ).build()
    )

    /**
     * Only id and name are non-null; every other profile field may be null. likes, dislikes,
     * images and friends use the [T!] shape, where the list itself may be null but none of its
     * elements may be. For example, a user with no likes can come back as null or as an empty
     * list.
     */
    private val __user: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = Bigint.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "about",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "email",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "phone",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "age",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "location",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "gender",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "is_premium",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "coin",
            type = GraphQLFloat.type
        ).build(),
        CompiledField.Builder(
            name = "images",
            type = Image.type.notNull().list()
        ).selections(__images)
            .build(),
        CompiledField.Builder(
            name = "likes",
            type = Bigint.type.notNull().list()
        ).build(),
        CompiledField.Builder(
            name = "dislikes",
            type = Bigint.type.notNull().list()
        ).build(),
        CompiledField.Builder(
            name = "friends",
            type = FriendsList.type.notNull().list()
        ).selections(__friends)
            .build(),
        CompiledField.Builder(
            name = "created_at",
            type = DateTime.type
        ).build(),
        CompiledField.Builder(
            name = "is_registered",
            type = GraphQLBoolean.type
        ).build()
    )

    /**
     * code is a non-null Float rather than an integer type, so numeric comparisons on it work on a
     * floating-point value.
     */
    private val __status: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "code",
            type = GraphQLFloat.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "message",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * access_token and user are nullable while status is not, so a response can carry only a
     * status; callers should read status before assuming a token or user is present.
     */
    private val __authenticateUser: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "access_token",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "user",
            type = SingleUserDataWithRegistered.type
        ).selections(__user)
            .build(),
        CompiledField.Builder(
            name = "status",
            type = StatusErrorResponse.type.notNull()
        ).selections(__status)
            .build()
    )

    /**
     * The single root argument binds idToken to the operation variable of that name.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "authenticateUser",
            type = RegisterLoginResponse.type.notNull()
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        name = "idToken",
                        value = CompiledVariable("idToken")
                    ).build()
                )
            )
            .selections(__authenticateUser)
            .build()
    )
}
