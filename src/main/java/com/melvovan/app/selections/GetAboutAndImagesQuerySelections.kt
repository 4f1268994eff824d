/*
 * Describes the getMe query's selections. The query reads the current profile's id, optional about
 * text and a nullable list of non-null image records. Each image carries an id, URL, order and an
 * approval flag, all non-null. The image list is declared above __getMe, and __getMe above __root,
 * so each parent sees a built child list when the object initializes.
 */
package com.melvovan.app.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.melvovan.app.type.Bigint
import com.melvovan.app.type.GraphQLBoolean
import com.melvovan.app.type.GraphQLFloat
import com.melvovan.app.type.GraphQLString
import com.melvovan.app.type.Image
import com.melvovan.app.type.SingleMeData

object GetAboutAndImagesQuerySelections {
    /**
     * This image selection adds is_approved, which the authenticateUser image selection does not
     * request, so image data parsed from the two operations has different fields.
     */
    private val __images: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = Bigint.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "image_url",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "order",
            type = GraphQLFloat.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "is_approved",
            type = GraphQLBoolean.type.notNull()
        ).build()
    )

    /**
     * id is the only non-null field; about can be null, and images can be null or empty.
     */
    private val __getMe: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "about",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = Bigint.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "images",
            type = Image.type.notNull().list()
        ).selections(__images)
            .build()
    )

    /**
     * getMe takes no arguments, and its root object is non-null.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "getMe",
            type = SingleMeData.type.notNull()
        ).selections(__getMe)
            .build()
    )
}
