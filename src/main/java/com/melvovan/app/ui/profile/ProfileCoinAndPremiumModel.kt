/*
 * Holds one item's display name, its old and new price text and an integer order.
 */
package com.melvovan.app.ui.profile

data class ProfileCoinAndPremiumModel(
    val name: String,
    val oldPrice: String,
    val newPrice: String,
    val order: Int
)
