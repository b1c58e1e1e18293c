/*
 * Binds the activity_main layout, which holds two included toolbar layouts, a toolbar_container
 * LinearLayout and a FragmentContainerView. inflate builds the tree and passes the root to bind.
 * bind finds each id, wraps both toolbar includes in their own binding objects, and builds the
 * instance only when nothing is missing; otherwise it throws with the absent id's name.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolBarCenterTitleBinding customToolbar;

  /**
   * Found under the id nav_host_fragment; field names are camel-cased from snake_case ids, so
   * searching the layout by field name will not find it.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * A second nested toolbar binding, separate from customToolbar; both are resolved and held at
   * once.
   */
  @NonNull
  public final PremCustomToolbarBinding premiumToolbar;

  @NonNull
  public final LinearLayout toolbarContainer;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolBarCenterTitleBinding customToolbar,
      @NonNull FragmentContainerView navHostFragment,
      @NonNull PremCustomToolbarBinding premiumToolbar,
      @NonNull LinearLayout toolbarContainer) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.navHostFragment = navHostFragment;
    this.premiumToolbar = premiumToolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is attached by hand, so the layout root is what gets bound; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // Each failed check breaks out with id naming the view just searched, so the error after the
    // block reports the first absent one in this order.
    missingId: {
      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      CustomToolBarCenterTitleBinding binding_customToolbar = CustomToolBarCenterTitleBinding.bind(customToolbar);

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.premium_toolbar;
      View premiumToolbar = ViewBindings.findChildViewById(rootView, id);
      if (premiumToolbar == null) {
        break missingId;
      }
      // PremCustomToolbarBinding.bind resolves the included layout's own children and may throw
      // for them before toolbar_container is checked.
      PremCustomToolbarBinding binding_premiumToolbar = PremCustomToolbarBinding.bind(premiumToolbar);

      id = R.id.toolbar_container;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's top element to be
      // a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, binding_customToolbar,
          navHostFragment, binding_premiumToolbar, toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
