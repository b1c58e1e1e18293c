/*
 * Lets the user look up a postal code by typing and returns the chosen address to the calling
 * screen. Each text change of three or more characters queries DeliveryRemoteDataSource, and a
 * shared request counter makes sure only the newest response fills the list. Tapping a result that
 * is not an "Address" searches again with that result's id as the container. Tapping an "Address"
 * puts it in the result intent and closes the screen. A "POST_CODE" extra pre-fills the field
 * after the text listener is attached, so the prefill itself starts a search.
 */
package com.q8.flowers.app.Views.kotlin.operation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.DefaultItemAnimator
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.operation.list.PostalCodeAdapterDelegate
import com.q8.flowers.app.Views.kotlin.operation.model.toItemModel
import com.q8.flowers.app.core.data.response.delivery.PostalCodeItemResponse
import com.q8.flowers.app.core.data.response.delivery.PostalResponse
import com.q8.flowers.app.core.domain.dataSource.DeliveryRemoteDataSource
import com.q8.flowers.app.core.utilities.AfterTextChangedListener
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.recyclerView.delegate.RecyclerDelegationAdapter
import com.q8.flowers.app.databinding.ActivityPostalcodeListBinding
import com.q8.flowers.app.util.ConstantMember
import org.koin.android.ext.android.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PostalCodeVC : CoreVC() {

    private val deliveryRemoteDataSource: DeliveryRemoteDataSource by inject()

    /**
     * Created on first use, which is the setContentView call in onCreate; NONE skips
     * synchronization, so the first access must not race across threads.
     */
    private val binding: ActivityPostalcodeListBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPostalcodeListBinding.inflate(layoutInflater)
    }

    /**
     * Each row click hands the wrapped response object, not the list model, to onPostalCodeSelect.
     */
    val adapter: RecyclerDelegationAdapter by lazy {
        RecyclerDelegationAdapter(this@PostalCodeVC)
            .apply {

                addDelegate(PostalCodeAdapterDelegate(this@PostalCodeVC) {
                    onPostalCodeSelect(it.postalCodeModel)
                })
            }
    }

    var postalCode=""

    /**
     * Incremented for every search and every clear; a response is applied only if its captured id
     * still equals this value. Example: typing "abc" then "abcd" gives ids 1 and 2, so a late
     * reply for "abc" is dropped.
     */
    private var searchRequestId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        initRV()
        searchItem()
        showKeyboard()
        // The listener is registered before this point, so setText fires afterTextChanged and
        // searches when the prefill has three or more characters; setSelection puts the cursor at
        // the end.
        if (intent.extras!=null    ) {
            postalCode =
                intent.getStringExtra("POST_CODE")!!
            binding.searchView.searchTxt.setText(postalCode)
            binding.searchView.searchTxt.setSelection(postalCode.length)

        }
    }
    private fun showKeyboard() {
        binding.searchView.searchTxt.requestFocus()
        val inputMethodManager =
            this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(
            binding.searchView.searchTxt,
            InputMethodManager.SHOW_IMPLICIT
        )
    }

    private fun initToolbar() {
        binding.customToolbar.titleTV.text = resources.getString(R.string.hint_postalcode)
        binding.customToolbar.backArrow.setOnClickListener { finishActivity() }
    }

    private fun initRV() {
        binding.postalCodeList.itemAnimator = DefaultItemAnimator()
        binding.postalCodeList.adapter = adapter
    }

    private fun searchItem () {

        binding.searchView.searchTxt.addTextChangedListener(
            object : AfterTextChangedListener() {
                override fun afterTextChanged(editable: Editable?) {
                    // Both checks amount to a length of at least three: "ab" clears the list,
                    // "abc" searches with an empty container.
                    if (editable.toString().isNotEmpty() && editable.toString().length > 2)
                        searchPostalCode(editable.toString(), "")
                    else {
                        // Bumping the id here stops a reply still in flight from refilling the
                        // list the user just cleared.
                        searchRequestId++
                        adapter.clearItems()
                    }
                }

            })
    }

    fun onPostalCodeSelect(item: PostalCodeItemResponse) {

       // The comparison is case-sensitive; any other type keeps the current search text and
       // narrows it by passing the item's id as the container.
       if (item.type != "Address") {
           searchPostalCode(
               binding.searchView.searchTxt.text.toString(),
               item?.id ?: ""
           )
       } else {
           //will set the address :)
           var intent = Intent()
           intent.putExtra(ConstantMember.POSTCODE_FROM_POSTAL_CODE_LIST,item)
           setResult(RESULT_OK,intent)
           finishActivity()
       }


    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
         finishActivity()
    }
    private fun searchPostalCode(key: String , container:String) {
        val requestId = ++searchRequestId
        deliveryRemoteDataSource.getPostalCode(key,container, object : Callback<PostalResponse> {
            override fun onResponse(
                call: Call<PostalResponse>,
                response: Response<PostalResponse>
            ) {
                // A null body or a stale id leaves the list unchanged; a body whose itemList is
                // null empties it.
                if (requestId == searchRequestId && response.body() != null) {
                    adapter.setItems(
                        response.body()?.itemList?.map {
                            it.toItemModel()
                        } ?: emptyList()
                    )

                }
            }

            override fun onFailure(call: Call<PostalResponse>, t: Throwable) {
            }
        })
    }

}
