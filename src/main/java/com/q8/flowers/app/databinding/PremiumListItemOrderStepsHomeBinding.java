/*
 * Binds the icon, line view and title of the premium_list_item_order_steps_home layout, which uses
 * the same child IDs as the plain order-step row. Creation goes from inflate to bind to the
 * private constructor, and bind returns only when all three children are found.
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

public final class PremiumListItemOrderStepsHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  private PremiumListItemOrderStepsHomeBinding(@NonNull ConstraintLayout rootView,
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
  public static PremiumListItemOrderStepsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot apply parent layout parameters, and the caller must
    // attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumListItemOrderStepsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps attaching under this method's
    // control; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.premium_list_item_order_steps_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumListItemOrderStepsHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for any missing view: id is updated before each lookup,
    // so after a break it names the view that was not found, and getResourceName turns it into the
    // text of the thrown NullPointerException.
    missingId: {
      id = R.id.icon;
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

      return new PremiumListItemOrderStepsHomeBinding((ConstraintLayout) rootView, icon, line,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
