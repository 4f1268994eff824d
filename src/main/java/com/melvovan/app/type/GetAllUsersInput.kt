/*
 * Holds filter, ordering and limit values for the GetAllUsersInput input type. Each field defaults
 * to Optional.Absent, so it is left out of the request. Wrapping null in Optional.Present sends an
 * explicit null instead.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.Optional

data class GetAllUsersInput(
  val gender: Optional<String?> = Optional.Absent,
  val age: Optional<AgeRange?> = Optional.Absent,
  val premium: Optional<Boolean?> = Optional.Absent,
  val location: Optional<String?> = Optional.Absent,
  val orderBy: Optional<OrderBy?> = Optional.Absent,
  val randomize: Optional<Boolean?> = Optional.Absent,
  val hideLiked: Optional<Boolean?> = Optional.Absent,
  val hideDisliked: Optional<Boolean?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
)
