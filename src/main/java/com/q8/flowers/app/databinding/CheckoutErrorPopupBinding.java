/*
 * Binds the checkout_error_popup layout, whose RelativeLayout root holds five required children: a
 * TextView backToCartBtn, a CardView card_view, two TextViews for the error title and description,
 * and an ImageView errorIcon. Either inflate overload creates the view, and bind then finds each
 * child in turn and builds the binding through a private constructor that sets final public
 * fields. If any child is missing, bind throws a NullPointerException naming the first id it could
 * not find, so returned bindings never contain a null field. The root must be a RelativeLayout, or
 * the final cast fails.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class CheckoutErrorPopupBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * backToCartBtn is declared as a TextView, so the binding exposes it with the TextView type.
   */
  @NonNull
  public final TextView backToCartBtn;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView errorDescriptionTV;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorTitleTV;

  /**
   * Only bind reaches this constructor, after all five lookups have returned views. The arguments
   * are stored as they are, without checks.
   */
  private CheckoutErrorPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView backToCartBtn, @NonNull CardView cardView,
      @NonNull TextView errorDescriptionTV, @NonNull ImageView errorIcon,
      @NonNull TextView errorTitleTV) {
    this.rootView = rootView;
    this.backToCartBtn = backToCartBtn;
    this.cardView = cardView;
    this.errorDescriptionTV = errorDescriptionTV;
    this.errorIcon = errorIcon;
    this.errorTitleTV = errorTitleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutErrorPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutErrorPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets layout params only. Attaching happens just below, so inflate returns the
    // RelativeLayout root that bind casts.
    View root = inflater.inflate(R.layout.checkout_error_popup, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutErrorPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this block to the shared error path, carrying the failing
    // id in id. Success returns from inside the block, so the throw below runs only when a view
    // was missing.
    missingId: {
      id = R.id.backToCartBtn;
      TextView backToCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (backToCartBtn == null) {
        break missingId;
      }

      // The XML id card_view is stored in the field cardView. The message names the id, not the
      // field.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Lookups stop at the first null. If errorDescriptionTV and errorTitleTV were both missing,
      // only errorDescriptionTV would be reported.
      id = R.id.errorDescriptionTV;
      TextView errorDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (errorDescriptionTV == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.errorTitleTV;
      TextView errorTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTV == null) {
        break missingId;
      }

      // This is reached only after all five views were found. The cast throws a ClassCastException
      // if the root is not a RelativeLayout.
      return new CheckoutErrorPopupBinding((RelativeLayout) rootView, backToCartBtn, cardView,
          errorDescriptionTV, errorIcon, errorTitleTV);
    }
    // The id is converted to package:type/name form, so a missing card view gives a message ending
    // in ":id/card_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
