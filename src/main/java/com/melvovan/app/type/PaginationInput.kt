/*
 * Paging input; an Absent skip or take is left out of the sent request.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.Optional

data class PaginationInput(
  val skip: Optional<Int?> = Optional.Absent,
  val take: Optional<Int?> = Optional.Absent,
)
