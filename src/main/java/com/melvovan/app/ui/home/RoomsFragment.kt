/*
 * Builds a room-picker screen: twelve blurred image cards, a three-page slider that advances on
 * its own, and a buy button. onCreateView inflates the binding, fills the slider with three
 * strings and registers a page listener that highlights one of three indicator views. It then
 * hides the buy area for users whose stored gender is "female" or who are premium, loads the
 * images, wires the card taps and starts the timer. A card tap opens RoomActivity with that card's
 * tag, and buy opens PremiumPayActivity for a result. On return, the premium flag is read again so
 * the buy area can disappear.
 */
package com.melvovan.app.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.melvovan.app.R
import com.melvovan.app.SharedPreferences
import com.melvovan.app.databinding.FragmentRoomsBinding
import com.melvovan.app.premium.PremiumPayActivity
import jp.wasabeef.glide.transformations.BlurTransformation

class RoomsFragment : Fragment() {

    private var _binding: FragmentRoomsBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, so every helper below must run from
     * onCreateView or later.
     */
    private val binding get() = _binding!!

    /**
     * Page the timer last moved to, kept in 0 until sliderList.size - 1; only the timer writes it,
     * so a manual swipe does not change where the next tick goes.
     */
    private var currentIndex = 0
    // Created with the fragment on the main thread, so the slider's ticks touch the views on the UI
    // thread; onDestroyView removes them.
    private val slideHandler = Handler()
    lateinit var sliderList: ArrayList<String>
    lateinit var sliderAdapter: RoomInfoAdapter
    /**
     * A var so setViewListener can replace it, but the pager keeps whichever object
     * addOnPageChangeListener received in onCreateView.
     */
    private var viewListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Each page lights exactly one indicator with gray_1 and dims the other two: 0
                // lights item1, 1 lights item2, and any other position, including 2, lights item3.
                when (position) {
                    0 -> {
                        binding.item1.setBackgroundColor(resources.getColor(R.color.gray_1))
                        binding.item2.setBackgroundColor(resources.getColor(R.color.gray_300))
                        binding.item3.setBackgroundColor(resources.getColor(R.color.gray_300))
                    }
                    1 -> {
                        binding.item1.setBackgroundColor(resources.getColor(R.color.gray_300))
                        binding.item2.setBackgroundColor(resources.getColor(R.color.gray_1))
                        binding.item3.setBackgroundColor(resources.getColor(R.color.gray_300))
                    }
                    else -> {
                        binding.item1.setBackgroundColor(resources.getColor(R.color.gray_300))
                        binding.item2.setBackgroundColor(resources.getColor(R.color.gray_300))
                        binding.item3.setBackgroundColor(resources.getColor(R.color.gray_1))
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRoomsBinding.inflate(inflater, container, false)
        val root: View = binding.root

        sliderList = ArrayList()
        sliderList.add("Sınırsız eğlence")
        sliderList.add("Kafana göre")
        sliderList.add("Tam senlik")
        // Three strings give three pages, matching the three indicator views the listener colours.
        sliderAdapter = RoomInfoAdapter(sliderList, requireActivity())
        binding.viewPager.adapter = sliderAdapter
        binding.viewPager.addOnPageChangeListener(viewListener)

        // Exact string match, so any other stored value, including a different case, keeps the buy
        // area visible.
        if(SharedPreferences.getGender(requireActivity())=="female"){
            binding.buy.visibility = View.GONE
            binding.bottomTitle.visibility = View.GONE
        }

        // Hides the same two views as the gender check; either condition is enough, and nothing
        // here makes them visible again.
        checkPremium()

        setImages()
        setSetOnClickListeners()
        viewPagerAutomaticSlide()

        binding.buy.setOnClickListener {
            it.pulseOnlyUp()
            val intent = Intent(activity!!, PremiumPayActivity::class.java)
            intent.putExtra("fromPage", "rooms")
            // Request code 100; onActivityResult below ignores both the request and result codes
            // and always re-reads the premium flag.
            startActivityForResult(intent, 100)

            requireActivity().overridePendingTransition(R.anim.slide_to_right, R.anim.no_slide)
        }

        return root
    }

    // Advances the slider every two seconds, wrapping back to the first page
    private fun viewPagerAutomaticSlide() {
        val slideRunnable: Runnable = object : Runnable {
            override fun run() {
                // With three pages, the ticks go 0 to 1, 1 to 2, then 2 back to 0.
                if (currentIndex + 1 >= sliderList.size) {
                    currentIndex = 0
                } else {
                    currentIndex += 1
                }
                binding.viewPager.setCurrentItem(currentIndex)
                // Reposts itself, so the slide repeats every 2000 ms until onDestroyView.
                slideHandler.postDelayed(this, 2000)
            }
        }
        slideHandler.postDelayed(slideRunnable, 2000)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A null token removes every pending post on this handler, including the self-reposting
        // runnable, so no tick reaches binding after the view is gone.
        slideHandler.removeCallbacksAndMessages(null)
    }

    private fun setImages() {
        setGlide(binding.image1, R.drawable.img_flirt)
        setGlide(binding.image2, R.drawable.img_chat)
        setGlide(binding.image3, R.drawable.img_friends)

        setGlide(binding.image4, R.drawable.img_chat_1)
        setGlide(binding.image5, R.drawable.img_meet)
        setGlide(binding.image6, R.drawable.img_fun)

        setGlide(binding.image7, R.drawable.img_music)
        setGlide(binding.image8, R.drawable.img_party)
        setGlide(binding.image9, R.drawable.img_marriage)

        setGlide(binding.image10, R.drawable.img_hang_out)
        setGlide(binding.image11, R.drawable.img_serious)
        setGlide(binding.image12, R.drawable.img_love)
    }

    private fun setSetOnClickListeners() {
        // Each card first plays the pulse animation on the tapped view, then opens its room with a
        // fixed hashtag name passed as the "room" extra.
        binding.card1.setOnClickListener { it.pulseOnlyUp();goToRoomActivity("#Flört") }
        binding.card2.setOnClickListener { it.pulseOnlyUp();goToRoomActivity("#Sohbet") }
        binding.card3.setOnClickListener { it.pulseOnlyUp();goToRoomActivity("#Arkadaşlık") }

        binding.card4.setOnClickListener { it.pulseOnlyUp();goToRoomActivity("#Muhabbet") }
        binding.card5.setOnClickListener { it.pulseOnlyUp();goToRoomActivity("#Tanışma") }
        binding.card6.setOnClickListener { it.pulseOnlyUp();goToRoomActivity("#Eğlence") }

        binding.card7.setOnClickListener { it.pulseOnlyUp();goToRoomActivity("#Müzik") }
        binding.card8.setOnClickListener { it.pulseOnlyUp();goToRoomActivity("#Party") }
        binding.card9.setOnClickListener { it.pulseOnlyUp();goToRoomActivity("#Evlilik") }

        binding.card10.setOnClickListener { it.pulseOnlyUp();goToRoomActivity("#Takılma") }
        binding.card11.setOnClickListener { it.pulseOnlyUp();goToRoomActivity("#Ciddi") }
        binding.card12.setOnClickListener { it.pulseOnlyUp();goToRoomActivity("#Sevgili") }
    }

    private fun goToRoomActivity(room: String) {
        // context is nullable here, and the !! on the next line throws if the fragment is detached
        // when the tap arrives.
        val intent = Intent(context, RoomActivity::class.java)
        intent.putExtra("room", room)
        context!!.startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.slide_to_top, R.anim.no_slide)
    }

    /**
     * Loads a local drawable, centre-crops it to the view and then blurs it; any exception is
     * swallowed, leaving that ImageView as the layout left it.
     */
    @SuppressLint("CheckResult")
    private fun setGlide(imageView: ImageView, drawable: Int) {
        try {
            Glide.with(requireActivity())
                .load(drawable)
                .centerCrop()
                .apply(RequestOptions.bitmapTransform(BlurTransformation(6, 3)))
                .into(imageView)
        } catch (e: Exception) {
        }
    }

    /**
     * Returns the current listener object, which after a later set may differ from the one the
     * pager is using.
     */
    fun getViewListener(): ViewPager.OnPageChangeListener {
        return viewListener
    }

    /**
     * Only changes which listener onCreateView will register; calling it afterwards does not
     * affect a pager that already has its listener.
     */
    fun setViewListener(viewListener: ViewPager.OnPageChangeListener) {
        this.viewListener = viewListener
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Runs after any returning activity, so a purchase made in PremiumPayActivity hides the
        // buy button and bottom title without recreating the view.
        checkPremium()
    }

    private fun checkPremium() {
        if (SharedPreferences.getPremium(requireActivity())) {
            binding.buy.visibility = View.GONE
            binding.bottomTitle.visibility = View.GONE
        }
    }
}
