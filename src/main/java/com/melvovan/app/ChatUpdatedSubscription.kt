/*
 * Describes a GraphQL subscription named ChatUpdated for the Apollo Kotlin runtime. id(),
 * document() and name() give the runtime the fixed strings held in the companion object.
 * rootField() ties the root selection set to the schema's Subscription type. adapter() turns each
 * incoming payload into the nested Data, ChatUpdated, user and message classes. The operation
 * takes no arguments, so an instance carries no state.
 */
package com.melvovan.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.app.adapter.ChatUpdatedSubscription_ResponseAdapter
import com.melvovan.app.selections.ChatUpdatedSubscriptionSelections

class ChatUpdatedSubscription : Subscription<ChatUpdatedSubscription.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun adapter(): CompositeAdapter<Data> = ChatUpdatedSubscription_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField =
      CompiledField.Builder(
          name = "data",
          type = com.melvovan.app.type.Subscription.type
      )
      .selections(ChatUpdatedSubscriptionSelections.__root)
      .build()

  /**
   * Because the operation has no variables, every instance equals every other instance of this
   * class; hashCode below hashes the class alone so that equal objects share a hash.
   */
  public override fun equals(other: Any?): Boolean = other != null &&
      other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  /**
   * Left empty because the document declares no variables, so there is nothing to write.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
  }

  public data class Data(
    public val chatUpdated: ChatUpdated,
  ) : Subscription.Data

  /**
   * Fields mirror the chatUpdated selection in OPERATION_DOCUMENT; id is the only non-null field,
   * so either user or last_message may be absent.
   */
  public data class ChatUpdated(
    public val id: Any,
    public val starter_user: Starter_user?,
    public val receiver_user: Receiver_user?,
    public val last_message: Last_message?,
  )

  /**
   * name and id are non-null while image may be null, so a user without a picture still parses.
   */
  public data class Starter_user(
    public val image: String?,
    public val name: String,
    public val id: Any,
  )

  public data class Receiver_user(
    public val id: Any,
    public val name: String,
    public val image: String?,
  )

  /**
   * Every field is nullable, so a message missing any of these values still parses.
   */
  public data class Last_message(
    public val id: Any?,
    public val sender_id: Any?,
    public val message: String?,
    public val type: String?,
    public val block_type: String?,
    public val is_read: Boolean?,
    public val chat_id: Any?,
    public val created_at: Any?,
    public val image: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "694b33a384feee4078b934988b7bd73a758ff1b920a6f2472e2deae2e6f34385"

    /**
     * Declared with a getter rather than as a const; it returns the same literal on each call.
     */
    public val OPERATION_DOCUMENT: String
      get(): String =
          "subscription ChatUpdated { chatUpdated { id starter_user { image name id } receiver_user { id name image } last_message { id sender_id message type block_type is_read chat_id created_at image } } }"


    public const val OPERATION_NAME: String = "ChatUpdated"
  }
}
