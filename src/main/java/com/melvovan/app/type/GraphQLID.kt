package com.melvovan.app.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `ID` scalar type represents a unique identifier.
 */
class GraphQLID {
  companion object {
    /**
     * ID maps to kotlin.String, so numeric identifiers are handled as strings too.
     */
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
