/*
 * Receives each response from the chat message subscription flow and merges the delivered message
 * into the owning activity's message list. Responses with errors are dropped, and Bugsnag is
 * notified only when an exception is attached. A message whose id is already listed replaces that
 * entry, and any other message is appended. The recycler then scrolls to the last item.
 */
package com.melvovan.app.ui.chat

import com.apollographql.apollo3.api.ApolloResponse
import com.bugsnag.android.Bugsnag
import com.melvovan.app.MessageSentToChatSubscription
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ChatDetailModel

class ChatDetailMessageCollector<T>(private val owner: ChatDetailActivity): FlowCollector<ApolloResponse<MessageSentToChatSubscription.Data>> {
    override suspend fun emit(response: ApolloResponse<MessageSentToChatSubscription.Data>) {
        if (response.hasErrors()) {
            if (response.exception != null) {
                Bugsnag.notify(RuntimeException("Failed Listen Chat Graphql", response.exception))
            }
            return
        }

        val data = response.data?: return
        if (data.messageSentToChat != null) {
            val newChatDetail = ChatDetailModel.fromGraphQL(data.messageSentToChat)
            // Index of the first already listed message with the same id, or -1
            var isExistMessageInArray = -1
            // return@forEachIndexed only skips to the next element, so the -1 check is what keeps
            // the first match. For ids [4, 7], an incoming 7 gives index 1 and replaces that entry
            // in place; an incoming 9 stays -1 and is appended at position 2.
            owner.messageList?.forEachIndexed { index, chatDetailModel ->
                if (isExistMessageInArray == -1 && chatDetailModel.id == newChatDetail.id) {
                    isExistMessageInArray = index
                    return@forEachIndexed
                }
            }
            if (owner.messageList.isNullOrEmpty() || isExistMessageInArray == -1) {
                owner.messageList?.add(newChatDetail)
                owner.messageAdapter.notifyItemInserted(owner.messageList!!.size - 1)
            }else {
                owner.messageList?.set(isExistMessageInArray, newChatDetail)
                owner.messageAdapter.notifyItemChanged(isExistMessageInArray)
            }
            // This also runs after a replacement, so the view always ends at the newest position.
            owner.binding.messageRecycler.smoothScrollToPosition(owner.messageList!!.size - 1)
        }
    }
}
