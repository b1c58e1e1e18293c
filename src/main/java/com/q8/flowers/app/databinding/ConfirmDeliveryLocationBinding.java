/*
 * Binds the confirm_delivery_location layout, whose top view is a MaterialCardView, to references
 * for two Buttons, an ImageView, a TextView and a constraint Barrier. inflate builds the tree and
 * passes the top view to bind. bind resolves the five ids in a fixed order and either returns a
 * complete instance or throws, naming the first absent id.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.q8.flowers.app.R;

public final class ConfirmDeliveryLocationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button changeDeliveryLocationButton;

  @NonNull
  public final ImageView closeDeliveryPopupButton;

  @NonNull
  public final Button confirmDeliveryLocationButton;

  /**
   * A Barrier is a ConstraintLayout helper that positions against other views and draws nothing.
   * It is still a required id, so bind fails if it is removed from the layout.
   */
  @NonNull
  public final Barrier ctaButtonsBarrier;

  @NonNull
  public final TextView deliveryCountryText;

  private ConfirmDeliveryLocationBinding(@NonNull MaterialCardView rootView,
      @NonNull Button changeDeliveryLocationButton, @NonNull ImageView closeDeliveryPopupButton,
      @NonNull Button confirmDeliveryLocationButton, @NonNull Barrier ctaButtonsBarrier,
      @NonNull TextView deliveryCountryText) {
    this.rootView = rootView;
    this.changeDeliveryLocationButton = changeDeliveryLocationButton;
    this.closeDeliveryPopupButton = closeDeliveryPopupButton;
    this.confirmDeliveryLocationButton = confirmDeliveryLocationButton;
    this.ctaButtonsBarrier = ctaButtonsBarrier;
    this.deliveryCountryText = deliveryCountryText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDeliveryLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDeliveryLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the card layout params of the
    // parent's type while still returning the card itself, which bind requires.
    View root = inflater.inflate(R.layout.confirm_delivery_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDeliveryLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // Order matters only for the error. If both close_delivery_popup_button and
    // delivery_country_text were absent, the break at the close button leaves its id in id, and
    // delivery_country_text is never looked up.
    missingId: {
      id = R.id.change_delivery_location_button;
      Button changeDeliveryLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (changeDeliveryLocationButton == null) {
        break missingId;
      }

      id = R.id.close_delivery_popup_button;
      ImageView closeDeliveryPopupButton = ViewBindings.findChildViewById(rootView, id);
      if (closeDeliveryPopupButton == null) {
        break missingId;
      }

      id = R.id.confirm_delivery_location_button;
      Button confirmDeliveryLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmDeliveryLocationButton == null) {
        break missingId;
      }

      id = R.id.cta_buttons_barrier;
      Barrier ctaButtonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (ctaButtonsBarrier == null) {
        break missingId;
      }

      id = R.id.delivery_country_text;
      TextView deliveryCountryText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCountryText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a MaterialCardView; any other type fails here
      // with ClassCastException.
      return new ConfirmDeliveryLocationBinding((MaterialCardView) rootView,
          changeDeliveryLocationButton, closeDeliveryPopupButton, confirmDeliveryLocationButton,
          ctaButtonsBarrier, deliveryCountryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is the unchecked NullPointerException, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
