/*
 * Gives the response shape of a getAllUsers query that passes filter and pagination variables and
 * reads five user fields, without location. allUsers is declared before __root so that it is
 * already initialized when __root refers to it.
 */
package com.melvovan.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.melvovan.app.type.Bigint
import com.melvovan.app.type.GetAllUsersData
import com.melvovan.app.type.GraphQLInt
import com.melvovan.app.type.GraphQLString

object GetAllUsersNoneLocationQuerySelections {
  /**
   * Per-user fields: id and name are non-null, while age (an Int), gender and image may be null.
   */
  private val allUsers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "age",
        type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
        name = "gender",
        type = GraphQLString.type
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
    .build()
  )

  /**
   * Both arguments take their values from the operation variables of the same names. The field
   * itself is a non-null list whose items are never null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "getAllUsers",
        type = GetAllUsersData.type.notNull().list().notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
          name = "filter",
          value = CompiledVariable("filter")
      )
      .build(),
      CompiledArgument.Builder(
          name = "pagination",
          value = CompiledVariable("pagination")
      )
      .build()
    ))
    .selections(allUsers)
    .build()
  )
}
