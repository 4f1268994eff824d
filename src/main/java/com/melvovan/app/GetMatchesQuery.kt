/*
 * Describes the GraphQL GetMatches query, which takes no variables and returns a list of
 * getMatches entries, each with a match flag and two optional user objects. A client sends
 * document() with name() and id(), then decodes the response through adapter() into Data, where
 * each GetMatch carries a Receiver_user and a Sender_user. The two user classes have the same five
 * fields, each listed in the order it is selected in the query text, but they remain separate
 * types. rootField() gives the selection tree rooted at the schema's Query type.
 */
package com.melvovan.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.app.adapter.GetMatchesQuery_ResponseAdapter
import com.melvovan.app.selections.GetMatchesQuerySelections

// AUTO-GENERATED FILE. DO NOT MODIFY.
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER",
    "UNUSED_VARIABLE", "UNNECESSARY_NOT_NULL_ASSERTION", "FORBIDDEN_WARNING",
    "KotlinRedundantDiagnosticSuppress")
class GetMatchesQuery : Query<GetMatchesQuery.Data> {

  data class Data(
    val getMatches: List<GetMatch>,
  ) : Query.Data

  /**
   * receiver_user and sender_user may each be null, so code that reads a match must check both
   * before using a user's fields.
   */
  data class GetMatch(
    val match: Boolean,
    val receiver_user: Receiver_user?,
    val sender_user: Sender_user?,
  )

  data class Receiver_user(
    val image: String?,
    val id: Any,
    val age: Double?,
    val location: String?,
    val name: String,
  )

  data class Sender_user(
    val age: Double?,
    val id: Any,
    val image: String?,
    val location: String?,
    val name: String,
  )

  override fun equals(other: Any?): Boolean {
    /**
     * All instances are equal because only the runtime class is compared, and hashCode below
     * hashes that same class.
     */
    return other != null && other::class == this::class
  }

  override fun hashCode(): Int {
    return this::class.hashCode()
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): CompositeAdapter<Data> = GetMatchesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
  type = com.melvovan.app.type.Query.type as CompiledType).selections(GetMatchesQuerySelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The body is empty because there are no variables to write.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
  }

  companion object {
    const val OPERATION_ID: String = "93f85c1a1d88ed34e212b6bb0b43b9215341ce90d95680e272cc08502cbcb5eb"

    const val OPERATION_NAME: String = "GetMatches"

    val OPERATION_DOCUMENT: String
      get() = """query GetMatches { getMatches { match receiver_user { image id age location name } sender_user { age id image location name } } }"""
  }
}
