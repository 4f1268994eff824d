/*
 * Holds one story entry: id, user, optional image, and seen flag.
 */
package com.melvovan.app.ui.home

data class HomeStoryModel(
    val storyId: String,
    val user: String,
    val image: String?,
    val didISee:Boolean?
)
