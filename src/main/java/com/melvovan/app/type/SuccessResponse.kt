/*
 * Holds the GraphQL object type descriptor named SuccessResponse for generated operations.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.ObjectType

class SuccessResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("SuccessResponse").build()
  }
}
