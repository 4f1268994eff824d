/*
 * Holds the GraphQL object type descriptor named Query for generated operations.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
