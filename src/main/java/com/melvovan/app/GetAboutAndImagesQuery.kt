/*
 * Describes the parameterless GraphQL query GetAboutAndImages for the Apollo Kotlin runtime. The
 * companion object supplies the id, text and name, and rootField() anchors the selections on the
 * schema's Query type. adapter() parses the response into Data, which holds getMe's about text, id
 * and optional image list. Instances hold no state.
 */
package com.melvovan.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.app.adapter.GetAboutAndImagesQuery_ResponseAdapter
import com.melvovan.app.selections.GetAboutAndImagesQuerySelections

class GetAboutAndImagesQuery : Query<GetAboutAndImagesQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun adapter(): CompositeAdapter<Data> = GetAboutAndImagesQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField =
      CompiledField.Builder(
          name = "data",
          type = com.melvovan.app.type.Query.type
      )
      .selections(GetAboutAndImagesQuerySelections.__root)
      .build()

  /**
   * Any two instances compare equal because the query has no variables; hashCode hashes the class
   * for the same reason.
   */
  public override fun equals(other: Any?): Boolean = other != null &&
      other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  /**
   * Empty because the query declares no variables.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
  }

  public data class Data(
    public val getMe: GetMe,
  ) : Query.Data

  /**
   * images is nullable, so a missing list is kept distinct from an empty one, and about may also
   * be null.
   */
  public data class GetMe(
    public val about: String?,
    public val id: Any,
    public val images: List<Image>?,
  )

  /**
   * All four fields are non-null, so each returned image must carry every one of them; order is
   * held as a Double.
   */
  public data class Image(
    public val id: Any,
    public val image_url: String,
    public val order: Double,
    public val is_approved: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "2088e0115cb1d5711356abdbbfe5497f308a8f41184403e653453380b90f6ba0"

    /**
     * A getter rather than a const, returning the same literal on each call.
     */
    public val OPERATION_DOCUMENT: String
      get(): String =
          "query GetAboutAndImages { getMe { about id images { id image_url order is_approved } } }"


    public const val OPERATION_NAME: String = "GetAboutAndImages"
  }
}
