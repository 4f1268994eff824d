/*
 * Describes a GraphQL query for the Apollo Kotlin runtime that fetches every user's age, gender,
 * id, image and name, but not their location. The data class carries the two optional variables.
 * The runtime reads document(), name() and id() to build the request and calls serializeVariables
 * to write the variables through the generated variables adapter. It then parses the response into
 * Data with the composite adapter from adapter(). rootField() supplies the root field's selection
 * tree, which the Apollo normalized cache uses to walk the response.
 */
package com.melvovan.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.app.adapter.GetAllUsersNoneLocationQuery_ResponseAdapter
import com.melvovan.app.adapter.GetAllUsersNoneLocationQuery_VariablesAdapter
import com.melvovan.app.selections.GetAllUsersNoneLocationQuerySelections
import com.melvovan.app.type.GetAllUsersInput
import com.melvovan.app.type.PaginationInput

/**
 * Both variables default to Optional.Absent, which leaves them out of the serialized variables
 * entirely; passing Optional.Present(null) sends an explicit null instead.
 */
public data class GetAllUsersNoneLocationQuery(
  public val filter: Optional<GetAllUsersInput?> = Optional.Absent,
  public val pagination: Optional<PaginationInput?> = Optional.Absent
) : Query<GetAllUsersNoneLocationQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun adapter(): CompositeAdapter<Data> =
      GetAllUsersNoneLocationQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.melvovan.app.type.Query.type).selections(GetAllUsersNoneLocationQuerySelections.__root).build()

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ): Unit {
    // The generated adapter writes JSON keys that must match the $filter and $pagination names
    // declared in OPERATION_DOCUMENT.
    GetAllUsersNoneLocationQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withBooleanDefaultValues)
  }

  public data class Data(
    public val getAllUsers: List<GetAllUser>
  ) : Query.Data

  /**
   * Nullability mirrors the selected fields: id and name are always present, while age, gender and
   * image may be null.
   */
  public data class GetAllUser(
    public val age: Int?,
    public val gender: String?,
    public val id: Any,
    public val image: String?,
    public val name: String
  )

  public companion object {
    public const val OPERATION_ID: String =
        "866d0f0da03b787f992d5059f2328d4ccb8b5832bda1014f7844675869fe81e0"

    public const val OPERATION_NAME: String = "GetAllUsersNoneLocation"

    /**
     * The dollar signs are escaped so Kotlin keeps them as GraphQL variable markers rather than
     * treating them as string templates.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetAllUsersNoneLocation(\$filter: GetAllUsersInput, \$pagination: PaginationInput) { getAllUsers(filter: \$filter, pagination: \$pagination) { age gender id image name } }"
  }
}
