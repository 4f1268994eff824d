/*
 * Describes a GraphQL subscription with no variables that streams new notifications, each with an
 * id, a type, an optional message and an optional sender that has an id, a name and an optional
 * image. Apollo takes the operation text, name and id from the companion constants. It parses each
 * incoming payload through the generated response adapter into Data, guided by the selection set
 * on the root field.
 */
package com.melvovan.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.app.adapter.NewNotificationSubscription_ResponseAdapter
import com.melvovan.app.selections.NewNotificationSubscriptionSelections

class NewNotificationSubscription : Subscription<NewNotificationSubscription.Data> {
  /**
   * The class has no properties, so any two instances are equal and share one hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): CompositeAdapter<Data> = NewNotificationSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.melvovan.app.type.Subscription.type
  )
  .selections(NewNotificationSubscriptionSelections.__root)
  .build()

  /**
   * Left empty because the operation declares no variables, so there is nothing to write.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
  }

  data class Data(
    val newNotification: NewNotification,
  ) : Subscription.Data

  /**
   * id is typed Any, so callers must check or cast it before use. message and sender_user may be
   * null.
   */
  data class NewNotification(
    val id: Any,
    val type: String,
    val message: String?,
    val sender_user: Sender_user?,
  )

  data class Sender_user(
    val id: Any,
    val name: String,
    val image: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "965a7338b2ed25b2406af1362de6c4fc86784455529333aa327823434d63f811"
    const val OPERATION_NAME: String = "NewNotification"

    /**
     * This is a getter rather than a const, so the string is produced on each access.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "subscription NewNotification { newNotification { id type message sender_user { id name image } } }"
  }
}
