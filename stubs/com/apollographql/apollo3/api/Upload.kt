// Stand-in replacement of the Apollo Kotlin API, written for this project from the calls its
// generated GraphQL classes and screens make.
package com.apollographql.apollo3.api

import java.io.File
import okio.BufferedSink
import okio.source

/** A file sent as a variable; ApolloClient sends it as a part of a multipart request. */
interface Upload {
  val contentType: String
  val contentLength: Long
  val fileName: String?
  fun writeTo(sink: BufferedSink)
}

class DefaultUpload(private val file: File, override val contentType: String) : Upload {
  override val contentLength: Long get() = file.length()
  override val fileName: String get() = file.name
  override fun writeTo(sink: BufferedSink) {
    file.source().use { sink.writeAll(it) }
  }
}

fun File.toUpload(contentType: String): DefaultUpload = DefaultUpload(this, contentType)
