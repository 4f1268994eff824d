/*
 * Describes a GraphQL subscription to the messages sent to one chat, in Apollo Kotlin's operation
 * form. The runtime takes the id, document and name from the companion constants. It serializes
 * chatId through the variables adapter and maps each incoming event to Data through the response
 * adapter, with rootField supplying the selections. Each event wraps one MessageSentToChat record.
 */
package com.melvovan.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.app.adapter.MessageSentToChatSubscription_ResponseAdapter
import com.melvovan.app.adapter.MessageSentToChatSubscription_VariablesAdapter
import com.melvovan.app.selections.MessageSentToChatSubscriptionSelections
import java.io.IOException

data class MessageSentToChatSubscription(
  val chatId: Int
) : Subscription<MessageSentToChatSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // The variables adapter writes chatId as the $chatId variable that is declared Int! in the
    // subscription text.
    MessageSentToChatSubscription_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withBooleanDefaultValues)
  }

  override fun adapter(): CompositeAdapter<MessageSentToChatSubscription.Data> = MessageSentToChatSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.melvovan.app.type.Subscription.type
  )
  .selections(MessageSentToChatSubscriptionSelections.__root)
  .build()

  /**
   * messageSentToChat itself is non-null in each event, although every field inside it may be
   * null.
   */
  data class Data(
    val messageSentToChat: MessageSentToChat
  ) : Subscription.Data

  /**
   * id, sender_id, chat_id and created_at are typed Any?, so callers must check them for null and
   * cast them before use; the snake_case names follow the selection set.
   */
  data class MessageSentToChat(
    val id: Any?,
    val sender_id: Any?,
    val message: String?,
    val type: String?,
    val block_type: String?,
    val is_read: Boolean?,
    val chat_id: Any?,
    val created_at: Any?,
    val image: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "27695201db2f8a96236a443d3072ad8439b8f02f157badde1c8bfddf432ea23b"

    /**
     * The selection set lists the fields in the same order as the properties of MessageSentToChat,
     * and the ${'$'} escapes keep $chatId literal.
     */
    val OPERATION_DOCUMENT: String
      get() =
          """subscription MessageSentToChat(${'$'}chatId: Int!) { messageSentToChat(chatId: ${'$'}chatId) { id sender_id message type block_type is_read chat_id created_at image } }"""

    const val OPERATION_NAME: String = "MessageSentToChat"
  }
}
