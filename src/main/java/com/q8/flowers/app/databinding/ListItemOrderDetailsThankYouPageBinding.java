/*
 * Binds the list_item_order_details_thank_you_page layout: a LinearLayout root with a single date
 * text view. inflate builds it from the layout resource, optionally attaches it to a parent, and
 * passes it to bind. bind fails with a NullPointerException naming date_title_tv if that view is
 * absent.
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

public final class ListItemOrderDetailsThankYouPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTitleTv;

  private ListItemOrderDetailsThankYouPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTitleTv) {
    this.rootView = rootView;
    this.dateTitleTv = dateTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderDetailsThankYouPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderDetailsThankYouPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives LayoutParams only; a non-null parent is needed when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.list_item_order_details_thank_you_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderDetailsThankYouPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    // With a single lookup, the reported id can only be date_title_tv.
    missingId: {
      id = R.id.date_title_tv;
      TextView dateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTitleTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new ListItemOrderDetailsThankYouPageBinding((LinearLayout) rootView, dateTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
