/*
 * Shows a two-column grid of users of the opposite gender, loaded page by page from a GraphQL
 * query. onCreate gets the client, the signed-in uid and the stored id and gender; onCreateView
 * builds the grid, picks a random sort order, requests the first page and attaches a scroll
 * listener that requests the next page at the end of the list. Each response drops the viewer's
 * own id, is mapped to models and appended to userList, the list given to the adapter. The
 * isLoading flag keeps the listener from starting a request while one is pending, and tryNumber
 * caps the retries.
 */
package com.melvovan.app.ui.home

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.bugsnag.android.Bugsnag
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.melvovan.app.GetAllUsersQuery
import com.melvovan.app.SharedPreferences
import com.melvovan.app.databinding.FragmentPopularBinding
import com.melvovan.app.type.GetAllUsersInput
import com.melvovan.app.type.OrderBy
import com.melvovan.app.type.PaginationInput
import com.melvovan.app.type.WithInput
import kotlin.random.Random
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class PopularFragment : Fragment() {

    private lateinit var layoutManager: GridLayoutManager

    private var _binding: FragmentPopularBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, which sets _binding to null.
     */
    private val binding get() = _binding!!
    private var userList = ArrayList<PopularUserModel>()
    private lateinit var adapter: PopularUserAdapter
    private var isLoading = false
    /**
     * skip is the offset of the next page and take is the page size, so pages start at 0, 10, 20
     * and so on.
     */
    private var skip = 0
    private var take = 10

    /**
     * Counts retries after empty pages and exceptions across all pages and is never reset, so at
     * most four retries happen for the fragment's whole life.
     */
    private var tryNumber = 0
    private var myId = 0
    private var myUid = ""

    private lateinit var apolloClient: ApolloClient
    private lateinit var order: OrderBy

    private var myGender = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        apolloClient = com.melvovan.app.apollo.ApolloClient(context as Activity).apolloClient

        // A signed-in user must exist before this fragment is created, or the non-null assertion
        // throws.
        val currentUser: FirebaseUser = FirebaseAuth.getInstance().currentUser!!
        myUid = currentUser.uid
        myId = SharedPreferences.getId(activity!!)
        myGender = SharedPreferences.getGender(activity!!)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPopularBinding.inflate(inflater, container, false)
        val root: View = binding.root

        layoutManager = GridLayoutManager(activity!!, 2)
        binding.usersRecycler.layoutManager = layoutManager
        // Each new view starts with an empty list, and skip is reset below to match, so paging
        // restarts from the first page.
        userList = ArrayList()
        adapter = PopularUserAdapter(activity!!, userList, apolloClient)
        binding.usersRecycler.adapter = adapter

        skip = 0
        // The order is chosen once per view and kept for every page, so the offsets step through
        // one consistent sequence.
        setOrder()
        getUsersFromApi()
        setScrollListener()

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.usersRecycler.adapter = null
        binding.usersRecycler.layoutManager = null
        _binding = null
    }

    private fun setScrollListener() {
        binding.usersRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Triggers when the last child reaches the item count, e.g. 4 visible children
                // from position 6 of 10 items gives 10 >= 10. The check on position 0 or above
                // skips the -1 returned when nothing is laid out.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                    if (!isLoading) {
                        // The offset moves before the request, and retries reuse it.
                        skip += take
                        getUsersFromApi()
                    }
                }
            }
        })
    }

    // Picks one of four sort orders at random
    private fun setOrder() {
        // The upper bound is exclusive, so this yields 1 to 4, and 4 falls to the else branch.
        val listOrderBy: Int = Random.nextInt(1, 5)
        order = when (listOrderBy) {
            1 -> OrderBy("created_at", "desc")

            2 -> OrderBy("created_at", "asc")

            3 -> OrderBy("name", "desc")

            else -> OrderBy("name", "asc")
        }
    }


    private fun getUsersFromApi() {
        // Reset when a non-empty page arrives or a request fails for good. After an empty page it
        // stays true, and scrolling no longer loads more.
        isLoading = true
        // Any stored gender other than "male", including an empty one, requests males.
        val gender: Optional<String> = if (myGender == "male") {
            Optional.present("female")
        } else {
            Optional.present("male")
        }

        val filter = GetAllUsersInput(
            gender = gender,
            orderBy = Optional.Present(order),
        )

        val paging = PaginationInput(
            skip = Optional.present(skip),
            take = Optional.present(take)
        )

        val with = WithInput(
            location = Optional.present(true)
        )

        val usersQuery = GetAllUsersQuery(
            filter = Optional.present(filter),
            pagination = Optional.present(paging),
            with = Optional.present(with)
        )

        // The coroutine is cancelled when the view is destroyed, which is why
        // CancellationException is rethrown below rather than handled.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val response = apolloClient.query(usersQuery).execute()

                // GraphQL errors are not retried, but isLoading is reset so further scrolling
                // requests the following offset.
                if (response.hasErrors()) {
                    response.exception?.let {
                        val exception = RuntimeException(
                            "Failed Get All Users Graphql",
                            it
                        )
                        Bugsnag.notify(exception)
                    }
                    Log.w("Home Get All Users", "GraphQL errors: ${response.errors}")
                    isLoading = false
                    handleGetUsersError()
                    return@launch
                }

                val data = response.data?.getAllUsers
                // When data is null, isLoading is neither reset nor retried, so it stays true.
                if (data != null) {
                    if (data.isNotEmpty()) {
                        isLoading = false
                        processUsers(data)
                    } else if (tryNumber != 4) {
                        tryNumber++
                        getUsersFromApi()
                    }
                }
                // This also runs after a retry has been launched, hiding the shimmer before the
                // retry completes.
                updateUIAfterFetchingUsers()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                // The error toast below is shown even when a retry has just been launched.
                if (tryNumber != 4) {
                    tryNumber++
                    getUsersFromApi()
                } else {
                    isLoading = false
                }

                val exception = RuntimeException("Failed Get All Users", e)
                Bugsnag.notify(exception)
                Log.e("Home Get All Users", "Exception: ${e.localizedMessage}", e)
                handleGetUsersError()
            }
        }
    }

    private fun updateUIAfterFetchingUsers() {
        // If the fragment is detached and activity is null, the update is skipped.
        activity?.runOnUiThread {
            adapter.notifyDataSetChanged()
            binding.shimmerLayout.stopShimmer()
            binding.shimmerLayout.visibility = View.GONE
        }
    }

    private fun handleGetUsersError() {
        activity?.runOnUiThread {
            Toast.makeText(
                activity,
                "Failed to load users",
                Toast.LENGTH_SHORT
            ).show()
            binding.shimmerLayout.stopShimmer()
            binding.shimmerLayout.visibility = View.GONE
        }
    }

    private fun processUsers(users: List<GetAllUsersQuery.GetAllUser>) {
        users.forEach { user ->
            if (user.id.toString() != myId.toString()) {
                userList.add(createUserModel(user))
            }
        }
    }


    private fun createUserModel(user: GetAllUsersQuery.GetAllUser): PopularUserModel {
        return PopularUserModel(
            id = when (user.id) {
                is String -> user.id.toFloatOrNull() ?: 0f
                is Int -> user.id.toFloat()
                is Float -> user.id
                else -> 0f
            },
            name = user.name ?: "Unknown",
            age = user.age ?: 0,
            image = user.image?.ifEmpty { null },
            location = user.location ?: "Unknown"
        )
    }
}
