/*
 * Binds the list_item_gift_by_occasion_grid layout: a ConstraintLayout root with a title, a
 * RecyclerView for the grid content, and a view-all group made of an icon and a text. inflate
 * creates the tree, optionally attaches it, and hands it to bind, which resolves five children and
 * wraps them with the root. All fields are set once in the private constructor, which only bind
 * calls, so bind, reached directly or through either inflate, is the only way to get an instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ListItemGiftByOccasionGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout viewAll;

  @NonNull
  public final ImageView viewAllOccasionsIcon;

  @NonNull
  public final TextView viewAllOccasionsText;

  private ListItemGiftByOccasionGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull TextView titleText,
      @NonNull ConstraintLayout viewAll, @NonNull ImageView viewAllOccasionsIcon,
      @NonNull TextView viewAllOccasionsText) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.titleText = titleText;
    this.viewAll = viewAll;
    this.viewAllOccasionsIcon = viewAllOccasionsIcon;
    this.viewAllOccasionsText = viewAllOccasionsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGiftByOccasionGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGiftByOccasionGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is a separate addView step, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_gift_by_occasion_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGiftByOccasionGridBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The five lookups run in the order rvContent, title_text, view_all, icon, text. For example,
    // if view_all is absent, the first two succeed, its name is reported, and the last two are
    // never checked.
    missingId: {
      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // view_all is a nested ConstraintLayout child distinct from the root, so it is looked up
      // like any other view.
      id = R.id.view_all;
      ConstraintLayout viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.view_all_occasions_icon;
      ImageView viewAllOccasionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewAllOccasionsIcon == null) {
        break missingId;
      }

      id = R.id.view_all_occasions_text;
      TextView viewAllOccasionsText = ViewBindings.findChildViewById(rootView, id);
      if (viewAllOccasionsText == null) {
        break missingId;
      }

      return new ListItemGiftByOccasionGridBinding((ConstraintLayout) rootView, rvContent,
          titleText, viewAll, viewAllOccasionsIcon, viewAllOccasionsText);
    }
    // id holds the failed lookup, because each break follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
