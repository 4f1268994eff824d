/*
 * Describes a GraphQL mutation that reports a visit to the profile of the user with visitedUserId
 * and reads back a success flag and a message. Apollo's runtime calls serializeVariables to write
 * the variable into the request. It sends either the document text or the operation id, then
 * decodes the JSON reply through adapter() into Data. rootField ties that reply to the "data" root
 * on the Mutation type, with the selections the response adapter expects.
 */
package com.melvovan.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.app.adapter.SetProfileVisitMutation_ResponseAdapter
import com.melvovan.app.adapter.SetProfileVisitMutation_VariablesAdapter
import com.melvovan.app.selections.SetProfileVisitMutationSelections

data class SetProfileVisitMutation(
  val visitedUserId: Int,
) : Mutation<SetProfileVisitMutation.Data> {
  /**
   * obj() wraps the Data adapter so the reply's nested "setProfileVisit" object is read as a
   * composite value and not as a scalar.
   */
  override fun adapter(): CompositeAdapter<Data> = SetProfileVisitMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.melvovan.app.type.Mutation.type).selections(SetProfileVisitMutationSelections.__root).build()

  data class Data(
    val setProfileVisit: SetProfileVisit,
  ) : Mutation.Data

  data class SetProfileVisit(
    val success: Boolean,
    val message: String,
  )

  companion object {
    /**
     * id() returns this fixed string, so the server must already know the operation under the same
     * id when requests send the id instead of the document.
     */
    const val OPERATION_ID: String =
        "1c3d648c0bb6e03b97a4ccbd72470ccf1a8db8b53b2714ef4af85798a77f64c3"

    const val OPERATION_NAME: String = "SetProfileVisit"

    /**
     * ${'$'} puts a literal dollar sign into the text, so the document contains the GraphQL
     * variable $visitedUserId and not a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation SetProfileVisit(${'$'}visitedUserId: Int!) { setProfileVisit(visitedUserId: ${'$'}visitedUserId) { success message } }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // The variables adapter writes visitedUserId, a non-null Int, under the same name the document
    // declares.
    SetProfileVisitMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withBooleanDefaultValues)
  }
}
