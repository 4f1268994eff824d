/*
 * Holds one grid entry's id, name, age, image and location.
 */
package com.melvovan.app.ui.home

data class PopularUserModel(
    var id: Float? = 0f,
    var name: String? = "",
    var age: Int? = 0,
    var image: String? = "",
    var location: String? = ""
)
