/*
 * Input with one optional location flag; an Absent value leaves it out of the request.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.Optional

data class WithInput(
  val location: Optional<Boolean?> = Optional.Absent,
)
