/*
 * Binds the list_item_steps_order_thank_you layout, which has the same three views as the
 * steps-order row: icon, line and title under a ConstraintLayout. The inflate overloads build the
 * views and send the root to bind. bind resolves the children in that order, builds the binding
 * only when all exist, and otherwise throws for the first absent id.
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

public final class ListItemStepsOrderThankYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Declared as a bare View, so any view class with the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  private ListItemStepsOrderThankYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull View line, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStepsOrderThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStepsOrderThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so inflate returns the new root rather than parent. Attaching
    // afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_steps_order_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStepsOrderThankYouBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.icon;
      // Lookups search below rootView. A null result breaks out with id naming the absent view;
      // for example, if icon exists but line does not, line is reported.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Another root class throws
      // ClassCastException at this point.
      return new ListItemStepsOrderThankYouBinding((ConstraintLayout) rootView, icon, line, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message carries the package:type/name
    // form from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
