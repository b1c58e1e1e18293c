/*
 * Shows one subscription product's details and lets the user subscribe to it. The product comes
 * from the fragment arguments and fills the image carousel and texts first. Requests then go to
 * the activity-scoped SubscriptionViewModel, and its LiveData answers update the product, the care
 * list, errors, and the cart result. The order in initViews matters: initData must set
 * subscriptionProduct before getSubscriptionProductCareList and getProductById run, because those
 * read its id to send their requests. A successful subscribe stores the order and moves to the
 * subscription details screen.
 */
package com.q8.flowers.app.presentation.subscription

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import com.dralenia.marketinganalytics.AnalyticsManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.q8.flowers.app.MainActivity
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.request.cart.SubscriptionRequestModel
import com.q8.flowers.app.core.data.response.product.CareProduct
import com.q8.flowers.app.core.data.response.product.SubscriptionImageResponse
import com.q8.flowers.app.core.data.response.product.SubscriptionProduct
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.databinding.FragmentPrePreparedProductDetail2Binding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.presentation.base.BaseFragment
import com.q8.flowers.app.presentation.subscription.adapter.AdapterFlowerCareListAdapter
import com.q8.flowers.app.util.ConstantMember
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.viewBinding
import com.synnapps.carouselview.ImageListener
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PrePreparedProductDetailFragment :
    BaseFragment(R.layout.fragment_pre_prepared_product_detail_2) {
    private val binding by viewBinding(FragmentPrePreparedProductDetail2Binding::bind)
    var imageList: ArrayList<SubscriptionImageResponse> = arrayListOf()
    /**
     * Scoped to the activity, so other fragments in the same activity work with this same view
     * model instance and its data.
     */
    private val mViewModelArrangement: SubscriptionViewModel by activityViewModel()
    private var mBottomSheetBehavior: BottomSheetBehavior<*>? = null
    var subscriptionProduct: SubscriptionProduct? = null
    var subProductCareList: ArrayList<CareProduct> = arrayListOf()
    private var adapter: AdapterFlowerCareListAdapter? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        var mainActivity: MainActivity = (requireActivity() as MainActivity)
        mainActivity.binding.customToolbar.root.visibility = View.GONE
        // The view must be focusable and hold focus, or the key listener below never receives the
        // back key.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // Hardware back press navigates up within the nav graph
        view.setOnKeyListener { v, keyCode, event ->
            if (event != null && event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                findNavController().navigateUp()
                // This branch runs only for KEYCODE_BACK, so this returns true and consumes the
                // event.
                return@setOnKeyListener (keyCode == KeyEvent.KEYCODE_BACK)
            } else {
                false
            }
        }
        // Ends the subscribe flow begun by tvSubscribe: hides the spinner, keeps the returned
        // order in DataHelper, and passes the origin key so the details screen knows where it was
        // opened from.
        mViewModelArrangement.getSuccessCartSubscription().observe(viewLifecycleOwner, { data ->
            binding.spinKit.visibility = View.GONE
            DataHelper.setCurrentOrder(data.order)
            findNavController().navigate(
                R.id.subscriptionDetailsFragment,
                bundleOf(
                    "from_where come_to_subscription_details" to "prepared_product_details",
                )
            )

        })

        context?.let {
            // The feature flag is passed along as the third argument; the screen name is the fixed
            // label shown.
            AnalyticsManager.Segment.trackScreenView(
                it,
                "Pre Prepared Product Detail Fragment",
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
        }

    }

    private fun initViews() {
        setBottomSheet()
        initRV()
        // Without the SUB_PRODUCT argument, subscriptionProduct stays null, so the later calls
        // register their observers but send no requests.
        if (arguments != null && requireArguments().containsKey(ConstantMember.SUB_PRODUCT)) {
            initData(requireArguments())
        }
        binding.backBtnIv.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.collapseToolbar.backBtnIv.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.tvSubscribe.setOnClickListener {
            // When no product is loaded, the click does nothing: no spinner and no request.
            subscriptionProduct.let {
                it?.let {
                    // The spinner is hidden again when successCartSubscription or an error delivers.
                    binding.spinKit.visibility = View.VISIBLE
                    val subscriptionRequestModel =
                        SubscriptionRequestModel(
                            -1, arrayListOf(),
                            0, it.id, 1
                        )
                    // Its answer arrives through getSuccessCartSubscription or
                    // errorMutableLiveData, both observed elsewhere in this fragment.
                    mViewModelArrangement.getSubscriptionCart(subscriptionRequestModel)
                }
            }

        }
        getSubscriptionProductCareList()
        getProductById()

    }

    private fun initRV() {
        // The adapter is given the same list instance that the care list observer later clears and
        // refills.
        adapter = AdapterFlowerCareListAdapter(subProductCareList, requireContext())
        binding.rvFlowerCareList.adapter = adapter
        binding.rvFlowerCareList.isNestedScrollingEnabled = false
    }

    /**
     * A missing or unreadable parcelable leaves the carousel and texts unset.
     */
    private fun initData(bundle: Bundle) {
        val productDetail = bundle.getParcelable<SubscriptionProduct>(ConstantMember.SUB_PRODUCT)
        productDetail?.let {
            subscriptionProduct = it
            imageList = it.images
            initCarouselView()
            setProductData()
        }
    }

    private fun setProductData() {
        binding.tvSubProductName.text = subscriptionProduct?.name
        binding.collapseToolbar.titleTV.text = subscriptionProduct?.name
        // The non-null assertions hold because both callers assign subscriptionProduct right
        // before calling this method.
        binding.tvSubProductSku.text = "SKU: " + subscriptionProduct!!.sku

        binding.tvSubProductDescription.text =
            HtmlCompat.fromHtml(subscriptionProduct!!.description, HtmlCompat.FROM_HTML_MODE_LEGACY)
        subscriptionProduct?.let {

            val sar = it.startingPrice
            val pricecurrency = Utilities.PriceWithCurrency(requireContext(), sar)
            // The text is built as the starting-from string, a space, the formatted price, then
            // the delivery string.
            binding.tvStartingPackageMonthly.text =
                requireActivity().resources.getString(R.string.startting_from) + " " + pricecurrency + requireContext().resources.getString(
                    R.string.delivery_item
                )
        }
    }

    private fun setBottomSheet() {
        mBottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet1)
        if (mBottomSheetBehavior != null) {
            // Peek height is half the display height plus 30 px. On a 2000 px display that is 1030
            // px, so the collapsed sheet covers the bottom 30 px of the 1000 px carousel set
            // below.
            mBottomSheetBehavior!!.peekHeight = Resources.getSystem().displayMetrics.heightPixels / 2 + 30
        }
        val params = binding.subCarouselView.layoutParams as
                ViewGroup.MarginLayoutParams
        params.height = Resources.getSystem().displayMetrics.heightPixels / 2
        if (mBottomSheetBehavior != null) {
            // The care list observer can call this method again. Each call adds one more callback,
            // and every callback sets the same visibility.
            mBottomSheetBehavior!!.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // slideOffset runs from 0 when collapsed to 1 when expanded, so the collapse
                    // toolbar appears only when the sheet is past 90 percent open.
                    if (slideOffset > 0.9) {
                        binding.collapseToolbar.root.visibility = View.VISIBLE
                    } else {
                        binding.collapseToolbar.root.visibility = View.INVISIBLE
                    }
                }
            })
        }
    }

    /**
     * Reads imageList each time a page binds, so it sees the list that initData assigned. The
     * position stays within range because pageCount is set to imageList.size.
     */
    var imageListener: ImageListener = ImageListener { position, imageView ->
        GlideHelper
            .showImageWithCenterCropAndRequestOptions(
                requireActivity(),
                ImageUtility.getBannerImagePlaceholder(),
                imageList[position].fullImage,
                imageView
            )
    }

    private fun initCarouselView() {
        binding.subCarouselView.pageCount = imageList.size
        binding.subCarouselView.setImageListener(imageListener)
    }

    private fun getProductById() {
        subscriptionProduct?.let { mViewModelArrangement.getProductById(it.id) }
        // The fresh product replaces the local copy and is shared through mSingleProduct, then the
        // texts are redrawn. imageList is not reset here, so the carousel keeps the images from
        // the arguments.
        mViewModelArrangement.getSubscriptionProductByIdResponse().observe(viewLifecycleOwner) {
            subscriptionProduct = it
            mViewModelArrangement.mSingleProduct = subscriptionProduct
            setProductData()
        }
    }

    private fun getSubscriptionProductCareList() {
        subscriptionProduct?.let { mViewModelArrangement.getSubscriptionCareProductList(it.id) }
        mViewModelArrangement.getProductCareList().observe(viewLifecycleOwner) {
            // A non-empty result replaces the list contents in place. An empty result hides the
            // list and re-applies the bottom sheet sizing.
            if (it.isNotEmpty()) {
                subProductCareList.clear()
                subProductCareList.addAll(it)
                if (subProductCareList.size > 0) {
                    binding.rvFlowerCareList.visibility = View.VISIBLE
                    adapter?.setData(subProductCareList)
                } else {
                    setBottomSheet()
                    binding.rvFlowerCareList.visibility = View.GONE
                }
            } else {
                setBottomSheet()
                binding.rvFlowerCareList.visibility = View.GONE

            }
        }
        // The only error path shown: it hides any spinner left by a subscribe or load, then shows
        // the alert.
        mViewModelArrangement.errorMutableLiveData.observe(viewLifecycleOwner) {
            binding.spinKit.visibility = View.GONE
            showErrorAlert(it)
        }
    }


    /**
     * Nothing happens unless a product is loaded. The intent shares plain text through the system
     * chooser: the short description as the text, and the name and description, joined by a
     * newline, as the subject.
     */
    private fun shareExternal() {
        if (subscriptionProduct != null) {
            val sharingIntent = Intent()
            sharingIntent.action = Intent.ACTION_SEND
            sharingIntent.putExtra(
                Intent.EXTRA_TEXT,
                subscriptionProduct?.shortDescription
            )
            sharingIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                subscriptionProduct?.name + "\n" + subscriptionProduct?.description
            )
            sharingIntent.type = "text/plain"
            startActivity(Intent.createChooser(sharingIntent, null))
        }
    }

}
