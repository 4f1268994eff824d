/*
 * Describes one GraphQL mutation for the Apollo Kotlin runtime. It carries a required isOnline
 * flag and an optional lastChatId. The runtime reads the id, document text and name from the
 * companion constants, writes the variables through the variables adapter, and parses the reply
 * into Data through the response adapter. The reply holds one updateLogUser object with a success
 * flag and a nullable message.
 */
package com.melvovan.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvovan.app.adapter.UpdateLogUserMutation_ResponseAdapter
import com.melvovan.app.adapter.UpdateLogUserMutation_VariablesAdapter
import com.melvovan.app.selections.UpdateLogUserMutationSelections

data class UpdateLogUserMutation(
  val isOnline: Boolean,
  val lastChatId: Optional<Double?> = Optional.Absent,
) : Mutation<UpdateLogUserMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    UpdateLogUserMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withBooleanDefaultValues)
  }

  override fun adapter(): CompositeAdapter<Data> = UpdateLogUserMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data", com.melvovan.app.type.Mutation.type
  ).selections(UpdateLogUserMutationSelections.__root).build()

  data class Data(
    val updateLogUser: UpdateLogUser,
  ) : Mutation.Data

  data class UpdateLogUser(
    val success: Boolean,
    val message: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "dec7326684d65bd809a1076d8589cc2aaf31a0d2b1f4c961f7e194af897a3046"

    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateLogUser($" + "isOnline: Boolean!, $" + "lastChatId: Float) { updateLogUser(isOnline: $" + "isOnline, lastChatId: $" + "lastChatId) { success message } }"

    const val OPERATION_NAME: String = "UpdateLogUser"
  }
}
