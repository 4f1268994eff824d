/*
 * Holds the GraphQL object type descriptor named PurchaseResponse for generated operations.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.ObjectType

class PurchaseResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("PurchaseResponse").build()
  }
}
