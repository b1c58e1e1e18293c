/*
 * Binds the list_item_occassion_new layout, whose root is a LinearLayout holding a card, an image
 * and a name text view. inflate creates the tree from the layout resource, optionally attaches it
 * to a parent, then always calls bind. bind finds the three children by id in order and builds the
 * binding only when all exist, otherwise throwing a NullPointerException that names the missing
 * id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

/**
 * Fields are final and set once, so a binding always refers to the view tree it was bound to.
 */
public final class ListItemOccassionNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView occasionImage;

  @NonNull
  public final TextView txtOccasionName;

  private ListItemOccassionNewBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView occasionImage, @NonNull TextView txtOccasionName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.occasionImage = occasionImage;
    this.txtOccasionName = txtOccasionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOccassionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOccassionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams only; attachment is left to the explicit addView so both
    // inflate paths share one bind step.
    View root = inflater.inflate(R.layout.list_item_occassion_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOccassionNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The card_view id is checked first, then occasionImage, then txtOccasionName; the first
    // missing one is reported.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.occasionImage;
      ImageView occasionImage = ViewBindings.findChildViewById(rootView, id);
      if (occasionImage == null) {
        break missingId;
      }

      id = R.id.txtOccasionName;
      TextView txtOccasionName = ViewBindings.findChildViewById(rootView, id);
      if (txtOccasionName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException before any binding
      // is returned.
      return new ListItemOccassionNewBinding((LinearLayout) rootView, cardView, occasionImage,
          txtOccasionName);
    }
    // The int id is mapped back to its package:id/entry resource name so the failure message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
