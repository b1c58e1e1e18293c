/*
 * Binds empty_view_layout, a LinearLayout root with an icon ImageView and a message TextView.
 * Either inflate overload builds the layout and passes the root to bind. bind requires both
 * children by id and returns a holder, or throws naming the first missing one.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class EmptyViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView txtMessage;

  private EmptyViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.icon = icon;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller gets a detached root to add where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView only when asked keeps the returned root the
    // layout's own view; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other type throws ClassCastException.
      return new EmptyViewLayoutBinding((LinearLayout) rootView, icon, txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
