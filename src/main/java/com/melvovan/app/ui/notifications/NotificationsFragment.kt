/*
 * Shows a two-tab notifications screen that swaps a child pane between the likes list and the
 * other notifications list inside the R.id.fragments container. When the view is created, the
 * likes pane is opened without a back stack entry and a back stack listener is registered. Each
 * tab click recolours the tabs and replaces the pane with a back stack entry. When Back pops an
 * entry, the listener finds the pane now in the container and recolours the tabs to match. The
 * listener is removed and the binding cleared when the view is destroyed.
 */
package com.melvovan.app.ui.notifications

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.firebase.auth.FirebaseAuth
import com.melvovan.app.R
import com.melvovan.app.databinding.FragmentNotificationsBinding

class NotificationsFragment : Fragment() {
    private var myUid: String = ""

    // view binding
    private var _binding: FragmentNotificationsBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws on
     * the !!.
     */
    private val binding get() = _binding!!

    // Keeps the tab colours in step with the pane shown after a back stack change.
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        // The listener can run while no view exists, so a null binding skips the recolouring.
        val b = _binding ?: return@OnBackStackChangedListener
        // Example: if the user goes likes, then other, then presses Back, the container holds a
        // likes pane again, so the else branch highlights likes.
        if (childFragmentManager.findFragmentById(R.id.fragments) is OtherNotificationsFragment) {
            highlightTab(b.other, b.likes)
        } else {
            highlightTab(b.likes, b.other)
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        val view = binding.root

        // Requires a signed-in Firebase user; with none, the !! throws and the view is never
        // built.
        myUid = FirebaseAuth.getInstance().currentUser!!.uid
        openFragment(LikeNotificationsFragment(), false)
        // It is registered here and removed in onDestroyView, so it is registered once for each
        // view lifetime.
        childFragmentManager.addOnBackStackChangedListener(backStackListener)
        binding.other.setOnClickListener {
            // The colours change as soon as the tab is clicked instead of waiting for the back
            // stack listener.
            highlightTab(binding.other, binding.likes)
            openFragment(OtherNotificationsFragment())
        }

        binding.likes.setOnClickListener {
            highlightTab(binding.likes, binding.other)
            openFragment(LikeNotificationsFragment())
        }


        return view
    }

    /**
     * The first view gets a dark blue background with white text; the second gets a white
     * background with the light text colour.
     */
    private fun highlightTab(selected: TextView, unselected: TextView) {
        selected.setBackgroundColor(activity!!.resources.getColor(R.color.dark_blue))
        selected.setTextColor(activity!!.resources.getColor(R.color.white))
        unselected.setBackgroundColor(activity!!.resources.getColor(R.color.white))
        unselected.setTextColor(activity!!.resources.getColor(R.color.text_color_extra_light))
    }

    private fun openFragment(fragment: Fragment, addToBackStack: Boolean = true) {
        val transaction = childFragmentManager.beginTransaction()
        // This lets the child manager optimise the replace together with other pending operations.
        transaction.setReorderingAllowed(true)
        transaction.replace(R.id.fragments, fragment)
        // Each tab switch adds a back stack entry, so Back steps through earlier tab choices; the
        // first pane is not one, so Back never empties the pane.
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
        _binding = null // prevent memory leaks
    }
}
