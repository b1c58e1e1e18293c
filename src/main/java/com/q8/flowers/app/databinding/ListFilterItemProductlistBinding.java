/*
 * Binds a filter row with a close image and a title text inside a LinearLayout root. bind resolves
 * closeIV and then titleTv, returning the binding only when both exist and otherwise throwing with
 * the missing one's resource name. The inflate overloads inflate the layout and delegate to bind.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ListFilterItemProductlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final TextView titleTv;

  private ListFilterItemProductlistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIV, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFilterItemProductlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, so no parent-derived layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFilterItemProductlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflater does not attach; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_filter_item_productlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFilterItemProductlistBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ListFilterItemProductlistBinding((LinearLayout) rootView, closeIV, titleTv);
    }
    // If closeIV is present and titleTv is not, id is R.id.titleTv here; if closeIV is missing,
    // titleTv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
