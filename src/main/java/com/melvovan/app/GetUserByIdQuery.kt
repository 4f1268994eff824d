/*
 * Defines one Apollo GraphQL query that fetches a single user's profile by numeric id. Apollo
 * reads id, document and name to identify the operation. It calls serializeVariables to write
 * getUserByIdId through the variables adapter, and it uses adapter() to parse the response JSON
 * into Data and its nested GetUserById. rootField describes the same field selection, rooted at
 * the schema's Query type.
 */
package com.melvovan.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.app.adapter.GetUserByIdQuery_ResponseAdapter
import com.melvovan.app.adapter.GetUserByIdQuery_VariablesAdapter
import com.melvovan.app.selections.GetUserByIdQuerySelections

/**
 * getUserByIdId is a Double because the document declares the variable as Float!, which maps to a
 * Kotlin Double; it is the only variable the query sends.
 */
data class GetUserByIdQuery(
  val getUserByIdId: Double
) : Query<GetUserByIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ): Unit = GetUserByIdQuery_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withBooleanDefaultValues)

  override fun adapter(): CompositeAdapter<Data> = GetUserByIdQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.melvovan.app.type.Query.type
  )
      .selections(GetUserByIdQuerySelections.__root)
      .build()

  data class Data(
    val getUserById: GetUserById
  ) : Query.Data

  data class GetUserById(
    val about: String?,
    val age: Int?,
    val gender: String?,
    val id: Any,
    val images: List<String>?,
    val is_my_friend: Boolean?,
    val location: String?,
    val name: String
  )

  companion object {
    const val OPERATION_ID: String =
        "c9c198b2aa96ecd7371825fee56cde587c41a5dcee405064b0d3c3ff8b2fa24c"

    /**
     * ${'$'} puts a literal dollar sign in the string, so Kotlin does not read $getUserByIdId as a
     * string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetUserById(${'$'}getUserByIdId: Float!) { getUserById(id: ${'$'}getUserByIdId) { about age gender id images is_my_friend location name } }"

    const val OPERATION_NAME: String = "GetUserById"
  }
}
