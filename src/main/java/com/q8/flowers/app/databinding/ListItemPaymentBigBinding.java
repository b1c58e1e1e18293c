/*
 * Binds the large payment-method row: an image, two text views and a separator view under a
 * ConstraintLayout root. inflate produces the view tree and hands it to bind. bind resolves the
 * four children by ID and returns a holder only if all of them exist. Otherwise it throws, naming
 * the first ID that could not be found.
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

public final class ListItemPaymentBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPaymentMethod;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvKnowMore;

  @NonNull
  public final View vSeparator;

  private ListItemPaymentBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPaymentMethod, @NonNull TextView tvDesc, @NonNull TextView tvKnowMore,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivPaymentMethod = ivPaymentMethod;
    this.tvDesc = tvDesc;
    this.tvKnowMore = tvKnowMore;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPaymentBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPaymentBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only contributes layout params. The optional
    // addView then attaches the root before binding.
    View root = inflater.inflate(R.layout.list_item_payment_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPaymentBigBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // This ID is shared with the small payment row's binding, so either layout can supply an
      // image view under it.
      id = R.id.iv_payment_method;
      // If this first lookup fails, the error names iv_payment_method even when later views such
      // as tv_desc are also missing, because the remaining checks never run.
      ImageView ivPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_know_more;
      TextView tvKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowMore == null) {
        break missingId;
      }

      id = R.id.v_separator;
      // Any view type is accepted here because the field is a plain View.
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout must use that root type.
      return new ListItemPaymentBigBinding((ConstraintLayout) rootView, ivPaymentMethod, tvDesc,
          tvKnowMore, vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
