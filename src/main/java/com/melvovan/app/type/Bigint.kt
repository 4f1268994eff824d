/*
 * Declares the GraphQL scalar bigint, mapped to the Kotlin type kotlin.Any.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.CustomScalarType

class Bigint {
  companion object {
    val type: CustomScalarType = CustomScalarType("bigint", "kotlin.Any")
  }
}
