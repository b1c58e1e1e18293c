/*
 * Turns the custom_bottom_sheet_my_subscription_details layout into a binding that holds its
 * LinearLayout root, a RecyclerView and a title TextView. inflate creates the view tree, and bind
 * looks up both children by id. A binding only exists once both lookups have succeeded. A missing
 * id stops bind with a NullPointerException carrying that id's resource name.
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

public final class CustomBottomSheetMySubscriptionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mySubscriptionList;

  @NonNull
  public final TextView titleTV;

  private CustomBottomSheetMySubscriptionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mySubscriptionList, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.mySubscriptionList = mySubscriptionList;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomSheetMySubscriptionDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes from the XML are not turned into layout
    // params; the caller's container supplies them later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomSheetMySubscriptionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false so it returns the inflated root itself. Attaching happens
    // through addView only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_bottom_sheet_my_subscription_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomSheetMySubscriptionDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in order, mySubscriptionList then titleTV. The first one that returns null
    // breaks here, and id is left holding that id for the message below.
    missingId: {
      id = R.id.mySubscriptionList;
      RecyclerView mySubscriptionList = ViewBindings.findChildViewById(rootView, id);
      if (mySubscriptionList == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise a ClassCastException
      // is thrown instead of the missing-view error.
      return new CustomBottomSheetMySubscriptionDetailsBinding((LinearLayout) rootView,
          mySubscriptionList, titleTV);
    }
    // Only a break reaches this line, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
