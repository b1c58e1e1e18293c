/*
 * Wraps the payment-method row layout so callers reach its title text, value text, separator and
 * details container as typed fields instead of repeated lookups. Either inflate overload creates
 * the row and hands it to bind. bind resolves every child and fails at once if one is absent. bind
 * can also be called directly on a row that already exists.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ItemPaymentMethodListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field rather
   * than looking up a child.
   */
  @NonNull
  public final LinearLayout llPaymentDetails;

  @NonNull
  public final TextView methodTitleTV;

  @NonNull
  public final View separateItem;

  @NonNull
  public final TextView tvValue;

  /**
   * The constructor is private, so bind is the only way to build one, and it passes a non-null
   * view for every argument.
   */
  private ItemPaymentMethodListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPaymentDetails, @NonNull TextView methodTitleTV,
      @NonNull View separateItem, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.llPaymentDetails = llPaymentDetails;
    this.methodTitleTV = methodTitleTV;
    this.separateItem = separateItem;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false keeps the row
    // detached; attaching, if wanted, happens next. A true attachToParent with a null parent
    // reaches addView on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.item_payment_method_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodListBinding bind(@NonNull View rootView) {
    // This cast runs before any check, so a root that is not a LinearLayout fails with
    // ClassCastException rather than the missing-view message.
    LinearLayout llPaymentDetails = (LinearLayout) rootView;

    int id;
    // Each step records its id before the lookup, so a break leaves id holding the first child not
    // found, and later children are not checked.
    missingId: {
      id = R.id.methodTitleTV;
      TextView methodTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (methodTitleTV == null) {
        break missingId;
      }

      id = R.id.separate_item;
      View separateItem = ViewBindings.findChildViewById(rootView, id);
      if (separateItem == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemPaymentMethodListBinding((LinearLayout) rootView, llPaymentDetails,
          methodTitleTV, separateItem, tvValue);
    }
    // getResourceName turns the int id into its resource name; for example, a row lacking
    // separate_item reports that entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
