/*
 * Binds the view_check_product_deliverable_address layout to six typed child views: an address
 * title, a feedback icon, layout and text, and a postcode AppCompatEditText and TextInputLayout.
 * inflate builds the layout and passes its root to bind. bind resolves each child in a fixed order
 * and constructs the binding only when all six are present. Any missing child ends bind with an
 * exception naming that child's ID, so callers never see a partially filled instance.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.q8.flowers.app.R;

public final class ViewCheckProductDeliverableAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView productAddressTitle;

  @NonNull
  public final AppCompatImageView productDeliveryFeedbackIcon;

  /**
   * This ConstraintLayout is a child of the tree, separate from the root ConstraintLayout that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout productDeliveryFeedbackLayout;

  @NonNull
  public final TextView productDeliveryFeedbackText;

  @NonNull
  public final AppCompatEditText productPostcodeEt;

  /**
   * Typed as the Material TextInputLayout. The view under product_postcode_til must be of that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextInputLayout productPostcodeTil;

  private ViewCheckProductDeliverableAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView productAddressTitle,
      @NonNull AppCompatImageView productDeliveryFeedbackIcon,
      @NonNull ConstraintLayout productDeliveryFeedbackLayout,
      @NonNull TextView productDeliveryFeedbackText, @NonNull AppCompatEditText productPostcodeEt,
      @NonNull TextInputLayout productPostcodeTil) {
    this.rootView = rootView;
    this.productAddressTitle = productAddressTitle;
    this.productDeliveryFeedbackIcon = productDeliveryFeedbackIcon;
    this.productDeliveryFeedbackLayout = productDeliveryFeedbackLayout;
    this.productDeliveryFeedbackText = productDeliveryFeedbackText;
    this.productPostcodeEt = productPostcodeEt;
    this.productPostcodeTil = productPostcodeTil;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckProductDeliverableAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckProductDeliverableAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root and not parent. Attaching,
    // when attachToParent is true, is done below by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_check_product_deliverable_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckProductDeliverableAddressBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in declaration order, and the first null breaks out with id still set to
    // that view's ID. For example, if only the postcode views are missing, the message names
    // product_postcode_et, the fifth lookup, and never reaches product_postcode_til.
    missingId: {
      id = R.id.product_address_title;
      TextView productAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (productAddressTitle == null) {
        break missingId;
      }

      id = R.id.product_delivery_feedback_icon;
      AppCompatImageView productDeliveryFeedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (productDeliveryFeedbackIcon == null) {
        break missingId;
      }

      id = R.id.product_delivery_feedback_layout;
      ConstraintLayout productDeliveryFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (productDeliveryFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.product_delivery_feedback_text;
      TextView productDeliveryFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (productDeliveryFeedbackText == null) {
        break missingId;
      }

      id = R.id.product_postcode_et;
      AppCompatEditText productPostcodeEt = ViewBindings.findChildViewById(rootView, id);
      if (productPostcodeEt == null) {
        break missingId;
      }

      // Last lookup. Passing it means every required child was found, and the constructor call
      // below is reached.
      id = R.id.product_postcode_til;
      TextInputLayout productPostcodeTil = ViewBindings.findChildViewById(rootView, id);
      if (productPostcodeTil == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast. The arguments follow the
      // constructor's parameter order, which matches the field order.
      return new ViewCheckProductDeliverableAddressBinding((ConstraintLayout) rootView,
          productAddressTitle, productDeliveryFeedbackIcon, productDeliveryFeedbackLayout,
          productDeliveryFeedbackText, productPostcodeEt, productPostcodeTil);
    }
    // Reached only through a break from the block above. getResourceName converts the recorded
    // integer ID into its full resource name before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
