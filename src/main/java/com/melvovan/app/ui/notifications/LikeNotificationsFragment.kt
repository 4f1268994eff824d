/*
 * Shows the users who sent likes in a three-column grid, filled from a GraphQL GetLikesQuery.
 * onCreateView builds the Apollo client, binds an adapter to a shared list and starts the first
 * load. Later loads come from a return from the premium screen, opened from the "get premium"
 * button. getLikes runs in the view's lifecycle scope: it clears and refills the shared list in
 * reverse server order, then refreshes the adapter. Query errors and thrown exceptions are logged
 * and reported to Bugsnag. The premium warning is hidden for premium users and for users whose
 * stored gender is "female".
 */
package com.melvovan.app.ui.notifications

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.apollographql.apollo3.ApolloClient
import com.bugsnag.android.Bugsnag
import com.google.firebase.auth.FirebaseAuth
import com.melvovan.app.GetLikesQuery
import com.melvovan.app.R
import com.melvovan.app.SharedPreferences
import com.melvovan.app.databinding.FragmentLikeNotificationsBinding
import com.melvovan.app.premium.PremiumPayActivity
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class LikeNotificationsFragment : Fragment() {
    private var _binding: FragmentLikeNotificationsBinding? = null
    /**
     * Same instance is handed to the adapter, so filling it and calling notifyDataSetChanged is
     * how new data reaches the grid.
     */
    private var list: ArrayList<LikeUserModel>?=null
    private lateinit var apolloClient: ApolloClient
    private lateinit var adapter: LikesNotificationAdapter
    private var myUid = ""

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentLikeNotificationsBinding.inflate(inflater, container, false)
        val root: View = binding.root

        apolloClient = com.melvovan.app.apollo.ApolloClient(requireActivity()).apolloClient
        // Needs a signed-in Firebase user; with none, the !! throws and the view is never created.
        myUid = FirebaseAuth.getInstance().currentUser!!.uid
        list = ArrayList()
        binding.usersRecycler.layoutManager = GridLayoutManager(requireActivity(), 3)
        adapter = LikesNotificationAdapter(list!!, requireActivity())
        binding.usersRecycler.adapter = adapter
        getLikes()

        val premium = SharedPreferences.getPremium(requireActivity())
        val gender = SharedPreferences.getGender(requireActivity())
        if (premium || gender == "female") {
            binding.warningLayout.visibility = View.GONE
        }
        binding.getPremium.setOnClickListener {
            val intent = Intent(requireActivity(), PremiumPayActivity::class.java)
            intent.putExtra("fromPage", "likeNotification")
            startActivityForResult(intent, 100)
            requireActivity().overridePendingTransition(R.anim.slide_to_right, R.anim.no_slide)
        }
        return root
    }

    private fun getLikes() {
        // The view lifecycle scope cancels this coroutine when the view is destroyed, so it does
        // not keep running against a cleared binding.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                if (!isActive) return@launch
                val response = apolloClient.query(GetLikesQuery())
                    .execute()

                if (response.hasErrors()) {
                    // Bugsnag is notified only when the response carries an exception; otherwise
                    // the errors are just logged.
                    response.exception?.let { exception ->
                        Bugsnag.notify(RuntimeException("Failed Get Likes Graphql", exception))
                    }
                    Log.w("Get Likes", "GraphQL errors: ${response.errors}")
                    return@launch
                }

                val data = response.data
                // Clearing first keeps a reload, such as after returning from the premium screen,
                // from duplicating entries.
                list?.clear()

                data?.getLikes?.let { likes ->
                    if (likes.isEmpty()) {
                        binding.shimmerLayout.stopShimmer()
                        binding.shimmerLayout.visibility = View.GONE
                        binding.likeWarning.visibility = View.VISIBLE
                        binding.usersRecycler.visibility = View.GONE
                        binding.warningLayout.visibility = View.GONE
                    } else {
                        likes.forEach { like ->
                            val item = LikeUserModel(
                                userId = like.id.toString().toInt(),
                                image = if (like.image.isNullOrEmpty()) "" else like.image,
                                age = like.age?.toInt(),
                                name = like.name
                            )
                            list!!.add(item)
                        }
                        binding.shimmerLayout.stopShimmer()
                        binding.shimmerLayout.visibility = View.GONE
                        // Reverses server order: likes returned as A, B, C are shown C, B, A.
                        list!!.reverse()
                        adapter.notifyDataSetChanged()
                    }
                }
            } catch (e: Exception) {
                // Catching Exception also catches the coroutine's CancellationException; this
                // check skips reporting when the scope was cancelled.
                if (!isActive) return@launch

                Bugsnag.notify(RuntimeException("Failed Get Likes", e))

                Log.w("Get Likes", "Failed to get likes", e)
            }
        }
    }

    // A locked row opens the paywall without a result; rows read premium on every bind, so rebind
    // when coming back.
    override fun onResume() {
        super.onResume()
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the fragment does not hold the destroyed view.
        _binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            100 -> {
                // Reloads likes on any return from the premium screen, whatever the result code.
                getLikes()
                // Premium is read from stored preferences, so the warning text and button hide
                // only once the premium flag there is true.
                if (SharedPreferences.getPremium(requireActivity())) {
                    binding.warning.visibility = View.GONE
                    binding.getPremium.visibility = View.GONE
                }
            }
        }
    }
}
