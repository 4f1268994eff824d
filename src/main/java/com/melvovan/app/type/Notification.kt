/*
 * Exposes a name-only Apollo descriptor for the GraphQL object type Notification.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.ObjectType

class Notification {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Notification").build()
  }
}
