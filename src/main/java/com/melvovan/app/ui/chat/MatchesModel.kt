/*
 * Holds one matched user's id, name, image, age and location for display.
 */
package com.melvovan.app.ui.chat

data class MatchesModel(
        val userId: Int,
        val name: String,
        val image: String,
        val age: Int,
        val location: String,
)
