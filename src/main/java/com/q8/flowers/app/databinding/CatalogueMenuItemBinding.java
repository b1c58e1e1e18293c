/*
 * Binds the catalogue_menu_item layout, which has a ConstraintLayout root with the required
 * children menu_icon (ImageView) and section_title (TextView). Both inflate overloads produce the
 * root view and finish in bind. bind searches for each id in turn and passes the views to a
 * private constructor, which stores them in final fields. The first id it cannot find is reported
 * in a NullPointerException, so no binding is ever built with a null field.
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

public final class CatalogueMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView sectionTitle;

  /**
   * Called only by bind, once both children have been found.
   */
  private CatalogueMenuItemBinding(@NonNull ConstraintLayout rootView,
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
  public static CatalogueMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogueMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent supplies only layout params, and inflate returns the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.catalogue_menu_item, parent, false);
    // When attachToParent is true, a non-null parent is required, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogueMenuItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The block exits early on the first null lookup, with id naming that view. Falling out of the
    // block means a view was missing.
    missingId: {
      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      // This lookup runs only if menu_icon was found, so when both views are absent only menu_icon
      // is named.
      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw a ClassCastException.
      return new CatalogueMenuItemBinding((ConstraintLayout) rootView, menuIcon, sectionTitle);
    }
    // The id becomes a package:type/name string, so a missing menu_icon gives a message ending in
    // ":id/menu_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
