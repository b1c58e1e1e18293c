/*
 * Shows the user's saved addresses in a list loaded through MySavedAddressViewModel, with a
 * shimmer skeleton while loading and an empty view when no addresses come back. Loading starts in
 * onResume, so the list is fetched again each time the screen returns to the foreground, for
 * example after the address details screen is closed. The data observer casts the list's adapter
 * to SavedAddressAdapter, and onCreateView sets that adapter before any result can arrive.
 * Deleting first asks for confirmation in a dialog. The item is then removed from the local list
 * once the view model's delete response emits.
 */
package com.q8.flowers.app.presentation.savedaddress

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.MainActivity
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.accounts.AddressDetailsVC
import com.q8.flowers.app.core.utilities.ActivityTransitionHelper
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.databinding.FragmentSettingsMySavedAddressBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse
import com.q8.flowers.app.presentation.base.BaseFragment
import com.q8.flowers.app.presentation.savedaddress.adapter.SavedAddressAdapter
import com.q8.flowers.app.presentation.savedaddress.adapter.SavedAddressInterface
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import org.koin.androidx.viewmodel.ext.android.viewModel

class MySavedAddressFragment : BaseFragment() {

    /**
     * Backing field for the view binding. It is non-null only between onCreateView and
     * onDestroyView, and binding throws if it is read outside that window.
     */
    private var mBinding: FragmentSettingsMySavedAddressBinding? = null
    private val binding get() = mBinding!!
    private var mView: View? = null
    /**
     * Back arrow in the host's shared toolbar. It is looked up on first use, and the cast requires
     * that this fragment is hosted by MainActivity.
     */
    val mIVBackBtn by lazy { (requireActivity() as MainActivity).binding.customToolbar.backArrow }
    /**
     * Holds the current skeleton overlay so it can be hidden before a new one is bound, and so the
     * data and error observers can hide it.
     */
    var skeletonScreen: SkeletonScreen? = null
    val mySavedAddressViewModel: MySavedAddressViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            // The screen view is reported once per fragment creation, and the Segment feature flag
            // controls whether it is tracked. Nothing is sent if the fragment has no context yet.
            AnalyticsManager.Segment.trackScreenView(
                it,
                "Saved Address Fragment",
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentSettingsMySavedAddressBinding.inflate(inflater, container, false)
        mView = binding.root
        setToolbarTitle()
        observeData()
        setAddressListAdapter()
        binding.addNewAddressBtn.setOnClickListener {
            // Shows the spinner and disables the button to block repeated taps while the details
            // screen opens. onResume undoes both when the user comes back.
            binding.spinKit.visibility = View.VISIBLE
            binding.addNewAddressBtn.isEnabled = false
            binding.addNewAddressBtn.post {
                // This will run on the next UI frame, preventing UI blocking
                launch(AddressDetailsVC.createIntent(requireContext(),AddressResponse.AddressItem(), isEdit = false))
            }
        }

        mIVBackBtn.setOnClickListener {
            requireActivity().finish()
            // Picks the exit animation by language: a left slide when Preferences reports Arabic,
            // and a right slide otherwise.
            if(Preferences.isArabic) {
                ActivityTransitionHelper.Builder(requireContext()).performSlideToLeft()
            }
            else{
                ActivityTransitionHelper.Builder(requireContext()).performSlideToRight()
            }
        }


        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root view must be focusable in touch mode and hold focus to receive key events,
        // including the hardware back key handled below.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener { _, keyCode, event ->
            // Back is handled once, on the key release
            if (event?.action == KeyEvent.ACTION_DOWN) return@setOnKeyListener false
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    // Sends the back key through the toolbar arrow's click handler, so both ways
                    // of leaving finish the activity with the same transition.
                    mIVBackBtn.performClick()
                    true
                }
                else -> false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume means that additions or edits made in the details screen show
        // up when the user returns.
        getMyAddressList()
        binding.spinKit.visibility = View.GONE
        binding.addNewAddressBtn.isEnabled = true
    }

    private fun setToolbarTitle(){
        (requireActivity() as MainActivity).binding.customToolbar.titleTV.text = requireContext().getString(R.string.saved_address)
        (requireActivity() as MainActivity).binding.customToolbar.root.visibility = View.VISIBLE
    }
    private fun initSkeleton() {
        // Hides any skeleton left from an earlier load, so repeated resumes do not stack overlays.
        skeletonScreen?.hide()
        // Shows 10 shimmering placeholder rows of the skeloton_my_address layout over listItem,
        // using the adapter set by setAddressListAdapter. The overlay stays until the data or
        // error observer hides it.
        skeletonScreen = Skeleton.bind(binding.listItem)
            .shimmer(true)
            .angle(10)
            .frozen(true)
            .duration(1200)
            .count(10)
            .color(R.color.cart_button_bg)
            .adapter(mBinding?.listItem?.adapter)
            .load(R.layout.skeloton_my_address)
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept while the fragment
        // instance lives on.
        mBinding = null
    }

    private fun getMyAddressList() {
        initSkeleton()
        mySavedAddressViewModel.getAllMyAddressList()
    }

    private fun observeData() {
        // Every emission hides the skeleton. A null value changes nothing else, an empty list
        // switches to the empty view, and a non-empty list is handed to the adapter and shown.
        mySavedAddressViewModel.getMyAddressListResponse().observe(viewLifecycleOwner) {
            skeletonScreen?.hide()
            if (it != null) {
                // Non-empty results are assigned to the adapter's addressItemsList, and later
                // deletions remove items from that same list.
                if (it.isNotNullOrEmpty()) {
                    (binding.listItem.adapter as SavedAddressAdapter).addressItemsList = it as ArrayList<AddressResponse.AddressItem>
                    binding.listItem.visibility = View.VISIBLE
                    binding.emptyView.visibility = View.GONE
                }
                else {
                    binding.listItem.visibility = View.GONE
                    binding.emptyView.visibility = View.VISIBLE
                }
            }
        }
        // Errors also end the loading state before the alert is shown, so the skeleton does not
        // stay over the alert.
        mySavedAddressViewModel.errorMutableLiveData.observe(viewLifecycleOwner) {
            skeletonScreen?.hide()
            showErrorAlert(it)
        }
    }

    private fun setAddressListAdapter(){
        val adapter = SavedAddressAdapter(object : SavedAddressInterface {
            override fun goToAddressDetails(addressItem: AddressResponse.AddressItem) {
                // Tapping an existing item opens it with isEdit = true, while the add button
                // passes a blank AddressItem with isEdit = false.
                launch(AddressDetailsVC.createIntent(requireContext(),addressItem, isEdit = true))
            }

            override fun deleteAddress(addressItem: AddressResponse.AddressItem) {
                // Uses the shared two-button popup. It is cancelable, so back dismisses it without
                // deleting anything.
                val dialog = Dialog(requireContext())
                dialog.setCancelable(true)
                dialog.setContentView(R.layout.popup_with_2_buttons)
                // A transparent window background lets the popup layout's own background show
                // instead of the default dialog frame.
                dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                val title = dialog.findViewById(R.id.popupTitleTV) as TextView
                val cancel = dialog.findViewById(R.id.popupCancelBtn) as TextView
                val yes = dialog.findViewById(R.id.popupOkBtn) as TextView
                title.text = getString(R.string.confirm_delete_address)

                cancel.setOnClickListener {
                    dialog.dismiss()
                }

                yes.setOnClickListener {
                    // The delete is requested by the address id alone.
                    mySavedAddressViewModel.deleteMyAddress(addressItem.id)

                    // The row is removed and the whole list redrawn only when
                    // deleteMyAddressResponse emits, so the item stays visible until the view
                    // model reports back.
                    mySavedAddressViewModel.deleteMyAddressResponse().observe(viewLifecycleOwner){
                        (binding.listItem.adapter as SavedAddressAdapter).addressItemsList.remove(addressItem)
                        (binding.listItem.adapter as SavedAddressAdapter).notifyDataSetChanged()
                    }

                    // The dialog closes right after the request is sent, without waiting for the
                    // response.
                    dialog.dismiss()
                }

                dialog.show()
            }

        })
        // The adapter is set on each view creation. The data observer, the delete callback and
        // initSkeleton all read it from listItem.
        binding.listItem.adapter = adapter
    }
}
