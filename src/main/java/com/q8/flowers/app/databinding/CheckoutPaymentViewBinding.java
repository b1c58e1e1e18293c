/*
 * Binds the checkout_payment_view layout to typed references. inflate builds the view tree and
 * passes its top view to bind, which looks up twelve descendants by id and hands them, with the
 * root, to the private constructor. The fields are final and public, so callers read them directly
 * for as long as the views live. bind throws as soon as one id is absent and is the only caller of
 * the constructor, so no instance holds a null view.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class CheckoutPaymentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addCardText;

  @NonNull
  public final TextView changePaymentText;

  @NonNull
  public final TextView creditCardDisclaimerTV;

  @NonNull
  public final AppCompatImageView creditCardIcon;

  @NonNull
  public final TextView expireDateText;

  @NonNull
  public final ConstraintLayout paymentDetailsLayout;

  @NonNull
  public final ConstraintLayout paymentHeaderSection;

  @NonNull
  public final RecyclerView paymentListVariantTwo;

  @NonNull
  public final AppCompatImageView paymentOptionIcon;

  @NonNull
  public final TextView paymentOptionTitle;

  @NonNull
  public final ConstraintLayout paymentVariantOneLayout;

  @NonNull
  public final TextView tvPaymentOptionTitleCheckout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The arguments
   * follow field order, and swapping two of the same type, such as two TextViews, would still
   * compile.
   */
  private CheckoutPaymentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addCardText, @NonNull TextView changePaymentText,
      @NonNull TextView creditCardDisclaimerTV, @NonNull AppCompatImageView creditCardIcon,
      @NonNull TextView expireDateText, @NonNull ConstraintLayout paymentDetailsLayout,
      @NonNull ConstraintLayout paymentHeaderSection, @NonNull RecyclerView paymentListVariantTwo,
      @NonNull AppCompatImageView paymentOptionIcon, @NonNull TextView paymentOptionTitle,
      @NonNull ConstraintLayout paymentVariantOneLayout,
      @NonNull TextView tvPaymentOptionTitleCheckout) {
    this.rootView = rootView;
    this.addCardText = addCardText;
    this.changePaymentText = changePaymentText;
    this.creditCardDisclaimerTV = creditCardDisclaimerTV;
    this.creditCardIcon = creditCardIcon;
    this.expireDateText = expireDateText;
    this.paymentDetailsLayout = paymentDetailsLayout;
    this.paymentHeaderSection = paymentHeaderSection;
    this.paymentListVariantTwo = paymentListVariantTwo;
    this.paymentOptionIcon = paymentOptionIcon;
    this.paymentOptionTitle = paymentOptionTitle;
    this.paymentVariantOneLayout = paymentVariantOneLayout;
    this.tvPaymentOptionTitleCheckout = tvPaymentOptionTitleCheckout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Overrides ViewBinding.getRoot with the narrower ConstraintLayout type; this is the view a
    // caller attaches or sets as content.
    return rootView;
  }

  @NonNull
  public static CheckoutPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached and the inflater has no container
    // to build its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent, not the
    // inflated top view, when it attaches itself, and bind needs the top view. Passing parent
    // still lets the root's layout attributes become LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.checkout_payment_view, parent, false);
    // A true flag needs a non-null parent, since parent is dereferenced here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutPaymentViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // Lookups run in field order and stop at the first null. If both addCardText and
    // expireDateText were absent, id would still hold R.id.addCardText at the break, so only that
    // name reaches the message and the later ids are never checked.
    missingId: {
      id = R.id.addCardText;
      TextView addCardText = ViewBindings.findChildViewById(rootView, id);
      if (addCardText == null) {
        break missingId;
      }

      id = R.id.changePaymentText;
      TextView changePaymentText = ViewBindings.findChildViewById(rootView, id);
      if (changePaymentText == null) {
        break missingId;
      }

      id = R.id.creditCardDisclaimerTV;
      TextView creditCardDisclaimerTV = ViewBindings.findChildViewById(rootView, id);
      if (creditCardDisclaimerTV == null) {
        break missingId;
      }

      id = R.id.creditCardIcon;
      AppCompatImageView creditCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (creditCardIcon == null) {
        break missingId;
      }

      id = R.id.expireDateText;
      TextView expireDateText = ViewBindings.findChildViewById(rootView, id);
      if (expireDateText == null) {
        break missingId;
      }

      id = R.id.paymentDetailsLayout;
      ConstraintLayout paymentDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsLayout == null) {
        break missingId;
      }

      id = R.id.paymentHeaderSection;
      ConstraintLayout paymentHeaderSection = ViewBindings.findChildViewById(rootView, id);
      if (paymentHeaderSection == null) {
        break missingId;
      }

      id = R.id.paymentListVariantTwo;
      RecyclerView paymentListVariantTwo = ViewBindings.findChildViewById(rootView, id);
      if (paymentListVariantTwo == null) {
        break missingId;
      }

      id = R.id.paymentOptionIcon;
      AppCompatImageView paymentOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionIcon == null) {
        break missingId;
      }

      id = R.id.paymentOptionTitle;
      TextView paymentOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionTitle == null) {
        break missingId;
      }

      id = R.id.paymentVariantOneLayout;
      ConstraintLayout paymentVariantOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentVariantOneLayout == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is camel case, so searching the layout
      // for the field name will not find this view.
      id = R.id.tv_payment_option_title_checkout;
      TextView tvPaymentOptionTitleCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentOptionTitleCheckout == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If the layout's top view were not a
      // ConstraintLayout, this line throws ClassCastException instead of the missing-view error.
      return new CheckoutPaymentViewBinding((ConstraintLayout) rootView, addCardText,
          changePaymentText, creditCardDisclaimerTV, creditCardIcon, expireDateText,
          paymentDetailsLayout, paymentHeaderSection, paymentListVariantTwo, paymentOptionIcon,
          paymentOptionTitle, paymentVariantOneLayout, tvPaymentOptionTitleCheckout);
    }
    // getResourceName gives the full package:type/entry form, so a missing first view is reported
    // with a name ending in :id/addCardText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
