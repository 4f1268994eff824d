/*
 * Exposes a name-only Apollo descriptor for the GraphQL object type NotificationSender.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.ObjectType

class NotificationSender {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "NotificationSender").build()
  }
}
