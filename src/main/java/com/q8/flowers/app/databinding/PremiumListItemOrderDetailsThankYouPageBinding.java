/*
 * Binds the thank-you page's order-details row layout: a TextView (dateTitleTv) and a RecyclerView
 * (statusList) inside a LinearLayout root. The inflate overloads inflate the layout and pass the
 * root to bind. bind finds both children or throws a NullPointerException naming the first missing
 * id. Nothing in this class fills the list; it only exposes the views.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class PremiumListItemOrderDetailsThankYouPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTitleTv;

  @NonNull
  public final RecyclerView statusList;

  private PremiumListItemOrderDetailsThankYouPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTitleTv, @NonNull RecyclerView statusList) {
    this.rootView = rootView;
    this.dateTitleTv = dateTitleTv;
    this.statusList = statusList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumListItemOrderDetailsThankYouPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no LayoutParams from a parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumListItemOrderDetailsThankYouPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets LayoutParams from parent but is attached only by the explicit addView below.
    // That step requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.premium_list_item_order_details_thank_you_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumListItemOrderDetailsThankYouPageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    // dateTitleTv is checked before statusList. If both are missing, the message names
    // date_title_tv.
    missingId: {
      // The id is looked up only under this root, so reusing the name date_title_tv in other
      // layouts does not interfere.
      id = R.id.date_title_tv;
      TextView dateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTitleTv == null) {
        break missingId;
      }

      id = R.id.statusList;
      RecyclerView statusList = ViewBindings.findChildViewById(rootView, id);
      if (statusList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PremiumListItemOrderDetailsThankYouPageBinding((LinearLayout) rootView, dateTitleTv,
          statusList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
