/*
 * Binds the list_item_occassion layout: its root ConstraintLayout, a header layout, a name view
 * and a title. inflate creates the tree from the layout resource, optionally attaches it to a
 * parent, and always ends in bind. bind looks up the three children in order and builds the
 * binding only after all are found, or throws a NullPointerException naming the missing id.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ListItemOccassionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Held as a plain TextView, so only TextView methods are available through this field whatever
   * the name suggests.
   */
  @NonNull
  public final TextView occasionNameET;

  @NonNull
  public final AppCompatTextView title;

  private ListItemOccassionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView occasionNameET,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.occasionNameET = occasionNameET;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOccassionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOccassionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the view detached here so that attaching happens only through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.list_item_occassion, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOccassionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order is headerLayout, occasionNameET, title; when several are missing the error names the
    // first of these.
    missingId: {
      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.occasionNameET;
      TextView occasionNameET = ViewBindings.findChildViewById(rootView, id);
      if (occasionNameET == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Constructed only once every lookup returned a view; the cast requires the root to be a
      // ConstraintLayout.
      return new ListItemOccassionBinding((ConstraintLayout) rootView, headerLayout, occasionNameET,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
