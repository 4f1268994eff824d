/*
 * Builds the chat screen. It shows a horizontal strip of opposite-gender users, loaded in pages of
 * 10 from GetAllUsersQuery, and a vertical chat list, loaded in pages of 100 from GetChatsQuery.
 * onCreateView wires both RecyclerViews, starts both first loads and installs scroll listeners
 * that ask for the next page once the last row is in view. isLoading and isChatLoading keep each
 * list from running two requests at once. Once the first chat has been handled, listenChat hooks
 * the shared ChatUpdatedViewModel, and handleChatUpdate moves each updated chat to the top.
 * skipChat is the chat offset shared by paging, pull-to-refresh and live updates, so all three
 * must keep it in step with the rows the server has returned.
 */
package com.melvovan.app.ui.chat

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.bugsnag.android.Bugsnag
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.auth.FirebaseAuth
import com.melvovan.app.GetAllUsersQuery
import com.melvovan.app.GetChatsQuery
import com.melvovan.app.MyApp
import com.melvovan.app.R
import com.melvovan.app.SharedPreferences
import com.melvovan.app.databinding.FragmentChatBinding
import com.melvovan.app.type.ChatPaginationInput
import com.melvovan.app.type.GetAllUsersInput
import com.melvovan.app.type.PaginationInput
import com.melvovan.app.type.WithInput
import com.melvovan.app.ui.home.HomeStoryModel
import com.melvovan.app.ui.home.StoryAdapter
import com.melvovan.app.ui.viewmodels.ChatUpdatedViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ChatFragment : Fragment() {


    private lateinit var apolloClient: ApolloClient
    private lateinit var auth: FirebaseAuth
    private lateinit var storyAdapter: StoryAdapter
    private lateinit var chatAdapter: ChatAdapter
    /**
     * True while a user page request runs. The story scroll listener asks for no further page
     * while it is set.
     */
    var isLoading = false
    /**
     * Set by getChatsApi until its finally block runs. The chat scroll listener and
     * pull-to-refresh both do nothing while it is true.
     */
    var isChatLoading = false


    /**
     * Set in onCreateView. binding unwraps it with !!, so any view access before that throws.
     */
    private var _binding: FragmentChatBinding? = null

    /**
     * The user's own id from SharedPreferences. It is compared with each chat's receiver id to
     * tell which side of the chat is the other person.
     */
    private var myId = 0
    private var myUid: String? = ""
    private var myGender: String? = ""
    private var mySeeStoriesList: java.util.ArrayList<HomeStoryModel>? = java.util.ArrayList()
    private var allStoryIdList: java.util.ArrayList<String>? = java.util.ArrayList()
    /**
     * Backing list for StoryAdapter, and getUsersFromApi appends to it. A size of 1 means only the
     * entry added in onCreateView is present, so no users have come back yet.
     */
    private var higlightedList: java.util.ArrayList<HiglihtModel>? = java.util.ArrayList()
    /**
     * Offset of the next user page. Each scroll trigger advances it by take (10), so pages start
     * at 0, 10, 20 and so on.
     */
    var skip = 0
    /**
     * Chat rows the server has returned so far, plus chats added by live updates. It is the skip
     * of the next chat page and goes back to 0 on each full reload.
     */
    var skipChat = 0
    private var take = 10
    private var takeChat = 100


    /**
     * True until getChatsApi has handled one chat for this view. It decides whether listenChat
     * runs and whether an empty page shows the empty-state warning.
     */
    var firstRequest = true


    /**
     * Rows shown by ChatAdapter. onCreateView assigns it just before the adapter is built, and the
     * other methods only change this same object.
     */
    var chatList = java.util.ArrayList<ChatsModel>()


    private val binding get() = _binding!!
    /**
     * Retry count for getUsersFromApi, shared by the empty-result path and the exception path.
     * Once it reaches 4, neither path retries again.
     */
    private var tryNumber = 0
    private var chatTryNumber = 0


    /**
     * Taken from the MyApp instance on first use, so every reader of it sees the same updates. The
     * first access needs the fragment attached to an activity.
     */
    private val chatUpdateViewModel: ChatUpdatedViewModel by lazy {
        val application = requireActivity().application as MyApp
        application.chatUpdateViewModel
    }





    /**
     * Order matters here. Each adapter is created after its backing list is reassigned, and the
     * scroll listeners and first loads come after the adapters are set, so their callbacks find
     * them ready.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentChatBinding.inflate(inflater, container, false)
        val root: View = binding.root

        binding.shimmer1Layout.startShimmer()
        binding.shimmerLayout.startShimmer()
        // A new view must page chats from the top and register its own observer, so both values
        // are reset here.
        skipChat = 0
        firstRequest = true
        apolloClient = com.melvovan.app.apollo.ApolloClient(requireActivity()).apolloClient
        auth = FirebaseAuth.getInstance()
        // Requires a signed-in user; with none, the !! throws here.
        myUid = auth.currentUser!!.uid
        myGender = SharedPreferences.getGender(requireActivity())
        mySeeStoriesList = java.util.ArrayList()
        allStoryIdList = java.util.ArrayList()
        // StoryAdapter shows position 0 as the "my story" card, so that entry holds no user.
        higlightedList = arrayListOf(HiglihtModel(null, null, null))
        val layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.storyRecycler.layoutManager = layoutManager
        storyAdapter = StoryAdapter(higlightedList!!, apolloClient, requireActivity())
        binding.storyRecycler.adapter = storyAdapter
        myId = SharedPreferences.getId(requireActivity())

        setScrollListener(layoutManager)

        getUsersFromApi()


        chatList = java.util.ArrayList()

        val chatLayout = LinearLayoutManager(requireActivity())
        binding.chatRecycler.layoutManager = chatLayout
        chatAdapter = ChatAdapter(chatList, requireActivity(), apolloClient)
        binding.chatRecycler.adapter = chatAdapter

        setChatScrollListener(chatLayout)

        chatList.clear()
        getChatsApi()

        // The two pages of SectionPageAdapter: the chats fed by ChatUpdateRepository, and matches.
        binding.viewPager.adapter = SectionPageAdapter(requireActivity(), this)
        // Tab 0 gets the first title; every other position gets the second.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = if (position == 0) "Sohbetler" else "Eşleşmeler"
        }.attach()

        // Search and calls each open their own activity with a custom enter animation.
        binding.searchLayout.setOnClickListener { view ->
            pulseOnlyUp(view)
            val intent= Intent(requireActivity(), ChatSearchActivity::class.java)
            requireActivity().startActivity(intent)
            requireActivity().overridePendingTransition(R.anim.slide_to_top, R.anim.no_slide)
        }


        binding.call.setOnClickListener {
            val intent= Intent(requireActivity(), CallsActivity::class.java)
            requireActivity().startActivity(intent)
            requireActivity().overridePendingTransition(R.anim.slide_to_right, R.anim.no_slide)
        }


        binding.title.setOnClickListener { view ->
            pulseOnlyUp(view)
            // Popping up to and including navigation_chat takes this screen off the back stack
            // before home is shown.
            val options = NavOptions.Builder().setPopUpTo(R.id.navigation_chat, true).build()
            findNavController().navigate(R.id.action_fragmentchat_to_fragmenthome, null, options)
        }




        // Both filter buttons open the same dialog.
        binding.messageFilter.setOnClickListener { view ->
            pulseOnlyUp(view)
            openDialog()
        }
        binding.filter.setOnClickListener { view ->
            pulseOnlyUp(view)
            openDialog()
        }



        binding.refresh.setOnRefreshListener {
            // A load already in flight would also append to chatList, so this refresh is dropped
            // and only its spinner is stopped.
            if (isChatLoading) {
                binding.refresh.isRefreshing = false
                return@setOnRefreshListener
            }
            binding.shimmerLayout.startShimmer()
            binding.shimmerLayout.visibility = View.GONE

            // Clearing the rows and setting skipChat to 0 makes the request fetch the first page
            // again, instead of appending after the old rows.
            chatList.clear()
            chatAdapter.notifyDataSetChanged()
            skipChat = 0
            getChatsApi()
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Taking the story adapter off its list stops that adapter's image cycle.
        binding.storyRecycler.adapter = null
    }






    /**
     * The test runs on every scroll event and holds once the first visible position plus the
     * attached child count reaches the item count. Example: 11 items, first visible 7 and 4
     * children gives 11 >= 11, so the next page loads. A position of -1, with nothing laid out, is
     * ignored.
     */
    private fun setScrollListener(layoutManager: LinearLayoutManager) {
        binding.storyRecycler.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val pastVisiblesItems = layoutManager.findFirstVisibleItemPosition()
                if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                    if (pastVisiblesItems >= 0) {
                        if (isLoading) {

                        } else {
                            // skip moves before the call, so the request reads the new offset.
                            skip += take
                            getUsersFromApi()
                        }
                    }
                }
            }
        })
    }

    /**
     * Builds the gender filter and a page of take users starting at skip, then runs
     * GetAllUsersQuery on lifecycleScope. Each returned user is appended to higlightedList as a
     * HiglihtModel, with a null or empty image turned into an empty string.
     */
    fun getUsersFromApi() {
        isLoading = true
        // Requests the opposite gender. Any value other than "female", including null or empty,
        // asks for female users.
        val filterInput = if (myGender == "female") {
            GetAllUsersInput(gender = Optional.Present("male"))
        } else {
            GetAllUsersInput(gender = Optional.Present("female"))
        }
        val input = Optional.Present(filterInput)
        val withInput = Optional.present(WithInput())
        val paginationInput = PaginationInput(
                skip=Optional.present(skip),
                take=Optional.present(take)
        )
        val pagination= Optional.present(paginationInput)
        lifecycleScope.launch {
            if (isActive) {
                try {
                    val response = apolloClient.query(
                            GetAllUsersQuery(filter = input, pagination = pagination, with = withInput)
                    ).execute()
                    val all = response.errors
                    val data = response.data
                    // On GraphQL errors nothing is appended, but the shimmer below still stops and
                    // isLoading is cleared.
                    if (response.hasErrors()) {
                        response.exception?.let {
                            Bugsnag.notify(RuntimeException("Failed Get All Users Graphql", it))
                        }
                        Log.w("Get All Users", "GraphQL errors: $all")
                    } else {
                        val all = data?.getAllUsers

                            // If getAllUsers is null, the !! throws. That lands in the catch below
                            // and counts as a failed attempt.
                            for (i in all!!) {
                                val mode = HiglihtModel(
                                                userId = i.id.toString().toFloat(),
                                                name = i.name,
                                                image = if (i.image!= null && i.image!="") i.image else ""
                                        )
                                higlightedList?.add(mode)
                        }
                        // retry a few times while no users came back
                        if (higlightedList?.size==1 && tryNumber!=4){
                            tryNumber++
                            getUsersFromApi()
                        }

                        storyAdapter.notifyDataSetChanged()
                    }
                    binding.shimmer1Layout.stopShimmer()
                    binding.shimmer1Layout.visibility = View.GONE
                    isLoading=false
                } catch (e: Exception) {
                    // Cancellation of lifecycleScope also arrives here as an exception. isActive
                    // is then false, so it is neither retried nor reported.
                    if (isActive) {
                        if (tryNumber!=4){
                            tryNumber++
                            getUsersFromApi()
                        } else {
                            // After the last retry the shimmer is hidden and isLoading is cleared,
                            // so scrolling may try again.
                            binding.shimmer1Layout.stopShimmer()
                            binding.shimmer1Layout.visibility = View.GONE
                            isLoading = false
                        }
                        Bugsnag.notify(RuntimeException("Failed Get All Users", e))
                        Log.w("Get All Users", "Failed to get all users", e)
                    }
                }

            }
        }
    }



    /**
     * Uses the same end-of-list test as setScrollListener, guarded by isChatLoading instead of
     * isLoading.
     */
    private fun setChatScrollListener(layoutManager: LinearLayoutManager) {
        binding.chatRecycler.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val pastVisiblesItems = layoutManager.findFirstVisibleItemPosition()
                if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                    if (pastVisiblesItems >= 0) {
                        if (isChatLoading) {

                        } else {
                            // The next page starts after the rows the server has returned, so
                            // a filtered (shortened) list asks for no row twice.
                            getChatsApi()
                        }
                    }
                }
            }
        })
    }



    /**
     * Appends one page of takeChat (100) chats starting at skipChat. isChatLoading stays set until
     * the request has ended, with or without errors.
     */
    fun getChatsApi() {

        // Set before the launch, so the flag is already up when getChatsApi returns to its caller.
        isChatLoading = true
        lifecycleScope.launch {
            if (isActive) {
                try {

                    val paginationInput = ChatPaginationInput(
                            skip = Optional.present(skipChat),
                            take = Optional.present(takeChat)
                    )
                    val pagination = Optional.present(paginationInput)
                    val response = apolloClient.query(
                            GetChatsQuery(pagination = pagination)
                    ).execute()
                    val all = response.errors
                    val data = response.data
                    // On GraphQL errors no rows are added and the shimmer and warnings stay as
                    // they were. Only the finally block runs.
                    if (response.hasErrors()) {
                        response.exception?.let {
                            Bugsnag.notify(RuntimeException("Failed Get Chats Graphql", it))
                        }

                        Log.w("Chats", "Get Chats Error: $all")
                    } else {
                        val chats = data?.getChats
                        if (chats!=null) {
                            // The offset counts every returned chat, including ones the loop
                            // skips, so it tracks the server's rows rather than chatList's size.
                            // Example: 100 returned with 3 lacking messages gives skipChat 100 and
                            // 97 new rows.
                            skipChat += chats.size

                            for (i in chats) {
                                val lastMessage = i.last_message
                                // chats without a text or image message are skipped
                                if (lastMessage?.message != null || lastMessage?.image != null) {
                                    // If the receiver is this user, the other party is the
                                    // starter; otherwise it is the receiver. Either way
                                    // ChatUserModel describes the other person. Example: myId 7
                                    // and receiver id 7 shows the starter. A missing id becomes
                                    // the text "null", whose toInt throws and ends this page in
                                    // the catch.
                                    if (i.receiver_user?.id.toString().toInt() == myId) {
                                        val userObject = ChatUserModel(
                                                userId = i.starter_user?.id.toString().toInt().toFloat(),
                                                name = i.starter_user?.name,
                                                image = if (i.starter_user?.image != null && i.starter_user.image!="") i.starter_user.image else "",
                                                receviverId = i.starter_user?.id.toString().toInt()
                                        )
                                        // A missing created_at becomes the text "null", which
                                        // convertStringToDate cannot parse, so the row's date is
                                        // null.
                                        val model = ChatsModel(
                                                lastMessage?.message,
                                                lastMessage?.type,
                                                convertStringToDate(lastMessage?.created_at.toString()),
                                                i.id.toString().toInt(),
                                                lastMessage?.is_read,
                                                userObject,
                                                lastMessage?.sender_id.toString().toInt()
                                        )
                                        chatList.add(model)
                                    } else {
                                        val userObject = ChatUserModel(
                                                userId = i.receiver_user?.id.toString().toInt().toFloat(),
                                                name = i.receiver_user?.name,
                                                image = if (i.receiver_user?.image != null && i.receiver_user?.image!="") i.receiver_user.image else "",
                                                receviverId = i.receiver_user?.id.toString().toInt()
                                        )
                                        val model = ChatsModel(
                                                lastMessage?.message,
                                                lastMessage?.type,
                                                convertStringToDate(lastMessage?.created_at.toString()),
                                                i.id.toString().toInt(),
                                                lastMessage?.is_read,
                                                userObject,
                                                lastMessage?.sender_id.toString().toInt()
                                        )
                                        chatList.add(model)
                                    }
                                }
                                // Runs once per returned chat, including the skipped ones.
                                chatAdapter.notifyDataSetChanged()

                                // This runs once per chat inside the loop. firstRequest limits
                                // listenChat to the first processed chat, so each view adds only
                                // one observer.
                                if (firstRequest){
                                    listenChat()
                                }

                                firstRequest = false
                            }
                        }else{
                            // A response with no errors but no getChats list shows the refresh
                            // warning. Its button rebuilds the list from offset 0.
                            binding.refreshWarning.visibility = View.VISIBLE
                            binding.refreshButton.setOnClickListener { view ->
                                pulseOnlyUp(view)
                                binding.shimmerLayout.startShimmer()
                                binding.shimmerLayout.visibility = View.VISIBLE
                                binding.refreshWarning.visibility = View.GONE

                                chatList.clear()
                                chatAdapter.notifyDataSetChanged()
                                skipChat = 0
                                getChatsApi()
                            }
                        }
                        binding.shimmerLayout.stopShimmer()
                        binding.shimmerLayout.visibility = View.GONE

                        // An empty page, when no chat has yet been handled for this view, shows
                        // the empty-state warning. Any other case, including a null list, hides
                        // the progress and warning layout.
                        if (data?.getChats != null && data.getChats!!.isEmpty()) {
                            if (firstRequest == true) {
                                binding.warning.visibility = View.VISIBLE
                            } else {
                                binding.progressAndWarningLayout.visibility = View.GONE
                            }
                        } else {
                            binding.progressAndWarningLayout.visibility = View.GONE
                        }

                    }

                } catch (e: Exception) {
                    if (isActive) {
                        Bugsnag.notify(RuntimeException("Failed Get Chats", e))
                        Log.w("Get Chats", "Get Chats", e)
                    }
                } finally {
                    // Cleared in finally, so success, GraphQL errors and exceptions all free the
                    // list for the next scroll or refresh and stop the refresh spinner.
                    isChatLoading= false
                    binding.refresh.isRefreshing = false
                }
            }
        }
    }




    /**
     * Observes the shared subscription data with the view's lifecycle owner, so the observer goes
     * away with this view. viewLifecycleOwner needs a view, and in this file the method is only
     * called from getChatsApi after onCreateView. Updates whose lastMessage is null are ignored.
     */
    fun listenChat(){
        chatUpdateViewModel.subscriptionData.observe(
                viewLifecycleOwner
        ) { data ->
            if (data?.lastMessage != null) {
                handleChatUpdate(data)
            }
        }
    }



    /**
     * Moves the updated chat to the top. Any row with the same chatId is removed first, then the
     * new model is inserted at 0 and the list scrolls there. Example: an update for the chat at
     * index 3 removes index 3 and inserts at 0, so the count stays the same. An update for an
     * unseen chat grows the list by one.
     */
    private fun handleChatUpdate(data: ChatsModel) {
        val indexToRemove = chatList.indexOfFirst { it.chatId == data.chatId }
        if (indexToRemove!=-1){
            chatList.removeAt(indexToRemove)
            chatAdapter.notifyItemRemoved(indexToRemove)
        } else skipChat++ // a chat new to the list pushes the server's later rows down one
        chatList.add(0, data)
        chatAdapter.notifyItemInserted(0)
        binding.chatRecycler.scrollToPosition(0)
    }






    fun convertStringToDate(dateString: String): Date? {
        // A new SimpleDateFormat is made per call, in Locale.US and UTC. The literal Z suffix is
        // then read as UTC, and digits parse the same in every device locale.
        val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        var date: Date? = null
        try {
            date = dateFormat.parse(dateString)
        } catch (e: Exception) {
            // unparseable dates stay null
        }

        return date
    }






    /**
     * Shows the filter dialog. Tapping one of the three option cards vibrates, marks its matching
     * icon as selected and resets the other two to circles. The filter button applies setFilter
     * and closes the dialog; the cancel icon only closes it.
     */
    private fun openDialog() {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.bottom_sheet_message_filter)

        val choose1 = dialog.findViewById<CardView>(R.id.choose1)
        val choose2 = dialog.findViewById<CardView>(R.id.choose2)
        val choose3 = dialog.findViewById<CardView>(R.id.choose3)
        val chooseList = arrayListOf(choose1, choose2, choose3)
        val select1 = dialog.findViewById<ImageView>(R.id.select1)
        val select2 = dialog.findViewById<ImageView>(R.id.select2)
        val select3 = dialog.findViewById<ImageView>(R.id.select3)
        val selectList = arrayListOf(select1, select2, select3)
        // Cards and icons are matched by list index, so choose1 pairs with select1, and so on.
        chooseList.forEachIndexed { index, view ->
            view.setOnClickListener { view ->
                pulseOnlyUp(view)
                vibrate()
                selectList.forEachIndexed { secondIndex, secondView ->
                    if (index == secondIndex) {
                        secondView.setImageResource(R.drawable.ic_selected)
                    } else {
                        secondView.setImageResource(R.drawable.ic_circle)
                    }
                }

            }
        }

        val filter = dialog.findViewById<Button>(R.id.filter)
        filter.setOnClickListener {
            setFilter()
            dialog.dismiss()
        }


        val cancel = dialog.findViewById<ImageView>(R.id.cancel)

        cancel.setOnClickListener {
            dialog.dismiss()
        }

        // The window settings come after show, and the second group is the one left in effect:
        // full width, height wrapping content, centered, with a transparent background.
        dialog.show()
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.show()
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setGravity(Gravity.CENTER)

    }

    /**
     * Keeps only chats whose see is false, so true and null are dropped. The list is changed in
     * place, so chatList stays the object given to ChatAdapter. skipChat is left alone, so later
     * pages continue from the server's offset.
     */
    private fun setFilter() {
        val updatedList = ArrayList<ChatsModel>()
        chatList.forEachIndexed { index, chatsModel ->
            if (chatsModel.see == false){
                updatedList.add(chatsModel)
            }
        }

        chatList.clear()
        chatList.addAll(updatedList)
        chatAdapter.notifyDataSetChanged()
    }




    /**
     * Gives one 100 ms pulse. API 26 and up uses a one-shot VibrationEffect at default amplitude;
     * older versions use the plain duration call.
     */
    fun vibrate() {
        val vibrator = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(100)
        }
    }
}
