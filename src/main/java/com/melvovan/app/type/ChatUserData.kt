/*
 * Exposes a name-only Apollo descriptor for the GraphQL object type ChatUserData.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.ObjectType

class ChatUserData {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ChatUserData").build()
  }
}
