/*
 * Exposes a name-only Apollo descriptor for the GraphQL object type ChatMessage.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.ObjectType

class ChatMessage {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ChatMessage").build()
  }
}
