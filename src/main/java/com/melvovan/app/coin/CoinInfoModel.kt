package com.melvovan.app.coin

/**
 * One slide of the coin, premium and welcome sliders: a drawable, a title and a text.
 */
data class CoinInfoModel(val image: Int, val title: String, val text: String)
