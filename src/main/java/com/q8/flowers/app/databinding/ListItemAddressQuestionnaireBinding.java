/*
 * Holds typed references to an inflated list_item_address_questionnaire row: a header
 * ConstraintLayout, two AppCompatTextView children and the root ConstraintLayout. inflate parses
 * the layout, optionally adds it to a parent, and passes the root to bind. bind looks up
 * headerLayout, occasionNameET and title in that order and constructs the holder only when all
 * three exist.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ListItemAddressQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by R.id.headerLayout, not the root itself.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Despite the ET suffix, its declared type is AppCompatTextView, the same type as title.
   */
  @NonNull
  public final AppCompatTextView occasionNameET;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only reachable through bind, so every argument has already been checked non-null.
   * occasionNameET and title share a type, so their order matters.
   */
  private ListItemAddressQuestionnaireBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull AppCompatTextView occasionNameET,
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
  public static ListItemAddressQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddressQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for that parent without attaching it.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.list_item_address_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddressQuestionnaireBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup records its ID in id before searching, so a break leaves id naming the first
      // absent view. For example, a missing title yields an exception naming R.id.title.
      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.occasionNameET;
      AppCompatTextView occasionNameET = ViewBindings.findChildViewById(rootView, id);
      if (occasionNameET == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ListItemAddressQuestionnaireBinding((ConstraintLayout) rootView, headerLayout,
          occasionNameET, title);
    }
    // getResourceName converts the int ID into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
