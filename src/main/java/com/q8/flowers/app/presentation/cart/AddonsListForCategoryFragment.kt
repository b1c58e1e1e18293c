/*
 * Shows the add-on products of one category as a list on the cart screen and passes add and remove
 * taps to an OnItemClickListener. create puts the category id into the fragment arguments. When
 * the view is created, the fragment uses the add-ons already cached in the activity-scoped
 * CartViewModel or asks the view model to load them. It then redraws the list each time
 * addOnsListObserver emits. Products already in DataHelper.currentOrder's cart get isSelected set
 * before they are mapped to list models.
 */
package com.q8.flowers.app.presentation.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.recyclerView.delegate.RecyclerDelegationAdapter
import com.q8.flowers.app.databinding.FragmentCategoryItemsBinding
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.presentation.cart.adapter.CartAddonsAdapterDelegate
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Arguments key for the category id, written by create and read in onViewCreated.
 */
private const val KEY_CATEGORYID = "KEY_CATEGORYID"

class AddonsListForCategoryFragment : Fragment {

    private val cartViewModel: CartViewModel by activityViewModel()

    private var mBinding: FragmentCategoryItemsBinding? = null
    /**
     * Throws if read before onCreateView has assigned mBinding.
     */
    private val binding get() = mBinding!!

    /**
     * Lazy because requireContext needs an attached fragment; the first use is in onViewCreated.
     */
    val adapter: RecyclerDelegationAdapter by lazy {
        RecyclerDelegationAdapter(requireContext()).apply {

            addDelegate(CartAddonsAdapterDelegate(requireContext(), {
                // clickListener is set by the one-argument constructor or, when the framework
                // recreates this fragment through the no-argument one, by CartActvity as it
                // attaches; a fragment left without one ignores taps instead of throwing.
                if (::clickListener.isInitialized) {
                    clickListener.addItem(it.productModel)
                }
            }, {
                if (::clickListener.isInitialized) {
                    clickListener.removeItem(it.productModel)
                }
            }))
        }
    }

    internal lateinit var clickListener: OnItemClickListener

    interface OnItemClickListener {
        fun addItem(addOnItem: ProductResponse.Product)
        fun removeItem(addOnItem: ProductResponse.Product)
    }

    companion object {
        /**
         * The category id goes into arguments so the framework can restore it, while the listener
         * lives only on this instance.
         */
        fun create(
            categoryId: Int,
            clickListener: OnItemClickListener
        ): AddonsListForCategoryFragment {
            val fragment = AddonsListForCategoryFragment(clickListener)
            val args = Bundle()
            args.putInt(KEY_CATEGORYID, categoryId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The framework needs this no-argument constructor to recreate the fragment; the category id
     * survives through arguments, and CartActvity sets the listener again as the fragment attaches.
     */
    constructor() : super()
    constructor(clickListener: OnItemClickListener) : this() {
        this.clickListener = clickListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentCategoryItemsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.addonList.adapter = adapter
        // Stays 0 when there are no arguments, and getInt also returns 0 for a missing key.
        var categoryId: Int = 0
        arguments?.let {
            categoryId = it.getInt(KEY_CATEGORYID)
        }

        // Use cached add-ons for this category if present, otherwise request them
        var addOnsResponseItems =
            cartViewModel.addOnsListObserver.value?.find { it.category.id == categoryId }
                ?.addonItemsResponse?.listOfData
        // A cached list goes straight to setAdapter with its defaults, so products already in the
        // cart show as selected at once.
        if (addOnsResponseItems.isNotNullOrEmpty()) {
            addOnsResponseItems?.let { setAdapter(it) }
        } else {
            // The spinner stays visible until addOnsListObserver next emits.
            lifecycleScope.launch {
                binding.spinKit.isVisible = true
                cartViewModel.getAddonsItem(categoryId)

            }
        }
        // LiveData hands its current value to a new active observer, so on the cached path this
        // block runs right away and replaces the items that setAdapter just set.
        cartViewModel.addOnsListObserver.observe(viewLifecycleOwner) {
            binding.spinKit.isVisible = false

            if (!isAdded || activity == null || it == null) {
                return@observe
            }

            binding.spinKit.isVisible = false
            // An empty overall list shows the empty message; a non-empty list that lacks this
            // category leaves the adapter unchanged.
            if (it.isEmpty()) {
                binding.noItemTV.isVisible = true
            } else {
                binding.noItemTV.isVisible = false
                val addOn = it.find { it.category.id == categoryId }
                addOn?.let {
                    // Mark add-ons that are already in the current order's cart
                    DataHelper.currentOrder.cart.forEach { cartItem ->
                        val selected =
                            it.addonItemsResponse.listOfData.find { it.id == cartItem.proId }
                        selected?.isSelected = true
                    }
                    adapter.items =
                        it.addonItemsResponse.listOfData.map(ProductResponse.Product::toCartAddonListItemModel)
                }
            }

        }
    }

    /**
     * With shouldReset false the cart is not consulted; with added false the products found in the
     * cart get their flag cleared. Example: the cart holds proId 7 and the list holds ids 7 and 9,
     * so with the defaults id 7 becomes selected and id 9 keeps its flag.
     */
    fun setAdapter(
        addonsList: ArrayList<ProductResponse.Product>,
        shouldReset: Boolean = true,
        added: Boolean = true
    ) {
        if (shouldReset) {
            with(DataHelper.currentOrder) {
                cart.forEach {
                    addonsList.find { addOnItem -> addOnItem.id == it.proId }
                        ?.isSelected = added
                }
            }
        }

        // Replaces the whole item list instead of patching single rows.
        adapter.items = addonsList.map { it.toCartAddonListItemModel() }
    }

}
