/*
 * Holds one notification row, with every field allowed to be null.
 */
package com.melvovan.app.ui.notifications

data class NotificationsModel(
    val userId: Int?, val type: String?,
    val message:String?, val userImage: String?, val userName: String?
)
