/*
 * Exposes a name-only Apollo descriptor for the GraphQL object type CoinPackages.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.ObjectType

class CoinPackages {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CoinPackages").build()
  }
}
