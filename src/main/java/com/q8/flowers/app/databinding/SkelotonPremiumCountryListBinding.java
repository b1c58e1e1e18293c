/*
 * Binds the skeloton_premium_country_list layout, whose root LinearLayout is exposed both through
 * getRoot and as listHolder, plus one txtTitle child that bind must find by id or else it throws.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class SkelotonPremiumCountryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listHolder;

  @NonNull
  public final AppCompatTextView txtTitle;

  private SkelotonPremiumCountryListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listHolder, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.listHolder = listHolder;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkelotonPremiumCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkelotonPremiumCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeloton_premium_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkelotonPremiumCountryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // listHolder is the root itself cast to LinearLayout rather than a lookup, so it needs no
      // null check and is the same object getRoot returns; a root of another class throws
      // ClassCastException before txtTitle is searched.
      LinearLayout listHolder = (LinearLayout) rootView;
      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new SkelotonPremiumCountryListBinding((LinearLayout) rootView, listHolder, txtTitle);
    }
    // Only R.id.txtTitle can reach this point, so it is the only id the message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
