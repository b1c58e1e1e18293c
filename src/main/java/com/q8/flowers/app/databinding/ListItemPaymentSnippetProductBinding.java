/*
 * Binds the payment snippet product row: a description text, an icon, a know-more text and a line
 * view under a ConstraintLayout root. inflate turns the layout into views and passes the root to
 * bind. bind checks each child by ID in field order and constructs the holder only after all four
 * resolve. Otherwise it throws with the first absent ID.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ListItemPaymentSnippetProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descTV;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final TextView knowMoreTV;

  @NonNull
  public final View lineView;

  private ListItemPaymentSnippetProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descTV, @NonNull ImageView iconIV, @NonNull TextView knowMoreTV,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.descTV = descTV;
    this.iconIV = iconIV;
    this.knowMoreTV = knowMoreTV;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPaymentSnippetProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPaymentSnippetProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation time, and attaching happens after
    // that through addView if requested.
    View root = inflater.inflate(R.layout.list_item_payment_snippet_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPaymentSnippetProductBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    // The checks run in the order descTV, iconIV, knowMoreTV, lineView. If iconIV and lineView are
    // both missing, id stops at R.id.iconIV and that is the name reported.
    missingId: {
      id = R.id.descTV;
      TextView descTV = ViewBindings.findChildViewById(rootView, id);
      if (descTV == null) {
        break missingId;
      }

      id = R.id.iconIV;
      // Assignment casts the found view to ImageView, so a non-image view with this ID throws
      // ClassCastException rather than being reported as missing.
      ImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.knowMoreTV;
      TextView knowMoreTV = ViewBindings.findChildViewById(rootView, id);
      if (knowMoreTV == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root and passes all four resolved children through to the
      // private constructor.
      return new ListItemPaymentSnippetProductBinding((ConstraintLayout) rootView, descTV, iconIV,
          knowMoreTV, lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
