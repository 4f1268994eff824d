/*
 * Holds the GraphQL object type descriptor named SingleMeData for generated operations.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.ObjectType

class SingleMeData {
  companion object {
    val type: ObjectType = ObjectType.Builder("SingleMeData").build()
  }
}
