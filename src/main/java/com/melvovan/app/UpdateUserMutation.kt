/*
 * Defines a GraphQL mutation that sends a user-update input plus optional image uploads and maps
 * the server's reply into nested Kotlin data classes. The Apollo client reads document, id and
 * name to identify the operation. It calls serializeVariables to write both variables through the
 * variables adapter. It then parses the response with adapter and rootField, following the
 * generated selections, into Data holding one UpdateUser.
 */
package com.melvovan.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Upload
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.app.adapter.UpdateUserMutation_ResponseAdapter
import com.melvovan.app.adapter.UpdateUserMutation_VariablesAdapter
import com.melvovan.app.selections.UpdateUserMutationSelections
import com.melvovan.app.type.UpdateUserInput

data class UpdateUserMutation(
  val updateUserInput: UpdateUserInput,
  val images: Optional<List<Upload>?> = Optional.Absent,
) : Mutation<UpdateUserMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    UpdateUserMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withBooleanDefaultValues)
  }

  public override fun adapter(): CompositeAdapter<Data> = UpdateUserMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the compiled selection tree at a field named data of the schema's Mutation type.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.melvovan.app.type.Mutation.type
  ) 
  .selections(UpdateUserMutationSelections.__root)
  .build()

  public data class Data(
    public val updateUser: UpdateUser,
  ) : Mutation.Data

  /**
   * The id, likes, dislikes and created_at fields are typed Any, so callers must cast them before
   * use.
   */
  public data class UpdateUser(
    public val id: Any,
    public val name: String,
    public val about: String?,
    public val email: String?,
    public val phone: String?,
    public val age: Int?,
    public val location: String?,
    public val gender: String?,
    public val is_premium: Boolean?,
    public val coin: Double?,
    public val images: List<Image>?,
    public val likes: List<Any>?,
    public val dislikes: List<Any>?,
    public val friends: List<Friend>?,
    public val created_at: Any?,
  )

  public data class Image(
    public val id: Any,
    public val image_url: String,
    public val order: Double,
  )

  public data class Friend(
    public val id: Any,
    public val name: String,
    public val images: List<String>,
  )

  public companion object {
    /**
     * Returned by id(), this lets the operation be identified without sending the full document
     * text.
     */
    public const val OPERATION_ID: String =
        "5d1193fda6929da92b6cba3ff2d0ecb984e5ba4be169bcbf15785b303a91e36c"

    /**
     * The dollar signs are escaped so the variable names reach the server literally; the selected
     * fields must match UpdateUser's properties.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdateUser(\$updateUserInput: UpdateUserInput!, \$images: [Upload!]) { updateUser(updateUserInput: \$updateUserInput, images: \$images) { id name about email phone age location gender is_premium coin images { id image_url order } likes dislikes friends { id name images } created_at } }"

    public const val OPERATION_NAME: String = "UpdateUser"
  }
}
