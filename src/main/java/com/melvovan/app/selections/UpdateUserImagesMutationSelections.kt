/*
 * Describes the updateUserImages mutation: one root field that takes deletedImageIds, orders and
 * uploadedImages, each bound to the variable of the same name, and returns a non-null response
 * with a non-null success flag and a nullable message. The result fields match those of
 * updateLogUser but are declared separately in this object.
 */
package com.melvovan.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.melvovan.app.type.GraphQLBoolean
import com.melvovan.app.type.GraphQLString
import com.melvovan.app.type.SuccessResponse

object UpdateUserImagesMutationSelections {
  private val updateUserImages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = CompiledNotNullType(ofType = GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build()
  )

  /**
   * All three inputs go in one call, so deletions, ordering and uploads are sent as a single
   * mutation. Each variable name here must match the key used when the variables are supplied.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateUserImages",
      type = CompiledNotNullType(ofType = SuccessResponse.type)
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "deletedImageIds",
          value = CompiledVariable("deletedImageIds")
        ).build(),
        CompiledArgument.Builder(
          name = "orders",
          value = CompiledVariable("orders")
        ).build(),
        CompiledArgument.Builder(
          name = "uploadedImages",
          value = CompiledVariable("uploadedImages")
        ).build()
      )).selections(updateUserImages).build()
  )
}
