/*
 * Exposes a name-only Apollo descriptor for the GraphQL object type FriendsList.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.ObjectType

class FriendsList {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FriendsList").build()
  }
}
