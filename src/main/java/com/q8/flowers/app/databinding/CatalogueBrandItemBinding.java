/*
 * Binds the catalogue_brand_item layout: a ConstraintLayout root holding an ImageView (menu_icon)
 * and a TextView (section_title). Either inflate overload creates the view and hands it to bind.
 * bind finds both children in that order, then builds the binding through the private constructor.
 * If a child cannot be found, bind throws a NullPointerException naming its id, so the fields of a
 * returned binding are never null.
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

public final class CatalogueBrandItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView sectionTitle;

  /**
   * Private, and reached only from bind after both lookups succeed.
   */
  private CatalogueBrandItemBinding(@NonNull ConstraintLayout rootView,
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
  public static CatalogueBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogueBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it set the root's layout params while
    // inflate still returns the layout root, which bind needs.
    View root = inflater.inflate(R.layout.catalogue_brand_item, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent is not
    // allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogueBrandItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A lookup that fails breaks out of the labeled block. id then holds the failing id, which the
    // code after the block reports.
    missingId: {
      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      // This runs only after menu_icon was found. If both children are missing, only menu_icon is
      // reported.
      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, otherwise it throws a ClassCastException.
      return new CatalogueBrandItemBinding((ConstraintLayout) rootView, menuIcon, sectionTitle);
    }
    // The message gives the id's resource name in package:type/name form, for example ending in
    // ":id/section_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
