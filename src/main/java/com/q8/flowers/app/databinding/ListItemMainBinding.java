/*
 * Binds the list_item_main layout: a LinearLayout root that also serves as listHolder, plus a
 * required title TextView. inflate builds the tree from the layout resource and passes it to bind.
 * bind casts the root, then looks up the title by ID. It either returns a binding or throws
 * NullPointerException naming the title ID.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ListItemMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. bind sets it by casting the root, not by searching for a child
   * ID.
   */
  @NonNull
  public final LinearLayout listHolder;

  @NonNull
  public final TextView title;

  private ListItemMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout listHolder,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.listHolder = listHolder;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets the LayoutParams type only. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.list_item_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMainBinding bind(@NonNull View rootView) {
    // The cast runs before the title lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when the title is present.
    LinearLayout listHolder = (LinearLayout) rootView;

    // The single required child is looked up beneath the root. When it is absent, the exception
    // carries the title ID's full resource name.
    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.title)));
    }

    return new ListItemMainBinding((LinearLayout) rootView, listHolder, title);
  }
}
