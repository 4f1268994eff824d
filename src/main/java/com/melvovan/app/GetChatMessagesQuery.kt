/*
 * Defines the GetChatMessages GraphQL query for Apollo Kotlin. The chatId property is written out
 * as the $chatId variable by the variables adapter. The JSON response is read back by the response
 * adapter into Data, which holds a list of GetChatMessage records. id(), document() and name()
 * return the companion constants, and rootField() builds the compiled selection tree starting from
 * the Query type.
 */
package com.melvovan.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.app.adapter.GetChatMessagesQuery_ResponseAdapter
import com.melvovan.app.adapter.GetChatMessagesQuery_VariablesAdapter
import com.melvovan.app.selections.GetChatMessagesQuerySelections

/**
 * Query to fetch all messages in a chat
 */
data class GetChatMessagesQuery(
  val chatId: Int,
) : Query<GetChatMessagesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Passes this instance to the generated variables adapter, which reads chatId from it;
    // withBooleanDefaultValues is forwarded unchanged.
    GetChatMessagesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withBooleanDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so it serves as the CompositeAdapter for the whole
   * response object.
   */
  override fun adapter(): CompositeAdapter<Data> = GetChatMessagesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
    name = "data",
    type = com.melvovan.app.type.Query.type
  ).selections(GetChatMessagesQuerySelections.__root).build()

  /**
   * The list and its elements are non-null types, so a parsed response must carry getChatMessages.
   */
  data class Data(
    val getChatMessages: List<GetChatMessage>
  ) : Query.Data

  /**
   * Each property is nullable, and id, sender_id, chat_id and created_at are typed Any?, so
   * callers must check or cast those values before use.
   */
  data class GetChatMessage(
    val id: Any?,
    val sender_id: Any?,
    val message: String?,
    val type: String?,
    val block_type: String?,
    val is_read: Boolean?,
    val chat_id: Any?,
    val created_at: Any?,
    val image: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "b492f3088e821891fa7fd699e623f4379da4a37b30a92758eca33ee5f6c22896"

    const val OPERATION_NAME: String = "GetChatMessages"

    /**
     * The dollar signs are escaped so Kotlin does not treat them as string templates; Int! matches
     * the non-null chatId property.
     */
    val OPERATION_DOCUMENT: String = "query GetChatMessages(\$chatId: Int!) { getChatMessages(chatId: \$chatId) { id sender_id message type block_type is_read chat_id created_at image } }"
  }
}
