/*
 * Exposes a name-only Apollo descriptor for the GraphQL object type MobileInteractionUser.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.ObjectType

class MobileInteractionUser {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MobileInteractionUser").build()
  }
}
