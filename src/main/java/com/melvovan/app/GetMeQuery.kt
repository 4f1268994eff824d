/*
 * Describes the GetMe GraphQL query for the Apollo Kotlin runtime. document() supplies the query
 * text, id() and name() identify the operation, and rootField() ties a field named data to the
 * selection tree in GetMeQuerySelections. The CompositeAdapter from GetMeQuery_ResponseAdapter
 * parses a response into Data, which holds one GetMe record with nested Friend and Image lists.
 * The query takes no variables.
 */
package com.melvovan.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.app.adapter.GetMeQuery_ResponseAdapter
import com.melvovan.app.selections.GetMeQuerySelections

class GetMeQuery() : Query<GetMeQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): CompositeAdapter<Data> = GetMeQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.melvovan.app.type.Query.type
  )
    .selections(GetMeQuerySelections.__root)
    .build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the query declares no variables, so nothing is written whatever
   * withBooleanDefaultValues is.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withBooleanDefaultValues: Boolean) {
  }

  /**
   * The class has no constructor fields, so any two instances are equal, and hashCode uses the
   * class hash so equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class
      
  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    const val OPERATION_ID: String = "23e46b273096861133a0d5ae1dff4d52aa5c3f9ff247f5f1f692fe75efd588c5"
    val OPERATION_DOCUMENT: String
      get() = "query GetMe { getMe { about age coin created_at dislikes email friends { id images name } gender id images { id image_url order is_approved } is_premium likes location name phone } }"
    const val OPERATION_NAME: String = "GetMe"
  }

  data class Data(
    val getMe: GetMe
  ) : Query.Data

  /**
   * Only id and name are non-null here; every other field of the record may be null, while Friend
   * and Image declare all their fields non-null.
   */
  data class GetMe(
    val about: String?,
    val age: Int?,
    val coin: Double?,
    val created_at: Any?,
    val dislikes: List<Any>?,
    val email: String?,
    val friends: List<Friend>?,
    val gender: String?,
    val id: Any,
    val images: List<Image>?,
    val is_premium: Boolean?,
    val likes: List<Any>?,
    val location: String?,
    val name: String,
    val phone: String?
  )

  data class Friend(
    val id: Any,
    val images: List<String>,
    val name: String
  )

  data class Image(
    val id: Any,
    val image_url: String,
    val order: Double,
    val is_approved: Boolean
  )
}
