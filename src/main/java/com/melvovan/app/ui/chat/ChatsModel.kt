/*
 * One chat row: the latest message's text, type, time, read flag and sender, plus the other user.
 */
package com.melvovan.app.ui.chat

import java.util.Date

data class ChatsModel(
    val lastMessage : String?,
    val messageType : String?,
    val date : Date?,
    val chatId : Int,
    val see : Boolean?,
    val user : ChatUserModel,
    val lastMessageSenderId: Int?
)
