/*
 * Binds the list_item_quick_occasion layout, a ConstraintLayout root holding a card, an icon and a
 * title, to typed fields. Either inflate overload builds the tree and hands the root to bind. bind
 * finds each child by id in a fixed order and builds the binding only once all three are present.
 * The object holds only these view references, set once in the constructor.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ListItemQuickOccasionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final TextView titleTV;

  private ListItemQuickOccasionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView iconIV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iconIV = iconIV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemQuickOccasionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemQuickOccasionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root rather than parent, while a non-null
    // parent still supplies its layout params. The root is then added by hand, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.list_item_quick_occasion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemQuickOccasionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.card_view;
      // Searches below rootView. A null result leaves the labeled block with id still naming the
      // view that was not found.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iconIV;
      ImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        // The lookups run card_view, iconIV, titleTV, so the first absent one is reported. With
        // card_view present and iconIV absent, the message names iconIV.
        break missingId;
      }

      return new ListItemQuickOccasionBinding((ConstraintLayout) rootView, cardView, iconIV,
          titleTV);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
