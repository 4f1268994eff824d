/*
 * Builds the home screen: a three-tab pager, the coin balance, entry points to the premium and
 * coin purchase screens, and a filter dialog. onCreate makes the Apollo client. onCreateView then
 * reads the user's uid, id and gender, wires the pager and buttons, and starts getMeCoin.
 * getMeCoin stores the server coin count in SharedPreferences and then displays it.
 * onActivityResult re-displays that cached count after the coin screen returns. openDialog keeps
 * filter choices in fields that outlive each dialog and hands them to DataRepository when the user
 * searches.
 */
package com.melvovan.app.ui.home

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.apollographql.apollo3.ApolloClient
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.bugsnag.android.Bugsnag
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.auth.FirebaseAuth
import com.melvovan.app.GetMeQuery
import com.melvovan.app.R
import com.melvovan.app.SharedPreferences
import com.melvovan.app.coin.CoinPayActivity
import com.melvovan.app.databinding.FragmentHomeBinding
import com.melvovan.app.premium.PremiumPayActivity
import com.melvovan.app.ui.chat.SectionHomeAdapter
import com.melvovan.app.utils.ToastMessage
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class HomeFragment : Fragment() {
    /**
     * Set in onCreateView; the binding getter below throws through !! if it is read while this is
     * still null.
     */
    private var _binding: FragmentHomeBinding? = null
    private lateinit var apolloClient: ApolloClient
    private lateinit var auth: FirebaseAuth
    /**
     * These three start as defaults and are filled in onCreateView; myGender decides which
     * purchase cards show and which gender filters are allowed.
     */
    private var myUid = ""
    private var myId = 0
    private var myGender = ""

    /**
     * A null filter means no choice for that group; the fields persist across dialog openings,
     * except filterGender, which openDialog resets on every call.
     */
    private var filterUsers: String? = null
    private var filterGender: String? = null
    private var filterInterest: String? = null

    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per fragment instance, before onCreateView can call getMeCoin; the !!
        // requires the fragment to be attached to an activity here.
        apolloClient = com.melvovan.app.apollo.ApolloClient(activity!!).apolloClient
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        val root: View = binding.root

        auth = FirebaseAuth.getInstance()
        // Requires a signed-in Firebase user; with no current user the !! throws.
        myUid = auth.currentUser!!.uid
        myId = SharedPreferences.getId(activity!!)
        myGender = SharedPreferences.getGender(activity!!)


        val sectionsPagerAdapter = SectionHomeAdapter(requireContext(), this)
        val viewPager: ViewPager2 = binding.viewPager
        viewPager.adapter = sectionsPagerAdapter
        val tabs: TabLayout = binding.tabs
        // The mediator labels tabs by position; any position past 2 would get no text. attach()
        // comes after the adapter is set on the pager.
        TabLayoutMediator(tabs, viewPager) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = "Anasayfa"
                }
                1 -> {
                    tab.text = "Popüler"
                }
                2 -> {
                    tab.text = "Odalar"
                }
            }
        }.attach()

        // Only the exact value "female" hides both purchase entry points; any other value,
        // including the empty default, leaves them visible.
        if (myGender == "female") {
            binding.coinCard.visibility = View.GONE
            binding.premium.visibility = View.GONE
        }


        binding.premium.setOnClickListener {
            pulseOnlyUp(it)
            startActivity(Intent(requireContext(), PremiumPayActivity::class.java))
        }

        binding.coinCard.setOnClickListener {
            pulseOnlyUp(it)
            val intent = Intent(requireContext(), CoinPayActivity::class.java)
            intent.putExtra("fromPage","home")
            // The request code 100 is the one onActivityResult checks before refreshing the
            // balance.
            startActivityForResult(intent,100)
        }

        binding.filter.setOnClickListener {
            pulseOnlyUp(it)
            openDialog()
        }

        binding.whoLike.setOnClickListener {
            // Popping up to navigation_home inclusively removes home from the back stack, so Back
            // from the like screen does not land here again.
            val navOptions = NavOptions.Builder().setPopUpTo(R.id.navigation_home, true).build()
            findNavController().navigate(R.id.action_fragmenthome_to_fragmentlike, null, navOptions)
        }

        // Runs on every view creation, so the balance is re-fetched each time the view is rebuilt.
        getMeCoin()


        return root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
         // Refresh the shown balance after returning from the coin purchase screen
         if(requestCode == 100){
             // Shows the value cached in SharedPreferences rather than re-querying; resultCode is
             // not checked, so this also runs when the purchase screen is cancelled.
             binding.coinTxt.text = SharedPreferences.getCoin(activity!!).toString()
         }
    }

    private fun getMeCoin() {
        // The query runs in the fragment's lifecycleScope, so it is cancelled with the fragment's
        // lifecycle.
        lifecycleScope.launch {
            try {
                if (coroutineContext.isActive) {
                    val response = apolloClient.query(GetMeQuery()).execute()
                    val responseData = response.data
                    // On GraphQL errors, Bugsnag is notified only when an exception is attached,
                    // and the displayed balance is left unchanged.
                    if (response.hasErrors()) {
                        response.exception?.let {
                            Bugsnag.notify(RuntimeException("Failed Get Me Graphql", it))
                        }
                        return@launch
                    }

                    responseData?.let {
                        val resCoin = responseData.getMe.coin

                        // A null coin is stored as 100, and a server value of 250 is stored as
                        // 250. Writing first and reading back keeps SharedPreferences as the one
                        // source for both this method and onActivityResult.
                        SharedPreferences.setCoin(activity!!, resCoin?.toInt() ?: 100)
                        binding.coinTxt.text = SharedPreferences.getCoin(activity!!).toString()
                    }

                }
            } catch (e: Exception) {
                // After cancellation isActive is false, so failures caused by the scope shutting
                // down are not reported.
                if (coroutineContext.isActive) {
                    Bugsnag.notify(RuntimeException("Failed Get Me", e))
                }
            }
        }
    }

    private fun openDialog() {
        // A new dialog and new listeners are built on each call; only the filter fields carry
        // state between openings.
        val dialog = Dialog(activity!!)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.bottom_sheet_filter_home)

        dialog.findViewById<ImageView>(R.id.cancel).setOnClickListener {
            pulseOnlyUp(it)
            dialog.dismiss()
        }

        val nearbyTxt = dialog.findViewById<TextView>(R.id.nearby)
        val newUsersTxt = dialog.findViewById<TextView>(R.id.newUsers)
        val activeUsersTxt = dialog.findViewById<TextView>(R.id.activeUsers)

        // Each of the three user-type options forms a single-choice group: the tapped one gets the
        // main-color stroke and the other two get the plain stroke.
        nearbyTxt.setOnClickListener {
            vibrate()
            filterUsers = ""
            nearbyTxt.setBackgroundResource(R.drawable.background_stroke_10_main_color)
            newUsersTxt.setBackgroundResource(R.drawable.background_stroke_10)
            activeUsersTxt.setBackgroundResource(R.drawable.background_stroke_10)
        }

        newUsersTxt.setOnClickListener {
            vibrate()
            filterUsers = null
            nearbyTxt.setBackgroundResource(R.drawable.background_stroke_10)
            newUsersTxt.setBackgroundResource(R.drawable.background_stroke_10_main_color)
            activeUsersTxt.setBackgroundResource(R.drawable.background_stroke_10)
        }

        activeUsersTxt.setOnClickListener {
            vibrate()
            filterUsers = null
            nearbyTxt.setBackgroundResource(R.drawable.background_stroke_10)
            newUsersTxt.setBackgroundResource(R.drawable.background_stroke_10)
            activeUsersTxt.setBackgroundResource(R.drawable.background_stroke_10_main_color)
        }


        val maleTxt = dialog.findViewById<TextView>(R.id.male)
        val femaleTxt = dialog.findViewById<TextView>(R.id.female)
        val allTxt = dialog.findViewById<TextView>(R.id.all)


        // Each opening sets the gender filter to the opposite of the user's own: "male" gives
        // "female", and any other value gives "male". No option highlight is changed here.
        filterGender = if (myGender == "male") "female" else "male"

        maleTxt.setOnClickListener {
            vibrate()
            filterGender = "male"
            maleTxt.setBackgroundResource(R.drawable.background_stroke_10_main_color)
            femaleTxt.setBackgroundResource(R.drawable.background_stroke_10)
            allTxt.setBackgroundResource(R.drawable.background_stroke_10)
        }

        femaleTxt.setOnClickListener {
            vibrate()
            // A user whose gender is "female" can pick only male. Tapping female or all shows a
            // toast and leaves filterGender unchanged.
            if (myGender != "female") {
                filterGender = "female"
                maleTxt.setBackgroundResource(R.drawable.background_stroke_10)
                femaleTxt.setBackgroundResource(R.drawable.background_stroke_10_main_color)
                allTxt.setBackgroundResource(R.drawable.background_stroke_10)
            } else {
                ToastMessage(activity!!).createShortToast("Sadece erkek seçebilirsin !")
            }
        }

        allTxt.setOnClickListener {
            vibrate()
            if (myGender != "female") {
                filterGender = "all"
                maleTxt.setBackgroundResource(R.drawable.background_stroke_10)
                femaleTxt.setBackgroundResource(R.drawable.background_stroke_10)
                allTxt.setBackgroundResource(R.drawable.background_stroke_10_main_color)
            } else {
                ToastMessage(activity!!).createShortToast("Sadece erkek seçebilirsin !")
            }
        }


        val marriageTxt = dialog.findViewById<TextView>(R.id.marriage)
        val friendsTxt = dialog.findViewById<TextView>(R.id.friends)
        val talkingTxt = dialog.findViewById<TextView>(R.id.talk)

        // The interest options follow the same single-choice pattern, storing "marriage",
        // "friends" or "talk".
        marriageTxt.setOnClickListener {
            vibrate()
            filterInterest = "marriage"
            marriageTxt.setBackgroundResource(R.drawable.background_stroke_10_main_color)
            friendsTxt.setBackgroundResource(R.drawable.background_stroke_10)
            talkingTxt.setBackgroundResource(R.drawable.background_stroke_10)
        }

        friendsTxt.setOnClickListener {
            vibrate()
            filterInterest = "friends"
            marriageTxt.setBackgroundResource(R.drawable.background_stroke_10)
            friendsTxt.setBackgroundResource(R.drawable.background_stroke_10_main_color)
            talkingTxt.setBackgroundResource(R.drawable.background_stroke_10)
        }

        talkingTxt.setOnClickListener {
            vibrate()
            filterInterest = "talk"
            marriageTxt.setBackgroundResource(R.drawable.background_stroke_10)
            friendsTxt.setBackgroundResource(R.drawable.background_stroke_10)
            talkingTxt.setBackgroundResource(R.drawable.background_stroke_10_main_color)
        }

        dialog.findViewById<TextView>(R.id.search).setOnClickListener {
            pulseOnlyUp(it)
            // When all three filters are null, the dialog just closes. Otherwise gender, interest
            // and users are passed to DataRepository.updateData in that order before closing.
            if (filterGender == null && filterUsers == null && filterInterest == null) {
                dialog.dismiss()
            } else {
                DataRepository.updateData(filterGender, filterInterest, filterUsers)
                dialog.dismiss()
            }
        }

        dialog.show()
        // Window sizing runs after show(): full width, content height, a transparent background so
        // the layout's own drawable shows, and centered.
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setGravity(Gravity.CENTER)
    }

    /**
     * Fires a 100 ms vibration, using VibrationEffect on API 26 and above and the older duration
     * overload below it.
     */
    private fun vibrate() {
        val v = (activity!!.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        if (Build.VERSION.SDK_INT >= 26) {
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            v.vibrate(100)
        }
    }
}
