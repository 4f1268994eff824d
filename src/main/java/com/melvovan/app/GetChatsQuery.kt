/*
 * Describes the GetChats GraphQL query for the Apollo Kotlin runtime, with one optional pagination
 * variable. The runtime reads the operation's id, text and name from the companion constants. It
 * writes variables through GetChatsQuery_VariablesAdapter and parses the response into the nested
 * Data classes through GetChatsQuery_ResponseAdapter. rootField gives the compiled selection tree
 * used for cache normalization.
 */
package com.melvovan.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.app.adapter.GetChatsQuery_ResponseAdapter
import com.melvovan.app.adapter.GetChatsQuery_VariablesAdapter
import com.melvovan.app.selections.GetChatsQuerySelections
import com.melvovan.app.type.ChatPaginationInput

/**
 * As a data class, two queries with equal pagination values are equal. The default Optional.Absent
 * is a separate state from Optional.Present(null).
 */
data class GetChatsQuery(
  val pagination: Optional<ChatPaginationInput?> = Optional.Absent,
) : Query<GetChatsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Passes this instance so the adapter can read pagination and handle its Absent or Present
    // state.
    GetChatsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withBooleanDefaultValues)
  }

  override fun adapter(): CompositeAdapter<Data> = GetChatsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.melvovan.app.type.Query.type
  ).selections(GetChatsQuerySelections.__root).build()

  /**
   * Entries of getChats are never null.
   */
  data class Data(
    val getChats: List<GetChat>,
  ) : Query.Data

  /**
   * Only id is required. Either user or last_message may come back null, so callers must
   * null-check them.
   */
  data class GetChat(
    val id: Any,
    val starter_user: Starter_user?,
    val receiver_user: Receiver_user?,
    val last_message: Last_message?,
  )

  data class Starter_user(
    val image: String?,
    val name: String,
    val id: Any,
  )

  data class Receiver_user(
    val name: String,
    val id: Any,
    val image: String?,
  )

  /**
   * Every field here is nullable, unlike the user types, so a partly filled message still parses.
   */
  data class Last_message(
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
        "66e0ec7f7dd6186758923e3e881726f2ddbfd4a4d15ce432e46dce548bb80a0e"

    val OPERATION_DOCUMENT: String
      get() = "query GetChats(${'$'}pagination: ChatPaginationInput) { getChats(pagination: ${'$'}pagination) { id starter_user { image name id } receiver_user { name id image } last_message { id sender_id message type block_type is_read chat_id created_at image } } }"

    const val OPERATION_NAME: String = "GetChats"
  }
}
