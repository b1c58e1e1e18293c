/*
 * Binds the view_show_more layout to typed references. inflate adds the layout's views straight
 * into a caller-supplied parent. bind then finds the arrow ImageView and the TextView by id
 * beneath that parent and returns a holder whose root is the parent itself.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ViewShowMoreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvShow;

  private ViewShowMoreBinding(@NonNull View rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated views are added into it and it becomes the binding
    // root, so a null parent fails here with a named exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so no separate addView call is
    // needed.
    inflater.inflate(R.layout.view_show_more, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewShowMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvShow;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      return new ViewShowMoreBinding(rootView, ivArrow, tvShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
