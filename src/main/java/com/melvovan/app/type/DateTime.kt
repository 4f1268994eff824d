/*
 * Declares the GraphQL scalar DateTime, mapped to the Kotlin type kotlin.Any.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.CustomScalarType

class DateTime {
  companion object {
    val type: CustomScalarType = CustomScalarType("DateTime", "kotlin.Any")
  }
}
