/*
 * Exposes a name-only Apollo descriptor for the GraphQL object type NotificationStatusMessage.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.ObjectType

class NotificationStatusMessage {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "NotificationStatusMessage").build()
  }
}
