/*
 * Binds each entry of the current order's cart to a RecyclerView row, using a subscription layout
 * for order type 4 and the regular cart layout otherwise. Both holders implement CartItemView, so
 * setUI fills the shared name, price, image, quantity and delete controls for either kind, while
 * regular rows also get the cake message, the extra-items description and the gift wrap section
 * from setGiftListUI. The adapter keeps no list of its own: every read goes through
 * DataHelper.currentOrder.cart, so that list must be changed before the adapter is notified. User
 * actions leave only through the constructor callbacks: quantity changes, cake message edits, gift
 * wrap selection, and deletions through the IDeleteCart that callbackDelete returns when a click
 * happens.
 */
package com.q8.flowers.app.Adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.daimajia.swipe.SwipeLayout
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.ProductType
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.customViews.RoundRectCornerImageView
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.presentation.cart.GiftWrapVariants
import com.q8.flowers.app.presentation.cart.adapter.AdapterCartGiftWrappingList
import com.q8.flowers.app.presentation.cart.adapter.GiftWrapItemClickListener
import com.q8.flowers.app.presentation.cart.callback.IDeleteCart
import com.q8.flowers.app.presentation.cart.model.GiftWrapListResponse
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty

/**
 * callbackDelete is a function rather than an IDeleteCart instance, so the delete target is looked
 * up on each click. isFormGift hides the plus button and the quantity text on regular rows.
 * onUpdateQuantity receives the item, the requested new quantity and whether it was an increase.
 */
class AdapterOrderCart(
    val callbackDelete: () -> IDeleteCart,
    val isFormGift: Boolean = false,
    private val onEdit: (OrderResponse.Cart) -> Unit,
    private val onUpdateQuantity: (OrderResponse.Cart, Int, Boolean) -> Unit,
    private val onCartGiftWrapSelection:(giftWrap:List<GiftWrapListResponse.GiftWrapModel>, qty: Int, cartId: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read once when the adapter is built, so changing the flag later has no effect on an adapter
     * that already exists.
     */
    private val isNewCartValidationEnabled: Boolean =
        FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_CART_STOCK_VALIDATION)

    /**
     * Shared view contract that lets setUI bind the regular holder and the subscription holder
     * with one code path.
     */
    interface CartItemView{
        val proImg: ImageView
        val txtName: TextView
        val txtPrice: TextView
        val txtQTY: TextView
        val btnMinus: ImageView
        val btnPlus: View
        val deleteButton: View
        val outOfStockLabel: TextView
        val deleteOutOfStockButton: TextView
    }

    /**
     * Has no backing field, so each access returns the live cart list from DataHelper; item count,
     * view type and binding all see whatever that list holds at the moment of the call.
     */
    val dataList: ArrayList<OrderResponse.Cart>
        get() = DataHelper.currentOrder.cart

    /**
     * The view type is the item's orderType. Only 4 picks the subscription layout, and any other
     * value falls back to the regular cart layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 4) {
            ViewHolderSubscription(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_tem_cart_subscription, parent, false)
            )
        } else ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.listitem_cart, parent, false)
        )
    }

    override fun getItemViewType(position: Int): Int {
        return dataList[position].orderType
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val viewType: Int = getItemViewType(position)

        // The cart entry is taken at the holder's absolute adapter position, while the view type
        // above comes from the position argument.
        val cart: OrderResponse.Cart = dataList[viewHolder.absoluteAdapterPosition]

        if (viewType == 4) {
            val vh = viewHolder as ViewHolderSubscription
            setUI(cart, vh, vh.itemView.context, isSubscription = true)
        } else {
            val vh = viewHolder as ViewHolder
            // INVISIBLE rather than GONE keeps the cake message's space in the row even when there
            // is no message.
            vh.cakeMessageTxt.visibility = if (isNotNullOrEmpty(cart.cakeMessage)) VISIBLE else INVISIBLE
            vh.description.visibility = if (isNotNullOrEmpty(cart.extraItemsDetails)) VISIBLE else GONE
            if (isNotNullOrEmpty(cart.cakeMessage)) {
                vh.cakeMessageTxt.text = cart.cakeMessage
                vh.editCakeMsgTV.isEnabled = true
                // The edit view disables itself after one tap so onEdit is not fired repeatedly;
                // it is enabled again only when the row is rebound with a cake message.
                vh.editCakeMsgTV.setOnClickListener {
                    onEdit(cart)
                    vh.editCakeMsgTV.isEnabled = false
                }
            }

            if (isNotNullOrEmpty(cart.extraItemsDetails)){
                vh.description.text=cart.extraItemsDetails
            }
            // With stock validation on, any item message hides the edit action. Otherwise it shows
            // only when a cake message exists.
            vh.editCakeMsgTV.visibility = if (isNotNullOrEmpty(cart.message) && isNewCartValidationEnabled)
                GONE else if (isNotNullOrEmpty(cart.cakeMessage)) VISIBLE else GONE

            setUI(cart, vh, vh.itemView.context, isSubscription = false)
            setGiftListUI(vh, cart)
        }
    }

    /**
     * Picks one of three gift wrap states: an eligible, in-stock item with wraps and no selection
     * shows the picker, the same item with a selection shows the chosen wrap, and every other case
     * hides the whole section and its divider line.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun setGiftListUI(vh: ViewHolder, cartItem: OrderResponse.Cart){
        //if is eligible for gift wrapping and gift wraps list is not empty(Gift wrap list show)
        if (cartItem.isEligibleForGiftWrapping && isNotNullOrEmpty(cartItem.giftWraps) && !cartItem.isOutOfStock()
            && cartItem.selectedGiftWrap == null){
            vh.giftWrapParentLayout.visibility = VISIBLE
            vh.lineView.visibility = VISIBLE
            vh.giftWrapListLayout.visibility = VISIBLE
            vh.addedCartItemGiftWrap.visibility = GONE
            // The remote integer flag chooses the picker style. The no-list variant shows only an
            // add button, while any other value shows the horizontal wrap list and, for gift-type
            // products only, the info layout.
            if (FeatureFlagEnabler.getRemoteValueForInt(FeatureFlag.ENABLE_GIFT_WRAP_CART)==GiftWrapVariants.GIFT_NO_LIST_VARIANT.variant){
                vh.addGiftWrappingLayout.visibility = VISIBLE
                vh.giftWrapListLayout.visibility = GONE
                cartItem.giftWraps?.let {giftWraps->
                    vh.addGiftWrappingLayout.setOnClickListener {
                        // Tapping add preselects the first wrap (index 0) and clears the rest
                        // before handing the whole list to the selection callback with the item's
                        // quantity and cart id.
                        giftWraps.forEachIndexed{index, model ->
                            model.isSelected = index==0
                        }
                        onCartGiftWrapSelection(giftWraps,cartItem.qty,cartItem.id)
                    }
                }
            }else{
                vh.infoLayout.visibility = if (cartItem.type.equals(ProductType.GIFT.value)) VISIBLE else GONE
                vh.giftWrapListLayout.visibility = VISIBLE
                vh.addGiftWrappingLayout.visibility = GONE
            }
            // A new inner adapter is created on every bind, and its click callback forwards the
            // models it reports together with this cart item's quantity and id.
            vh.giftWrapItemListRv.adapter = AdapterCartGiftWrappingList(object :GiftWrapItemClickListener{
                override fun onGiftWrapItemClick(giftWrapModels: List<GiftWrapListResponse.GiftWrapModel>) {
                    onCartGiftWrapSelection(giftWrapModels,cartItem.qty,cartItem.id)
                }
            }).apply {
                dataList = cartItem.giftWraps!!
            }
        }
        else if (cartItem.isEligibleForGiftWrapping && isNotNullOrEmpty(cartItem.giftWraps) &&
            !cartItem.isOutOfStock() && cartItem.selectedGiftWrap != null){
            // Selected state: the picker and the add button are hidden, and the chosen wrap's
            // image, name and price are shown instead.
            vh.addGiftWrappingLayout.visibility = GONE
            vh.giftWrapListLayout.visibility = GONE
            vh.giftWrapParentLayout.visibility = VISIBLE
            vh.lineView.visibility = VISIBLE
            vh.addedCartItemGiftWrap.visibility = VISIBLE
            vh.infoLayout.visibility = GONE
            cartItem.selectedGiftWrap?.let {selectedGiftWrap->
                //show selected gift wrap
                GlideHelper.showImageWithCenterCropAndRequestOptions(
                    vh.itemView.context,
                    ImageUtility.getBannerImagePlaceholder(),
                    selectedGiftWrap.image,
                    vh.selectedGiftWrapImage
                )
                vh.selectedGiftWrapName.text = selectedGiftWrap.name
                // Shows the item quantity times the wrap's VAT price; for example, quantity 3
                // gives "3 x " followed by the formatted unit price.
                vh.selectedGiftWrapPrice.text = "${cartItem.qty} x ${
                    Utilities.PriceWithCurrencyNoZero(vh.itemView.context,selectedGiftWrap.priceWithVat)
                }"
                cartItem.giftWraps?.let { giftWraps ->
                    //edit gift wrap using gift wrap Id
                    vh.editGiftWrapIcon.setOnClickListener {
                        // Editing reopens the picker with the current wrap marked: a model is
                        // selected only when its productId is non-null and equal to the chosen
                        // wrap's proId, so models without a productId are never marked.
                        giftWraps.forEach {model->
                            model.isSelected = model.productId != null && model.productId == selectedGiftWrap.proId
                        }
                        onCartGiftWrapSelection(giftWraps,cartItem.qty,cartItem.id)
                    }
                }
                // An out-of-stock wrap can only be removed through the out-of-stock text, and the
                // edit and delete icons are hidden; in stock, the icons return and the
                // out-of-stock text is hidden.
                if (selectedGiftWrap.isOutOfStock()){
                    vh.removeOutOfStockGift.visibility = VISIBLE
                    vh.deleteGiftWrapIcon.visibility = GONE
                    vh.editGiftWrapIcon.visibility = GONE
                }else{
                    vh.removeOutOfStockGift.visibility = GONE
                    vh.deleteGiftWrapIcon.visibility = VISIBLE
                    vh.editGiftWrapIcon.visibility = VISIBLE
                }
                //if selected gift wrap is out of stock show out of stock text,and delete gift wrap
                vh.removeOutOfStockGift.setOnClickListener {
                    // Both removal paths pass the selected gift wrap itself to deleteCartItem, not
                    // the cart item it is attached to.
                    callbackDelete().deleteCartItem(selectedGiftWrap)
                }
                // delete gift wrap
                vh.deleteGiftWrapIcon.setOnClickListener {
                    callbackDelete().deleteCartItem(selectedGiftWrap)
                }
            }
        }
        //else gone
        else{
            // Covers ineligible items, empty or missing wrap lists and out-of-stock items,
            // whatever the selection.
            vh.giftWrapParentLayout.visibility = GONE
            vh.lineView.visibility = GONE
        }
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun setUI(
        cartItem: OrderResponse.Cart, viewHolder: CartItemView,
        context: Context, isSubscription: Boolean
    ) {
        // Common binding for both row kinds; it sets text, price, image, quantity controls, stock
        // messaging and click listeners.
        viewHolder.txtName.text = cartItem.name
        viewHolder.txtQTY.text = cartItem.qty.toString()

        var additionalText = ""
        if (isSubscription)
            additionalText = " / " + context.resources.getString(R.string.monthly)
        // A VAT price of zero or less falls back to the plain price. For example, priceWithVat
        // 0.0, price 5.0 and quantity 2 give 10.0, and a subscription row then shows the formatted
        // value followed by " / " and the monthly string.
        val priceWithVat = cartItem.priceWithVat.takeIf { it > 0.0 } ?: cartItem.price
        val price = priceWithVat * cartItem.qty
        setPriceText(context, price, additionalText, viewHolder.txtPrice)

        GlideHelper.showImageWithCenterCropAndRequestOptions(
            context,
            ImageUtility.getBannerImagePlaceholder(),
            cartItem.image,
            viewHolder.proImg
        )
        // Type 12 items have no quantity controls, and the minus button shows the delete icon, so
        // a tap sends quantity minus one through onUpdateQuantity.
        if (cartItem.type==12) {
            viewHolder.txtQTY.visibility = View.GONE
            viewHolder.btnPlus.visibility = View.GONE
            viewHolder.btnMinus.setImageResource(R.drawable.delete_icon)
        } else {
            // For other types the minus icon follows the quantity, and rows opened from a gift
            // flow hide the plus button and the quantity text.
            viewHolder.btnPlus.visibility = if (isFormGift) View.GONE else View.VISIBLE
            viewHolder.txtQTY.visibility = if (isFormGift) View.GONE else View.VISIBLE
            setMinusButtonIcon(viewHolder.btnMinus, cartItem.qty)
        }
        // Listeners close over this cart item and are set again on every bind, so a recycled
        // holder always acts on the item it currently shows.
        viewHolder.deleteButton.setOnClickListener {
            callbackDelete().deleteCartItem(cartItem)
        }
        viewHolder.btnMinus.setOnClickListener {
            // A tap at quantity 1 requests quantity 0 with the increase flag false; the callback
            // decides what that means, since the button shows the trash icon there.
            onUpdateQuantity(cartItem, cartItem.qty - 1, false)
        }
        viewHolder.btnPlus.setOnClickListener {
            onUpdateQuantity(cartItem, cartItem.qty + 1, true)
        }
        // This block runs after the type-12 and isFormGift branches. It hides quantity controls
        // and offers a delete button when the item has a message and validation is enabled;
        // otherwise the plus button and quantity text keep what those branches set.
        if (isNotNullOrEmpty(cartItem.message) && isNewCartValidationEnabled) {
            viewHolder.deleteOutOfStockButton.visibility = View.VISIBLE
            viewHolder.deleteOutOfStockButton.setOnClickListener {
                callbackDelete().deleteCartItem(cartItem)
            }
            viewHolder.btnMinus.visibility = View.GONE
            viewHolder.btnPlus.visibility = GONE
            viewHolder.txtQTY.visibility = GONE
        }else{
            viewHolder.deleteOutOfStockButton.visibility = View.GONE
            // The minus button is shown again here because a recycled holder may have hidden it
            // for an earlier item that had a message.
            viewHolder.btnMinus.visibility = View.VISIBLE
        }
        // The label appears if either the item or its selected gift wrap is out of stock, but only
        // while stock validation is enabled.
        if (cartItem.isOutOfStock() || cartItem.selectedGiftWrap?.isOutOfStock() == true) {
            if (isNewCartValidationEnabled) {
                viewHolder.outOfStockLabel.visibility = View.VISIBLE
                // The item's own message takes priority; the gift wrap's message is used only when
                // the item itself is in stock.
                viewHolder.outOfStockLabel.text = if (cartItem.isOutOfStock()) cartItem.message.toString()
                else cartItem.selectedGiftWrap?.message.toString()
            } else {
                viewHolder.outOfStockLabel.visibility = View.GONE
            }
        } else {
            viewHolder.outOfStockLabel.visibility = View.GONE
        }
    }

    /**
     * Appends the suffix, such as the monthly marker on subscription rows, after the
     * currency-formatted price.
     */
    private fun setPriceText(
        context: Context,
        price: Double,
        additionalText: String,
        txtPrice: TextView
    ) {
        txtPrice.text =
            Utilities.PriceWithCurrencyNoZero(context, price) + additionalText
    }
    private fun setMinusButtonIcon(btnMinus: ImageView, quantity: Int) {
        if (quantity > 1) {
            // Switch to minus icon when quantity > 1
            btnMinus.setImageResource(R.drawable.ic_minus)
            // The tag records which icon is currently set; for example, quantity 2 gives "minus",
            // while quantity 1 or 0 gives "trash".
            btnMinus.tag = "minus"
        } else {
            // Switch back to trash icon when quantity <= 1
            btnMinus.setImageResource(R.drawable.delete_icon)
            btnMinus.tag = "trash"
        }
    }
    /**
     * Counts the shared cart list live, so it always agrees with what onBindViewHolder indexes
     * into.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Regular cart row holder; it adds the cake message, description, swipe-to-delete and all gift
     * wrap views to the shared contract.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),CartItemView {
        override val proImg: RoundRectCornerImageView
        override val txtName: TextView
        override val btnMinus: ImageView
        override val txtQTY: TextView
        override val btnPlus: ImageView
        override val txtPrice: TextView
        override val outOfStockLabel: TextView
        override val deleteOutOfStockButton: TextView
        override val deleteButton: TextView
        val deleteContainer: LinearLayoutCompat
        var cakeMessageTxt: TextView
        var editCakeMsgTV: TextView
        var description: TextView
        var slDeleteItem: SwipeLayout
        var giftWrapListLayout: ConstraintLayout
        var giftWrapItemListRv: RecyclerView
        var editGiftWrapIcon: ImageView
        var deleteGiftWrapIcon: ImageView
        var removeOutOfStockGift: TextView
        var addGiftWrappingLayout: ConstraintLayout
        var addedCartItemGiftWrap: ConstraintLayout
        var selectedGiftWrapImage: RoundRectCornerImageView
        var selectedGiftWrapName: TextView
        var selectedGiftWrapPrice: TextView
        var lineView: View
        var giftWrapParentLayout: RelativeLayout
        var infoLayout: ConstraintLayout

        init {
            proImg = itemView.findViewById(R.id.proImg)
            txtName = itemView.findViewById(R.id.txtName)
            btnMinus = itemView.findViewById(R.id.btnMinus)
            txtQTY = itemView.findViewById(R.id.txtQTY)
            btnPlus = itemView.findViewById(R.id.btnPlus)
            txtPrice = itemView.findViewById(R.id.txtPrice)
            outOfStockLabel = itemView.findViewById(R.id.tv_out_of_stock_label)
            deleteOutOfStockButton = itemView.findViewById(R.id.tv_delete_out_of_stock_btn)
            deleteButton = itemView.findViewById(R.id.btn_delete)
            deleteContainer = itemView.findViewById(R.id.delete_container)
            cakeMessageTxt = itemView.findViewById(R.id.cakeMessageTxt)
            editCakeMsgTV = itemView.findViewById(R.id.editCakeMsgTV)
            description = itemView.findViewById(R.id.txtDesc)
            slDeleteItem = itemView.findViewById(R.id.sl_delete_layout)

            // Gift Wrap Layout
            giftWrapListLayout = itemView.findViewById(R.id.gift_wrap_list_layout)
            giftWrapItemListRv = itemView.findViewById(R.id.gift_wrap_item_list_rv)
            editGiftWrapIcon = itemView.findViewById(R.id.edit_gift_wrap_icon)
            deleteGiftWrapIcon = itemView.findViewById(R.id.delete_gift_wrap_icon)
            removeOutOfStockGift = itemView.findViewById(R.id.tv_delete_gift_out_of_stock)
            addGiftWrappingLayout = itemView.findViewById(R.id.add_gift_wrapping_layout)
            addedCartItemGiftWrap = itemView.findViewById(R.id.added_cart_item_gift_wrap)
            selectedGiftWrapImage = itemView.findViewById(R.id.cart_item_gift_wrap_image)
            selectedGiftWrapName = itemView.findViewById(R.id.cart_item_gift_wrap_name)
            selectedGiftWrapPrice = itemView.findViewById(R.id.cart_item_gift_wrap_price)
            lineView = itemView.findViewById(R.id.lineView)
            giftWrapParentLayout = itemView.findViewById(R.id.giftWrapParentLayout)
            infoLayout = itemView.findViewById(R.id.infoLayout)

            // The swipe-to-delete drawer opens from the left edge in Arabic and from the right
            // edge otherwise, and swiping toward the opposite edge is disabled so only one
            // direction reveals the delete container.
            if (Preferences.isArabic) {
                slDeleteItem.addDrag(SwipeLayout.DragEdge.Left, deleteContainer)
                slDeleteItem.isRightSwipeEnabled = false
            } else {
                slDeleteItem.addDrag(SwipeLayout.DragEdge.Right, deleteContainer)
                slDeleteItem.isLeftSwipeEnabled = false
            }
        }
    }

    /**
     * Subscription row holder; it has no gift wrap or cake message views, so it is bound only
     * through setUI, and its delete control is an ImageView.
     */
    inner class ViewHolderSubscription(itemView: View) : RecyclerView.ViewHolder(itemView),CartItemView {
        override val proImg: RoundRectCornerImageView
        override val txtName: TextView
        override val txtPrice: TextView
        override val outOfStockLabel: TextView
        override val deleteOutOfStockButton: TextView
        override val deleteButton: ImageView
        override val btnMinus: ImageView
        override val txtQTY: TextView
        override val btnPlus: ImageView

        init {
            proImg = itemView.findViewById(R.id.proImg)
            txtName = itemView.findViewById(R.id.txtName)
            txtPrice = itemView.findViewById(R.id.txtPrice)
            outOfStockLabel = itemView.findViewById(R.id.tv_out_of_stock_label)
            deleteOutOfStockButton = itemView.findViewById(R.id.tv_delete_out_of_stock_btn)
            deleteButton = itemView.findViewById(R.id.deleteIV)
            btnMinus = itemView.findViewById(R.id.btnMinus)
            txtQTY = itemView.findViewById(R.id.txtQTY)
            btnPlus = itemView.findViewById(R.id.btnPlus)
        }
    }
}
