/*
 * Shows care products in a RecyclerView, one row per product with its description and an image.
 * The adapter holds the list it is given and inflates every row from one layout. ViewHolder looks
 * up the image and text views once, and onBindViewHolder fills them for a position. Images whose
 * address contains ".svg" go through the vector loader, and all others through the project's Glide
 * helper with the banner placeholder.
 */
package com.q8.flowers.app.presentation.subscription.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.product.CareProduct
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.util.GlideHelper

internal class AdapterFlowerCareListAdapter(lstSizes: ArrayList<CareProduct>, context: Context) :
    RecyclerView.Adapter<AdapterFlowerCareListAdapter.ViewHolder>() {

    /**
     * This is the caller's list itself, not a copy, so changes made to it outside setData reach
     * the screen only after a notify call.
     */
    private var    mLstFlowerCare:ArrayList<CareProduct>
    private val mContext:Context
    private val    mInflater: LayoutInflater

    init {

        mLstFlowerCare = lstSizes
        this.mContext = context
        this.mInflater = LayoutInflater.from(context)

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AdapterFlowerCareListAdapter.ViewHolder {

        val view = mInflater.inflate(R.layout.flower_care_list_item_adapter, parent, false)

        return ViewHolder(view)
    }

    /**
     * Replaces the whole list and rebinds every row, since notifyDataSetChanged says nothing about
     * which items changed.
     */
    fun setData(careList: ArrayList<CareProduct>) {
        mLstFlowerCare = careList
        notifyDataSetChanged()
    }   //   :   Public Method

    override fun getItemCount(): Int {
        return mLstFlowerCare.size
    }

    override fun onBindViewHolder(holder: AdapterFlowerCareListAdapter.ViewHolder, position: Int) {

        val lstSubCareResponse = mLstFlowerCare[position]

        with(holder) {

            mTvFlowerCareDescription.text = lstSubCareResponse.description

            val imageUri = lstSubCareResponse.image

            // The check is a plain substring match anywhere in the address, so "a.svg?v=2" also
            // goes to the vector loader.
            when {

                // SVG images need the vector loader
                imageUri.contains(".svg") -> {

                    val uri: Uri = Uri.parse(imageUri)
                    // The same drawable is passed for both the loading placeholder and the error
                    // image.
                    GlideToVectorYou
                        .init()
                        .with(mContext)
                        .setPlaceHolder(R.drawable.placeholderproduct, R.drawable.placeholderproduct)
                        .load(uri, mIvFlowerCare)

                }

                else -> {

                    GlideHelper.showImageWithCenterCropAndRequestOptions(mContext, ImageUtility.getBannerImagePlaceholder(), imageUri, mIvFlowerCare)

                }


            }

        }

    }   //   :   onBindViewHolder()

    internal class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var mView: View = view
        val mIvFlowerCare: ImageView
        val mTvFlowerCareDescription: TextView

        init {

            mIvFlowerCare = mView.findViewById(R.id.iv_flw_care)
            mTvFlowerCareDescription = mView.findViewById(R.id.tv_flw_care_description)

        }

    }   //   :   ViewHolder

}   //  :   AdapterFlowerCareListAdapter
