/*
 * Binds a category items layout: a ConstraintLayout holding an add-on RecyclerView, an empty-state
 * text view and a ProgressBar. inflate creates the tree and passes its root to bind. bind resolves
 * the three children in order and throws a NullPointerException naming the first id it cannot
 * find, so a returned binding always has all fields set.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class FragmentCategoryItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addonList;

  @NonNull
  public final TextView noItemTV;

  @NonNull
  public final ProgressBar spinKit;

  private FragmentCategoryItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addonList, @NonNull TextView noItemTV, @NonNull ProgressBar spinKit) {
    this.rootView = rootView;
    this.addonList = addonList;
    this.noItemTV = noItemTV;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only layout-param creation. Attachment is a separate addView call that
    // requires a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_category_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryItemsBinding bind(@NonNull View rootView) {
    // Holds the id being resolved; after a break it identifies the missing view. The order is
    // addonList, noItemTV, spin_kit, and the first absent one is reported.
    int id;
    missingId: {
      id = R.id.addonList;
      RecyclerView addonList = ViewBindings.findChildViewById(rootView, id);
      if (addonList == null) {
        break missingId;
      }

      id = R.id.noItemTV;
      TextView noItemTV = ViewBindings.findChildViewById(rootView, id);
      if (noItemTV == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      ProgressBar spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after all three lookups. A different root type with
      // every child present throws ClassCastException here.
      return new FragmentCategoryItemsBinding((ConstraintLayout) rootView, addonList, noItemTV,
          spinKit);
    }
    // The resource name, not the raw integer, is what appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
