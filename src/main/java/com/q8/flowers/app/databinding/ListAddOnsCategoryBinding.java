/*
 * Binds an add-on category row with an icon, a line view and a name text, all required children of
 * a LinearLayout root. bind resolves them in that order and stops at the first missing one,
 * throwing with its resource name; the inflate overloads inflate the layout and delegate to bind.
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

public final class ListAddOnsCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView catIcon;

  /**
   * Typed as a plain View, so any widget with the line_view id satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView txtName;

  private ListAddOnsCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView catIcon,
      @NonNull View lineView, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.catIcon = catIcon;
    this.lineView = lineView;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAddOnsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAddOnsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attachToParent true calls addView on it, so it
    // must then be non-null.
    View root = inflater.inflate(R.layout.list_add_ons_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAddOnsCategoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cat_icon;
      ImageView catIcon = ViewBindings.findChildViewById(rootView, id);
      if (catIcon == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast needs the layout root to
      // be a LinearLayout.
      return new ListAddOnsCategoryBinding((LinearLayout) rootView, catIcon, lineView, txtName);
    }
    // For example, if cat_icon is found but line_view is missing, id holds R.id.line_view and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
