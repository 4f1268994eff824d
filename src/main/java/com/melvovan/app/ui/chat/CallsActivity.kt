/*
 * Shows the signed-in user's friends in a searchable list. onCreate binds the views and hands the
 * shared list to CallsAdapter, then getUsers fills that list from the GetMe query on the lifecycle
 * coroutine scope. Every keystroke in the search box runs search, which builds a new filtered list
 * from the full list and passes it to the adapter through setFilterList. The full list is never
 * modified by searching.
 */
package com.melvovan.app.ui.chat

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.bugsnag.android.Bugsnag
import com.google.firebase.auth.FirebaseAuth
import com.melvovan.app.GetMeQuery
import com.melvovan.app.R
import com.melvovan.app.SharedPreferences
import com.melvovan.app.apollo.ApolloClient
import com.melvovan.app.databinding.ActivityCallsBinding
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CallsActivity : AppCompatActivity() {
    private var binding: ActivityCallsBinding? = null
    /**
     * Holds every friend that has been loaded; search filters from this list, so it must stay
     * unfiltered.
     */
    private var list: ArrayList<CallsModel> = ArrayList()
    private lateinit var adapter: CallsAdapter
    private var myId = 0;
    private var myUid = ""
    /**
     * Built when the activity object is constructed, with the activity passed in.
     */
    private val apolloClient = ApolloClient(this).apolloClient;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCallsBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding?.searchRecycler?.layoutManager = LinearLayoutManager(this)
        adapter = CallsAdapter(list, this)
        binding?.searchRecycler?.adapter = adapter
        // The !! requires a signed-in Firebase user; without one, onCreate throws.
        val currentUser = FirebaseAuth.getInstance().currentUser!!
        myUid = currentUser.uid
        myId = SharedPreferences.getId(this)
        // Loading starts before the listeners are attached, so a search typed before the data
        // arrives filters an empty list.
        getUsers()
        binding?.returnToBack?.setOnClickListener{
            this.finish();
            this.overridePendingTransition(R.anim.no_slide, R.anim.slide_to_left)
        }
        binding?.search?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // Each text change re-filters immediately. There is no debounce.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                search(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding?.cancel?.setOnClickListener{
            it.pulseOnlyUp()
            // Clearing the text fires onTextChanged with "", which matches every item and restores
            // the full list.
            binding?.search?.text?.clear()
        }
    }

    private fun getUsers() {
        lifecycleScope.launch {
            try {
                // Stops early if the scope was cancelled before the query ran.
                if (!isActive) return@launch

                val response = apolloClient.query(GetMeQuery()).execute()

                // On a GraphQL error the spinner stays visible. A report is sent only when the
                // response carries an exception.
                if (response.hasErrors()) {
                    response.exception?.let {
                        Bugsnag.notify(RuntimeException("Failed Get Me Graphql", it))
                    }
                    return@launch
                }

                val data = response.data
                if (data != null) {
                    // Each friend becomes a CallsModel holding its first image URL, or "" when it
                    // has no images. The id is parsed through toString, so a non-numeric id throws
                    // NumberFormatException, which the catch below handles.
                    data.getMe.friends?.forEach { friend -> if (friend.images.isNotEmpty()) { val model = CallsModel(
                            Integer.parseInt(friend.id.toString()), friend.name, friend.images[0]
                        ); list.add(model) }
                    else { val model = CallsModel(Integer.parseInt(friend.id.toString()), friend.name, ""); list.add(model) } }

                    // Reverses the server order; for example, friends [A, B, C] are shown as C, B,
                    // A.
                    list.reverse()

                    // An empty result hides only the spinner and shows the warning, while a
                    // non-empty result hides the whole progress/warning layout.
                    if (list.size == 0) {
                        binding?.progress?.visibility = View.GONE
                        binding?.warning?.visibility = View.VISIBLE
                    } else binding?.progressAndWarningLayout?.visibility = View.GONE

                    adapter.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                // When the scope is cancelled, isActive is false, so the resulting cancellation
                // exception is not reported.
                if (isActive) {
                    Bugsnag.notify(RuntimeException("Failed Get Me", e))
                }
            }
        }
    }



    /**
     * Case-insensitive substring match on name; for example, "an" matches "Ann" and "Dan". An
     * empty query keeps every item, and a null name throws at the !!.
     */
    private fun search(name: String){
        val filteredList = ArrayList<CallsModel>()
        for(item in list){
            if (item.name!!.lowercase().contains(name.lowercase())) {
                filteredList.add(item)
            }
        }
        adapter.setFilterList(filteredList)
    }
}
