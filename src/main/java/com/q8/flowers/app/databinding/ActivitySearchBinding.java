/*
 * Binds the activity_search layout, rooted at a ConstraintLayout, to two required children: a
 * FrameLayout with ID container and a DraleniaBottomNavigation. Both inflate overloads end in
 * bind, which finds the two views by ID. bind returns the binding, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;
import com.q8.flowers.app.core.ui.view.DraleniaBottomNavigation;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DraleniaBottomNavigation draleniaBottomNavigation;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container,
      @NonNull DraleniaBottomNavigation draleniaBottomNavigation) {
    this.rootView = rootView;
    this.container = container;
    this.draleniaBottomNavigation = draleniaBottomNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the root is added at most once; a true
    // flag with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * container is checked before dralenia_bottom_navigation, so when both are absent only container
   * is named in the exception.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID left in "id".
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dralenia_bottom_navigation;
      DraleniaBottomNavigation draleniaBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (draleniaBottomNavigation == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySearchBinding((ConstraintLayout) rootView, container,
          draleniaBottomNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
