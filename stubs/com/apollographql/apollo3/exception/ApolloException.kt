// Stand-in replacement of the Apollo Kotlin API, written for this project from the calls its
// screens make.
package com.apollographql.apollo3.exception

/** Why an operation got no usable response: network failure, HTTP error or unreadable body. */
class ApolloException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
