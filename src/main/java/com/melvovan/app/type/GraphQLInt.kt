/*
 * Declares the GraphQL scalar Int, mapped to the Kotlin type kotlin.Int.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
