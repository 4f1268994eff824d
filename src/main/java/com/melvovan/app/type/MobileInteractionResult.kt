/*
 * Exposes a name-only Apollo descriptor for the GraphQL object type MobileInteractionResult.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.ObjectType

class MobileInteractionResult {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MobileInteractionResult").build()
  }
}
