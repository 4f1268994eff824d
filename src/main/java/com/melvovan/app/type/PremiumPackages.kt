/*
 * Holds the GraphQL object type descriptor named PremiumPackages for generated operations.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.ObjectType

class PremiumPackages {
  companion object {
    val type: ObjectType = ObjectType.Builder("PremiumPackages").build()
  }
}
