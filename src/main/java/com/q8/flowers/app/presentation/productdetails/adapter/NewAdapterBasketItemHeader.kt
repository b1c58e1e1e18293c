/*
 * Shows the basket's sections as a title above a nested product list. Each bind builds a fresh
 * NewAdapterBasketProducts for that section. It gets the four click listeners from this adapter's
 * constructor, along with the section and its position, so the inner rows can report which section
 * they belong to.
 */
package com.q8.flowers.app.presentation.productdetails.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.Adapters.NewAdapterBasketProducts
import com.q8.flowers.app.Adapters.NewAdapterBasketProducts.OnAddQtyClickListner
import com.q8.flowers.app.Adapters.NewAdapterBasketProducts.OnItemClickListner
import com.q8.flowers.app.Adapters.NewAdapterBasketProducts.OnItemImageClickListner
import com.q8.flowers.app.Adapters.NewAdapterBasketProducts.OnReduceClickListner
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.product.ProductResponse.Product.BasketItems
import com.q8.flowers.app.core.utilities.Preferences

class NewAdapterBasketItemHeader(var onItemClickListner: OnItemClickListner,
                                 var onAddQtyClickListner: OnAddQtyClickListner,
                                 var onReduceClickListner: OnReduceClickListner,
                                 var onItemImageClickListner: OnItemImageClickListner
) : RecyclerView.Adapter<NewAdapterBasketItemHeader.ViewHolder>() {
    /**
     * Replacing the list redraws every section.
     */
    var datalistItem: List<BasketItems> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_basket_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return datalistItem.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val items: BasketItems = datalistItem[position]
        // The title language is read from Preferences when the row binds, so a language change
        // shows only after the rows are bound again.
        viewHolder.titleTV.text = items.getTitleString(Preferences.isArabic())

        // A new inner adapter on every bind means a recycled holder never keeps the previous
        // section's products.
        val adapterBasketProducts = NewAdapterBasketProducts(onItemClickListner,onAddQtyClickListner,onReduceClickListner,onItemImageClickListner, items, position)
        adapterBasketProducts.dataList = items.listOfItems
        viewHolder.basketProductList.adapter = adapterBasketProducts
    }

    /**
     * Both views are looked up once when the holder is created and reused on every bind.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var basketProductList : RecyclerView
        var titleTV : TextView

        init {
            basketProductList = view.findViewById(R.id.basketProductList)
            titleTV = view.findViewById(R.id.titleTV)
        }

    }
}
