/*
 * Exposes a name-only Apollo descriptor for the GraphQL object type MobilChatStatus.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.ObjectType

class MobilChatStatus {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MobilChatStatus").build()
  }
}
