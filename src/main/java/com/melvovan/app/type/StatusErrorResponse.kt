/*
 * Holds the GraphQL object type descriptor named StatusErrorResponse for generated operations.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.ObjectType

class StatusErrorResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("StatusErrorResponse").build()
  }
}
