/*
 * Converts the getMe response of GetAboutAndImagesQuery between JSON and its data classes in both
 * directions. Data reads getMe, GetMe reads about, id and an optional list of images, and Image
 * reads each list element. Each adapter loops over fields matched by index into its
 * RESPONSE_NAMES, then forces its required fields non-null when it builds its class. Writing
 * follows the same nesting.
 */
package com.melvovan.app.adapter

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvovan.app.GetAboutAndImagesQuery

@Suppress(
    "NAME_SHADOWING",
    "UNUSED_ANONYMOUS_PARAMETER",
    "LocalVariableName",
    "RedundantExplicitType",
    "RedundantNullableReturnType"
)
object GetAboutAndImagesQuery_ResponseAdapter {
    /**
     * Adapter for the top-level object; getMe is required, so a response lacking it throws
     * NullPointerException at the getMe!! below.
     */
    object Data: CompositeAdapter<GetAboutAndImagesQuery.Data> {
        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetAboutAndImagesQuery.Data {
            var getMe: GetAboutAndImagesQuery.GetMe? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> getMe = GetAboutAndImagesQuery_ResponseAdapter.GetMe.obj().fromJson(reader, adapterContext)
                    else -> break
                }
            }
            return GetAboutAndImagesQuery.Data(
                getMe = getMe!!
            )
        }

        override fun toJson(writer: JsonWriter, value: GetAboutAndImagesQuery.Data, adapterContext: CompositeAdapterContext) {
            writer.name("getMe")
            GetAboutAndImagesQuery_ResponseAdapter.GetMe.obj().toJson(writer, value.getMe, adapterContext)
        }

        val RESPONSE_NAMES: List<String> = listOf("getMe")
    }

    object GetMe: CompositeAdapter<GetAboutAndImagesQuery.GetMe> {
        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetAboutAndImagesQuery.GetMe {
            var about: String? = null
            var id: Any? = null
            var images: List<GetAboutAndImagesQuery.Image>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> about = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    1 -> id = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    // images is read as obj().list().nullable(): a JSON null yields null,
                    // otherwise an array whose elements are each read by the Image adapter as a
                    // nested object.
                    2 -> images = GetAboutAndImagesQuery_ResponseAdapter.Image.obj().list().nullable().fromJson(reader, adapterContext)
                    else -> break
                }
            }
            // Only id is required; about and images may be null, and an empty array gives an empty
            // list rather than null.
            return GetAboutAndImagesQuery.GetMe(
                about = about,
                id = id!!,
                images = images
            )
        }

        override fun toJson(writer: JsonWriter, value: GetAboutAndImagesQuery.GetMe, adapterContext: CompositeAdapterContext) {
            writer.name("about")
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.about)
            writer.name("id")
            AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
            writer.name("images")
            // Writes images as an array of Image objects, or as null when the list is null.
            GetAboutAndImagesQuery_ResponseAdapter.Image.obj().list().nullable().toJson(writer, value.images, adapterContext)
        }

        val RESPONSE_NAMES: List<String> = listOf("about", "id", "images")
    }

    /**
     * Adapter for one image entry, in which all four fields are required.
     */
    object Image: CompositeAdapter<GetAboutAndImagesQuery.Image> {
        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetAboutAndImagesQuery.Image {
            var id: Any? = null
            var image_url: String? = null
            var order: Double? = null
            var is_approved: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    1 -> image_url = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    // order is read by DoubleAdapter, so a JSON number such as 3 becomes 3.0.
                    2 -> order = DoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    3 -> is_approved = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break
                }
            }
            // Any field missing from the element leaves its variable null, so the matching !!
            // throws, and the exception propagates out through the list and GetMe adapters instead
            // of dropping just this image.
            return GetAboutAndImagesQuery.Image(
                id = id!!,
                image_url = image_url!!,
                order = order!!,
                is_approved = is_approved!!
            )
        }

        /**
         * Uses only non-null adapters, since the value's fields cannot be null, matching the !!
         * checks in fromJson.
         */
        override fun toJson(writer: JsonWriter, value: GetAboutAndImagesQuery.Image, adapterContext: CompositeAdapterContext) {
            writer.name("id")
            AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
            writer.name("image_url")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image_url)
            writer.name("order")
            DoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.order)
            writer.name("is_approved")
            BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.is_approved)
        }

        /**
         * fromJson's indices follow this order: "order" at index 2 goes to DoubleAdapter,
         * "is_approved" at index 3 to BooleanAdapter.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "image_url", "order", "is_approved")
    }
}
