/*
 * Binds the list_item_featured_occasion layout: a ConstraintLayout root with title and description
 * texts, a RecyclerView for its content, and a card-style view-collection button made of an icon
 * and a text. inflate builds the tree and hands it to bind, which looks up six children in field
 * order and builds the holder only when all are present. Callers reach the views through the
 * public final fields, which never change after construction.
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

import com.google.android.material.card.MaterialCardView;
import com.q8.flowers.app.R;

public final class ListItemFeaturedOccasionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialCardView viewCollectionButton;

  @NonNull
  public final ImageView viewCollectionIcon;

  @NonNull
  public final TextView viewCollectionText;

  private ListItemFeaturedOccasionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull RecyclerView rvContent, @NonNull TextView title,
      @NonNull MaterialCardView viewCollectionButton, @NonNull ImageView viewCollectionIcon,
      @NonNull TextView viewCollectionText) {
    this.rootView = rootView;
    this.description = description;
    this.rvContent = rvContent;
    this.title = title;
    this.viewCollectionButton = viewCollectionButton;
    this.viewCollectionIcon = viewCollectionIcon;
    this.viewCollectionText = viewCollectionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFeaturedOccasionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFeaturedOccasionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is a separate step below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_featured_occasion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFeaturedOccasionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The six lookups run in the order description, rvContent, title, button, icon, text, and the
    // first null stops the chain. For example, a layout missing only view_collection_icon passes
    // four lookups and reports that id.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_collection_button;
      MaterialCardView viewCollectionButton = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionButton == null) {
        break missingId;
      }

      id = R.id.view_collection_icon;
      ImageView viewCollectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionIcon == null) {
        break missingId;
      }

      id = R.id.view_collection_text;
      TextView viewCollectionText = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionText == null) {
        break missingId;
      }

      // The root is cast last, after every child lookup succeeds. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new ListItemFeaturedOccasionBinding((ConstraintLayout) rootView, description, rvContent,
          title, viewCollectionButton, viewCollectionIcon, viewCollectionText);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
