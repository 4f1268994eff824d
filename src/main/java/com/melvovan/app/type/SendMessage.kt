/*
 * Message input: receiverId and type are required; an Absent chatId or message is omitted.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.Optional

data class SendMessage(
  val chatId: Optional<Int?> = Optional.Absent,
  val receiverId: Int,
  val message: Optional<String?> = Optional.Absent,
  val type: String,
)
