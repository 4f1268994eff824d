/*
 * Holds the GraphQL object type descriptor named Subscription for generated operations.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.ObjectType

class Subscription {
  companion object {
    val type: ObjectType = ObjectType.Builder("Subscription").build()
  }
}
