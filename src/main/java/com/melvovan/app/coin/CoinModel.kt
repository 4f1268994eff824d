package com.melvovan.app.coin

/**
 * One coin package: the server's package id and its Play product id (e.g. "coin_120").
 */
class CoinModel(val id: Int, val packageId: String)
