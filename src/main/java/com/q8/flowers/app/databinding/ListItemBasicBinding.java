/*
 * Holds an inflated list_item_basic row: a root LinearLayout, exposed again as listHolder, and a
 * title TextView. inflate parses the layout, optionally attaches it, and passes the root to bind.
 * bind needs only one child lookup, because listHolder is the root itself.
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

public final class ListItemBasicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind assigns it by casting the root, not by an ID search.
   */
  @NonNull
  public final LinearLayout listHolder;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this; it passes rootView twice, once as the root and once as listHolder.
   */
  private ListItemBasicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout listHolder,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.listHolder = listHolder;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater produce matching layout params while the attach flag stays
    // false. addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBasicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any ID is assigned and throws ClassCastException if the root is not
      // a LinearLayout; it never reaches the missing-ID path.
      LinearLayout listHolder = (LinearLayout) rootView;

      // txtTitle is the only lookup, so a break here always reports R.id.txtTitle.
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ListItemBasicBinding((LinearLayout) rootView, listHolder, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
