/*
 * Wraps an inflated points layout and exposes its image and text views as typed fields. Both
 * inflate overloads lead into bind, which looks up each required child by id and builds the
 * binding only when all are found; otherwise it throws naming the first missing id.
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

/**
 * Binds layout_dralenia_points. The root must be a LinearLayout holding the icon and the points
 * text.
 */
public final class LayoutDraleniaPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icDraleniaPoints;

  @NonNull
  public final TextView tvDraleniaPoints;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private LayoutDraleniaPointsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icDraleniaPoints, @NonNull TextView tvDraleniaPoints) {
    this.rootView = rootView;
    this.icDraleniaPoints = icDraleniaPoints;
    this.tvDraleniaPoints = tvDraleniaPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDraleniaPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDraleniaPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is left
    // to the explicit addView below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dralenia_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDraleniaPointsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ic_dralenia_points;
      ImageView icDraleniaPoints = ViewBindings.findChildViewById(rootView, id);
      if (icDraleniaPoints == null) {
        break missingId;
      }

      id = R.id.tv_dralenia_points;
      TextView tvDraleniaPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvDraleniaPoints == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout fails here
      // with a ClassCastException.
      return new LayoutDraleniaPointsBinding((LinearLayout) rootView, icDraleniaPoints,
          tvDraleniaPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
