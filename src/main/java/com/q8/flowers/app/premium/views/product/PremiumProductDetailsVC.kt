/*
 * Shows a premium product's images, size, price and HTML description, and lets the user add it to
 * the cart. onCreate applies a fullscreen theme before setting content, reads the product from the
 * intent extra and renders it, then fetches the same product by id and renders it again when a
 * body arrives. The mutable product field is the state these steps share, and the fetch replaces
 * it. On purchase, a feature flag picks the V2 or legacy add-to-cart call; a successful body opens
 * PremiumOrderDetailsVC, and an error body's "message" is shown in a snackbar.
 */
package com.q8.flowers.app.premium.views.product

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.request.cart.AddToCartRequest
import com.q8.flowers.app.core.data.response.cart.AddToCartResponseV2
import com.q8.flowers.app.core.data.response.cart.toOrderResponse
import com.q8.flowers.app.core.data.response.delivery.AddToCartResponse
import com.q8.flowers.app.core.data.response.product.PremiumProductResponse
import com.q8.flowers.app.core.domain.dataSource.CartRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource
import com.q8.flowers.app.core.ui.view.ZoomPageTransformer
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.databinding.PremActivityProductDetailsBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.premium.views.order.PremiumOrderDetailsVC
import com.q8.flowers.app.premium.views.premium.adapter.kotlin.ProductImageViewAdapterKot
import com.q8.flowers.app.util.extentions.showErrorSnackBar
import org.json.JSONObject
import org.koin.android.ext.android.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A [CoreVC] subclass.
 * Use the [PremiumProductDetailsVC.createIntent] method to
 * create an intent to this PremiumProductDetailsVC.
 */
class PremiumProductDetailsVC : CoreVC() {

    /**
     * Lazily inflated on first access, which is setContentView in onCreate; unsynchronized mode
     * assumes main-thread use only.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { PremActivityProductDetailsBinding.inflate(layoutInflater) }

    private val cartRemoteDataSource by inject<CartRemoteDataSource>()
    private val productRemoteDataSource by inject<ProductRemoteDataSource>()

    /**
     * Starts as an empty default; if the intent extra is missing, it stays the default, so
     * getProductById requests the default id.
     */
    var product: PremiumProductResponse = PremiumProductResponse()
    var adapter: ProductImageViewAdapterKot? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must run before setContentView, so this call has to precede it.
        setProductTheme()
        setContentView(binding.root)
        setToolbar()
        initData()
        // Must follow initData, because the request uses the id read from the intent.
        getProductById()

        binding.purchaseBtn.setOnClickListener { purchaseProduct() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun initData() {
        try {

            // A missing extra throws here and is caught below, so neither the view pager nor the
            // text fields are set up from the intent.
            product = intent.getParcelableExtra<PremiumProductResponse>("productObj") ?: kotlin.run {
                throw IllegalArgumentException("Product argument is required")
            }

            initViewPager()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun initViewPager() {
        // Width is 80% and height is 150% of the screen width in pixels; for example, a 1080 px
        // wide screen gives an 864 x 1620 pager.
        val layoutParams =
                RelativeLayout.LayoutParams((resources.displayMetrics.widthPixels * 0.8f).toInt(), (resources.displayMetrics.widthPixels * 1.5f).toInt())
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        binding.imageViewPager.layoutParams = layoutParams
        // Without images, no adapter is attached, but the text fields are still filled.
        if (product.images != null && product.images.size > 0)
            setViewPager()
        setProductData()
    }

    private fun setViewPager() {
        binding.imageViewPager.adapter = ProductImageViewAdapterKot(this, product.images)
        binding.imageViewPager.setPageTransformer(true, ZoomPageTransformer())
        // Keeps as many offscreen pages as there are images, so every page stays loaded.
        binding.imageViewPager.offscreenPageLimit = product.images.size
        // Aims the pager and the indicator at the third page.
        binding.imageViewPager.currentItem = 2
        binding.indicator.setViewPager(binding.imageViewPager)
        binding.indicator.currentItem = 2
    }

    private fun setProductData() {
        binding.productNameTV.text = product.nameString
        val builder = StringBuilder()
        // Produces space-separated text: height label, height, cm label, width label, width, cm
        // label.
        builder.append(resources.getString(R.string.height)).append(" ")
                .append(product.height).append(" ")
                .append(resources.getString(R.string.cm)).append(" ")
                .append(resources.getString(R.string.width)).append(" ")
                .append(product.width).append(" ")
                .append(getString(R.string.cm))
        binding.meassurementTV.text = builder.toString()
        binding.priceTV.text = Utilities.PriceWithCurrencyNoZero(this@PremiumProductDetailsVC, product.price)
        // The flag-taking fromHtml overload needs API 24 (N); older devices fall back to the
        // deprecated one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            binding.descriptionTV.text = Html.fromHtml(product.discrString, Html.FROM_HTML_MODE_COMPACT)
        else
            binding.descriptionTV.text = Html.fromHtml(product.discrString)
    }

    /**
     * Method used to set Theme
     */
    private fun setProductTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    /**
     * Method used to setToolBar
     */
    private fun setToolbar() {
        binding.backArrow.setOnClickListener { finishActivity() }
    }

    /**
     * Method used to add product to cart
     */
    @Suppress("DEPRECATION")
    private fun purchaseProduct() {
        // Progress is shown before either request, and every callback path below hides it.
        showProgress()
        if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_ADDTOCART_V2)) {
            // Quantity is always 1, and unused fields get -1, empty strings or null.
            cartRemoteDataSource.addToCartV2(
                AddToCartRequest(
                    productId = product.id,
                    quantity = 1,
                    0,
                    celebrityId = -1,
                    deliveryTime = -1,
                    deliveryDate = "",
                    cakeMessage = "",
                    basketItems = "",
                    null,
                    null,
                ),
                object : Callback<AddToCartResponseV2> {
                    override fun onResponse(call: Call<AddToCartResponseV2>, response: Response<AddToCartResponseV2>) {
                        hideProgress()
                        // A non-null body counts as success and is mapped to the order type that
                        // PremiumOrderDetailsVC expects.
                        response.body()?.let {
                            launch(
                                PremiumOrderDetailsVC.createIntent(
                                    this@PremiumProductDetailsVC,
                                    it.toOrderResponse(),
                                ),
                            )
                        } ?: kotlin.run {
                            try {
                                // A null error body, non-JSON text or a missing "message" key
                                // throws and is caught, so the user then gets no message.
                                val jObjError = JSONObject(response.errorBody()!!.string())
                                showErrorSnackBar(jObjError.getString("message"))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    // Network failures hide progress and show the error to the user.
                    override fun onFailure(call: Call<AddToCartResponseV2>, t: Throwable) {
                        hideProgress()
                        showErrorSnackBar(t.localizedMessage ?: t.toString())
                    }
                },
            )
        } else {
            cartRemoteDataSource.addToCart(product.id, object : Callback<AddToCartResponse> {
                override fun onResponse(call: Call<AddToCartResponse>, response: Response<AddToCartResponse>) {

                    hideProgress()

                    if (response.body() != null) {
                        // In the legacy path, a body with no order does nothing beyond hiding
                        // progress.
                        if (response.body()!!.order != null) {
                            launch(PremiumOrderDetailsVC.createIntent(this@PremiumProductDetailsVC, response.body()!!.order))
                        }
                    } else {
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            showErrorSnackBar(jObjError.getString("message"))

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<AddToCartResponse>, t: Throwable) {
                    hideProgress()
                    showErrorSnackBar(t.localizedMessage ?: t.toString())
                }
            })
        }

    }

    /**
     * Method used to get product By id
     */
    private fun getProductById() {

        // Refreshes the product from the server; a failure is ignored, so the data from the intent
        // stays on screen.
        productRemoteDataSource.getPremiumProductById(product.id, object : Callback<PremiumProductResponse> {
            override fun onResponse(call: Call<PremiumProductResponse>, response: Response<PremiumProductResponse>) {
                if (response.body() != null) {
                    // Replaces the shared product, so a later purchase uses the refreshed id.
                    product = response.body()!!

                    if (product.images != null && product.images.size > 0)
                        // Builds a new adapter each time, replacing the one set during initData.
                        setViewPager()
                    setProductData()
                }
            }

            override fun onFailure(call: Call<PremiumProductResponse>, t: Throwable) {
            }

        })
    }

    /**
     * createIntent stores the product under the "productObj" key that initData reads.
     */
    companion object {

        /**
         * A factory method for creating an intent that starts [PremiumProductDetailsVC].
         *
         * @param context the context.
         * @param product the product.
         * @return A new intent.
         */

        fun createIntent(context: Context, product: PremiumProductResponse): Intent =
            Intent(context, PremiumProductDetailsVC::class.java).apply {
                // Sent as Parcelable, and initData reads it back under the same key.
                putExtra("productObj", product as Parcelable)
            }
    }
}
