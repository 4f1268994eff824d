/*
 * Declares the GraphQL scalar Boolean, mapped to the Kotlin type kotlin.Boolean.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
