/*
 * Loads up to 100 notifications through an Apollo GraphQL query and shows those whose type is not
 * "text", "image" or "addLike" in a recycler list. The view is inflated, the Apollo client and the
 * signed-in user's id are obtained, the adapter is attached to the fragment's own list, and then
 * the fetch is launched in the lifecycle scope. While the request runs a shimmer placeholder is
 * shown. On success, the list is refilled, the adapter is notified, the shimmer is hidden, and a
 * warning view is shown when nothing is left. GraphQL errors and thrown exceptions are reported to
 * Bugsnag and logged.
 */
package com.melvovan.app.ui.notifications

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.bugsnag.android.Bugsnag
import com.google.firebase.auth.FirebaseAuth
import com.melvovan.app.GetAllNotificationsQuery
import com.melvovan.app.databinding.FragmentOtherNotificationsBinding
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class OtherNotificationsFragment : Fragment() {

    // view binding
    private var _binding: FragmentOtherNotificationsBinding? = null
    private val binding get() = _binding!!

    // firebase variables
    private lateinit var auth: FirebaseAuth

    // notifications
    private lateinit var adapter: NotificationsAdapter
    /**
     * The adapter holds this same list, so it can only be changed in place and then followed by
     * notifyDataSetChanged; it belongs to the fragment and outlives each view.
     */
    private var notificationList: ArrayList<NotificationsModel> = ArrayList()

    private var myUid: String = ""

    private lateinit var apolloClient: ApolloClient

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentOtherNotificationsBinding.inflate(inflater, container, false)
        val view = binding.root
        // The client comes from the app's own ApolloClient wrapper, built with the hosting
        // activity as context.
        apolloClient = com.melvovan.app.apollo.ApolloClient(context as Activity).apolloClient
        auth = FirebaseAuth.getInstance()
        // A signed-in user is required here; with none, the !! throws.
        myUid = auth.currentUser!!.uid

        // Recycler View and Adapter
        binding.notificationsRecycler.layoutManager = LinearLayoutManager(activity as Activity)
        adapter = NotificationsAdapter(notificationList, activity as Activity, apolloClient)
        binding.notificationsRecycler.adapter = adapter
        getNotifications()

        return view
    }

    private fun getNotifications() {
        // The limit is wrapped in Optional.Present so that the value 100 is sent as a query
        // variable.
        val limit: Optional<Int> = Optional.Present(100)

        lifecycleScope.launch {
            if (!isActive) {
                return@launch
            } else try {
                val response = apolloClient.query(GetAllNotificationsQuery(limit)).execute()
                // On GraphQL errors, any exception is reported, the errors are logged, and the
                // coroutine stops without changing the list or the views.
                if (response.hasErrors()) {
                    response.exception?.let {
                        Bugsnag.notify(RuntimeException("Get All Notifications Graphql", it))
                    }
                    Log.w("Get Notifications", "GraphQL get all notifications errors: ${response.errors}")
                    return@launch
                }
                val notifications = response.data?.getAllNotifications
                // A missing or empty result hides the shimmer, shows the warning, and leaves the
                // list and adapter untouched.
                if (notifications == null || notifications.isEmpty()) {
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = View.GONE
                    binding.notificaitonWarning.visibility = View.VISIBLE
                    return@launch
                }
                // The view may be created again over this fragment's list: refill it, don't append.
                notificationList.clear()
                for (notification in notifications) {
                    // Only notifications whose type is outside these three values are kept for
                    // this tab.
                    if (notification.type != "text" && notification.type != "image" && notification.type != "addLike") {
                        notificationList.add(
                            NotificationsModel(
                                // Admin notices (about/image accepted or rejected) have no sender.
                                notification.sender_user?.id?.toString()?.toInt(),
                                notification.type,
                                notification.message,
                                if (notification.sender_user?.image != null && notification.sender_user?.image != "") {
                                    notification.sender_user?.image
                                } else "",
                                notification.sender_user?.name
                            )
                        )
                    }
                }
                adapter.notifyDataSetChanged()
                binding.shimmerLayout.stopShimmer()
                binding.shimmerLayout.visibility = View.GONE

                // Filtering can empty the list even when the server sent items: for example, three
                // items all of type "text" leave a size of 0, so the warning is shown.
                if (notificationList.size==0){
                    binding.notificaitonWarning.visibility = View.VISIBLE
                }else{
                    binding.notificaitonWarning.visibility = View.GONE
                }

            } catch (e: Exception) {
                // A cancelled coroutine lands here too, so this check keeps cancellation from
                // being reported as a failure.
                if (!isActive) {
                    return@launch
                }
                Bugsnag.notify(RuntimeException("Get All Notifications", e))
                Log.w("Get Notifications", "Failed to get all notifications", e)
            }
        }
    }

}
