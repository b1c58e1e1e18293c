/*
 * Gives typed, non-null access to four views of the prem_custom_toolbar layout, whose root is a
 * ConstraintLayout rather than the LinearLayout used by the other layouts. inflate expands the
 * layout and hands it to bind, which finds the back arrow, inner container, frame and title by id,
 * or throws naming the first id it cannot find.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class PremCustomToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, so the layout must declare that class or a subclass at
   * backArrowDark, or bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView backArrowDark;

  @NonNull
  public final ConstraintLayout darkNavigationView;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final TextView titleTV;

  /**
   * Private; only bind creates instances, after all four lookups have returned non-null.
   */
  private PremCustomToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backArrowDark, @NonNull ConstraintLayout darkNavigationView,
      @NonNull FrameLayout frameLayout3, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.backArrowDark = backArrowDark;
    this.darkNavigationView = darkNavigationView;
    this.frameLayout3 = frameLayout3;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremCustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; the parent, if given, still supplies its
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.prem_custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremCustomToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers only views below rootView, so darkNavigationView must be a descendant
      // even though it shares the root's ConstraintLayout type.
      id = R.id.backArrowDark;
      AppCompatImageView backArrowDark = ViewBindings.findChildViewById(rootView, id);
      if (backArrowDark == null) {
        break missingId;
      }

      id = R.id.darkNavigationView;
      ConstraintLayout darkNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (darkNavigationView == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws a
      // ClassCastException here.
      return new PremCustomToolbarBinding((ConstraintLayout) rootView, backArrowDark,
          darkNavigationView, frameLayout3, titleTV);
    }
    // If, say, titleTV were absent, id would still be R.id.titleTV, and the message would carry
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
