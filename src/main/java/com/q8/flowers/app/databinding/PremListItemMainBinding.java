/*
 * Binds the main list item layout: its LinearLayout root, exposed a second time as listHolder, and
 * a child TextView title looked up by id. When title is missing, bind throws a
 * NullPointerException naming the id.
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

public final class PremListItemMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, so changes made through listHolder and through getRoot()
   * affect one LinearLayout.
   */
  @NonNull
  public final LinearLayout listHolder;

  @NonNull
  public final TextView title;

  private PremListItemMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listHolder, @NonNull TextView title) {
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
  public static PremListItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremListItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prem_list_item_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremListItemMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before id is first assigned. If it fails, ClassCastException is thrown and
      // the labeled block's missing-view path never runs.
      LinearLayout listHolder = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PremListItemMainBinding((LinearLayout) rootView, listHolder, title);
    }
    // id can only be R.id.title at this point, since that is the sole lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
