/*
 * Loads the current user's matches with a GraphQL query once the view is created and shows them
 * through MatchesAdapter. The fragment and the adapter share one list object: getMatches clears
 * and refills it, then notifies the adapter. A progress indicator and a warning inside one layout
 * show the loading, failure and empty states, and the whole layout is hidden once matches arrive.
 * All view access falls between onCreateView and onDestroyView, and the query runs in the view
 * lifecycle scope.
 */
package com.melvovan.app.ui.chat

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.apollographql.apollo3.ApolloClient
import com.bugsnag.android.Bugsnag
import com.google.firebase.auth.FirebaseAuth
import com.melvovan.app.GetMatchesQuery
import com.melvovan.app.SharedPreferences
import com.melvovan.app.databinding.FragmentMatchesBinding
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MatchesFragment : Fragment() {

    private var _binding: FragmentMatchesBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView clears it. Access outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var matchesAdapter: MatchesAdapter
    /**
     * The same instance is handed to the adapter, so it must only be changed in place; assigning a
     * new list would leave the adapter showing the old one.
     */
    private var matchesList: ArrayList<MatchesModel> = ArrayList()
    private var myUid = ""

    private lateinit var apolloClient: ApolloClient

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentMatchesBinding.inflate(inflater, container, false)
        val view = binding.root

        // Requires the fragment's context to be an Activity; a new client is built each time the
        // view is created.
        apolloClient = com.melvovan.app.apollo.ApolloClient(context as Activity).apolloClient

        val firebaseAuth = FirebaseAuth.getInstance()
        // Requires a signed-in Firebase user; with none, the !! throws NullPointerException here.
        val currentUser = firebaseAuth.currentUser!!
        myUid = currentUser.uid

        binding.favoriteRecycler.layoutManager = LinearLayoutManager(requireActivity())

        // The activity is passed as the context because the adapter casts it to Activity to start
        // screens.
        matchesAdapter = MatchesAdapter(matchesList, requireActivity(), apolloClient)
        binding.favoriteRecycler.adapter = matchesAdapter
        matchesAdapter.notifyDataSetChanged()

        // Must run after the adapter is set, since the coroutine fills matchesList and notifies
        // matchesAdapter.
        getMatches()

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws, which is why getMatches only touches views while
        // its coroutine is still active.
        _binding = null
    }

    private fun getMatches() {
        // The view lifecycle scope is cancelled when the view is destroyed, so a late response is
        // dropped instead of touching the view.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                if (!isActive) return@launch

                // The stored id of the current user, compared below with each match's sender id.
                val myId = SharedPreferences.getId(requireActivity())

                val response = apolloClient.query(GetMatchesQuery()).execute()

                if (response.hasErrors()) {
                    response.exception?.let {
                        Bugsnag.notify(RuntimeException("Failed Get Matches Graphql", it))
                    }
                    Log.w("Matches", "Get matches error: ${response.errors}")
                    // On errors the spinner is hidden and the warning shown, and the list keeps
                    // its previous contents.
                    binding.progress.visibility = GONE
                    binding.warning.visibility = VISIBLE
                    return@launch
                }

                val matches = response.data?.getMatches
                // With no data the spinner is hidden but no warning appears, and the list is left
                // as it was.
                if (matches == null) {
                    binding.progress.visibility = GONE
                    return@launch
                }

                matchesList.clear()
                // each match lists the other user, whichever side of the match the current user is on
                for (item in matches) {
                    // With myId 7, a match from sender 7 to receiver 12 adds user 12, and one from
                    // 12 to 7 also adds user 12. A missing id becomes "null", so toInt throws into
                    // the catch, and a missing age throws NullPointerException through the !!.
                    if (item.sender_user?.id.toString().toInt() == myId) {
                        val receiverImage = item.receiver_user?.image
                        val matches = MatchesModel(
                            item.receiver_user?.id.toString().toInt(),
                            item.receiver_user?.name.toString(),
                            if (!receiverImage.isNullOrEmpty()) receiverImage else "",
                            item.receiver_user?.age?.toInt()!!,
                            item.receiver_user?.location.toString()
                        )
                        matchesList.add(matches)
                    } else {
                        val senderImage = item.sender_user?.image
                        val mAvatar = if (!senderImage.isNullOrEmpty()) senderImage else ""
                        val mId = item.sender_user?.id.toString()
                        val mName = item.sender_user?.name.toString()
                        val mAge = item.sender_user?.age?.toInt()!!
                        val mLocation = item.sender_user?.location.toString()

                        val mMatches = MatchesModel(mId.toInt(), mName, mAvatar, mAge, mLocation)
                        matchesList.add(mMatches)
                    }
                }

                // The response list and matchesList have the same length, so an empty result shows
                // the warning; otherwise the whole progress and warning layout is hidden.
                if (matches.isEmpty()) {
                    binding.progress.visibility = GONE
                    binding.warning.visibility = VISIBLE
                } else {
                    binding.progressAndWarningLayout.visibility = GONE
                }

                matchesAdapter.notifyDataSetChanged()

                return@launch

            } catch (e: Exception) {
                // Once onDestroyView runs, the scope is cancelled and its cancellation lands here
                // with isActive false, so the binding, null by then, is not touched.
                if (isActive) {
                    Bugsnag.notify(RuntimeException("Failed Get Matches", e))
                    Log.w("Get Matches", "Get matches", e)
                    binding.progress.visibility = GONE
                }
            }
        }
    }

}
