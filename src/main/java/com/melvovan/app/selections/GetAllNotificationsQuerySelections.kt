/*
 * Defines, as Apollo compiled selections, the response shape of a getAllNotifications query that
 * takes a limit variable. The lists are built bottom-up: sender_user feeds allNotifications, which
 * feeds __root. Each private list must be declared before the one that uses it, because a Kotlin
 * object initializes its properties top to bottom and a later reference would not yet be set.
 */
package com.melvovan.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.melvovan.app.type.Bigint
import com.melvovan.app.type.GraphQLString
import com.melvovan.app.type.Notification
import com.melvovan.app.type.NotificationSender

object GetAllNotificationsQuerySelections {
  /**
   * Fields read for the notification's sender. id and name are non-null, and image may be null.
   */
  private val sender_user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = Bigint.type.notNull()
    )
    .build(),
    CompiledField.Builder(
        name = "image",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
    )
    .build()
  )

  private val allNotifications: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = Bigint.type.notNull()
    )
    .build(),
    CompiledField.Builder(
        name = "message",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "type",
        type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
        name = "sender_user",
        type = NotificationSender.type
    )
    .selections(sender_user)
    .build()
  )

  /**
   * A non-null list of non-null Notification items. The limit argument takes its value from the
   * operation variable of the same name when the query runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "getAllNotifications",
        type = Notification.type.notNull().list().notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
          name = "limit",
          value = CompiledVariable("limit")
      )
      .build()
    ))
    .selections(allNotifications)
    .build()
  )
}
