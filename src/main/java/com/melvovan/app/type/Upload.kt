/*
 * Maps the GraphQL scalar Upload onto Apollo's Upload class, used for file values.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.CustomScalarType

class Upload {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "Upload",
      className = "com.apollographql.apollo3.api.Upload"
    )
  }
}
