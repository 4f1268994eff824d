/*
 * Describes the full GetAllUsers query, which selects the same user fields as
 * GetAllUsersNoneLocation plus location and adds a third optional variable, with. Requests are
 * built from document(), name() and id(). Variables go out through
 * GetAllUsersQuery_VariablesAdapter, and responses come back through
 * GetAllUsersQuery_ResponseAdapter into Data. rootField() pairs the Query type with
 * GetAllUsersQuerySelections so that cached results can be matched to this selection set.
 */
package com.melvovan.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.app.adapter.GetAllUsersQuery_ResponseAdapter
import com.melvovan.app.adapter.GetAllUsersQuery_VariablesAdapter
import com.melvovan.app.selections.GetAllUsersQuerySelections
import com.melvovan.app.type.GetAllUsersInput
import com.melvovan.app.type.PaginationInput
import com.melvovan.app.type.WithInput

/**
 * Every variable defaults to Optional.Absent, so GetAllUsersQuery() with no arguments is valid and
 * sends no variables at all; because it is a data class, two queries with equal variables compare
 * equal.
 */
public data class GetAllUsersQuery(
  public val filter: Optional<GetAllUsersInput?> = Optional.Absent,
  public val pagination: Optional<PaginationInput?> = Optional.Absent,
  public val with: Optional<WithInput?> = Optional.Absent
) : Query<GetAllUsersQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun adapter(): CompositeAdapter<Data> =
      GetAllUsersQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.melvovan.app.type.Query.type).selections(GetAllUsersQuerySelections.__root).build()

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ): Unit {
    // withBooleanDefaultValues is forwarded unchanged, so the adapter alone decides whether
    // boolean defaults are written.
    GetAllUsersQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withBooleanDefaultValues)
  }

  public data class Data(
    public val getAllUsers: List<GetAllUser>
  ) : Query.Data

  /**
   * location is the one field absent from GetAllUsersNoneLocationQuery.GetAllUser. Adding or
   * removing a field here also requires the matching change in OPERATION_DOCUMENT and the response
   * adapter, or parsing will no longer line up.
   */
  public data class GetAllUser(
    public val age: Int?,
    public val gender: String?,
    public val id: Any,
    public val image: String?,
    public val location: String?,
    public val name: String
  )

  public companion object {
    public const val OPERATION_ID: String =
        "f1a4b938362120caf4c295ebfd51264c90d59eec2539130be707ef7c9be77e2c"

    public const val OPERATION_NAME: String = "GetAllUsers"

    /**
     * This is a getter rather than a const, so the string is produced on each access; the with
     * argument appears in both the variable list and the getAllUsers call.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetAllUsers(\$filter: GetAllUsersInput, \$pagination: PaginationInput, \$with: WithInput) { getAllUsers(filter: \$filter, pagination: \$pagination, with: \$with) { age gender id image location name } }"
  }
}
