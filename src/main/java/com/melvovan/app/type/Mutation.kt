/*
 * Exposes a name-only Apollo descriptor for the GraphQL object type Mutation.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.ObjectType

class Mutation {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Mutation").build()
  }
}
