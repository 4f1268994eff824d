// Stand-in replacement of the Apollo Kotlin API, written for this project from the calls its
// client wrapper makes.
package com.apollographql.apollo3.network.ws

enum class WsFrameType { Text, Binary }

/** The graphql-transport-ws protocol, which ApolloClient speaks over its WebSockets. */
class GraphQLWsProtocol {
  class Factory(val frameType: WsFrameType = WsFrameType.Text)
}
