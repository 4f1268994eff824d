/*
 * Holds a user's id, name and image as plain values.
 */
package com.melvovan.app.ui.chat

data class HiglihtModel(
    val userId :Float?,
    val name : String?,
    val image : String?,
)
