/*
 * Gives typed access to the views of the list_tem_cart_subscription layout, whose root is a
 * LinearLayout. The inflate paths inflate that layout and pass its root to bind. bind looks up
 * twelve child views in a fixed order and stores the root itself as swipeLayout. If any child is
 * missing, it throws a NullPointerException naming the first missing id. The binding holds
 * references only and sets nothing on the views.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;
import com.q8.flowers.app.customViews.RoundRectCornerImageView;

public final class ListTemCartSubscriptionBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot. It is the same object as swipeLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout counterArea;

  @NonNull
  public final ImageView deleteIV;

  /**
   * The view under proImg must be a RoundRectCornerImageView or a subclass. Otherwise the
   * assignment in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RoundRectCornerImageView proImg;

  /**
   * Not found by id. bind casts the root into this field, since the child search covers only the
   * root's descendants.
   */
  @NonNull
  public final LinearLayout swipeLayout;

  @NonNull
  public final TextView tvDeleteOutOfStockBtn;

  @NonNull
  public final TextView tvOutOfStockLabel;

  @NonNull
  public final TextView txtFreequency;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtQTY;

  /**
   * Only bind calls this constructor, with views already checked for null. Six parameters are
   * TextViews, so a swapped pair at the call site would compile and silently bind the wrong text
   * fields.
   */
  private ListTemCartSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnMinus, @NonNull ImageView btnPlus, @NonNull CardView cardView,
      @NonNull LinearLayout counterArea, @NonNull ImageView deleteIV,
      @NonNull RoundRectCornerImageView proImg, @NonNull LinearLayout swipeLayout,
      @NonNull TextView tvDeleteOutOfStockBtn, @NonNull TextView tvOutOfStockLabel,
      @NonNull TextView txtFreequency, @NonNull TextView txtName, @NonNull TextView txtPrice,
      @NonNull TextView txtQTY) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.cardView = cardView;
    this.counterArea = counterArea;
    this.deleteIV = deleteIV;
    this.proImg = proImg;
    this.swipeLayout = swipeLayout;
    this.tvDeleteOutOfStockBtn = tvDeleteOutOfStockBtn;
    this.tvOutOfStockLabel = tvOutOfStockLabel;
    this.txtFreequency = txtFreequency;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtQTY = txtQTY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTemCartSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTemCartSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. parent, when present, only lets the inflater create fitting
    // layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.list_tem_cart_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTemCartSubscriptionBinding bind(@NonNull View rootView) {
    // id holds the id being tried, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.btnMinus;
      // A null from the descendant search breaks out at once, so later lookups do not run and only
      // the first gap is reported.
      ImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      ImageView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.counterArea;
      LinearLayout counterArea = ViewBindings.findChildViewById(rootView, id);
      if (counterArea == null) {
        break missingId;
      }

      id = R.id.deleteIV;
      ImageView deleteIV = ViewBindings.findChildViewById(rootView, id);
      if (deleteIV == null) {
        break missingId;
      }

      id = R.id.proImg;
      RoundRectCornerImageView proImg = ViewBindings.findChildViewById(rootView, id);
      if (proImg == null) {
        break missingId;
      }

      // The cast runs after six lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout swipeLayout = (LinearLayout) rootView;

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

      id = R.id.txtFreequency;
      TextView txtFreequency = ViewBindings.findChildViewById(rootView, id);
      if (txtFreequency == null) {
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

      // Reached only when all twelve lookups found their views, so every field is non-null.
      return new ListTemCartSubscriptionBinding((LinearLayout) rootView, btnMinus, btnPlus, cardView,
          counterArea, deleteIV, proImg, swipeLayout, tvDeleteOutOfStockBtn, tvOutOfStockLabel,
          txtFreequency, txtName, txtPrice, txtQTY);
    }
    // Example: if txtQTY is missing, the eleven earlier lookups passed and id equals R.id.txtQTY.
    // The message then shows the package:id/txtQTY resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
