/*
 * Describes the GraphQL GetLikes query, which takes no variables and selects age, id, image, name
 * and location for each entry of getLikes. A client sends document() with name() and id(), then
 * decodes the response through adapter() into Data, which holds a list of GetLike rows. In each
 * row, age, image and location may be null, while id and name may not.
 */
package com.melvovan.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.app.adapter.GetLikesQuery_ResponseAdapter
import com.melvovan.app.selections.GetLikesQuerySelections

// AUTO-GENERATED FILE. DO NOT MODIFY.
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER",
    "UNUSED_VARIABLE", "UNNECESSARY_NOT_NULL_ASSERTION", "FORBIDDEN_WARNING",
    "KotlinRedundantDiagnosticSuppress")
class GetLikesQuery : Query<GetLikesQuery.Data> {

  data class Data(
    val getLikes: List<GetLike>,
  ) : Query.Data

  data class GetLike(
    val age: Double?,
    val id: Any,
    val image: String?,
    val name: String,
    val location: String?,
  )

  override fun equals(other: Any?): Boolean {
    /**
     * Equality looks only at the runtime class, so any two GetLikesQuery instances compare equal,
     * which fits a query with no variables.
     */
    return other != null && other::class == this::class
  }

  override fun hashCode(): Int {
    return this::class.hashCode()
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): CompositeAdapter<Data> = GetLikesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
  type = com.melvovan.app.type.Query.type as CompiledType).selections(GetLikesQuerySelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing, because the operation declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
  }

  companion object {
    const val OPERATION_ID: String = "33e559bd560f2b5e08ec4eb1c41bfc61c90beded08fc37d75463346043e9b944"

    const val OPERATION_NAME: String = "GetLikes"

    val OPERATION_DOCUMENT: String
      get() = """query GetLikes { getLikes { age id image name location } }"""
  }
}
