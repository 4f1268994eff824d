/*
 * Holds the GraphQL object type descriptor named SingleUserDataWithRegistered for generated
 * operations.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.ObjectType

class SingleUserDataWithRegistered {
  companion object {
    val type: ObjectType = ObjectType.Builder("SingleUserDataWithRegistered").build()
  }
}
