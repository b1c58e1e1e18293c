/*
 * Wraps an inflated list_item_covid_view row, whose only bound child is a CardView inside a root
 * ConstraintLayout. inflate parses the layout and optionally attaches it, then bind looks up the
 * card by ID. bind throws when the card is absent and otherwise returns a holder with both fields
 * set.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ListItemCovidViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only tracked child; bind requires it under R.id.covidView.
   */
  @NonNull
  public final CardView covidView;

  private ListItemCovidViewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView covidView) {
    this.rootView = rootView;
    this.covidView = covidView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCovidViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCovidViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; addView below needs it non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.list_item_covid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCovidViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A single lookup, so a break always reports R.id.covidView.
      id = R.id.covidView;
      CardView covidView = ViewBindings.findChildViewById(rootView, id);
      if (covidView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ListItemCovidViewBinding((ConstraintLayout) rootView, covidView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
