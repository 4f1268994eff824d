/*
 * Runs a coin store screen with nine selectable coin packages, a rotating slide show and a buy
 * button. Two billing objects work side by side: the BillingProcessor fills the price labels once
 * it initializes and consumes products it reports as bought, while the BillingClient carries the
 * real purchase. A buy click connects, queries the selected product, launches the billing flow,
 * then verifies, consumes and registers the purchase with the GraphQL server. The shared field id
 * holds the selected product id, and the coins list, filled asynchronously at start, maps it to
 * the server's package id. A successful server answer stores the new total, shows a dialog and
 * finishes with a result chosen by the caller's "fromPage" extra.
 */
package com.melvovan.app.coin

import android.app.Activity
import android.app.Dialog
import android.content.ContentValues.TAG
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.consumePurchase
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.PurchaseInfo
import com.anjlab.android.iab.v3.SkuDetails
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.bugsnag.android.Bugsnag
import com.google.common.collect.ImmutableList
import com.google.firebase.auth.FirebaseAuth
import com.melvovan.app.GetCoinPackagesQuery
import com.melvovan.app.R
import com.melvovan.app.SharedPreferences
import com.melvovan.app.VerifyAndConsumePurchaseMutation
import com.melvovan.app.apollo.ApolloClient
import com.melvovan.app.databinding.ActivityCoinPayBinding
import com.melvovan.app.premium.Security
import com.melvovan.app.resources.Constants
import com.melvovan.app.settings.SettingsActivity
import com.melvovan.app.ui.chat.ChatDetailActivity
import com.melvovan.app.ui.home.HomeFragment
import com.melvovan.app.ui.profile.EditProfileActivity
import com.melvovan.app.ui.profile.ProfileFragment
import com.melvovan.app.utils.ToastMessage
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Implements IBillingHandler so the BillingProcessor created in onCreate reports its
 * initialization, purchases and errors back to this activity.
 */
class CoinPayActivity : AppCompatActivity(), BillingProcessor.IBillingHandler {

    /**
     * This is the local coin count loaded from shared preferences. A successful purchase stores
     * the server's total instead.
     */
    private var coin = 0
    /**
     * Index of the slide the auto-rotate runnable last showed; it stays within 0 until
     * sliderList.size - 1.
     */
    private var currentIndex = 0
    /**
     * Product id of the selected package, such as "coin_300". It starts empty, becomes "coin_120"
     * in onCreate and is changed by the nine card listeners. queryProduct, updateDb,
     * showSuccessfulDialog and onProductPurchased all read it.
     */
    private var id = ""
    /**
     * Filled in onCreate from the current Firebase user, so the screen needs a signed-in user when
     * it opens.
     */
    private var myUid = ""
    lateinit var sliderAdapter: CoinInfoAdapter
    lateinit var sliderList: ArrayList<CoinInfoModel>
    /**
     * Created and initialized in onCreate and released in onDestroy; it serves the price labels
     * and the onProductPurchased path.
     */
    private lateinit var bp: BillingProcessor
    private lateinit var binding: ActivityCoinPayBinding
    /**
     * Built once in billingSetup. Each buy click starts a connection on it, and onDestroy ends it.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Written by queryProduct right before it posts makePurchase, which reads it; reading it
     * before any query has succeeded throws, as it is lateinit.
     */
    private lateinit var productDetails: ProductDetails
    /**
     * The purchase most recently handed to completePurchase. consumePurchase reads its token each
     * time it runs, including on retries.
     */
    private lateinit var purchase: Purchase
    /**
     * Scope on the IO dispatcher that is not tied to the activity lifecycle; only consumePurchase
     * launches work in it.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)
    private val apolloClient = ApolloClient(this).apolloClient
    /**
     * Server package records loaded by getCoinPackages, each pairing a numeric server id with a
     * store product id; updateDb searches it by id.
     */
    private val coins = ArrayList<CoinModel>()
    /**
     * Created during activity construction on the main thread, so its posted runnables run on the
     * main looper and may touch views.
     */
    private val sliderHandler = Handler()

    //resim kaydırmak için (view pager kullandık.)
    var viewListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        // Positions 0 and 1 map to item1 and item2, and every other position maps to item3; with
        // three slides, position 2 darkens item3.
        override fun onPageSelected(position: Int) {
            when (position) {
                0 -> {
                    //şuanki seçili item vurgulu, diğerleri gri
                    binding.item1.setTextColor(resources.getColor(R.color.text_color_dark))
                    binding.item2.setTextColor(resources.getColor(R.color.gray_300))
                    binding.item3.setTextColor(resources.getColor(R.color.gray_300))
                }
                1 -> {
                    //şuanki seçili item vurgulu, diğerleri gri
                    binding.item1.setTextColor(resources.getColor(R.color.gray_300))
                    binding.item2.setTextColor(resources.getColor(R.color.text_color_dark))
                    binding.item3.setTextColor(resources.getColor(R.color.gray_300))
                }
                else -> {
                    //şuanki seçili item vurgulu, diğerleri gri
                    binding.item1.setTextColor(resources.getColor(R.color.gray_300))
                    binding.item2.setTextColor(resources.getColor(R.color.gray_300))
                    binding.item3.setTextColor(resources.getColor(R.color.text_color_dark))
                }
            }
        }

        // The interface requires these two callbacks, but scrolling needs no handling here.
        override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}
        override fun onPageScrollStateChanged(p0: Int) {}
    }

    /**
     * The order matters: the binding exists before any view access, billingSetup runs before the
     * buy listener can be tapped, and the default id is set before a purchase or the dialog can
     * read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCoinPayBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        //definers
        bp = BillingProcessor(this, Constants.PLAY_CONSOLE_LICENCE_KEY, this)
        bp.initialize()
        val firebaseAuth = FirebaseAuth.getInstance()
        myUid = firebaseAuth.currentUser!!.uid
        // "coin_120" is the default selection.
        id = "coin_120"

        //get shared preferences coin
        coin = SharedPreferences.getCoin(this)
        //get coins
        getCoinPackages()

        sliderList = ArrayList()
        //-------------------------slayt oluşturma---------------------------
        sliderList.add(
            CoinInfoModel(
                R.drawable.ic_sell_coin_2,
                "Daha Fazla Arkadaş, Daha Fazla Heyecan!",
                "Daha fazla coin, daha fazla sohbet. Daha fazla mesajlaşmak için avantajları keşfedin!"
            )
        )
        sliderList.add(
            CoinInfoModel(
                R.drawable.ic_sell_coin_3,
                "Sohbetin Kontrolü Senin Elinde!",
                "Sohbetin tadını çıkar! Yepyeni insanlarla tanış ve sınırsız iletişimin keyfini çıkart!"
            )
        )
        sliderList.add(
            CoinInfoModel(
                R.drawable.ic_sell_coin_4,
                "Arkadaşlığınızı Renklendirin, Sohbetinizi Kişiselleştirin!",
                "Sınırsız iletişim! Arkadaşlığını bir adım öteye taşımak için hemen başla!"
            )
        )

        //-------------------------slayt oluşturma---------------------------
        sliderAdapter = CoinInfoAdapter(sliderList, this)
        binding.viewPager.adapter = sliderAdapter
        binding.viewPager.addOnPageChangeListener(viewListener)
        // This rotates the slides every 2000 ms by posting itself again. currentIndex goes back to
        // 0 once currentIndex + 1 reaches the slide count.
        val runnable: Runnable = object : Runnable {
            override fun run() {
                // With three slides the runnable shows 1, 2, 0, 1 and so on: at index 2, 2 + 1 = 3
                // is not below the size 3, so it wraps.
                if (currentIndex + 1 >= sliderList.size) {
                    currentIndex = 0
                } else {
                    currentIndex++
                }
                binding.viewPager.setCurrentItem(currentIndex)
                // Each run schedules the next one, and onDestroy() removes these callbacks.
                sliderHandler.postDelayed(this, 2000)
            }
        }
        // Starts the cycle; the first slide stays for 2000 ms before the first switch.
        sliderHandler.postDelayed(runnable, 2000)

        // Must run in onCreate, because startConnectionAndPay uses the lateinit billingClient as
        // soon as the buy button is tapped.
        billingSetup()

        //set click listeners for coins
        binding.coin1.setOnClickListener {
            it.pulseOnlyUp()
            id = "coin_60"
            vibrate()
            overridePendingTransition(R.anim.no_slide, R.anim.slide_to_left)
            binding.coin1.setBackgroundResource(R.drawable.background_stroke_10_main_color)
            binding.coin2.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin3.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin4.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin5.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin6.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin7.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin8.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin9.setBackgroundResource(R.drawable.background_stroke_10)
        }
        binding.coin2.setOnClickListener {
            it.pulseOnlyUp()
            id = "coin_120"
            vibrate()
            binding.coin1.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin2.setBackgroundResource(R.drawable.background_stroke_10_main_color)
            binding.coin3.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin4.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin5.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin6.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin7.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin8.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin9.setBackgroundResource(R.drawable.background_stroke_10)
        }
        binding.coin3.setOnClickListener {
            it.pulseOnlyUp()
            id = "coin_300"
            vibrate()
            binding.coin1.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin2.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin3.setBackgroundResource(R.drawable.background_stroke_10_main_color)
            binding.coin4.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin5.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin6.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin7.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin8.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin9.setBackgroundResource(R.drawable.background_stroke_10)
        }
        binding.coin4.setOnClickListener {
            it.pulseOnlyUp()
            id = "coin_600"
            vibrate()
            binding.coin1.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin2.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin3.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin4.setBackgroundResource(R.drawable.background_stroke_10_main_color)
            binding.coin5.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin6.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin7.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin8.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin9.setBackgroundResource(R.drawable.background_stroke_10)
        }
        binding.coin5.setOnClickListener {
            it.pulseOnlyUp()
            id = "coin_1500"
            vibrate()
            binding.coin1.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin2.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin3.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin4.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin5.setBackgroundResource(R.drawable.background_stroke_10_main_color)
            binding.coin6.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin7.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin8.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin9.setBackgroundResource(R.drawable.background_stroke_10)
        }
        binding.coin6.setOnClickListener {
            it.pulseOnlyUp()
            id = "coin_3000"
            vibrate()
            binding.coin1.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin2.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin3.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin4.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin5.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin6.setBackgroundResource(R.drawable.background_stroke_10_main_color)
            binding.coin7.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin8.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin9.setBackgroundResource(R.drawable.background_stroke_10)
        }
        binding.coin7.setOnClickListener {
            it.pulseOnlyUp()
            id = "coin_4500"
            vibrate()
            binding.coin1.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin2.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin3.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin4.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin5.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin6.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin7.setBackgroundResource(R.drawable.background_stroke_10_main_color)
            binding.coin8.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin9.setBackgroundResource(R.drawable.background_stroke_10)
        }
        binding.coin8.setOnClickListener {
            it.pulseOnlyUp()
            id = "coin_9000"
            vibrate()
            binding.coin1.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin2.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin3.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin4.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin5.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin6.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin7.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin8.setBackgroundResource(R.drawable.background_stroke_10_main_color)
            binding.coin9.setBackgroundResource(R.drawable.background_stroke_10)
        }
        binding.coin9.setOnClickListener {
            it.pulseOnlyUp()
            id = "coin_10000"
            vibrate()
            binding.coin1.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin2.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin3.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin4.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin5.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin6.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin7.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin8.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin9.setBackgroundResource(R.drawable.background_stroke_10_main_color)
        }
        // Leaves without calling setResult, so the caller gets the default cancelled result.
        binding.returnToBack.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.no_slide, R.anim.slide_to_left)
        }

        //pay operation
        binding.buy.setOnClickListener {
            // Every click starts a fresh connection; the product that gets queried is whatever id
            // holds when the connection setup finishes.
            startConnectionAndPay()
        }

        //strike through the old prices
        binding.cancelPrice1.paintFlags =
            binding.cancelPrice1.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.cancelPrice2.paintFlags =
            binding.cancelPrice2.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.cancelPrice3.paintFlags =
            binding.cancelPrice3.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.cancelPrice4.paintFlags =
            binding.cancelPrice4.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.cancelPrice5.paintFlags =
            binding.cancelPrice5.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.cancelPrice6.paintFlags =
            binding.cancelPrice6.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.cancelPrice7.paintFlags =
            binding.cancelPrice7.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.cancelPrice8.paintFlags =
            binding.cancelPrice8.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.cancelPrice9.paintFlags =
            binding.cancelPrice9.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

    }


    /**
     * The listener is a property initialized at construction, so it already exists when onCreate
     * calls this. enablePendingPurchases lets the flow report PENDING purchases, which
     * completePurchase handles.
     */
    private fun billingSetup() {
        billingClient = BillingClient
            .newBuilder(this)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
    }

    private fun startConnectionAndPay() {
        // Both callbacks may arrive off the main thread, so they hop to the UI thread before
        // touching logs, toasts or further billing calls.
        billingClient.startConnection(object : BillingClientStateListener {
            // Only logs; no reconnect is tried here, and the next buy click starts a new
            // connection.
            override fun onBillingServiceDisconnected() {
                runOnUiThread {
                    Log.i(TAG, "OnBillingSetupFinish connection lost")
                }
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                runOnUiThread {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        //proceed with queries
                        queryProduct(id)
                    } else {
                        Log.i(TAG, "OnBillingSetupFinish failed")
                        ToastMessage(this@CoinPayActivity).createShortToast("Google Play ödeme hizmeti kullanılamıyor !")
                    }
                }

            }
        })
    }

    /**
     * Asks Play for one in-app product. The billing result is ignored, and only whether the list
     * is empty decides what happens; an empty list logs and stops without any message to the user.
     */
    private fun queryProduct(id: String) {
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(
                ImmutableList.of(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(id)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )
            )
            .build()
        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { _, productDetailsList ->
            // check productDetailsList.size() > 0
            if (productDetailsList.isNotEmpty()) {
                // Only the first entry is used, since exactly one product id was requested; it is
                // stored before makePurchase reads it on the UI thread.
                this.productDetails = productDetailsList[0]
                runOnUiThread {
                    makePurchase()
                }
            } else {
                Log.i(TAG, "onProductDetailsResponse: No products")

            }
        }
    }

    /**
     * Opens the Play purchase sheet for productDetails. The outcome does not come back from this
     * call but arrives later in purchasesUpdatedListener.
     */
    fun makePurchase() {
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                ImmutableList.of(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
                )
            )
            .build()
        billingClient.launchBillingFlow(this, billingFlowParams)
    }

    /**
     * Routes the flow's result by response code. OK with a list sends each purchase to
     * completePurchase with the loading card shown. Cancel, billing-unavailable and every other
     * code hide the card, and so does OK with a null list, which falls through to the last branch.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
                && purchases != null
            ) {
                // Each purchase is posted separately, and each completePurchase call overwrites
                // the purchase field.
                for (purchase in purchases) {
                    runOnUiThread {
                        binding.loadingCard.visibility = View.VISIBLE
                        completePurchase(purchase)

                    }
                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                //user canceled
                runOnUiThread {
                    Log.i(TAG, "onPurchasesUpdated: Purchase Canceled")
                    binding.loadingCard.visibility = View.GONE
                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
                //invalid purchase
                runOnUiThread {
                    ToastMessage(this).createShortToast("Geçersiz Ödeme Yöntemi veya Yetersiz Bakiye !")
                    binding.loadingCard.visibility = View.GONE
                }
            } else {
                //handle other error codes
                runOnUiThread {
                    Log.i(TAG, "onPurchasesUpdated: Error")
                    binding.loadingCard.visibility = View.GONE
                }
            }
        }

    /**
     * Stores the item first so that consumePurchase, which reads the field, works on this
     * purchase, then branches on its state. Only a PURCHASED item with a valid signature reaches
     * updateDb; every other state hides the loading card and consumes.
     */
    private fun completePurchase(item: Purchase) {

        this@CoinPayActivity.purchase = item

        if (item.purchaseState == Purchase.PurchaseState.PURCHASED) {

            // Despite its name, this holds the purchase's full original JSON, which is the data
            // the signature covers.
            val orderId = item.originalJson
            val signature = item.signature
            //check if purchase is valid
            if (!verifyValidSignature(orderId, signature)) {
                //invalid
                runOnUiThread { binding.loadingCard.visibility = View.GONE }
                return
            }
            //if valid consume and register
            runOnUiThread {
                //register in db
                consumePurchase()
                // This is the token of item, since the field was just set to it.
                val purchaseToken = purchase.purchaseToken
                updateDb(purchaseToken)
            }
        } else if (item.purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
            //purchase not finished
            runOnUiThread {
                binding.loadingCard.visibility = View.GONE
                consumePurchase()
            }

        } else if (item.purchaseState == Purchase.PurchaseState.PENDING) {
            //pending purchase
            runOnUiThread {
                binding.loadingCard.visibility = View.GONE
                consumePurchase()
            }

        } else {
            //invalid purchase
            runOnUiThread {
                binding.loadingCard.visibility = View.GONE
                consumePurchase()
            }

        }

    }


    /**
     * Checks the signature over the JSON with the licence key. An IOException yields false; any
     * other exception thrown by the check propagates to the caller.
     */
    private fun verifyValidSignature(signedData: String, signature: String): Boolean {
        return try {
            val base64Key = Constants.PLAY_CONSOLE_LICENCE_KEY
            Security().verifyPurchase(base64Key, signedData, signature)
        } catch (e: IOException) {
            //handle in better way
            false
        }
    }

    /**
     * The token comes from the purchase field, so completePurchase() must have stored the item
     * first. An ERROR answer is retried up to `retries` more times; other failures are final.
     */
    fun consumePurchase(retries: Int = 3) {
        // Built from the field at call time, so each retry re-reads purchase and uses whatever
        // purchase it holds then.
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        coroutineScope.launch {
            // This runs on the IO scope, not the lifecycle scope.
            val result = billingClient.consumePurchase(consumeParams)
            println(result)
            if (result.billingResult.responseCode
                == BillingClient.BillingResponseCode.OK
            ) {
                //handle response
                runOnUiThread {
                }
            } else if (result.billingResult.responseCode
                == BillingClient.BillingResponseCode.ERROR
            ) {
                //error, retry
                if (retries > 0) consumePurchase(retries - 1)
            }

        }

    }

    //show success dialog
    private fun showSuccessfulDialog() {
        // Builds a centered dialog without a title, plays a sound, shows the bought amount and, on
        // OK, ends the activity with a result that depends on where it was opened from.
        val bottomSheetDialog = Dialog(this)
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        bottomSheetDialog.setContentView(R.layout.dialog_coin_complete)
        val ok = bottomSheetDialog.findViewById<Button>(R.id.okey)
        val textView = bottomSheetDialog.findViewById<TextView>(R.id.coin)
        val mediaPlayer = MediaPlayer.create(this@CoinPayActivity, R.raw.cash)
        mediaPlayer.apply {
            seekTo(0)
            // The player releases itself once the sound ends.
            setOnCompletionListener { it.release() }
            start()
        }
        // "coin_" is five characters, so substring(5) leaves the count: "coin_1500" gives "1500",
        // shown as "x1500". Any id added later must keep this prefix.
        val coinC = id.substring(5, id.length)
        textView!!.setText("x$coinC")
        ok!!.setOnClickListener {
            it.pulseOnlyUp()
            bottomSheetDialog.dismiss()
            //if from bottom drawer navigation come then setResult and go back to it
            //else return ıntent and go to previous activity
            val controller = intent.getStringExtra("fromPage")
            if (controller != null) {
                when (controller) {
                    "profile" -> {
                        //set result, finish and go back to profile
                        setResult(Activity.RESULT_OK, Intent(this, ProfileFragment::class.java))
                        finish()
                        overridePendingTransition(R.anim.no_slide, R.anim.slide_to_left)
                    }
                    "profileEdit" -> {
                        //set result, finish and go back to profile edit
                        setResult(Activity.RESULT_OK, Intent(this, EditProfileActivity::class.java))
                        finish()
                        overridePendingTransition(R.anim.no_slide, R.anim.slide_to_left)
                    }
                    "chat" -> {
                        //set result, finish and go back to chat
                        setResult(Activity.RESULT_OK, Intent(this, ChatDetailActivity::class.java))
                        finish()
                        overridePendingTransition(R.anim.no_slide, R.anim.slide_to_left)
                    }
                    "home" -> {
                        //set result , finish and go back to home
                        setResult(Activity.RESULT_OK, Intent(this, HomeFragment::class.java))
                        finish()
                        overridePendingTransition(R.anim.no_slide, R.anim.slide_to_left)
                    }
                    "hamburger" -> {
                        //set result , finish and go back to hamburger
                        setResult(Activity.RESULT_OK, Intent(this, SettingsActivity::class.java))
                        finish()
                        overridePendingTransition(R.anim.no_slide, R.anim.slide_to_left)
                    }
                    else -> finish()
                }
            } else {
                finish()
            }
        }
        // The window is sized, cleared and centred after show(): full width, content height, a
        // transparent background behind the layout.
        bottomSheetDialog!!.show()
        bottomSheetDialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        bottomSheetDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bottomSheetDialog!!.window!!.setGravity(Gravity.CENTER)
    }

    //purchase completed
    override fun onProductPurchased(productId: String, details: PurchaseInfo?) {
        //check whether successful or not
        if (id != "" && details != null) {
            //user successfully purchased. Consume the product
            bp.consumePurchaseAsync(
                productId,
                object : BillingProcessor.IPurchasesResponseListener {
                    override fun onPurchasesSuccess() {
                    }

                    override fun onPurchasesError() {
                    }
                }
            )
        } else {
            ToastMessage(this@CoinPayActivity).createShortToast("Tekrar Deneyin !")
        }
    }

    override fun onPurchaseHistoryRestored() {
    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {
    }

    /**
     * This fills the nine price labels from Play. A product id not listed in the when block is
     * ignored.
     */
    override fun onBillingInitialized() {
        // These ids must match the ones set by the coin click listeners and the ones parsed in
        // showSuccessfulDialog().
        val arrayList =
            arrayListOf<String>(
                "coin_60",
                "coin_120",
                "coin_300",
                "coin_600",
                "coin_1500",
                "coin_3000",
                "coin_4500",
                "coin_9000",
                "coin_10000"
            )
        // The response callback writes each returned product's priceText into its label; a product
        // id outside the nine cases matches no branch and is skipped.
        @Suppress("DEPRECATION")
        bp.getPurchaseListingDetailsAsync(arrayList,
            object : BillingProcessor.ISkuDetailsResponseListener {
                override fun onSkuDetailsResponse(products: List<SkuDetails>?) {
                    for (sku: SkuDetails in products!!) {
                        //show earnings in cash of each product on send card view
                        when (sku.productId) {
                            "coin_60" -> binding.price1.text = sku.priceText
                            "coin_120" -> binding.price2.text = sku.priceText
                            "coin_300" -> binding.price3.text = sku.priceText
                            "coin_600" -> binding.price4.text = sku.priceText
                            "coin_1500" -> binding.price5.text = sku.priceText
                            "coin_3000" -> binding.price6.text = sku.priceText
                            "coin_4500" -> binding.price7.text = sku.priceText
                            "coin_9000" -> binding.price8.text = sku.priceText
                            "coin_10000" -> binding.price9.text = sku.priceText
                        }
                    }
                }

                override fun onSkuDetailsError(error: String?) {

                }
            }
        )
    }


    /**
     * Callbacks are removed first so the rotating runnable never runs against a destroyed view;
     * both billing connections are closed before super.onDestroy().
     */
    override fun onDestroy() {
        sliderHandler.removeCallbacksAndMessages(null)
        bp.release()
        billingClient.endConnection()
        super.onDestroy()
    }

    //vibrate
    fun vibrate() {
        // Calling vibrate needs the VIBRATE permission in the manifest.
        val v = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Vibrate for 100 milliseconds
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            //deprecated in API 26
            @Suppress("DEPRECATION")
            v.vibrate(100)
        }
    }

    /**
     * Finds the server package id for the selected product, then asks the server to verify and
     * consume the token. If coins has no matching entry, for example when getCoinPackages has not
     * finished or failed, packageId stays 0 and is still sent.
     */
    private fun updateDb(purchaseToken: String) {
        var packageId = 0
        // The loop variable shadows the coin field. With coins holding (7, "coin_300") and id
        // "coin_300", packageId becomes 7.
        for (coin in coins) {
            if (id == coin.packageId) {
                packageId = coin.id
                break
            }
        }
        // lifecycleScope is cancelled when the activity is destroyed and runs on the main
        // dispatcher, so binding is touched directly below.
        lifecycleScope.launch {
            try {
                if (!isActive) return@launch

                val response = apolloClient.mutation(
                    VerifyAndConsumePurchaseMutation(
                        packageId,
                        id,
                        purchaseToken
                    )
                ).execute()

                // GraphQL errors are only reported to Bugsnag; the loading card stays as it is and
                // no message is shown.
                if (response.hasErrors()) {
                    response.exception?.let {
                        Bugsnag.notify(RuntimeException("Verify And Consume Purchase Graphql", it))
                    }
                } else if (response.data?.verifyAndConsumePurchase?.success != true) {
                    // The server refused the purchase: nothing is credited.
                    binding.loadingCard.visibility = View.GONE
                    // Shows the server's message when it gives one, and a fixed retry text
                    // otherwise.
                    ToastMessage(this@CoinPayActivity).createShortToast(response.data?.verifyAndConsumePurchase?.message ?: "Tekrar Deneyin !")
                } else response.data?.let {
                    // The stored count is the server's total.
                    it.verifyAndConsumePurchase.totalCoin?.let { totalCoin ->
                        SharedPreferences.setCoin(this@CoinPayActivity, totalCoin.toInt()) // update coins in shared preferences
                    }
                    // Already on the main thread, so the block runs at once.
                    runOnUiThread {
                        showSuccessfulDialog() // show successful dialog
                    }
                }
            } catch (exception: Exception) {
                // Cancellation also arrives as an Exception; isActive is then false, so a closed
                // screen does not report it.
                if (isActive) Bugsnag.notify(
                    RuntimeException(
                        "Verify And Consume Purchase",
                        exception
                    )
                )
            }
        }
    }

    /**
     * Appends the server's coin packages to coins for updateDb. It runs once from onCreate and
     * never clears the list.
     */
    private fun getCoinPackages() {
        lifecycleScope.launch {
            try {
                if (!isActive) return@launch

                val response = apolloClient.query(
                    GetCoinPackagesQuery()
                ).execute()

                // Errors leave coins empty, so a later purchase sends package id 0.
                if (response.hasErrors()) {
                    response.exception?.let {
                        Bugsnag.notify(RuntimeException("Get Coin Packages Graphql", it))
                    }
                    Log.w("Chats", "Get Chats Error: ${response.errors}")
                } else response.data?.let {
                    for (data in it.getCoinPackages) {
                        // Both fields pass through toString(); a server id that is not numeric
                        // makes toInt() throw, the catch below reports it, and coins keeps only
                        // the entries added before that one.
                        coins.add(CoinModel(data.id.toString().toInt(), data.android_id.toString()))
                    }
                }
            } catch (exception: Exception) {
                if (isActive) Bugsnag.notify(
                    RuntimeException(
                        "Get Coin Packages",
                        exception
                    )
                )
            }
        }
    }

}
