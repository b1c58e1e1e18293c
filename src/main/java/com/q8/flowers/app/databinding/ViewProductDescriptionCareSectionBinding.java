/*
 * Binds R.layout.view_product_description_care_section, whose children are two FrameLayouts, a
 * plain View, a TabLayout and a TextView. Callers use inflate, or call bind on a tree that is
 * already inflated. bind looks up the five ids in order and either returns a binding holding all
 * of them or throws, naming the first one that is absent.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.q8.flowers.app.R;

public final class ViewProductDescriptionCareSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSection;

  @NonNull
  public final FrameLayout flTabs;

  @NonNull
  public final View lineView;

  @NonNull
  public final TabLayout tblPages;

  @NonNull
  public final TextView tvHeaderDescription;

  private ViewProductDescriptionCareSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSection, @NonNull FrameLayout flTabs, @NonNull View lineView,
      @NonNull TabLayout tblPages, @NonNull TextView tvHeaderDescription) {
    this.rootView = rootView;
    this.flSection = flSection;
    this.flTabs = flTabs;
    this.lineView = lineView;
    this.tblPages = tblPages;
    this.tvHeaderDescription = tvHeaderDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDescriptionCareSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductDescriptionCareSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_product_description_care_section, parent, false);
    if (attachToParent) {
      // Added only after inflating with attachToRoot false, so the returned binding is always for
      // the layout root, not for parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductDescriptionCareSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_section;
      FrameLayout flSection = ViewBindings.findChildViewById(rootView, id);
      if (flSection == null) {
        break missingId;
      }

      id = R.id.fl_tabs;
      FrameLayout flTabs = ViewBindings.findChildViewById(rootView, id);
      if (flTabs == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tbl_pages;
      // A missing tbl_pages stops binding before tv_header_description is looked up.
      TabLayout tblPages = ViewBindings.findChildViewById(rootView, id);
      if (tblPages == null) {
        break missingId;
      }

      id = R.id.tv_header_description;
      TextView tvHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDescription == null) {
        break missingId;
      }

      // The view given to bind becomes rootView unchanged, so getRoot returns the same object that
      // was passed in or inflated.
      return new ViewProductDescriptionCareSectionBinding((ConstraintLayout) rootView, flSection,
          flTabs, lineView, tblPages, tvHeaderDescription);
    }
    // Every path sets id from R.id, so getResourceName yields a name such as package:id/fl_tabs
    // when fl_section exists but fl_tabs does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
