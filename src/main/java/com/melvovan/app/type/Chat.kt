/*
 * Exposes a name-only Apollo descriptor for the GraphQL object type Chat.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.ObjectType

class Chat {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Chat").build()
  }
}
