/*
 * Describes a GraphQL query that fetches notifications, each with an id, message, type and
 * nullable sender, and takes an optional limit argument. The runtime writes limit through the
 * variables adapter. It parses the reply through the response adapter into Data: a list of
 * GetAllNotification, each holding a Sender_user or null.
 */
package com.melvovan.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.app.adapter.GetAllNotificationsQuery_ResponseAdapter
import com.melvovan.app.adapter.GetAllNotificationsQuery_VariablesAdapter
import com.melvovan.app.selections.GetAllNotificationsQuerySelections

/**
 * As a data class, two queries are equal only when their limit values match. Optional.Absent
 * leaves the variable out of the request, while Optional.Present(null) sends an explicit null,
 * which Int? permits.
 */
data class GetAllNotificationsQuery(
  val limit: Optional<Int?> = Optional.Absent,
) : Query<GetAllNotificationsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): CompositeAdapter<Data> =
      GetAllNotificationsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.melvovan.app.type.Query.type).selections(GetAllNotificationsQuerySelections.__root).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    GetAllNotificationsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withBooleanDefaultValues)
  }

  data class Data(
    val getAllNotifications: List<GetAllNotification>,
  ) : Query.Data

  data class GetAllNotification(
    val id: Any,
    val message: String?,
    val type: String,
    val sender_user: Sender_user?,
  )

  data class Sender_user(
    val id: Any,
    val image: String?,
    val name: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "3c2e7b3b7fcb1781f60b53e4d6a3b81176ce73306974ed8244e7eb722c747125"

    const val OPERATION_NAME: String = "GetAllNotifications"

    /**
     * ${'$'} yields a literal dollar sign, so $limit reaches the server as a GraphQL variable
     * instead of a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query GetAllNotifications(${'$'}limit: Int) { getAllNotifications(limit: ${'$'}limit) { id message type sender_user { id image name } } }"
  }
}
