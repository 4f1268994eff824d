/*
 * Shows the signed-in user's own profile screen. Header values come straight from local
 * preferences, while approved photos and the about text arrive from a GraphQL query, with shimmer
 * placeholders running until it ends. onCreate builds the Apollo client before any view exists;
 * onCreateView inflates the binding, reads id, gender and premium, adapts the layout to gender and
 * wires every click handler. Screens started with request code 100 refresh the screen through
 * onActivityResult. Two plain dialogs share showAsSheet to appear as bottom sheets: one submits a
 * new about text, the other links to related user lists.
 */
package com.melvovan.app.ui.profile

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.anjlab.android.iab.v3.BillingProcessor
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.bugsnag.android.Bugsnag
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.auth.FirebaseAuth
import com.melvovan.app.GetAboutAndImagesQuery
import com.melvovan.app.GetAboutStatusQuery
import com.melvovan.app.ImageZoomActivity
import com.melvovan.app.R
import com.melvovan.app.SharedPreferences
import com.melvovan.app.UpdateUserMutation
import com.melvovan.app.coin.CoinPayActivity
import com.melvovan.app.databinding.BottomSheetProfileBinding
import com.melvovan.app.databinding.FragmentProfileBinding
import com.melvovan.app.settings.SettingsActivity
import com.melvovan.app.type.UpdateUserInput
import com.melvovan.app.ui.chat.SectionProfileInfoAdapter
import com.melvovan.app.ui.home.FastActivity
import com.melvovan.app.ui.home.UserProfileActivity
import com.melvovan.app.utils.ToastMessage
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Acts as a navigation destination that leaves through actions popping navigation_profile, and
 * needs an Activity host because onCreate casts its context.
 */
class ProfileFragment : Fragment() {

    private var _binding: FragmentProfileBinding? = null

    /**
     * Non-null view of _binding that throws if read before onCreateView assigns it, so every view
     * helper here is reached only from onCreateView or later callbacks.
     */
    private val binding get() = _binding!!
    /**
     * Own user id read from preferences in onCreateView; until then it stays 0.
     */
    private var myId = 0
    lateinit var apolloClient: ApolloClient

    private lateinit var bp: BillingProcessor
    /**
     * Cached premium flag, read in onCreateView and re-read after a RESULT_OK return for request
     * code 100.
     */
    private var premium = false
    /**
     * Approved photo URLs from the latest successful query, cleared and refilled each time, so
     * index 0 becomes the header photo and each index matches a grid cell in getImages.
     */
    var imagesUrl = ArrayList<String>()

    private lateinit var auth: FirebaseAuth
    private var myUid = ""
    private lateinit var sharedPref: android.content.SharedPreferences
    /**
     * Compared against "female" for the layout and "male" for the photo rule, so any other value
     * keeps the default layout and still gets every approved photo.
     */
    private var myGender = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so apolloClient is ready for the queries that onCreateView
        // starts.
        apolloClient = com.melvovan.app.apollo.ApolloClient(context as Activity).apolloClient
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        val root: View = binding.root

        myId = SharedPreferences.getId(requireActivity())
        // Header text is set at once from preferences, while the photos and about text follow when
        // the coroutine's query returns.
        getUserInfo()

        auth = FirebaseAuth.getInstance()
        myUid = FirebaseAuth.getInstance().currentUser!!.uid
        sharedPref = requireActivity().getSharedPreferences("User Info", Context.MODE_PRIVATE)
        premium = SharedPreferences.getPremium(requireActivity())
        myGender = SharedPreferences.getGender(requireActivity())

        // Female layout hides the coin entry, tabs and pager and shows the photo grid instead;
        // other genders keep the layout's defaults.
        if (myGender == "female") {
            binding.coinLayout.visibility = View.GONE
            binding.imageGridLayout.visibility = View.VISIBLE
            binding.tabs.visibility = View.GONE
            binding.viewPager.visibility = View.GONE
        }

        // Shimmers keep running until stopShimmer, which getUserInfo calls on success, on GraphQL
        // errors and on failures that are not cancellations.
        shimmersStart()

        val sectionsPagerAdapter =
            SectionProfileInfoAdapter(requireContext(), requireActivity())
        val viewPager: ViewPager2 = binding.viewPager
        viewPager.adapter = sectionsPagerAdapter
        val tabs: TabLayout = binding.tabs
        // Only positions 0 and 1 receive a title, so any further page the adapter reports would
        // get an untitled tab.
        TabLayoutMediator(tabs, viewPager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            when (position) {
                0 -> {
                    tab.text = "Premium Üye Ol"
                }
                1 -> {
                    tab.text = "Coin Al"
                }
            }
        }).attach()


        binding.apply {

            editImages.setOnClickListener {
                // Request code 100 is shared with the coin and fast screens, so onActivityResult
                // handles all three returns the same way.
                startActivityForResult(
                    Intent(requireActivity(), EditProfileActivity::class.java),
                    100
                )
                requireActivity().overridePendingTransition(
                    R.anim.slide_to_top,
                    R.anim.no_slide
                )
            }

            more.setOnClickListener {
                it.pulseOnlyUp()
                openProfileSheet()
            }

            settings.setOnClickListener {
                startActivity(Intent(requireActivity(), SettingsActivity::class.java))
                requireActivity().overridePendingTransition(
                    R.anim.slide_to_right,
                    R.anim.no_slide
                )
            }

            // Starts a second refresh and a second query; both coroutines write the same views and
            // imagesUrl, and whichever response ends last sets the final state.
            getUserInfo()

            image.setOnClickListener {
                it.pulseOnlyUp()
                val intent = Intent(requireActivity(), UserProfileActivity::class.java)
                // The id travels as a Float, so the receiving activity must read it with the float
                // getter to get the value back.
                intent.putExtra(
                    "userId",
                    myId.toFloat()
                )
                requireActivity().startActivity(intent)
                requireActivity().overridePendingTransition(
                    R.anim.slide_to_top,
                    R.anim.no_slide
                )
            }

            coinLayout.setOnClickListener {
                it.pulseOnlyUp()
                val intent = Intent(requireActivity(), CoinPayActivity::class.java)
                intent.putExtra(
                    "fromPage",
                    "profile"
                )
                startActivityForResult(intent, 100)
                requireActivity().overridePendingTransition(
                    R.anim.slide_to_right,
                    R.anim.no_slide
                )
            }

            speed.setOnClickListener {
                it.pulseOnlyUp()
                startActivityForResult(
                    Intent(requireActivity(), FastActivity::class.java),
                    100
                )
                requireActivity().overridePendingTransition(
                    R.anim.slide_to_right,
                    R.anim.no_slide
                )
            }

            chat.setOnClickListener {
                it.pulseOnlyUp()
                // Popping up to navigation_profile inclusively removes this screen from the back
                // stack, so Back from the chat does not return here.
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.navigation_profile, true)
                    .build()
                findNavController().navigate(
                    R.id.action_fragmentprofile_to_fragmentchat, null, navOptions
                )
            }

            title.setOnClickListener {
                it.pulseOnlyUp()
                // Same back stack rule as the chat button, this time towards the home destination.
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.navigation_profile, true)
                    .build()
                findNavController().navigate(
                    R.id.action_fragmentprofile_to_fragmenthome, null, navOptions
                )
            }

            about.setOnClickListener {
                it.pulseOnlyUp()
                // Checks review state first: a true getAboutStatus means a submitted text is still
                // pending, so only a toast appears; false or missing data opens the edit dialog,
                // and errors are reported with nothing opened.
                lifecycleScope.launch {
                    try {
                        val response = apolloClient.query(GetAboutStatusQuery())
                            .execute()

                        if (response.hasErrors()) {
                            response.exception?.let { e ->
                                Bugsnag.notify(RuntimeException("Failed Get About Status Graphql", e))
                            }
                            return@launch
                        }

                        val data = response.data
                        if (data?.getAboutStatus == true) {
                            ToastMessage(requireActivity()).createShortToast("Hakkındanız incelemede")
                        } else {
                            openAboutDialog()
                        }

                    } catch (e: Exception) {
                        Bugsnag.notify(RuntimeException("Failed Get About Status", e))
                    }
                }

            }

        }

        return root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed returns leave premium and the displayed data unchanged.
        if (resultCode != Activity.RESULT_OK)
            return

        if (requestCode == 100) {
            premium = SharedPreferences.getPremium(requireActivity())
            getUserInfo()
        }
    }

    /**
     * Fills the header from preferences synchronously, then fetches photos and about text. The
     * location always gets a country suffix, so a stored "Izmir" is shown as "Izmir, Turkey".
     */
    private fun getUserInfo() {
        val name = SharedPreferences.getName(requireActivity())
        val age = SharedPreferences.getAge(requireActivity())
        binding.apply {

            this.name.text = name + ", " + age
            location.text = SharedPreferences.getLocation(requireActivity()) + ", Turkey"
            coin.text = SharedPreferences.getCoin(requireActivity()).toString()
            createdAt.text = SharedPreferences.getCreatedAt(requireActivity())
            chatNumber.text =
                SharedPreferences.getChatNumber(requireActivity()).toString()
        }

        lifecycleScope.launch {
            try {
                // Skips the network call if the lifecycle scope was already cancelled.
                if (!isActive) return@launch

                val response = apolloClient.query(GetAboutAndImagesQuery())
                    .execute()

                // On errors, both shimmers are stopped and hidden before returning.
                if (response.hasErrors()) {
                    response.exception?.let { e ->
                        Bugsnag.notify(RuntimeException("Failed Get Me Graphql", e))
                    }
                    Log.w("Get Me", "GraphQL errors: ${response.errors}")
                    stopShimmer()
                    return@launch
                }

                val imageList = response.data?.getMe?.images
                val about = response.data?.getMe?.about
                // View updates are posted to the host activity's UI thread.
                requireActivity().runOnUiThread {
                    if (imageList != null) {
                        imagesUrl.clear()
                        for (i in imageList) {
                            // Only approved images count; male users keep just the first approved
                            // one, others keep all. Approvals [no, yes, yes] give one URL for a
                            // male user and two otherwise.
                            if (i.is_approved) {
                                if (myGender == "male") {
                                    imagesUrl.add(i.image_url)
                                    break
                                } else {
                                    imagesUrl.add(i.image_url)
                                }
                            }
                        }
                        // Grid cells are filled before the header, and the header falls back to
                        // ic_person when no approved image exists or the list is null.
                        getImages(imagesUrl)
                        if (imagesUrl.size == 0) {
                            Glide.with(this@ProfileFragment)
                                .load(R.drawable.ic_person)
                                .centerCrop()
                                .into(binding.image)
                        } else {
                            Glide.with(this@ProfileFragment)
                                .load(imagesUrl[0])
                                .centerCrop()
                                .into(binding.image)
                        }
                    } else {
                        Glide.with(this@ProfileFragment)
                            .load(R.drawable.ic_person)
                            .centerCrop()
                            .into(binding.image)
                    }

                    // A null about gets a prompt text instead of being left blank.
                    if (about == null) {
                        binding.about.text = "Hakkında Girmelisin"
                    } else {
                        binding.about.text = about
                    }

                    stopShimmer()

                }

            } catch (e : Exception) {
                // Leaving the screen cancels the coroutine and lands here as an exception;
                // isActive is then false, so nothing is reported and no view is touched.
                if (isActive) {
                    Bugsnag.notify(RuntimeException("Failed Get Me Graphql", e))
                    Log.w("Get Me", "Failed to get me", e)
                    stopShimmer()
                }
            }
        }

    }

    /**
     * Paired with stopShimmer, which both stops and hides the same two layouts.
     */
    private fun shimmersStart() {
        binding.shimmerLayout.startShimmer()
        binding.shimmer1Layout.startShimmer()
    }

    private fun stopShimmer() {
        binding.shimmerLayout.stopShimmer()
        binding.shimmer1Layout.stopShimmer()
        binding.shimmerLayout.visibility = View.GONE
        binding.shimmer1Layout.visibility = View.GONE
    }

    /**
     * Builds the about editor. Only an exactly empty field is ignored, so whitespace-only text is
     * still sent. On GraphQL errors or exceptions the dialog stays open; it closes only after a
     * successful mutation, together with a confirmation toast.
     */
    internal fun openAboutDialog() {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.bottom_sheet_change_about)

        val about = dialog.findViewById<EditText>(R.id.about)
        val send = dialog.findViewById<Button>(R.id.send)

        send.setOnClickListener { 
            if (about.text.toString() != "") {

                val input = UpdateUserInput(
                    about = Optional.Present(about.text.toString())
                )

                // Call mutation within a coroutine
                lifecycleScope.launch {
                    try {
                        if (!isActive) {
                            // If the coroutine is cancelled, don't proceed
                            return@launch
                        }

                        val response = apolloClient.mutation(
                            UpdateUserMutation(
                                updateUserInput = input
                            )
                        ).execute()

                        if (response.hasErrors()) {
                            response.exception?.let { e ->
                                Bugsnag.notify(RuntimeException("Failed Update About Graphql", e))
                            }
                            Log.w("Login", "GraphQL errors: ${response.errors}")
                            return@launch
                        }

                        ToastMessage(requireActivity()).createShortToast("Hakkında başvurunuz alındı")
                        dialog.dismiss()
                    } catch (e: Exception) {
                        if (isActive) {
                            Bugsnag.notify(RuntimeException("Failed Update About", e))
                        }
                    }
                }
            }
        }

        showAsSheet(dialog)
    }

    /**
     * Shows the dialog first and then styles its window as full width, content height, transparent
     * background, DialogAnimation and bottom gravity, so a plain Dialog looks like a bottom sheet.
     */
    private fun showAsSheet(dialog: Dialog) {
        dialog.show()
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)
    }

    /** Friends, users I liked and blocked users: the rows of bottom_sheet_profile. */
    private fun openProfileSheet() {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val sheet = BottomSheetProfileBinding.inflate(layoutInflater)
        dialog.setContentView(sheet.root)
        // Each row closes the sheet before starting its activity, so the sheet is not left open
        // behind it.
        sheet.friends.setOnClickListener { dialog.dismiss(); startActivity(Intent(requireActivity(), FriendsActivity::class.java)) }
        sheet.likes.setOnClickListener { dialog.dismiss(); startActivity(Intent(requireActivity(), LikesActivity::class.java)) }
        sheet.blocked.setOnClickListener { dialog.dismiss(); startActivity(Intent(requireActivity(), BlockedActivity::class.java)) }
        showAsSheet(dialog)
    }

    /**
     * Binds each URL to the grid child at the same index. A missing or non-ImageView child throws,
     * which is caught and reported for that image only, so later images are still tried. Glide
     * shows a 5% size thumbnail first with a cross-fade, and a tap opens ImageZoomActivity with
     * that URL.
     */
    private fun getImages(images: ArrayList<String>) {
        for (image in images.withIndex()) {
            try {
                (binding.imageGridLayout.getChildAt(image.index) as ImageView).apply {
                    Glide.with(activity as Activity).load(image.value).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade()).centerCrop().into(this)
                    setOnClickListener {
                        it.pulseOnlyUp()
                        val intent = Intent(requireActivity(), ImageZoomActivity::class.java)
                        intent.putExtra("image", image.value)
                        startActivity(intent)
                    }
                }
            } catch (e: Exception) {
                Bugsnag.notify(RuntimeException("Failed User Profile Set Images", e))
            }
        }
    }

}
