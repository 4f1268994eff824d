/*
 * Describes a GraphQL mutation that sends, in one request, new files to upload, image ids to
 * delete and an orders list, each of them optional. Apollo reads the id, document and name from
 * the companion constants. It writes the three variables through the variables adapter and maps
 * the reply through the response adapter into Data. That Data holds a success flag and a nullable
 * message.
 */
package com.melvovan.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Upload
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvovan.app.adapter.UpdateUserImagesMutation_ResponseAdapter
import com.melvovan.app.adapter.UpdateUserImagesMutation_VariablesAdapter
import com.melvovan.app.selections.UpdateUserImagesMutationSelections

data class UpdateUserImagesMutation(
  val uploadedImages: Optional<List<Upload>?> = Optional.Absent,
  val deletedImageIds: Optional<List<Int>?> = Optional.Absent,
  val orders: Optional<List<Int>?> = Optional.Absent,
) : Mutation<UpdateUserImagesMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    UpdateUserImagesMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withBooleanDefaultValues)
  }

  override fun adapter(): CompositeAdapter<Data> = UpdateUserImagesMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data", com.melvovan.app.type.Mutation.type
  ).selections(UpdateUserImagesMutationSelections.__root).build()

  data class Data(
    val updateUserImages: UpdateUserImages,
  ) : Mutation.Data

  data class UpdateUserImages(
    val success: Boolean,
    val message: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "1bcd7aaf7fab0deee530dfe8160aa8028ca89238ca56c2457a25ee503427883a"

    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateUserImages($" + "uploadedImages: [Upload!], $" + "deletedImageIds: [Int!], $" + "orders: [Int!]) { updateUserImages(uploadedImages: $" + "uploadedImages, deletedImageIds: $" + "deletedImageIds, orders: $" + "orders) { success message } }"

    const val OPERATION_NAME: String = "UpdateUserImages"
  }
}
