/*
 * Holds the response shape of the getAboutStatus query: one root field with a non-null Boolean,
 * with no arguments or subselections.
 */
package com.melvovan.app.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.melvovan.app.type.GraphQLBoolean

object GetAboutStatusQuerySelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "getAboutStatus",
        type = GraphQLBoolean.type.notNull()
    )
    .build()
  )
}
