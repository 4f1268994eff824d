/*
 * Lays out the response of a getLikes query with no arguments. It returns a non-null list of
 * MobileInteractionUser entries with five fields each.
 */
package com.melvovan.app.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.melvovan.app.type.Bigint
import com.melvovan.app.type.GraphQLFloat
import com.melvovan.app.type.GraphQLString
import com.melvovan.app.type.MobileInteractionUser

object GetLikesQuerySelections {
  /**
   * age is typed as Float here, unlike the Int age in the getAllUsers selections. id and name are
   * non-null, while age, image and location are nullable.
   */
  private val likes: List<CompiledSelection> = listOf(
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
        name = "name",
        type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
        name = "location",
        type = GraphQLString.type
    )
    .build()
  )

  /**
   * GetMatchesQuerySelections uses the same MobileInteractionUser type for both users of a match.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "getLikes",
        type = MobileInteractionUser.type.notNull().list().notNull()
    )
    .selections(likes)
    .build()
  )
}
