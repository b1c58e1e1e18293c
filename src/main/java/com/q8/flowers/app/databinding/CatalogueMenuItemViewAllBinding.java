/*
 * Binds the catalogue_menu_item_view_all layout, whose ConstraintLayout root must contain an
 * ImageView with id menu_icon and a TextView with id section_title. Both inflate overloads
 * delegate to bind. bind finds each child, then builds the binding through a private constructor
 * that stores the views in final public fields. If a lookup fails, bind throws a
 * NullPointerException naming the missing id instead of returning.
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

public final class CatalogueMenuItemViewAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView sectionTitle;

  /**
   * Private, so every instance comes from bind with both views already confirmed non-null.
   */
  private CatalogueMenuItemViewAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView menuIcon, @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.menuIcon = menuIcon;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogueMenuItemViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogueMenuItemViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching here instead would make inflate
    // return the parent, and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.catalogue_menu_item_view_all, parent, false);
    // The caller must give a non-null parent whenever attachToParent is true, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogueMenuItemViewAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The first null lookup breaks out of the block with id set to the view that failed, which
    // skips the return and leads to the throw.
    missingId: {
      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      // This check runs only after menu_icon succeeded, so when both views are missing the message
      // names menu_icon.
      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, and any other type throws a ClassCastException.
      return new CatalogueMenuItemViewAllBinding((ConstraintLayout) rootView, menuIcon,
          sectionTitle);
    }
    // The message carries the resource name in package:type/name form, for example ending in
    // ":id/section_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
