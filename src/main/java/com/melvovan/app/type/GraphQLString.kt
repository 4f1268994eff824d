/*
 * Declares the GraphQL scalar String, mapped to the Kotlin type kotlin.String.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
