/*
 * Carries the skip and take counts; each defaults to Optional.Absent, which leaves it out of the
 * request.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.Optional

data class ChatPaginationInput(
  val skip: Optional<Int?> = Optional.Absent,
  val take: Optional<Int?> = Optional.Absent,
)
