/*
 * Holds one call-list row: user id, display name and image source, all nullable.
 */
package com.melvovan.app.ui.chat

data class CallsModel(val userId: Int?, val name: String?, val image: String?)
