/*
 * Shows a paged three-column grid of other users, loaded through a GraphQL users query whose sort
 * order is picked at random once per view. Pages are fetched either in default mode, which asks
 * for the opposite gender of the saved user, or in filter mode, which applies the gender and
 * location filters copied from DataRepository when it signals a change. Both modes share the same
 * list, the skip/take offset and the isLoading flag. Scroll, swipe-to-refresh and repository
 * callbacks reset or advance that state before starting a fetch, and every fetch appends to the
 * list the adapter renders.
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
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.bugsnag.android.Bugsnag
import com.melvovan.app.GetAllUsersQuery
import com.melvovan.app.SharedPreferences
import com.melvovan.app.databinding.FragmentHomeUsersBinding
import com.melvovan.app.type.GetAllUsersInput
import com.melvovan.app.type.OrderBy
import com.melvovan.app.type.PaginationInput
import com.melvovan.app.type.WithInput
import kotlin.random.Random
import kotlinx.coroutines.launch

/**
 * Registers itself with DataRepository only while its view exists, so filter changes arrive only
 * when there is a grid to refill.
 */
class HomeUsersFragment : Fragment(), DataRepository.OnDataChangeListener {

    /**
     * Non-null only between onCreateView and onDestroyView; coroutines that finish after the view
     * is gone check this before touching views.
     */
    private var _binding: FragmentHomeUsersBinding? = null
    /**
     * The same list instance is handed to the adapter, so appending here and calling
     * notifyDataSetChanged is how new rows appear.
     */
    private lateinit var usersList: ArrayList<HomeUsersModel>
    private lateinit var usersAdapter: HomeUsersAdapter
    /**
     * Set while a request is in flight so that repeated scroll events do not start overlapping
     * page loads.
     */
    private var isLoading: Boolean = false
    /**
     * Page size: 18 users fills six rows of the three-column grid.
     */
    private var take = 18;
    /**
     * Offset of the next page; reset to 0 on refresh or on a filter change, and advanced by take
     * before each scroll-triggered fetch.
     */
    private var skip = 0;
    private var myId = 0;
    private lateinit var apolloClient: ApolloClient
    private lateinit var order: OrderBy
    private var myGender: String = ""
    private var filterGender: String? = null
    private var filterInterest: String? = null
    private var filterUsers: String? = null
    /**
     * Counts retries after empty or failed default fetches; it is a field, so the count carries
     * over across pages and refreshes.
     */
    private var tryNumber: Int = 0

    /**
     * Throws if read outside the view lifecycle, which is why async callbacks test _binding
     * instead.
     */
    private val binding get() = _binding!!
    /**
     * The grid manager that is finally installed on the recycler; the scroll listener reads
     * positions from it.
     */
    private lateinit var layoutManager: GridLayoutManager

    // Currently attached paging listener, replaced whenever the paging mode changes
    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Loads the saved own id and gender once, before any view exists, since every fetch and the
     * self-exclusion check depend on them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val apollo = com.melvovan.app.apollo.ApolloClient(context as Activity)
        apolloClient = apollo.apolloClient
        myId = SharedPreferences.getId(activity as Activity);
        myGender = SharedPreferences.getGender(activity as Activity);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each new view starts a fresh list and offset, so returning to the fragment reloads from
        // the first page.
        _binding = FragmentHomeUsersBinding.inflate(inflater, container, false)
        val root: View = binding.root
        DataRepository.addListener(this)
        binding.shimmerLayout.startShimmer()
        skip = 0
        usersList = ArrayList()
        binding.usersRecycler.layoutManager = GridLayoutManager(activity as Activity, 3)
        usersAdapter = HomeUsersAdapter(usersList, (activity as Activity))
        binding.usersRecycler.adapter = usersAdapter
        // This second manager replaces the one set a few lines above and is the one the paging
        // listener queries.
        layoutManager = GridLayoutManager(context, 3)
        binding.usersRecycler.layoutManager = layoutManager
        setOrder()
        getUsersFromApi()
        setScrollListener(false)

        // Refresh always returns to default paging, even if a filter was active; the sort order
        // chosen at view creation is kept.
        binding.swipeRefresh.setOnRefreshListener {
            usersList.clear();
            usersAdapter.notifyDataSetChanged()
            skip = 0;
            setScrollListener(false)
            getUsersFromApi()
        }

        return root
    }

    /**
     * Swaps the single paging listener between default and filter mode; removing the old one first
     * keeps both modes from firing on the same scroll.
     */
    private fun setScrollListener(isFilter: Boolean) {
        scrollListener?.let { binding.usersRecycler.removeOnScrollListener(it) }
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Loads more once the last visible row reaches the end, e.g. 9 visible from
                // position 9 of 18 items gives 18 >= 18; a negative first position means nothing
                // is laid out yet.
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0 && !isLoading) {
                    skip += take
                    if (isFilter) {
                        filter()
                    } else {
                        getUsersFromApi()
                    }
                }
            }
        }
        scrollListener = listener
        binding.usersRecycler.addOnScrollListener(listener)
    }

    /**
     * nextInt(1, 5) excludes 5, so each of the values 1 to 4 selects one of four orderings; the
     * value assigned before the when is always overwritten.
     */
    private fun setOrder() {
        val rand = Random.nextInt(1, 5)
        order = OrderBy("created_at", "desc")
        when (rand) {
            1 -> {
                order = OrderBy("created_at", "desc")
            }

            2 -> {
                order = OrderBy("created_at", "asc")
            }

            3 -> {
                order = OrderBy("name", "desc")
            }

            else -> {
                order = OrderBy("name", "asc")
            }

        }

    }

    /**
     * Requests one page of active users using the current skip and take; own gender "male" asks
     * for "female", and any other value, including an empty one, asks for "male".
     */
    private fun getUsersFromApi() {
        isLoading = true;

        val gender =
            if (myGender == "male") Optional.Present("female") else Optional.Present("male");
        val orderBy = Optional.Present(order)
        val active = Optional.Present(true)
        val where = Optional.Present(
            GetAllUsersInput(gender = gender, orderBy = orderBy)
        )
        val pagination =
            Optional.Present(PaginationInput(Optional.Present(skip), Optional.Present(take)))
        val includes = Optional.Present(WithInput(active))

        lifecycleScope.launch {
            try {
                val response: ApolloResponse<GetAllUsersQuery.Data> =
                    apolloClient.query(GetAllUsersQuery(where, pagination, includes)).execute()
                // GraphQL errors end this fetch without retrying; Bugsnag is only notified when
                // the response also carries an exception.
                if (response.hasErrors()) {
                    if (response.exception != null) {
                        Bugsnag.notify(RuntimeException("Failed Get All Users Graphql", response.exception))
                    }
                    Log.w("Home Get All Users", "GraphQL errors: ${response.errors}")
                    isLoading = false
                    handleGetUsersError()
                    return@launch
                }

                // Process users if data is available
                response.data?.getAllUsers?.let { users ->
                    if (users.isEmpty()) {
                        // An empty page is fetched again with the same skip, up to four extra
                        // tries in total; isLoading stays true across these retries.
                        if (tryNumber != 4) {
                            tryNumber++
                            getUsersFromApi()
                        }
                    } else {
                        isLoading = false
                        processUsers(users)
                    }
                }

                // Runs right after any retry is launched, because launch does not wait, and also
                // when data is null.
                updateUIAfterFetchingUsers()
            } catch (e: Exception) {
                // Failures retry the same way; the error toast and the report happen on every
                // failed attempt, including the ones that retry.
                if (tryNumber != 4) {
                    tryNumber++
                    getUsersFromApi()
                } else {
                    isLoading = false
                }
                Bugsnag.notify(RuntimeException("Failed Get All Users", e))
                Log.e("Home Get All Users", "Exception: ${e.localizedMessage}", e)
                handleGetUsersError()
            }
        }
    }

    /**
     * Drops the signed-in user by comparing ids as strings; elements are asserted non-null, so a
     * null entry throws inside the caller's try.
     */
    private fun processUsers(users: List<GetAllUsersQuery.GetAllUser?>) {
        for (user in users) {
            if (user!!.id.toString() != myId.toString()) {
                val userModel = createUserModel(user)
                usersList.add(userModel)
            }
        }
    }

    private fun createUserModel(user: GetAllUsersQuery.GetAllUser): HomeUsersModel {
        // An empty image string becomes null, so the adapter receives a single "no image" value.
        val profileImageUrl = user.image?.ifEmpty { null }
        val userId = user.id
        // Converts the id by its runtime type, for example "42" gives 42f, while a non-numeric
        // string or an unexpected type gives 0f.
        val number: Float = when (userId) {
            is String -> userId.toFloatOrNull() ?: 0f
            is Int -> userId.toFloat()
            is Float -> userId
            else -> 0f
        }

        return HomeUsersModel(
            id = number,
            name = user.name ?: "Unknown",
            age = user.age ?: 0,
            image = profileImageUrl,
            location = user.location ?: "Unknown"
        )
    }

    /**
     * Notifies the adapter before checking _binding; shimmer and the refresh spinner are only
     * touched while the view still exists.
     */
    private fun updateUIAfterFetchingUsers() {
        // Update UI on the main thread
        (activity as? Activity)?.runOnUiThread {
            usersAdapter.notifyDataSetChanged()
            if (_binding == null) return@runOnUiThread
            binding.shimmerLayout.stopShimmer()
            binding.shimmerLayout.visibility = View.GONE
            binding.swipeRefresh.isRefreshing = false
        }
    }

    /**
     * Shows the toast whenever the fragment is attached, then hides loading indicators only if the
     * view is alive.
     */
    private fun handleGetUsersError() {
        // Handle errors on the main thread
        (activity as? Activity)?.runOnUiThread {
            Toast.makeText(activity, "Failed to load users", Toast.LENGTH_SHORT).show()
            if (_binding == null) return@runOnUiThread
            binding.shimmerLayout.stopShimmer()
            binding.shimmerLayout.visibility = View.GONE
            binding.swipeRefresh.isRefreshing = false
        }
    }

    /**
     * Filter fetch. Gender null or "female" falls back to the opposite of own gender (a male user
     * gets "female"), "male" asks for "male", and anything else sends an explicit null.
     */
    private fun filter() {
        isLoading = true;

        val gender = if (filterGender == null || filterGender == "female") {
            if (myGender == "male") Optional.Present("female") else Optional.Present("male")
        } else if (filterGender == "male") {
            Optional.Present("male")
        } else {
            Optional.Present(null)
        }
        val orderBy = Optional.Present(order)
        val active = Optional.Present(true)
        val myLocation = SharedPreferences.getLocation((activity as Activity))
        // Any non-null filterUsers value restricts results to the location saved for this user.
        val location =
            if (filterUsers != null)
                Optional.Present(myLocation)
            else
                Optional.Present(null)

        val where = Optional.Present(
            GetAllUsersInput(gender = gender, location = location, orderBy = orderBy)
        )
        val pagination =
            Optional.Present(PaginationInput(Optional.Present(skip), Optional.Present(take)))
        val includes = Optional.Present(WithInput(active))

        lifecycleScope.launch {
            try {
                val response: ApolloResponse<GetAllUsersQuery.Data> =
                    apolloClient.query(GetAllUsersQuery(where, pagination, includes)).execute()
                if (response.hasErrors()) {
                    if (response.exception != null) {
                        Bugsnag.notify(RuntimeException("Failed Get All Users Graphql", response.exception))
                    }
                    Log.w("Home Get All Users", "GraphQL errors: ${response.errors}")
                    isLoading = false
                    handleGetUsersError()
                    return@launch
                }

                // A null data or user list throws here and is handled by the catch below; unlike
                // the default fetch there is no empty-page retry.
                val users = response.data?.getAllUsers!!
                for (user in users) {
                    // Missing ages default to 26 here, while the default path uses 0.
                    val age = user!!.age ?: 26
                    val name = user!!.name
                    val city = user!!.location
                    // Ids are parsed with toFloat and toInt, so a non-numeric id throws and ends
                    // the whole page in the catch.
                    val id: Float = user!!.id.toString().toFloat()
                    val imageId = user!!.image
                    if (user.id.toString().toInt() != myId) {
                        val userImage =
                            if (imageId != null && imageId != "") imageId else null
                        userImage?.let {
                            val user = HomeUsersModel(
                                id,
                                name,
                                age,
                                it,
                                city
                            )
                            usersList.add(user)
                            return@let
                        }
                            ?: run {
                                val user = HomeUsersModel(
                                    id,
                                    name,
                                    age,
                                    null,
                                    city
                                )
                                usersList.add(user)
                            }
                    }
                }

                // Cleared only after the whole page has been appended, so scrolling cannot request
                // the next filtered page mid-loop.
                isLoading = false;
                usersAdapter.notifyDataSetChanged()
                (activity as Activity).runOnUiThread {
                    if (_binding == null) return@runOnUiThread
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = View.GONE
                    binding.swipeRefresh.isRefreshing = false
                }
            } catch (e: Exception) {
                Bugsnag.notify(RuntimeException("Failed Get All Users", e))
                Log.w("Home Ge All Users", "Failed to get home users", e)
                isLoading = false
                handleGetUsersError()
            }
        }
    }

    /**
     * Unregistering before dropping the binding stops repository callbacks from reaching a
     * fragment whose view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        DataRepository.removeListener(this)
        _binding = null
    }

    /**
     * Resets the shared list and offset, switches paging to filter mode, then copies the filters
     * before filter() reads them for the first page.
     */
    override fun onDataChanged() {
        usersList.clear();
        usersAdapter.notifyDataSetChanged()
        skip = 0;
        setScrollListener(true)
        filterGender = DataRepository.filterGender
        filterInterest = DataRepository.filterInterest
        filterUsers = DataRepository.filterUsers
        filter()
    }

}
