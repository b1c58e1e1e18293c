/*
 * Binds the order-history list row layout, which has a ConstraintLayout root and fourteen required
 * children. These include two CardViews, two nested ConstraintLayouts, an AppCompatTextView, a
 * RecyclerView, two ImageViews, four TextViews, a LinearLayout and a plain View. Both inflate
 * overloads end in bind. bind looks up each child in a fixed sequence and constructs the binding
 * only after all fourteen are found. If any lookup fails, bind throws a NullPointerException
 * naming that id instead of returning a partly filled holder, so every public field is non-null on
 * a live instance.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class PremiumListItemMyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView contentCV;

  @NonNull
  public final TextView dateTitleTv;

  @NonNull
  public final LinearLayout deliveredLayout;

  /**
   * A ConstraintLayout nested inside the root ConstraintLayout, distinct from the rootView
   * returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout demiDeleteView;

  @NonNull
  public final AppCompatTextView hideView;

  @NonNull
  public final CardView imageCV;

  @NonNull
  public final TextView orderIdTV;

  @NonNull
  public final ImageView proImg;

  @NonNull
  public final ImageView statusIcon;

  /**
   * The RecyclerView is only located here. This binding sets no adapter or layout manager on it,
   * so the code that uses the binding must supply them.
   */
  @NonNull
  public final RecyclerView stepsList;

  @NonNull
  public final ConstraintLayout trackCardView;

  @NonNull
  public final TextView txtDeliveryArea;

  @NonNull
  public final TextView txtStatus;

  /**
   * Holds the child with id R.id.view, which is a plain View. It is not the root; use getRoot()
   * for that.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only path that creates an instance. It stores the references exactly
   * as bind found them.
   */
  private PremiumListItemMyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView contentCV, @NonNull TextView dateTitleTv,
      @NonNull LinearLayout deliveredLayout, @NonNull ConstraintLayout demiDeleteView,
      @NonNull AppCompatTextView hideView, @NonNull CardView imageCV, @NonNull TextView orderIdTV,
      @NonNull ImageView proImg, @NonNull ImageView statusIcon, @NonNull RecyclerView stepsList,
      @NonNull ConstraintLayout trackCardView, @NonNull TextView txtDeliveryArea,
      @NonNull TextView txtStatus, @NonNull View view) {
    this.rootView = rootView;
    this.contentCV = contentCV;
    this.dateTitleTv = dateTitleTv;
    this.deliveredLayout = deliveredLayout;
    this.demiDeleteView = demiDeleteView;
    this.hideView = hideView;
    this.imageCV = imageCV;
    this.orderIdTV = orderIdTV;
    this.proImg = proImg;
    this.statusIcon = statusIcon;
    this.stepsList = stepsList;
    this.trackCardView = trackCardView;
    this.txtDeliveryArea = txtDeliveryArea;
    this.txtStatus = txtStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumListItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root ends up detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumListItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent supplies its LayoutParams, while false prevents an automatic
    // attach. The addView below does the attach only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.premium_list_item_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumListItemMyOrderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    // Fourteen lookups run in declaration order, from contentCV through to view. id always holds
    // the latest id tried, so the exception names the first missing child. For example, if
    // contentCV exists but date_title_tv and txtStatus are absent, the message names
    // date_title_tv.
    missingId: {
      id = R.id.contentCV;
      CardView contentCV = ViewBindings.findChildViewById(rootView, id);
      if (contentCV == null) {
        break missingId;
      }

      // The underscore id date_title_tv is bound to the camelCase field dateTitleTv.
      id = R.id.date_title_tv;
      TextView dateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTitleTv == null) {
        break missingId;
      }

      id = R.id.deliveredLayout;
      LinearLayout deliveredLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveredLayout == null) {
        break missingId;
      }

      id = R.id.demiDeleteView;
      ConstraintLayout demiDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (demiDeleteView == null) {
        break missingId;
      }

      id = R.id.hideView;
      AppCompatTextView hideView = ViewBindings.findChildViewById(rootView, id);
      if (hideView == null) {
        break missingId;
      }

      id = R.id.imageCV;
      CardView imageCV = ViewBindings.findChildViewById(rootView, id);
      if (imageCV == null) {
        break missingId;
      }

      id = R.id.orderIdTV;
      TextView orderIdTV = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTV == null) {
        break missingId;
      }

      id = R.id.proImg;
      ImageView proImg = ViewBindings.findChildViewById(rootView, id);
      if (proImg == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.stepsList;
      RecyclerView stepsList = ViewBindings.findChildViewById(rootView, id);
      if (stepsList == null) {
        break missingId;
      }

      // trackCardView is typed as a ConstraintLayout, not a CardView, so the layout must declare
      // that id on a ConstraintLayout.
      id = R.id.trackCardView;
      ConstraintLayout trackCardView = ViewBindings.findChildViewById(rootView, id);
      if (trackCardView == null) {
        break missingId;
      }

      id = R.id.txtDeliveryArea;
      TextView txtDeliveryArea = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryArea == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The last check. Its id is literally R.id.view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout. This happens
      // only after all fourteen lookups have passed.
      return new PremiumListItemMyOrderBinding((ConstraintLayout) rootView, contentCV, dateTitleTv,
          deliveredLayout, demiDeleteView, hideView, imageCV, orderIdTV, proImg, statusIcon,
          stepsList, trackCardView, txtDeliveryArea, txtStatus, view);
    }
    // Resolves the failing int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
