/*
 * Shows a three-column grid of users for one room, loaded page by page from a GraphQL users query.
 * onCreate reads the user's id and gender, picks a random sort order once, then calls
 * getUsersFromApi. That call runs the query in a coroutine; results pass through processUsers and
 * createUserModel into usersList, and updateUIAfterFetchingUsers then redraws the grid. Scrolling
 * to the end moves skip forward by take, and swipe-to-refresh clears the list and restarts at
 * zero. The fields skip, take, isLoading and tryNumber are shared by these paths and control
 * paging and retries.
 */
package com.melvovan.app.ui.home

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.bugsnag.android.Bugsnag
import com.melvovan.app.GetAllUsersQuery
import com.melvovan.app.R
import com.melvovan.app.SharedPreferences
import com.melvovan.app.databinding.ActivityRoomBinding
import com.melvovan.app.premium.PremiumPayActivity
import com.melvovan.app.type.GetAllUsersInput
import com.melvovan.app.type.OrderBy
import com.melvovan.app.type.PaginationInput
import com.melvovan.app.type.WithInput
import kotlin.random.Random
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RoomActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRoomBinding
    private lateinit var apolloClient: ApolloClient
    /**
     * processUsers appends to this list before notifyDataSetChanged is called, and a refresh
     * clears it in place.
     */
    private var usersList: ArrayList<HomeUsersModel>? = null
    private lateinit var usersAdapter: HomeUsersAdapter
    /**
     * Starts at 48, but onCreate sets it to 0 before the first fetch.
     */
    var skip = 48
    private var myId: Int = 0
    private var myGender: String = ""
    private var room: String = ""
    private var take: Int = 18
    /**
     * Counts consecutive empty or failed fetches; a retry happens only while it is below 4.
     */
    private var tryNumber: Int = 0
    /**
     * Stops the scroll listener from starting a second fetch while one is running.
     */
    private var isLoading = false
    private var loadJob: Job? = null
    /**
     * Assigned in setOrder, so setOrder must run before the first getUsersFromApi call.
     */
    private lateinit var order: OrderBy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val context = this
        apolloClient = com.melvovan.app.apollo.ApolloClient(context).apolloClient
        myId = SharedPreferences.getId(context)
        myGender = SharedPreferences.getGender(context)


        // Female users never see the premium button or its caption.
        if (myGender == "female") {
            binding.buy.visibility = View.GONE
            binding.bottomTitle.visibility = View.GONE
        }

        // A missing "room" extra falls back to the flirt room.
        room = intent.getStringExtra("room") ?: "#Flört"
        binding.title.text = room
        setImage()




        // Overrides the field's initial 48 so the first page starts at offset 0.
        skip = 0
        usersList = ArrayList()
        binding.usersRecycler.layoutManager = GridLayoutManager(context, 3)
        usersAdapter = HomeUsersAdapter(usersList!!, context)
        binding.usersRecycler.adapter = usersAdapter

        // This second manager replaces the one set above; the scroll listener reads its counts, so
        // the listener and the recycler must share this instance.
        var manager = GridLayoutManager(context, 3)
        binding.usersRecycler.layoutManager = manager
        setOrder()
        getUsersFromApi(false)

        binding.usersRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val visibleItemCount = manager.childCount
                val totalItemCount = manager.itemCount
                val pastVisibleItems = manager.findFirstVisibleItemPosition()

                // Example: with 18 items loaded, 6 children visible and the first visible at
                // position 12, 6 + 12 >= 18, so skip goes from 0 to 18 and the next page loads.
                if (dy > 0 && (visibleItemCount + pastVisibleItems) >= totalItemCount && !isLoading) {
                    skip += take
                    getUsersFromApi(false) // Bir sonraki sayfayı getir
                }
            }
        })

        // A refresh resets skip, take and tryNumber and starts again from the first page.
        binding.swipeRefresh.setOnRefreshListener {
            getUsersFromApi(true) // Yenileme işlemi
        }

        binding.cancel.setOnClickListener {
            it.pulseOnlyUp()
            finish()
        }

        binding.buy.setOnClickListener {
            it.pulseOnlyUp()

            val intent = Intent(this, PremiumPayActivity::class.java)
            intent.putExtra("fromPage", "room")
            // Whatever result comes back, onActivityResult re-runs checkPremium.
            startActivityForResult(intent, 100)
            overridePendingTransition(R.anim.slide_to_right, R.anim.no_slide)
        }
        checkPremium()

    }
    private fun setOrder() {
        // The upper bound is exclusive, so method is 1 to 4 and each value picks one of four
        // orders.
        var method = Random.nextInt(1, 5)
        order = OrderBy("created_at","desc")
        when (method){
            1->{
                order = OrderBy("created_at","desc")
            }
            2->{
                order = OrderBy("created_at","asc")
            }
            3->{
                order = OrderBy("name","desc")
            }
            else->{
                order = OrderBy("name", "asc")
            }
        }

    }
    private fun setImage(){
        // An unlisted room name leaves the icon as the layout sets it.
        when(room){
            "#Arkadaşlık" -> binding.icon.setImageResource(R.drawable.ic_room_friends)
            "#Sohbet" ->  binding.icon.setImageResource(R.drawable.ic_room_chat)
            "#Sevgili" ->  binding.icon.setImageResource(R.drawable.ic_room_love)
            "#Takılma" ->  binding.icon.setImageResource(R.drawable.ic_room_hang_out)
            "#Tanışma" ->  binding.icon.setImageResource(R.drawable.ic_room_meets)
            "#Ciddi" ->  binding.icon.setImageResource(R.drawable.ic_room_serious)
            "#Flört" ->  binding.icon.setImageResource(R.drawable.ic_room_flirt)
            "#Party" ->  binding.icon.setImageResource(R.drawable.ic_room_party)
            "#Müzik" ->  binding.icon.setImageResource(R.drawable.ic_room_music)
            "#Evlilik" ->  binding.icon.setImageResource(R.drawable.ic_room_marriage)
            "#Eğlence" ->  binding.icon.setImageResource(R.drawable.ic_room_fun)
            "#Muhabbet" ->  binding.icon.setImageResource(R.drawable.ic_room_chat_1)
            else ->{}
        }
    }
    private fun checkPremium() {
        val premium = SharedPreferences.getPremium(this)
        if(premium){
            binding.buy.visibility = View.GONE
            binding.bottomTitle.visibility = View.GONE
        }
    }

     fun getUsersFromApi(refresh: Boolean) {
        if (refresh) {
            // Cancels the running request so its result is not added to the list that is cleared
            // next.
            loadJob?.cancel()
            usersList!!.clear()
            usersAdapter.notifyDataSetChanged()
            skip = 0
            take = 18
            tryNumber = 0
        }
        isLoading = true
        // Asks for the other gender: "male" requests "female", and any other value, including an
        // empty string, requests "male".
        val genderInput = if (myGender == "male") Optional.Present("female") else Optional.Present("male")
        val orderInput = Optional.Present(order)
        val getAllUsersInput = GetAllUsersInput(
            gender = genderInput,
            orderBy = orderInput
        )

        val getAllUsersInputOptional = Optional.Present(getAllUsersInput)
        // skip and take are read now; for the second page this is skip 18, take 18.
        val paginationInput = PaginationInput(Optional.present(skip), Optional.present(take))


        val paginationInputOptional = Optional.present(paginationInput)
        val allImagesInputOptional = Optional.present(true)
        val withInput = Optional.present(WithInput(allImagesInputOptional))

        // Each call replaces loadJob, so only the latest request can be cancelled by a refresh.
        loadJob = lifecycleScope.launch {
            try {
                val response = apolloClient.query(
                    GetAllUsersQuery(filter = getAllUsersInputOptional, pagination = paginationInputOptional, with = withInput)
                ).execute()

                if (!response.hasErrors()) {
                    response.data?.getAllUsers?.let { users ->
                        if (users.isEmpty()) {
                            // An empty page is requested again with the same skip, up to four more
                            // times, before the spinner is hidden.
                            if (tryNumber != 4) {
                                tryNumber += 1
                                getUsersFromApi(false)
                            } else {
                                binding.progress.visibility = View.GONE
                            }
                        } else {
                            isLoading = false
                            tryNumber = 0
                            processUsers(users)
                        }
                    }

                    // Runs after any successful response, even when data is null and nothing was
                    // added.
                    updateUIAfterFetchingUsers()
                } else {
                    // Only the errors branch reports to Bugsnag and logs the GraphQL errors.
                    response.exception?.let {
                        Bugsnag.notify(RuntimeException("Failed Get All Users Graphql", it))
                    }
                    Log.w("Home Get All Users", "GraphQL errors: ${response.errors}")
                    isLoading = false
                    updateUIAfterFetchingUsers()
                }
            } catch (e: Exception) {
                // Rethrowing lets a cancelled job end quietly instead of counting as a failure and
                // retrying.
                if (e is CancellationException) throw e
                // Failures retry with the same skip; after four retries loading stops and the UI
                // is reset.
                if (tryNumber != 4) {
                    tryNumber += 1
                    getUsersFromApi(false)
                } else {
                    isLoading = false
                    updateUIAfterFetchingUsers()
                }
                Bugsnag.notify(RuntimeException("Failed Get All Users", e))
                Log.e("Home Get All Users", "Exception: ${e.localizedMessage}", e)
            }
        }
    }
    private fun updateUIAfterFetchingUsers() {
        // Redraws the whole grid, hides the spinner and ends any pull-to-refresh animation.
        runOnUiThread {
            usersAdapter.notifyDataSetChanged()
            binding.progress.visibility = View.GONE
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun processUsers(users: List<GetAllUsersQuery.GetAllUser>) {
        for (user in users) {
            // Both ids are compared as strings because user.id is not always typed as Int; the
            // current user is left out.
            if (user.id.toString() != myId.toString()) {
                val homeUserModel = createUserModel(user)
                usersList?.add(homeUserModel)
            }
        }
    }

    private fun createUserModel(user: GetAllUsersQuery.GetAllUser): HomeUsersModel {
        val image = user.image

        // Converts the id to a Float; for example "42" becomes 42.0f, and an unparseable or
        // unexpected value becomes 0f.
        val idFloat = when (val idValue = user.id) {
            is String -> idValue.toFloatOrNull() ?: 0f
            is Int -> idValue.toFloat()
            is Float -> idValue
            else -> 0f
        }

        // Null name and location become "Unknown" and a null age becomes 0.
        return HomeUsersModel(
            id = idFloat,
            name = user.name ?: "Unknown",
            age = user.age ?: 0,
            image = image,
            location = user.location ?: "Unknown"
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hides the buy button if the premium screen has just turned on premium.
        checkPremium()
    }

}
