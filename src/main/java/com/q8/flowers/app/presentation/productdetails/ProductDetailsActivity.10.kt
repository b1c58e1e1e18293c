package com.q8.flowers.app.presentation.productdetails

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.q8.flowers.app.Adapters.NewAdapterBasketProducts
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.ProductList.ProductContract
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.customViews.RoundRectCornerImageView
import com.q8.flowers.app.models.Product.AddedItems
import com.q8.flowers.app.presentation.productdetails.callbacks.IVariantClickListner
import com.q8.flowers.app.presentation.productdetails.callbacks.OnCloseClickListner
import com.q8.flowers.app.util.GlideHelper

class ProductDetailsActivity : CoreVC(), ProductContract.View, View.OnClickListener, NewAdapterBasketProducts.OnItemClickListner, OnCloseClickListner, NewAdapterBasketProducts.OnAddQtyClickListner, NewAdapterBasketProducts.OnReduceClickListner, NewAdapterBasketProducts.OnItemImageClickListner, IVariantClickListner {

    private lateinit var product: ProductResponse.Product
    private var addedItemsList = ArrayList<AddedItems>()


    /**
     * Recomputes which items can still be picked once a quantity in group groupPos changes. When a
     * limit is reached, only items already selected stay visible, so no new item can be added
     * until a quantity is freed.
     */
    private fun checkCatMax(groupPos: Int) {
        if (product.listOfBasket != null) {
            val basketItems = product.listOfBasket
            val lastGroupPos = groupPos
            val maxQty = basketItems!![lastGroupPos].maxQty

            // A maxQty of 0 means the group has no cap of its own, so the basket-wide basketMaxQty
            // applies across every group.
            if (maxQty == 0) {
                // chcek with basket max

                if (getTotalAddedQty() >= product.basketMaxQty) {
                    for (s in basketItems.indices) {
                        for (k in basketItems[s].listOfItems!!.indices) {

                            basketItems[s].listOfItems.get(k).isVisible = basketItems[s].listOfItems.get(k).isSelected
                        }
                    }
                } else {
                    for (s in basketItems.indices) {
                        for (k in basketItems[s].listOfItems!!.indices) {
                            basketItems[s].listOfItems.get(k).isVisible = true
                        }
                    }
                }
            } else {//   check with cat
                // The cap is checked against the total of every group that shares this id, and all
                // those groups are updated, not only groupPos.
                if (getTotalBasketCatQty(basketItems[lastGroupPos].id) >= maxQty) {
                    for (x in basketItems.indices) {

                        if (basketItems.get(x).id == basketItems.get(lastGroupPos).id) {
                            for (k in basketItems[x].listOfItems!!.indices) {
                                basketItems[x].listOfItems.get(k).isVisible = basketItems[x].listOfItems.get(k).isSelected
                            }
                        }
                    }
                } else {
                    for (x in basketItems.indices) {

                        if (basketItems.get(x).id == basketItems.get(lastGroupPos).id) {
                            for (k in basketItems[x].listOfItems!!.indices) {
                                basketItems[x].listOfItems.get(k).isVisible = true
                            }
                        }
                    }
                }

            }

            // The adapter gets the same list after the flags change, so the rows redraw with the
            // new visibility.
            adapterBasketItemHeader.setDatalistItem(basketItems)
        }

    }

    private fun showItemsView() {

        if (addedItemsList.size != 0) {
            binding.addedBasketList.visibility = View.VISIBLE
        } else {
            binding.addedBasketList.visibility = View.GONE

        }
    }

    /**
     * check that addon item or combo new item is already added with this id or not
     *
     * @param id Product id to be checked
     * @return true if an item with this id is already added
     */
    private fun isAlreadyAdded(id: Int): Boolean {
        var isAvailable = false
        for (i in addedItemsList!!) {
            if (i.productId == id) {
                isAvailable = true
                break
            }
        }
        return isAvailable
    }

    /**
     * Clearing the selection lowers the totals, so visibility is recomputed to bring back items
     * hidden at the limit.
     */
    private fun setQtyReset(groupPos: Int, childPos: Int) {
        product.listOfBasket?.get(groupPos)?.listOfItems?.get(childPos)?.isSelected = false
        product.listOfBasket?.get(groupPos)?.listOfItems?.get(childPos)?.itemQty = 0
        checkCatMax(groupPos)
    }

    /**
     * Returns -1 when no added item has this id; with duplicates, the first match wins.
     */
    private fun getAddedBasketItemPosById(id: Int): Int {
        var pos = -1
        for (i in addedItemsList!!.indices) {
            if (addedItemsList.get(i).productId == id) {
                pos = i
                break
            }
        }
        return pos
    }

    private fun setTotalPrice() {
        // A total of zero shows the "on selection" text instead of a formatted price.
        if (getTotalPrice() == 0.0) {
            binding.txtPrice.text = resources.getString(R.string.on_selection)
        } else {
            binding.txtPrice.text = product.getDisplayPrice(this, getTotalPrice())
        }
    }

    private fun getTotalPrice(): Double {
        return product.finalPriceWithVat + getTotalBasketPrice()
    }

    /**
     * Sums unit price times current quantity for each added item, e.g. price 2.5 with itemQty 3
     * adds 7.5.
     */
    private fun getTotalBasketPrice(): Double {
        var price = 0.0
        for (item in addedItemsList!!) {
            // falls back to a quantity of 1 when the basket item can't be found
            price += item.price * (product.listOfBasket?.get(item.categoryPostion)?.listOfItems?.get(item.categoryItemPosition)?.itemQty ?: 1)
        }
        return price
    }


    private fun getTotalBasketItemQty(): Int {
        var qty = 0
        if (product.listOfBasket != null) {/// category
            for (item in product.listOfBasket!!) {
                var innerTotQty = 0
                for (subItem in item.listOfItems!!) {
                    innerTotQty += if (subItem.isSelected) {
                        subItem.itemQty
                    } else {
                        0
                    }
                }
                qty += innerTotQty
            }
        }
        return qty
    }

    /**
     * Counts only selected items, so a leftover itemQty on an unselected item adds nothing. Groups
     * are matched by id, so duplicates of a category are summed together.
     */
    private fun getTotalBasketCatQty(id: Int): Int {
        var qty = 0
        if (product.listOfBasket != null) {/// category


            val listOfBasket = ArrayList<ProductResponse.Product.BasketItems>()
            for (i in product.listOfBasket!!) {
                if (i.id == id) {
                    listOfBasket.add(i)
                }
            }

            for (item in listOfBasket) {
                var innerTotQty = 0
                for (subItem in item.listOfItems!!) {
                    innerTotQty += if (subItem.isSelected) {
                        subItem.itemQty
                    } else {
                        0
                    }
                }
                qty += innerTotQty
            }
        }
        return qty
    }

    /**
     * Same as the category total, but only the item whose id matches, summed over every group with
     * id catId.
     */
    private fun getTotalBasketProductQty(catId: Int, id: Int): Int {
        var qty = 0
        if (product.listOfBasket != null) {/// category


            val listOfBasket = ArrayList<ProductResponse.Product.BasketItems>()
            for (i in product.listOfBasket!!) {
                if (i.id == catId) {
                    listOfBasket.add(i)
                }
            }

            for (item in listOfBasket) {
                var innerTotQty = 0
                for (subItem in item.listOfItems!!) {
                    innerTotQty += if (subItem.id == id && subItem.isSelected) {
                        subItem.itemQty
                    } else {
                        0
                    }
                }
                qty += innerTotQty
            }
        }
        return qty
    }

    private fun showAddonProduct(grpChildId: Int, childId: Int) {


        // The item is looked up once when the dialog opens. The listeners read itemQty from this
        // same object after addBasket or reduceQty, so the dialog shows whatever those calls leave
        // on it.
        var item = product.listOfBasket?.get(grpChildId)?.listOfItems?.get(childId)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout's own shape show at the corners.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.popup_addpon_product)
        dialog.setCancelable(true)

        var proImg = dialog.findViewById(R.id.proImg) as RoundRectCornerImageView
        var addQtyBtn = dialog.findViewById(R.id.addeQtyBtn) as ImageView
        var reduceQtyBtn = dialog.findViewById(R.id.reduceQtyBtn) as ImageView
        var deleteItem = dialog.findViewById(R.id.productNameTV) as TextView
        var addBtnLayout = dialog.findViewById(R.id.qtyLayout) as LinearLayout
        var qtyTV = dialog.findViewById(R.id.qtyTV) as TextView
        var priceTV = dialog.findViewById(R.id.priceTV) as TextView
        var addBtn = dialog.findViewById(R.id.addBtn) as TextView
        var descTV = dialog.findViewById(R.id.descTV) as TextView

        addBtn.setOnClickListener(View.OnClickListener {
            // When the item is out of stock the button only closes the dialog.
            if (item?.isStatus == true) {
                addBasket(grpChildId, childId)
                // recycle View
                scrollList(childId)

                if (item!!.itemQty > 0) {
                    addBtnLayout.visibility = View.VISIBLE
                    addBtn.visibility = View.GONE
                } else {
                    addBtnLayout.visibility = View.GONE
                    addBtn.visibility = View.VISIBLE
                }
                qtyTV.text = "" + item!!.itemQty
            } else {
                dialog.dismiss()
            }
        })

        addQtyBtn.setOnClickListener(View.OnClickListener {
            addBasket(grpChildId, childId)
            scrollList(childId)
            qtyTV.text = "" + item?.itemQty

        })

        reduceQtyBtn.setOnClickListener(View.OnClickListener {

            // Reduce runs only while the quantity is above zero, so this button never calls
            // reduceQty at zero. Once it reaches zero, the add button replaces the stepper.
            if (item!!.itemQty > 0) {
                reduceQty(grpChildId, childId)
                if (item!!.itemQty <= 0) {
                    addBtnLayout.visibility = View.GONE
                    addBtn.visibility = View.VISIBLE
                }

                scrollList(childId)

                qtyTV.text = "" + item!!.itemQty
            }

        })
        GlideHelper.showImageWithCenterCropAndRequestOptions(this, ImageUtility.getBannerImagePlaceholder(), item?.product?.imgURL, proImg)

        var descStr = item?.product?.getShortDescription(Preferences.isArabic())
        // Only visibility is changed here; the text is still set further down, which is harmless
        // on a hidden view.
        if (TextUtils.isEmpty(descStr)) {
            descTV.visibility = View.GONE
        }
        // The start state follows the current quantity: a stepper if the item is already in the
        // basket, the add button otherwise.
        if (item!!.itemQty <= 0) {
            addBtnLayout.visibility = View.GONE
            addBtn.visibility = View.VISIBLE
        } else {
            addBtnLayout.visibility = View.VISIBLE
            addBtn.visibility = View.GONE
        }

        if (item!!.isStatus) {
            // isVisible is false once a category or basket limit is reached. The button keeps the
            // "add" text but takes the plain background.
            if (item!!.isVisible) {
                addBtn.background = ContextCompat.getDrawable(this, R.drawable.new_branded_solid_curved_20)
            } else {
                addBtn.background = ContextCompat.getDrawable(this, R.drawable.add_btn_bg)
            }
            addBtn.text = resources.getString(R.string.add)
        } else {
            addBtn.background = ContextCompat.getDrawable(this, R.drawable.add_btn_bg)
            addBtn.text = resources.getString(R.string.out_of_stock)

        }
        qtyTV.text = "" + item!!.itemQty
        deleteItem.text = item.product!!.getNameString(Preferences.isArabic())

        descTV.text = item.product!!.getShortDescription(Preferences.isArabic())
        priceTV.text = item.getPrice(this)

        dialog.window!!.setWindowAnimations(R.style.DialogAnimation)


        dialog.show()
    }

}
