/*
 * Lists what a getCoinPackages query reads. The query takes no arguments and returns a non-null
 * list of non-null coin packages.
 */
package com.melvovan.app.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.melvovan.app.type.Bigint
import com.melvovan.app.type.CoinPackages
import com.melvovan.app.type.GraphQLFloat
import com.melvovan.app.type.GraphQLString

object GetCoinPackagesQuerySelections {
  /**
   * Each package has a non-null id and a non-null Float coin amount. android_id is a nullable
   * String.
   */
  private val coinPackages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = Bigint.type.notNull()
    )
    .build(),
    CompiledField.Builder(
        name = "coin",
        type = GraphQLFloat.type.notNull()
    )
    .build(),
    CompiledField.Builder(
        name = "android_id",
        type = GraphQLString.type
    )
    .build()
  )

  /**
   * No arguments list is attached, so the field is requested the same way on every call.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "getCoinPackages",
        type = CoinPackages.type.notNull().list().notNull()
    )
    .selections(coinPackages)
    .build()
  )
}
