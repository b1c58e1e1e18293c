/*
 * Gives typed access to a LinearLayout-rooted layout holding two BottomNavigationView children and
 * a shadow view. An instance comes from inflate, which builds the view tree and hands it to bind,
 * or from calling bind directly on an already inflated root. bind resolves every field by id
 * exactly once, so the fields never change for the life of the binding.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.q8.flowers.app.R;

/**
 * Binding for dralenia_bottom_navigation. Both navigation views and the shadow are required, so a
 * layout variant lacking either navigation view makes bind throw.
 */
public final class DraleniaBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final BottomNavigationView legacyBottomNavigation;

  @NonNull
  public final View navigationShadow;

  private DraleniaBottomNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull BottomNavigationView legacyBottomNavigation, @NonNull View navigationShadow) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.legacyBottomNavigation = legacyBottomNavigation;
    this.navigationShadow = navigationShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DraleniaBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can derive layout params. Attachment is done
   * separately through addView, so a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static DraleniaBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dralenia_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraleniaBottomNavigationBinding bind(@NonNull View rootView) {
    // After a break out of the labelled block, this still holds the id whose lookup failed. The
    // error therefore names the first missing view in the order bottom_navigation,
    // legacy_bottom_navigation, navigationShadow.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.legacy_bottom_navigation;
      BottomNavigationView legacyBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (legacyBottomNavigation == null) {
        break missingId;
      }

      id = R.id.navigationShadow;
      View navigationShadow = ViewBindings.findChildViewById(rootView, id);
      if (navigationShadow == null) {
        break missingId;
      }

      // The root cast runs only after all three children are found. A root that is not a
      // LinearLayout but has every id fails here with a ClassCastException instead of the
      // missing-view error.
      return new DraleniaBottomNavigationBinding((LinearLayout) rootView, bottomNavigation,
          legacyBottomNavigation, navigationShadow);
    }
    // getResourceName returns the full package:type/entry name, so the message shows a readable id
    // rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
