/*
 * Holds typed references to the views of the listitem_cart layout so that callers read fields
 * instead of searching the tree themselves. Either inflate overload builds the layout and hands
 * its root to bind. bind looks up each required ID inside that root in a fixed order and passes
 * the results to the private constructor. A binding therefore exists only when every lookup
 * succeeded, which is why each public field is final and non-null. The root card is reachable both
 * through getRoot and through the swipeLayout field, since both hold the same object.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.card.MaterialCardView;
import com.q8.flowers.app.R;
import com.q8.flowers.app.customViews.RoundRectCornerImageView;

/**
 * Implements ViewBinding so that generic code can reach the row's root through getRoot. Instances
 * come only from bind, because the constructor is private.
 */
public final class ListitemCartBinding implements ViewBinding {
  /**
   * The layout's top-level card. bind casts its argument to this type, so a root of any other
   * class makes bind throw ClassCastException before any field is set.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView addGiftWrapIcon;

  @NonNull
  public final TextView addGiftWrapTitleTv;

  @NonNull
  public final ConstraintLayout addGiftWrappingLayout;

  @NonNull
  public final ConstraintLayout addedCartItemGiftWrap;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final TextView cakeMessageTxt;

  @NonNull
  public final RelativeLayout cartItemContainer;

  @NonNull
  public final RoundRectCornerImageView cartItemGiftWrapImage;

  @NonNull
  public final TextView cartItemGiftWrapName;

  @NonNull
  public final TextView cartItemGiftWrapPrice;

  @NonNull
  public final LinearLayout counterArea;

  @NonNull
  public final LinearLayoutCompat deleteContainer;

  @NonNull
  public final ImageView deleteGiftWrapIcon;

  @NonNull
  public final TextView editCakeMsgTV;

  @NonNull
  public final ImageView editGiftWrapIcon;

  @NonNull
  public final ImageView giftWrapIcon;

  /**
   * A nested list inside the row. This binding only finds it and sets neither an adapter nor a
   * layout manager, so the caller must supply both.
   */
  @NonNull
  public final RecyclerView giftWrapItemListRv;

  @NonNull
  public final ConstraintLayout giftWrapListLayout;

  @NonNull
  public final RelativeLayout giftWrapParentLayout;

  @NonNull
  public final TextView giftWrapTitleTv;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final View lineView;

  @NonNull
  public final RoundRectCornerImageView proImg;

  @NonNull
  public final ImageView rightArrowIcon;

  @NonNull
  public final TextView selectWrapTv;

  /**
   * Found by an ID lookup like the other children, unlike swipeLayout, which is not looked up at
   * all.
   */
  @NonNull
  public final SwipeLayout slDeleteLayout;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here instead of
   * searching for a child view.
   */
  @NonNull
  public final MaterialCardView swipeLayout;

  @NonNull
  public final TextView tvDeleteGiftOutOfStock;

  @NonNull
  public final TextView tvDeleteOutOfStockBtn;

  @NonNull
  public final TextView tvOutOfStockLabel;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtQTY;

  @NonNull
  public final View view;

  private ListitemCartBinding(@NonNull MaterialCardView rootView, @NonNull ImageView addGiftWrapIcon,
      @NonNull TextView addGiftWrapTitleTv, @NonNull ConstraintLayout addGiftWrappingLayout,
      @NonNull ConstraintLayout addedCartItemGiftWrap, @NonNull TextView btnDelete,
      @NonNull ImageView btnMinus, @NonNull ImageView btnPlus, @NonNull TextView cakeMessageTxt,
      @NonNull RelativeLayout cartItemContainer,
      @NonNull RoundRectCornerImageView cartItemGiftWrapImage,
      @NonNull TextView cartItemGiftWrapName, @NonNull TextView cartItemGiftWrapPrice,
      @NonNull LinearLayout counterArea, @NonNull LinearLayoutCompat deleteContainer,
      @NonNull ImageView deleteGiftWrapIcon, @NonNull TextView editCakeMsgTV,
      @NonNull ImageView editGiftWrapIcon, @NonNull ImageView giftWrapIcon,
      @NonNull RecyclerView giftWrapItemListRv, @NonNull ConstraintLayout giftWrapListLayout,
      @NonNull RelativeLayout giftWrapParentLayout, @NonNull TextView giftWrapTitleTv,
      @NonNull ImageView infoIcon, @NonNull ConstraintLayout infoLayout, @NonNull TextView infoText,
      @NonNull View lineView, @NonNull RoundRectCornerImageView proImg,
      @NonNull ImageView rightArrowIcon, @NonNull TextView selectWrapTv,
      @NonNull SwipeLayout slDeleteLayout, @NonNull MaterialCardView swipeLayout,
      @NonNull TextView tvDeleteGiftOutOfStock, @NonNull TextView tvDeleteOutOfStockBtn,
      @NonNull TextView tvOutOfStockLabel, @NonNull TextView txtDesc, @NonNull TextView txtName,
      @NonNull TextView txtPrice, @NonNull TextView txtQTY, @NonNull View view) {
    this.rootView = rootView;
    this.addGiftWrapIcon = addGiftWrapIcon;
    this.addGiftWrapTitleTv = addGiftWrapTitleTv;
    this.addGiftWrappingLayout = addGiftWrappingLayout;
    this.addedCartItemGiftWrap = addedCartItemGiftWrap;
    this.btnDelete = btnDelete;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.cakeMessageTxt = cakeMessageTxt;
    this.cartItemContainer = cartItemContainer;
    this.cartItemGiftWrapImage = cartItemGiftWrapImage;
    this.cartItemGiftWrapName = cartItemGiftWrapName;
    this.cartItemGiftWrapPrice = cartItemGiftWrapPrice;
    this.counterArea = counterArea;
    this.deleteContainer = deleteContainer;
    this.deleteGiftWrapIcon = deleteGiftWrapIcon;
    this.editCakeMsgTV = editCakeMsgTV;
    this.editGiftWrapIcon = editGiftWrapIcon;
    this.giftWrapIcon = giftWrapIcon;
    this.giftWrapItemListRv = giftWrapItemListRv;
    this.giftWrapListLayout = giftWrapListLayout;
    this.giftWrapParentLayout = giftWrapParentLayout;
    this.giftWrapTitleTv = giftWrapTitleTv;
    this.infoIcon = infoIcon;
    this.infoLayout = infoLayout;
    this.infoText = infoText;
    this.lineView = lineView;
    this.proImg = proImg;
    this.rightArrowIcon = rightArrowIcon;
    this.selectWrapTv = selectWrapTv;
    this.slDeleteLayout = slDeleteLayout;
    this.swipeLayout = swipeLayout;
    this.tvDeleteGiftOutOfStock = tvDeleteGiftOutOfStock;
    this.tvDeleteOutOfStockBtn = tvDeleteOutOfStockBtn;
    this.tvOutOfStockLabel = tvOutOfStockLabel;
    this.txtDesc = txtDesc;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtQTY = txtQTY;
    this.view = view;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static ListitemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the returned View is the layout root rather than the
    // parent, while a non-null parent still supplies layout params. Attaching is then done by hand
    // on the next lines.
    View root = inflater.inflate(R.layout.listitem_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step. If an ID is missing, bind throws with the root already
    // added to parent whenever attachToParent was true.
    return bind(root);
  }

  /**
   * Wraps a root that is already inflated and inflates nothing itself; any View whose tree holds
   * the required IDs and whose class is MaterialCardView is accepted.
   */
  @NonNull
  public static ListitemCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before every lookup. When a lookup returns null and the break leaves this
    // block, id still holds the ID that failed, so the code after the block can name it.
    missingId: {
      // Lookups run in this order and stop at the first miss. If both add_gift_wrap_icon and
      // btnPlus are absent, only add_gift_wrap_icon is reported. Each result is cast to its
      // local's declared type, so a view with the right ID but the wrong class throws
      // ClassCastException instead of taking the break.
      id = R.id.add_gift_wrap_icon;
      ImageView addGiftWrapIcon = ViewBindings.findChildViewById(rootView, id);
      if (addGiftWrapIcon == null) {
        break missingId;
      }

      id = R.id.add_gift_wrap_title_tv;
      TextView addGiftWrapTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (addGiftWrapTitleTv == null) {
        break missingId;
      }

      id = R.id.add_gift_wrapping_layout;
      ConstraintLayout addGiftWrappingLayout = ViewBindings.findChildViewById(rootView, id);
      if (addGiftWrappingLayout == null) {
        break missingId;
      }

      id = R.id.added_cart_item_gift_wrap;
      ConstraintLayout addedCartItemGiftWrap = ViewBindings.findChildViewById(rootView, id);
      if (addedCartItemGiftWrap == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnMinus;
      ImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      ImageView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.cakeMessageTxt;
      TextView cakeMessageTxt = ViewBindings.findChildViewById(rootView, id);
      if (cakeMessageTxt == null) {
        break missingId;
      }

      id = R.id.cart_item_container;
      RelativeLayout cartItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartItemContainer == null) {
        break missingId;
      }

      id = R.id.cart_item_gift_wrap_image;
      // Typed as the app's own RoundRectCornerImageView, so the layout must use that class under
      // this ID or the assignment fails with ClassCastException.
      RoundRectCornerImageView cartItemGiftWrapImage = ViewBindings.findChildViewById(rootView, id);
      if (cartItemGiftWrapImage == null) {
        break missingId;
      }

      id = R.id.cart_item_gift_wrap_name;
      TextView cartItemGiftWrapName = ViewBindings.findChildViewById(rootView, id);
      if (cartItemGiftWrapName == null) {
        break missingId;
      }

      id = R.id.cart_item_gift_wrap_price;
      TextView cartItemGiftWrapPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartItemGiftWrapPrice == null) {
        break missingId;
      }

      id = R.id.counterArea;
      LinearLayout counterArea = ViewBindings.findChildViewById(rootView, id);
      if (counterArea == null) {
        break missingId;
      }

      id = R.id.delete_container;
      LinearLayoutCompat deleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteContainer == null) {
        break missingId;
      }

      id = R.id.delete_gift_wrap_icon;
      ImageView deleteGiftWrapIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteGiftWrapIcon == null) {
        break missingId;
      }

      id = R.id.editCakeMsgTV;
      TextView editCakeMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (editCakeMsgTV == null) {
        break missingId;
      }

      id = R.id.edit_gift_wrap_icon;
      ImageView editGiftWrapIcon = ViewBindings.findChildViewById(rootView, id);
      if (editGiftWrapIcon == null) {
        break missingId;
      }

      id = R.id.gift_wrap_icon;
      ImageView giftWrapIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftWrapIcon == null) {
        break missingId;
      }

      id = R.id.gift_wrap_item_list_rv;
      RecyclerView giftWrapItemListRv = ViewBindings.findChildViewById(rootView, id);
      if (giftWrapItemListRv == null) {
        break missingId;
      }

      id = R.id.gift_wrap_list_layout;
      ConstraintLayout giftWrapListLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftWrapListLayout == null) {
        break missingId;
      }

      id = R.id.giftWrapParentLayout;
      RelativeLayout giftWrapParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftWrapParentLayout == null) {
        break missingId;
      }

      id = R.id.gift_wrap_title_tv;
      TextView giftWrapTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (giftWrapTitleTv == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.proImg;
      RoundRectCornerImageView proImg = ViewBindings.findChildViewById(rootView, id);
      if (proImg == null) {
        break missingId;
      }

      id = R.id.right_arrow_icon;
      ImageView rightArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIcon == null) {
        break missingId;
      }

      id = R.id.select_wrap_tv;
      TextView selectWrapTv = ViewBindings.findChildViewById(rootView, id);
      if (selectWrapTv == null) {
        break missingId;
      }

      id = R.id.sl_delete_layout;
      // SwipeLayout comes from the com.daimajia.swipe library. Like the others, this lookup must
      // find a view of that class.
      SwipeLayout slDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (slDeleteLayout == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly, so this step can never take the
      // break. A root that is not a MaterialCardView fails here with ClassCastException.
      MaterialCardView swipeLayout = (MaterialCardView) rootView;

      id = R.id.tv_delete_gift_out_of_stock;
      TextView tvDeleteGiftOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteGiftOutOfStock == null) {
        break missingId;
      }

      id = R.id.tv_delete_out_of_stock_btn;
      TextView tvDeleteOutOfStockBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteOutOfStockBtn == null) {
        break missingId;
      }

      id = R.id.tv_out_of_stock_label;
      TextView tvOutOfStockLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfStockLabel == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtQTY;
      TextView txtQTY = ViewBindings.findChildViewById(rootView, id);
      if (txtQTY == null) {
        break missingId;
      }

      // The final check. Control reaches the constructor call only when every lookup above
      // returned a view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casts the root again for rootView and also passes swipeLayout, the same object, so both
      // fields and getRoot share one card.
      return new ListitemCartBinding((MaterialCardView) rootView, addGiftWrapIcon,
          addGiftWrapTitleTv, addGiftWrappingLayout, addedCartItemGiftWrap, btnDelete, btnMinus,
          btnPlus, cakeMessageTxt, cartItemContainer, cartItemGiftWrapImage, cartItemGiftWrapName,
          cartItemGiftWrapPrice, counterArea, deleteContainer, deleteGiftWrapIcon, editCakeMsgTV,
          editGiftWrapIcon, giftWrapIcon, giftWrapItemListRv, giftWrapListLayout,
          giftWrapParentLayout, giftWrapTitleTv, infoIcon, infoLayout, infoText, lineView, proImg,
          rightArrowIcon, selectWrapTv, slDeleteLayout, swipeLayout, tvDeleteGiftOutOfStock,
          tvDeleteOutOfStockBtn, tvOutOfStockLabel, txtDesc, txtName, txtPrice, txtQTY, view);
    }
    // Reached only through a break. getResourceName turns the int into its full name of the form
    // package:id/entry, so a missing txtQTY gives a message ending in id/txtQTY rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The constructor was never called on this path, so no partly filled binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
