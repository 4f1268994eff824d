/*
 * Declares the GraphQL scalar Float, mapped to the Kotlin type kotlin.Float.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
