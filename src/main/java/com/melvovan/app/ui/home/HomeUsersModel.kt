/*
 * Row data for one user; a null image shows a placeholder.
 */
package com.melvovan.app.ui.home

data class HomeUsersModel(
    val id: Float?,
    val name: String?,
    val age: Int?,
    val image: String?,
    val location: String?,
)
