/*
 * Describes the newNotification subscription, which takes no arguments and returns a non-null
 * notification whose sender_user is a nullable nested object. The tree is built bottom-up:
 * senderUser feeds newNotification, which feeds __root. That declaration order is required because
 * object properties initialize from top to bottom.
 */
package com.melvovan.app.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.melvovan.app.type.Bigint
import com.melvovan.app.type.GraphQLString
import com.melvovan.app.type.Notification
import com.melvovan.app.type.NotificationSender

object NewNotificationSubscriptionSelections {
  /**
   * Inside sender_user, id and name are non-null and image is nullable. These rules only matter
   * when sender_user is present, because the parent field is nullable.
   */
  private val senderUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(ofType = Bigint.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(ofType = GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type
    ).build()
  )

  /**
   * id and type are non-null, while message and sender_user may be null.
   */
  private val newNotification: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(ofType = Bigint.type)
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = CompiledNotNullType(ofType = GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sender_user",
      type = NotificationSender.type
    ).selections(senderUser).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "newNotification",
      type = CompiledNotNullType(ofType = Notification.type)
    ).selections(newNotification).build()
  )
}
