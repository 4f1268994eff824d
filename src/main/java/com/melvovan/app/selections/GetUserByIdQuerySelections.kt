/*
 * Describes the getUserById query: one root field that takes an id argument and returns a non-null
 * object holding another user's profile fields. Unlike getMe, images here is a plain nullable list
 * of non-null strings with no sub-selection, and is_my_friend is a nullable Boolean. The field
 * list is declared ahead of __root so that it is already initialized when __root attaches it.
 */
package com.melvovan.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.melvovan.app.type.Bigint
import com.melvovan.app.type.GetUserByIdData
import com.melvovan.app.type.GraphQLBoolean
import com.melvovan.app.type.GraphQLInt
import com.melvovan.app.type.GraphQLString

object GetUserByIdQuerySelections {
  /**
   * Only id and name are non-null. The other six fields are nullable, so any of them can come back
   * as null.
   */
  private val getUserById: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "about",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "age",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "gender",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(ofType = Bigint.type)
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = CompiledListType(ofType = CompiledNotNullType(ofType = GraphQLString.type))
    ).build(),
    CompiledField.Builder(
      name = "is_my_friend",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "location",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(ofType = GraphQLString.type)
    ).build()
  )

  /**
   * The id argument takes its value from the operation variable named getUserByIdId, not id. The
   * variables sent with the query must use that name for the argument to be filled.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getUserById",
      type = CompiledNotNullType(ofType = GetUserByIdData.type)
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("getUserByIdId")
        ).build()
      )).selections(getUserById).build()
  )
}
