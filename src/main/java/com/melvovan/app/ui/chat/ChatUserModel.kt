/*
 * Holds the other participant of a chat row, built by ChatsFragment.
 */
package com.melvovan.app.ui.chat

data class ChatUserModel(
    val userId :Float?,
    val name : String?,
    val image : String?,
    val receviverId : Int?,
)
