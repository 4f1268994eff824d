/*
 * Exposes a name-only Apollo descriptor for the GraphQL object type Image.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.ObjectType

class Image {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Image").build()
  }
}
