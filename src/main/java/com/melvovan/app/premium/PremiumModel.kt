package com.melvovan.app.premium

/**
 * One premium package: the server's package id and its Play subscription id (e.g. "melvovan_week").
 */
data class PremiumModel(val id: Int, val packageId: String)
