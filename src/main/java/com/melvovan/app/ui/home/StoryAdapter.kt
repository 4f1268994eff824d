/*
 * Binds a list where position 0 is a card summarising the current user's likes and every later
 * position shows one person's photo and name. For position 0 the adapter runs GetLikesQuery
 * through Apollo, shows the like count, and then cycles the liked users' photos through a single
 * ImageView every two seconds, using coroutines in one shared MainScope. Each rebind of position
 * 0, and detaching from the RecyclerView, cancels that scope's children, so a rebind replaces the
 * earlier query and cycle instead of adding to them. Premium status and gender are read once at
 * construction and decide both blurring and where taps lead.
 */
package com.melvovan.app.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo3.ApolloClient
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.bugsnag.android.Bugsnag
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.melvovan.app.GetLikesQuery
import com.melvovan.app.R
import com.melvovan.app.SharedPreferences
import com.melvovan.app.databinding.ItemMyStoryBinding
import com.melvovan.app.databinding.ItemStoryBinding
import com.melvovan.app.premium.PremiumPayActivity
import com.melvovan.app.ui.chat.HiglihtModel
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class StoryAdapter(val list: ArrayList<HiglihtModel>, val apolloClient: ApolloClient, val context : Context): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * MainScope runs on the main thread, so the coroutines below may touch views directly;
     * cancelChildren leaves the scope usable for later launches, unlike cancel.
     */
    private val coroutineScope = MainScope()
    /**
     * Read once here, so a later purchase or gender change is not seen by this adapter instance.
     */
    val premium = SharedPreferences.getPremium(context)
    val gender: String? = SharedPreferences.getGender(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val layoutInflater =  LayoutInflater.from(context)
        // viewType comes from getItemViewType, which returns 0 only for position 0.
        if(viewType == 0) {
            val binding = ItemMyStoryBinding.inflate(layoutInflater, parent, false)
            return MyStoryViewHolder(binding)
        }else{
            val binding = ItemStoryBinding.inflate(layoutInflater, parent, false)
            return StoryViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val model = list[position]

        // The exact class is compared, which matches the holder type created for view type 0.
        if(holder.javaClass == MyStoryViewHolder::class.java){

            val myStoryHolder = holder as MyStoryViewHolder

            // Every bind of position 0 stops the running image cycle, then starts a new query and
            // a new cycle.
            coroutineScope.coroutineContext.cancelChildren()
            getLikes(myStoryHolder.image, myStoryHolder.likeNumber, myStoryHolder.likeNumberLayout)

            myStoryHolder.card.setOnClickListener { pulseOnlyUp(it)
                // Only a non-premium user whose stored gender is exactly "male" is sent to the
                // payment screen; for anyone else the tap does nothing beyond pulseOnlyUp.
                if (!premium && gender == "male"){
                    // The cast of context to Activity for the transition requires the adapter to
                    // be built with an Activity.
                    val intent = Intent(context, PremiumPayActivity::class.java)
                    intent.putExtra("fromPage", "likeNotification")
                    context.startActivity(intent)
                    (context as Activity).overridePendingTransition(
                        R.anim.slide_to_right,
                        R.anim.no_slide
                    )
                }
            }
        }else {

            val storyViewHolder = holder as StoryViewHolder

            // A missing or empty image shows the placeholder instead of loading a URL.
            if(!model.image.isNullOrEmpty()) {
                try {
                    // thumbnail(0.05f) first shows a 5%-size version while the full image loads;
                    // an exception here is reported to Bugsnag and leaves the view as it was.
                    Glide.with(context).load(model.image).thumbnail(0.05f).centerCrop()
                        .into(storyViewHolder.image)
                }catch (e: Exception){
                    Bugsnag.notify(RuntimeException("Failed Glide", e));
                }
            } else {
                try {
                    Glide.with(context).load(R.drawable.ic_person).thumbnail(0.05f).centerCrop().into(storyViewHolder.image)
                }catch (e: Exception){
                    Bugsnag.notify(RuntimeException("Failed Glide", e));
                }
            }
            storyViewHolder.name.text = model.name

            // model is captured at bind time, so the tap opens the profile of the user bound to
            // this holder most recently.
            holder.itemView.setOnClickListener { pulseOnlyUp(it)
                val intent = Intent(context, UserProfileActivity::class.java)
                intent.putExtra("userId", model.userId)
                context.startActivity(intent)
                (context as Activity).overridePendingTransition(R.anim.slide_to_top, R.anim.no_slide)
            }
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Stops a pending likes query and the photo cycle so they no longer update views of a
        // detached list.
        coroutineScope.coroutineContext.cancelChildren()
    }

    inner class MyStoryViewHolder(view: ItemMyStoryBinding): RecyclerView.ViewHolder(view.root){
        val image = view.image
        val card = view.card
        val likeNumber = view.likeNumber
        val likeNumberLayout = view.likeNumberLayout
    }

    inner class StoryViewHolder(view: ItemStoryBinding): RecyclerView.ViewHolder(view.root){
        val image = view.image
        val name = view.name
        val card = view.card
    }

    /**
     * Fetches the likes list, shows or hides the count layout, and hands the photo URLs to
     * processImages, all inside one coroutine of the shared scope.
     */
    private fun getLikes(image: ImageView, likeNumber: TextView, likeNumberLayout: LinearLayout) {
        val imageList = ArrayList<String>()
        coroutineScope.launch {
            try {
                // Skips the query if the coroutine was already cancelled before it began.
                if (isActive) {
                    val response = apolloClient.query(GetLikesQuery())
                        .execute()

                    // On GraphQL errors the count and image are left unchanged and no photo cycle
                    // starts.
                    if (response.hasErrors()) {
                        response.exception?.let { Bugsnag.notify(RuntimeException("Failed Get Likes Graphql", it)) }
                        Log.w("Get Likes", "GraphQL errors: ${response.errors}")
                        return@launch
                    }

                    val data = response.data
                    imageList.clear()
                    // If data or getLikes is null nothing on screen changes; an empty list hides
                    // the count and passes an empty list on, which starts no cycle.
                    data?.getLikes?.let { likes ->
                        if (likes.isEmpty()) {
                            likeNumberLayout.visibility = View.GONE
                        } else {
                            // Null and empty image fields both become "", which processImages
                            // shows as the blurred placeholder.
                            likes.forEach { user ->
                                imageList.add(if (user.image == null) {
                                    ""
                                } else {
                                    if (user.image == "") {
                                        ""
                                    }else {
                                        user.image
                                    }
                                })
                            }
                            likeNumber.text = likes.size.toString()
                            likeNumberLayout.visibility = View.VISIBLE
                            // Reversed so the last like in the response is shown first: likes with
                            // images a, null, c give ["c", "", "a"].
                            imageList.reverse()
                        }

                        // Resimleri yükle
                        processImages(imageList, image)
                    }
                }
            } catch(e: Exception) {
                // Cancellation from cancelChildren arrives here as a CancellationException with
                // isActive false, so it is not reported as a failure.
                if (isActive) {
                    Bugsnag.notify(RuntimeException("Failed Get Likes", e))
                    Log.w("Get Likes", "Failed to get likes", e)
                }
            }
        }
    }

    /**
     * Launches its own coroutine in the shared scope, so cancelChildren stops it too. With ["c",
     * "", "a"] it shows c at 0 s, the placeholder at 2 s and a at 4 s, and at 6 s a fresh
     * coroutine starts again with c.
     */
    fun processImages(imageList: ArrayList<String>, image: ImageView){

        coroutineScope.launch {
            imageList.forEachIndexed { index, item ->
                if (index > 0) delay(2000L) // Her bir resim için 2 saniye gecikme

                // Loading is skipped for that step when context is not an Activity or the Activity
                // is destroyed, but the timing and the repeat continue.
                val activity = context as? Activity
                if (activity != null && !activity.isDestroyed) {
                    try {
                        if (item == "") {
                            Glide.with(context).load(R.drawable.ic_person)
                                .centerCrop()
                                .apply(RequestOptions.bitmapTransform(BlurTransformation(15, 3)))
                                .into(image)
                        } else {
                            // Real photos are blurred unless the user is premium or their gender
                            // is "female"; a null gender is blurred.
                            if (!premium && gender != "female") {
                                Glide.with(context).load(item)
                                    .centerCrop()
                                    .apply(RequestOptions.bitmapTransform(BlurTransformation(15, 3)))
                                    .into(image)
                            } else {
                                Glide.with(context).load(item)
                                    .centerCrop().thumbnail(0.05f)
                                    .into(image)
                            }
                        }
                    }catch (e: Exception){
                        // Load errors are only logged, and the cycle moves on to the next item.
                        Log.e("Error: ", e.message.toString())
                    }
                }

                // After the last item has been shown for 2 seconds a new coroutine starts the same
                // cycle again while the scope is alive. A list of fewer than two never repeats.
                if (index == imageList.size - 1 && imageList.size > 1) {
                    delay(2000L)
                    processImages(imageList, image) // Liste bitince tekrar başa dön
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the first position gets the likes card; every other position is a regular story.
        return if(position == 0){
            0
        }else{
            1
        }
    }
}
