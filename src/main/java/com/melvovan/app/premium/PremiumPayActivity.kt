/*
 * Shows a subscription purchase screen with a self-advancing slider of premium benefits, three
 * selectable plan cards and a buy button. Card prices come from the anjlab BillingProcessor once
 * it initializes. The purchase itself runs through a Play Billing BillingClient, which connects on
 * each buy tap, queries the selected subscription and launches the billing flow. Completed
 * purchases arrive in onPurchasesUpdated, pass through handlePurchase and signature verification,
 * and reach updateDb, which sends the token to a GraphQL mutation. The mutable field id carries
 * the chosen product from the card clicks to the query and to updateDb, and premiums, loaded at
 * start, maps that id to the server's package id.
 */
package com.melvovan.app.premium

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.PurchaseInfo
import com.anjlab.android.iab.v3.SkuDetails
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.bugsnag.android.Bugsnag
import com.google.common.collect.ImmutableList
import com.google.firebase.auth.FirebaseAuth
import com.melvovan.app.GetPremiumPackagesQuery
import com.melvovan.app.R
import com.melvovan.app.SharedPreferences
import com.melvovan.app.VerifySubscriptionMutation
import com.melvovan.app.apollo.ApolloClient
import com.melvovan.app.coin.CoinInfoAdapter
import com.melvovan.app.coin.CoinInfoModel
import com.melvovan.app.databinding.ActivityPremiumPayBinding
import com.melvovan.app.resources.Constants
import com.melvovan.app.settings.SettingsActivity
import com.melvovan.app.ui.chat.ChatDetailActivity
import com.melvovan.app.ui.home.PopularFragment
import com.melvovan.app.ui.home.UserProfileActivity
import com.melvovan.app.ui.meets.MeetsFragment
import com.melvovan.app.ui.notifications.LikeNotificationsFragment
import com.melvovan.app.ui.profile.EditProfileActivity
import com.melvovan.app.ui.profile.ProfileFragment
import com.melvovan.app.utils.ToastMessage
import java.io.IOException
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Implements PurchasesUpdatedListener so that the BillingClient built in onCreate delivers
 * purchase results to onPurchasesUpdated. Implements IBillingHandler so that BillingProcessor's
 * initialization triggers the price lookup in onBillingInitialized.
 */
class PremiumPayActivity : AppCompatActivity(), PurchasesUpdatedListener, BillingProcessor.IBillingHandler {
    private lateinit var binding: ActivityPremiumPayBinding
    lateinit var sliderAdapter : CoinInfoAdapter
    lateinit var sliderList : ArrayList<CoinInfoModel>
    /**
     * Page index the slider runnable last moved to. It wraps to 0 after the last page of
     * sliderList.
     */
    private var currentIndex = 0
    /**
     * Created while the activity is constructed, so it posts to that thread's looper. onDestroy
     * removes all its callbacks, which ends the self-reposting slider loop.
     */
    private val sliderHandler = Handler()
    private lateinit var bp: BillingProcessor
    /**
     * Refreshed from the launching intent on every buy tap. successfulDialog reads the same extra
     * again directly from the intent.
     */
    private var fromPage:String? = null
    private var myUid = ""
    /**
     * Product id of the selected plan. It is read when the buy query is built and again in
     * updateDb to find the server package, so both use whatever card was last tapped.
     */
    var id = ""
    /**
     * Built from this activity when the instance is constructed. It is shared by the package query
     * and the verification mutation.
     */
    private val apolloClient = ApolloClient(this).apolloClient
    /**
     * Filled asynchronously by getPremiumPackages. updateDb searches it by packageId, and if it is
     * still empty at that moment, the mutation is sent with premiumId 0.
     */
    private var premiums = ArrayList<PremiumModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumPayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initialize() starts the processor's setup; when setup succeeds, it calls back into
        // onBillingInitialized, which fills in the prices.
        bp = BillingProcessor(this,Constants.PLAY_CONSOLE_LICENCE_KEY,this)
        bp.initialize()

        // Only built here. The connection is opened in the buy handler, and enablePendingPurchases
        // lets purchases arrive in the PENDING state that handlePurchase branches on.
        billingClient =
            BillingClient.newBuilder(this)
                .setListener(this)
                .enablePendingPurchases()
                .build()

        // The !! throws when no user is signed in, so opening this screen requires an
        // authenticated Firebase session.
        myUid = FirebaseAuth.getInstance().currentUser!!.uid

        // Default selection before any card is tapped; it is the same id the coin2 card sets.
        id = "melvovan_week"

        // Runs in the background and nothing waits for it. premiums is only complete once the
        // query returns.
        getPremiumPackages()

        // Viewpager
        sliderList = ArrayList()
        // Three pages are added, matching the three indicator labels that viewListener colours for
        // positions 0 to 2.
        sliderList.add(CoinInfoModel(R.drawable.ic_heart_fill,
            "Premium Üyelikle Eşleşmeleri Güçlendir!",
            "Premium üyelikle eşleşmeleri güçlendir, sınırları zorla! Sesli ve görüntülü sohbetin tadını çıkar."))
        sliderList.add(CoinInfoModel(R.drawable.ic_story,
            "Daha Fazla Heyecan, Daha Fazla Eşleşme: Premium İle Tanış!",
            "Melvovan Premium ayrıcalıklarıyla daha fazla eşleşme, daha fazla samimiyet! Hemen yükselt ve ayrıcalıkların tadını çıkar."))
        sliderList.add(CoinInfoModel(R.drawable.ic_match_premium,
            "Seni beğenenleri gör ve ilk mesajı at!",
            "Premium ile sınırsız eşleşme ve özel iletişim: Heyecanı artır, Premium avantajlarını yaşa!"))

        sliderAdapter = CoinInfoAdapter(sliderList,this)
        binding.viewPager.adapter = sliderAdapter
        binding.viewPager.addOnPageChangeListener(viewListener)

        // Advances one page every 2000 ms and reposts itself. For example, with 3 pages and
        // currentIndex 2, the check 2+1>=3 sends it back to 0. Manual swipes do not update
        // currentIndex, so the next tick moves on from the last automatic position.
        val runnable: Runnable = object : Runnable {
            override fun run() {
                if (currentIndex+1 >= sliderList.size) {
                    currentIndex = 0
                } else {
                    currentIndex += 1
                }
                binding.viewPager.currentItem = currentIndex
                sliderHandler.postDelayed(this, 2000)
            }
        }
        sliderHandler.postDelayed(runnable, 2000)

        // Each card stores its product id and gives itself the main-colour stroke while resetting
        // the other two. coin1 is the one-month plan, coin2 the weekly plan and coin3 the
        // three-month plan.
        binding.coin1.setOnClickListener {view->
            view.pulseOnlyUp()
            id = "melvovan_one_month"
            vibrate()
            binding.coin1.setBackgroundResource(R.drawable.background_stroke_10_main_color)
            binding.coin2.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin3.setBackgroundResource(R.drawable.background_stroke_10)
        }
        binding.coin2.setOnClickListener {view->
            view.pulseOnlyUp()
            vibrate()
            id = "melvovan_week"
            binding.coin1.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin2.setBackgroundResource(R.drawable.background_stroke_10_main_color)
            binding.coin3.setBackgroundResource(R.drawable.background_stroke_10)
        }
        binding.coin3.setOnClickListener {view->
            view.pulseOnlyUp()
            vibrate()
            id = "melvovan_three_month"
            binding.coin1.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin2.setBackgroundResource(R.drawable.background_stroke_10)
            binding.coin3.setBackgroundResource(R.drawable.background_stroke_10_main_color)
        }

        // Closes the screen without setting a result, using the same exit animation as the success
        // dialog.
        binding.returnToBack.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.no_slide,R.anim.slide_to_left)
        }

        // ORing in the flag keeps the view's existing paint flags while striking through the old
        // price text.
        binding.cancelPrice1.paintFlags = binding.cancelPrice1.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.cancelPrice2.paintFlags = binding.cancelPrice2.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.cancelPrice3.paintFlags = binding.cancelPrice3.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        binding.whyPremium.setOnClickListener {view->
            view.pulseOnlyUp()
            val intent = Intent(this, PremiumInfoActivity::class.java)
            intent.putExtra("from", "premium")
            startActivity(intent)
        }

        // Every tap opens a new connection. The product query and the billing flow start only from
        // the setup callback, after the connection reports OK.
        binding.buy.setOnClickListener{
            fromPage = intent.getStringExtra("fromPage")

            billingClient!!.startConnection(object : BillingClientStateListener{
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // Any setup result other than OK ends the buy attempt with a toast.
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK){
                        // Requests details only for the currently selected id, as a subscription
                        // product.
                        val queryProductDetailsParams =
                            QueryProductDetailsParams.newBuilder()
                                .setProductList(
                                    ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()
                                            .setProductId(id)
                                            .setProductType(BillingClient.ProductType.SUBS)
                                            .build()))
                                .build()

                        // Runs once the details return. The billing flow is launched once for each
                        // product in the returned list, which is empty when the id is not found.
                        billingClient!!.queryProductDetailsAsync(queryProductDetailsParams){
                                billingResult, productDetailsList ->
                            // process returned productDetailsList
                            for (productDetails in productDetailsList){
                                // Takes the token of the first subscription offer, so when a
                                // product has several offers, the first one listed is the one
                                // bought.
                                val offerToken = productDetails.subscriptionOfferDetails?.get(0)?.offerToken
                                val productDetailsParamsList = listOf(
                                    offerToken?.let {
                                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(productDetails)
                                            .setOfferToken(it)
                                            .build()
                                    }
                                )

                                val billingFlowParams = BillingFlowParams.newBuilder()
                                    .setProductDetailsParamsList(productDetailsParamsList)
                                    .build()
                                // The outcome of this flow is delivered asynchronously to
                                // onPurchasesUpdated.
                                billingClient!!.launchBillingFlow(this@PremiumPayActivity, billingFlowParams)
                            }
                        }
                    } else runOnUiThread {
                        ToastMessage(this@PremiumPayActivity).createShortToast("Google Play ödeme hizmeti kullanılamıyor !")
                    }
                }

                override fun onBillingServiceDisconnected() {

                }
            })
        }
    }

    private fun setPriceTxtBackgroundMainColor(textView: TextView){
        textView.setBackgroundResource(R.drawable.background_main_color)
        textView.setTextColor(resources.getColor(R.color.white))
    }

    private fun setPriceTxtBackgroundGrayColor(textView: TextView){
        textView.setBackgroundResource(R.drawable.background_gray)
        textView.setTextColor(resources.getColor(R.color.text_color_dark))
    }

    /**
     * Switches to the UI thread because it changes views. Only an OK result with a non-null list
     * is processed; the loading card is shown for each purchase before handlePurchase runs. Any
     * other response code leaves the screen unchanged.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        runOnUiThread{
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
                purchases != null) {
                for (purchase in purchases) {
                    binding.loadingCard.visibility = View.VISIBLE
                    handlePurchase(purchase)
                }
            } else {
                // Handle any other error codes.
            }
        }
    }

    /**
     * Starts an asynchronous consume of the token and ignores its result, then branches on
     * purchaseState. Only a PURCHASED purchase with a valid signature that is not yet acknowledged
     * goes on to updateDb, which leaves the loading card visible until the server replies. Every
     * other branch hides the loading card.
     */
    fun handlePurchase(purchase: Purchase) {
        runOnUiThread {
            val consumeParams =
                ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()

            val consumeResponse = ConsumeResponseListener { billingResult, purchaseToken ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                } else {

                }
            }

            // Issued for every purchase that reaches this method, before its state is checked.
            billingClient!!.consumeAsync(consumeParams, consumeResponse)

            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                // Grant entitlement to the user.
                val originalJson = purchase.originalJson
                val signature = purchase.signature
                // Checks the raw purchase JSON against the Play-provided signature, using the same
                // key constant that BillingProcessor was built with.
                val valid = verifyValidSignature(originalJson, signature)
                if (valid && !purchase.isAcknowledged) {
                    // The signature is valid, mark the purchase as complete.
                    val purchaseToken = purchase.purchaseToken
                    // Update the database to mark the purchase as complete.
                    updateDb(purchaseToken)
                } else {
                    binding.loadingCard.visibility = View.GONE
                }
            } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                // The purchase is pending. Wait for the purchase to complete.
                runOnUiThread {
                    binding.loadingCard.visibility = View.GONE
                }
            } else if (purchase.purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                // The purchase is in an unspecified state.
                runOnUiThread {
                    binding.loadingCard.visibility = View.GONE
                }
            } else {
                // Handle any other purchase states.
                runOnUiThread {
                    binding.loadingCard.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Delegates to Security().verifyPurchase, with the licence key constant as the public key. An
     * IOException yields false; any other exception propagates to the caller.
     */
    private fun verifyValidSignature(signedData: String, signature: String): Boolean {
        return try {
            val base64PublicKey = Constants.PLAY_CONSOLE_LICENCE_KEY
            Security().verifyPurchase(base64PublicKey, signedData, signature)
        } catch (e: IOException) {
            false
        }
    }

    var acknowledgePurchaseResponseListener: AcknowledgePurchaseResponseListener = object : AcknowledgePurchaseResponseListener {
        override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
            runOnUiThread {
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {

                    }
                    BillingClient.BillingResponseCode.ERROR -> {

                    }
                }
            }
        }
    }

    /**
     * Posted to the UI thread because updateDb reaches it from a coroutine. Tapping the button
     * dismisses the dialog and finishes the activity, with a result chosen by the fromPage extra
     * of the launching intent.
     */
    fun successfulDialog() {
        runOnUiThread{
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_premium_complete)

            dialog.findViewById<Button>(R.id.okey).setOnClickListener { view ->
                view.pulseOnlyUp()
                dialog.dismiss()
                // Each named caller gets RESULT_OK with an Intent that names its class. "home",
                // "rooms" and "room" get RESULT_OK with no data. A value matching no branch only
                // dismisses the dialog and leaves the activity open.
                when(intent.getStringExtra("fromPage")){
                    "likeNotification" ->{
                        setResult(RESULT_OK, Intent(this, LikeNotificationsFragment::class.java))
                        finish()
                        overridePendingTransition(R.anim.no_slide,R.anim.slide_to_left)
                    }
                    "hamburgerMenu" ->{
                        setResult(RESULT_OK, Intent(this, SettingsActivity::class.java))
                        finish()
                        overridePendingTransition(R.anim.no_slide,R.anim.slide_to_left)
                    }
                    "userProfile" -> {
                        setResult(RESULT_OK, Intent(this, UserProfileActivity::class.java))
                        finish()
                        overridePendingTransition(R.anim.no_slide,R.anim.slide_to_left)
                    }
                    "popular" ->{
                        setResult(RESULT_OK, Intent(this, PopularFragment::class.java))
                        finish()
                        overridePendingTransition(R.anim.no_slide,R.anim.slide_to_left)
                    }
                    "profile" ->{
                        setResult(RESULT_OK, Intent(this, ProfileFragment::class.java))
                        finish()
                        overridePendingTransition(R.anim.no_slide,R.anim.slide_to_left)
                    }
                    "chat"->{
                        setResult(RESULT_OK, Intent(this, ChatDetailActivity::class.java))
                        finish()
                        overridePendingTransition(R.anim.no_slide,R.anim.slide_to_left)
                    }
                    "meets"->{
                        setResult(RESULT_OK, Intent(this, MeetsFragment::class.java))
                        finish()
                        overridePendingTransition(R.anim.no_slide,R.anim.slide_to_left)
                    }
                    "slide" ->{
                        setResult(RESULT_OK, Intent(this, PopularFragment::class.java))
                        finish()
                        overridePendingTransition(R.anim.no_slide,R.anim.slide_to_left)
                    }
                    "profileEdit" -> {
                        setResult(RESULT_OK, Intent(this, EditProfileActivity::class.java))
                        finish()
                        overridePendingTransition(R.anim.no_slide,R.anim.slide_to_left)
                    }
                    "home", "rooms", "room" -> {
                        setResult(RESULT_OK)
                        finish()
                        overridePendingTransition(R.anim.no_slide,R.anim.slide_to_left)
                    }
                    // With no fromPage extra, the activity finishes without calling setResult, so
                    // the caller receives the default result.
                    null -> {
                        finish()
                        overridePendingTransition(R.anim.no_slide,R.anim.slide_to_left)
                    }
                }
            }

            dialog.show()
            // The window adjustments come after show(): full width, content height, a transparent
            // background so the layout's own shape shows, and centring.
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setGravity(Gravity.CENTER)
        }
    }

    /**
     * The prices fill the cards by product: melvovan_one_month goes to price1 (coin1), melvovan_week
     * to price2 (coin2), and every other id to price3 (coin3). products!! throws if the listener
     * receives null.
     */
    override fun onBillingInitialized() {
        // All three plan ids are requested in a single call, as subscriptions.
        val skuList = arrayListOf("melvovan_week", "melvovan_one_month","melvovan_three_month")
        bp.getSubscriptionsListingDetailsAsync(skuList,object : BillingProcessor.ISkuDetailsResponseListener {
            override fun onSkuDetailsResponse(products: List<SkuDetails>?) {
                for (x in products!!){
                    if (x.productId == "melvovan_week"){
                        binding.price2.text = x.priceText
                        binding.weekSubtitle.text = "${x.priceText}/ hafta"
                    }
                    else if(x.productId == "melvovan_one_month"){
                        binding.price1.text = x.priceText
                        binding.monthSubtitle.text = "${x.priceText}/ ay"
                    } else {
                        binding.price3.text = x.priceText
                        binding.threeMonthSubtitle.text = "${x.priceText}/ 3 ay"
                    }
                }
            }

            override fun onSkuDetailsError(error: String?) {
            }

        })
    }

    /**
     * Purchases are not taken through BillingProcessor. They arrive through the BillingClient
     * listener, onPurchasesUpdated.
     */
    override fun onPurchaseHistoryRestored() {
    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {
    }

    override fun onProductPurchased(productId: String, details: PurchaseInfo?) {
    }

    /**
     * On each page change, the indicator label for the selected position turns dark and the other
     * two turn gray. Any position beyond 2 leaves all three gray.
     */
    var viewListener : ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            when (position) {
                0 -> {
                    binding.item1.setTextColor(resources.getColor(R.color.text_color_dark))
                    binding.item2.setTextColor(resources.getColor(R.color.gray_300))
                    binding.item3.setTextColor(resources.getColor(R.color.gray_300))
                }
                1 -> {
                    binding.item1.setTextColor(resources.getColor(R.color.gray_300))
                    binding.item2.setTextColor(resources.getColor(R.color.text_color_dark))
                    binding.item3.setTextColor(resources.getColor(R.color.gray_300))
                }
                2 -> {
                    binding.item1.setTextColor(resources.getColor(R.color.gray_300))
                    binding.item2.setTextColor(resources.getColor(R.color.gray_300))
                    binding.item3.setTextColor(resources.getColor(R.color.text_color_dark))
                }
                else -> {
                    binding.item1.setTextColor(resources.getColor(R.color.gray_300))
                    binding.item2.setTextColor(resources.getColor(R.color.gray_300))
                    binding.item3.setTextColor(resources.getColor(R.color.gray_300))
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }

    /**
     * Assigned in onCreate before any click can happen. The !! uses in the buy handler and
     * handlePurchase rely on that order.
     */
    var billingClient: BillingClient? = null

    /**
     * Gives a 100 ms haptic pulse on each card tap. API 26 and later uses a one-shot
     * VibrationEffect at the default amplitude; older versions use the plain duration overload.
     */
    fun vibrate(){
        val v = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // vibrate(long) is deprecated from API 26
            v.vibrate(
                VibrationEffect.createOneShot(
                    100,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        }else{
            v.vibrate(100)
        }
    }

    /**
     * Passing null removes every pending callback, which stops the slider loop. endConnection
     * releases the BillingClient if one was built.
     */
    override fun onDestroy() {
        sliderHandler.removeCallbacksAndMessages(null)
        billingClient?.endConnection()
        super.onDestroy()
    }

    /**
     * Looks up the server package whose packageId equals the current id. For example, with id set
     * to the one-month plan and premiums holding (7, that id), premiumId becomes 7; with no match
     * it stays 0. It then sends premiumId, id and the purchase token to the verification mutation.
     */
    private fun updateDb(token: String) {
        var premiumId = 0
        for (x in premiums){
            if (id == x.packageId){
                premiumId = x.id
                break
            }
        }
        // lifecycleScope is cancelled when the activity is destroyed, so the request and its UI
        // updates do not outlive the screen.
        lifecycleScope.launch {
            try {
                if (!isActive) {
                    return@launch
                }
                val response = apolloClient.mutation(VerifySubscriptionMutation(
                    premiumId, id, token
                )).execute()
                // GraphQL errors are reported to Bugsnag with their exception, when one is
                // present, and the coroutine returns without any further UI change.
                if (response.hasErrors()){
                    val exception = response.exception
                    if (exception != null) {
                        Bugsnag.notify(RuntimeException("Verify Subscription Graphql", exception))
                    }
                    return@launch
                }

                // The local premium flag is set only after the server accepts the subscription, and
                // only then does the success dialog appear.
                if (response.data?.verifySubscription?.success == true) {
                    SharedPreferences.setPremium(this@PremiumPayActivity, true)

                    runOnUiThread {
                        println("Bilgi Geldi")
                        successfulDialog()
                    }
                    return@launch
                }
                // Reached when the response has no errors but success is not true. It hides the
                // loading card and shows the server's message, or a fallback text when the message
                // is null.
                binding.loadingCard.visibility = View.GONE
                ToastMessage(this@PremiumPayActivity).createShortToast(response.data?.verifySubscription?.message ?: "Tekrar Deneyin !")
            } catch (e: Exception) {
                // A failure raised after the scope is cancelled, such as cancellation itself, is
                // returned from without being reported.
                if (!isActive) {
                    return@launch
                }
                Bugsnag.notify(RuntimeException("Verify Subscription", e))
            }
        }
    }

    /**
     * Loads the server's premium packages into premiums, pairing each numeric id with its
     * android_id so updateDb can translate a store product id into a server id.
     */
    private fun getPremiumPackages(){
        lifecycleScope.launch {
            try {
                if (!isActive) {
                    return@launch
                }

                val response = apolloClient.query(GetPremiumPackagesQuery()).execute()
                if (response.hasErrors()){
                    val exception = response.exception
                    if (exception != null) {
                        Bugsnag.notify(RuntimeException("Get Premium Packages Graphql", exception))
                    }
                    return@launch
                }

                if (response.data != null) {
                    // Each package's id goes through toString().toInt(). A non-numeric value
                    // throws NumberFormatException, which the catch below reports, and any
                    // packages added before that point stay in premiums.
                    for (x in response.data!!.getPremiumPackages){
                        premiums.add(
                            PremiumModel(
                                id = x.id.toString().toInt(),
                                packageId = x.android_id.toString())
                        )
                    }
                }

            } catch (e: Exception) {
                if (!isActive) {
                    return@launch
                }
                Bugsnag.notify(RuntimeException("Get Premium Packages", e))
            }
        }
    }
}
