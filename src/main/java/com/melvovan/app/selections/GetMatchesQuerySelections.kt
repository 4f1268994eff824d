/*
 * Covers the response of a getMatches query with no arguments, which returns a non-null list of
 * interaction results. Each result holds a non-null match flag and the sender and receiver users.
 * Both users are read with the same five MobileInteractionUser fields in a different order.
 * receiver_user and sender_user are declared before matches, and matches before __root, because
 * the object initializes its properties in order.
 */
package com.melvovan.app.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.melvovan.app.type.Bigint
import com.melvovan.app.type.GraphQLBoolean
import com.melvovan.app.type.GraphQLFloat
import com.melvovan.app.type.GraphQLString
import com.melvovan.app.type.MobileInteractionResponse
import com.melvovan.app.type.MobileInteractionUser

object GetMatchesQuerySelections {
  /**
   * Receiver fields: image, age and location may be null, and id and name are non-null, with age
   * as a Float.
   */
  private val receiver_user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "image",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "id",
        type = Bigint.type.notNull()
    )
    .build(),
    CompiledField.Builder(
        name = "age",
        type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
        name = "location",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Sender fields, with the same set and nullability as receiver_user.
   */
  private val sender_user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "age",
        type = GraphQLFloat.type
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
    .build(),
    CompiledField.Builder(
        name = "location",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * match is the only non-null field here; either user object may be null.
   */
  private val matches: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "match",
        type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
        name = "receiver_user",
        type = MobileInteractionUser.type
    )
    .selections(receiver_user)
    .build(),
    CompiledField.Builder(
        name = "sender_user",
        type = MobileInteractionUser.type
    )
    .selections(sender_user)
    .build()
  )

  /**
   * A non-null list of non-null MobileInteractionResponse items, each read with the matches
   * selection.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "getMatches",
        type = MobileInteractionResponse.type.notNull().list().notNull()
    )
    .selections(matches)
    .build()
  )
}
