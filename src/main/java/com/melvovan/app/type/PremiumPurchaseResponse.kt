/*
 * Holds the GraphQL object type descriptor named PremiumPurchaseResponse for generated operations.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.ObjectType

class PremiumPurchaseResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("PremiumPurchaseResponse").build()
  }
}
