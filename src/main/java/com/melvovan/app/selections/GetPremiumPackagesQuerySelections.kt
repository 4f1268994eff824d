/*
 * Describes the result shape of the getPremiumPackages query: a non-null list of non-null package
 * objects, each with a non-null id and price and a nullable android_id and duration. The per-item
 * field list is declared before __root, which attaches it with selections().
 */
package com.melvovan.app.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.melvovan.app.type.Bigint
import com.melvovan.app.type.GraphQLFloat
import com.melvovan.app.type.GraphQLString
import com.melvovan.app.type.PremiumPackages

object GetPremiumPackagesQuerySelections {
  /**
   * These fields apply to each element of the list. The list wrapper itself is set on the root
   * field below.
   */
  private val getPremiumPackages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(ofType = Bigint.type)
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = CompiledNotNullType(ofType = GraphQLFloat.type)
    ).build(),
    CompiledField.Builder(
      name = "android_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The type reads as [PremiumPackages!]!. An empty list fits, but a null list or a null element
   * does not.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getPremiumPackages",
      type = CompiledNotNullType(ofType = CompiledListType(ofType =
          CompiledNotNullType(ofType = PremiumPackages.type)))
    ).selections(getPremiumPackages).build()
  )
}
