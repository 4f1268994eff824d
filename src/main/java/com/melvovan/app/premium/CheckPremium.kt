/*
 * Each call builds its own billing client, connects, and once setup finishes runs a single query
 * for subscription purchases. The outcome goes to setPremium, the only place here that writes the
 * preferences. Everything after startConnection runs in billing callbacks, so the preferences
 * still hold the old values when checkPremium returns.
 */
package com.melvovan.app.premium

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.melvovan.app.SharedPreferences

/**
 * Refreshes the "premium" and "premiumType" preferences from the Play subscriptions. Without a
 * billing connection nothing counts as paid, so premium is cleared.
 */
object CheckPremium {
    /**
     * Only these product ids count as premium; a purchased subscription with any other id leaves
     * premium off.
     */
    private val subscriptions = listOf("melvovan_week", "melvovan_one_month", "melvovan_three_month")

    fun checkPremium(context: Context) {
        // The purchases listener is empty because this client only reads existing purchases and
        // never starts a purchase flow.
        val billingClient = BillingClient.newBuilder(context.applicationContext)
            .setListener { _, _ -> }
            .enablePendingPurchases()
            .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    setPremium(context, null)
                    return
                }
                val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
                // Pending purchases are skipped, and the first product id in the list that matches
                // becomes the premium type. For example, [pending melvovan_week, purchased
                // melvovan_one_month] gives melvovan_one_month. A result code other than OK clears
                // premium even when matches were found.
                billingClient.queryPurchasesAsync(params) { result, purchases ->
                    val paid = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                        .flatMap { it.products }.firstOrNull { it in subscriptions }
                    setPremium(context, if (result.responseCode == BillingClient.BillingResponseCode.OK) paid else null)
                    billingClient.endConnection()
                }
            }

            // A dropped connection neither retries nor changes the stored values.
            override fun onBillingServiceDisconnected() {
            }
        })
    }

    private fun setPremium(context: Context, subscription: String?) {
        // A null subscription turns premium off and empties the type; any id turns it on and
        // stores that id.
        SharedPreferences.setPremium(context, subscription != null)
        SharedPreferences.setPremiumType(context, subscription ?: "")
    }
}
