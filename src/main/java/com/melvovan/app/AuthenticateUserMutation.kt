/*
 * Defines a GraphQL mutation for the Apollo client that takes an ID token and parses the reply
 * into nested Kotlin data classes. Variables are written to JSON by the variables adapter, and the
 * response is read by the response adapter through obj(). rootField links the selection set to the
 * schema's Mutation type. The companion holds the operation's id, name and query text, which the
 * overrides return unchanged.
 */
package com.melvovan.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.app.adapter.AuthenticateUserMutation_ResponseAdapter
import com.melvovan.app.adapter.AuthenticateUserMutation_VariablesAdapter
import com.melvovan.app.selections.AuthenticateUserMutationSelections

data class AuthenticateUserMutation(
  val idToken: String
) : Mutation<AuthenticateUserMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Passes this instance so the adapter can read idToken, and forwards withBooleanDefaultValues
    // unchanged.
    AuthenticateUserMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withBooleanDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes the value as a JSON object.
   */
  override fun adapter(): CompositeAdapter<Data> =
      AuthenticateUserMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.melvovan.app.type.Mutation.type
  )
  .selections(selections = AuthenticateUserMutationSelections.__root)
  .build()

  data class Data(
    val authenticateUser: AuthenticateUser
  ) : Mutation.Data {
  }

  /**
   * access_token and user are nullable but status is not, so a reply may carry a status with no
   * token or user.
   */
  data class AuthenticateUser(
    val access_token: String?,
    val user: User?,
    val status: Status
  ) {
  }

  /**
   * id, likes, dislikes and created_at are typed Any, so callers must cast them before use.
   */
  data class User(
    val id: Any,
    val name: String,
    val about: String?,
    val email: String?,
    val phone: String?,
    val age: Int?,
    val location: String?,
    val gender: String?,
    val is_premium: Boolean?,
    val coin: Double?,
    val images: List<Image>?,
    val likes: List<Any>?,
    val dislikes: List<Any>?,
    val friends: List<Friend>?,
    val created_at: Any?,
    val is_registered: Boolean?
  ) {
  }

  data class Image(
    val id: Any,
    val image_url: String,
    val order: Double
  ) {
  }

  data class Friend(
    val id: Any,
    val name: String,
    val images: List<String>
  ) {
  }

  data class Status(
    val code: Double,
    val message: String
  ) {
  }

  companion object {
    const val OPERATION_ID: String =
        "897073413cc9cf52bf5e1bb86d92eca61f14bca5ff39368d296c3faf23ebc120"

    const val OPERATION_NAME: String = "AuthenticateUser"

    /**
     * ${'$'} inserts a literal dollar sign, so $idToken stays GraphQL syntax and is not Kotlin
     * interpolation. The selected fields must stay in step with the data classes above.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AuthenticateUser(${'$'}idToken: String!) { authenticateUser(idToken: ${'$'}idToken) { access_token user { id name about email phone age location gender is_premium coin images { id image_url order } likes dislikes friends { id name images } created_at is_registered } status { code message } } }"
  }
}
