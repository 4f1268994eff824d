/*
 * Gives the response shape of a getAllUsers query that adds a with variable to filter and
 * pagination and also reads location. It differs from the selection without location only in that
 * extra argument and field, so both select against the same GetAllUsersData type and root field
 * name.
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

object GetAllUsersQuerySelections {
  /**
   * Six fields per user. Only id and name are non-null, so age, gender, image and location may
   * each come back null.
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
   * Three arguments, each taking its value from the operation variable of the same name. The
   * argument names and variable names must therefore match the query.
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
      .build(),
      CompiledArgument.Builder(
          name = "with",
          value = CompiledVariable("with")
      )
      .build()
    ))
    .selections(allUsers)
    .build()
  )
}
