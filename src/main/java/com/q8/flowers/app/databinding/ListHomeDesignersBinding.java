/*
 * Holds typed references to the views of an inflated list_home_designers row: a shaped image, a
 * name text and the root LinearLayout. inflate parses the layout, optionally adds it to a parent,
 * and hands the root to bind. bind looks up the two children in a fixed order and stops at the
 * first one that is absent. Each instance only keeps references to views it was given.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.q8.flowers.app.R;

public final class ListHomeDesignersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required child; bind fails before construction if the layout lacks R.id.designerImage.
   */
  @NonNull
  public final ShapeableImageView designerImage;

  /**
   * Points at the root view rather than a child, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView txtDesignerName;

  private ListHomeDesignersBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView designerImage, @NonNull LinearLayout itemView,
      @NonNull TextView txtDesignerName) {
    this.rootView = rootView;
    this.designerImage = designerImage;
    this.itemView = itemView;
    this.txtDesignerName = txtDesignerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHomeDesignersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must place getRoot() in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHomeDesignersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a source of layout params here; adding to it happens in the next step,
    // and only on request. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_home_designers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHomeDesignersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order: designerImage first, then txtDesignerName. The first miss exits
      // the labeled block with id still set to that ID.
      id = R.id.designerImage;
      ShapeableImageView designerImage = ViewBindings.findChildViewById(rootView, id);
      if (designerImage == null) {
        break missingId;
      }

      // No lookup is needed for the root, but the cast throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.txtDesignerName;
      TextView txtDesignerName = ViewBindings.findChildViewById(rootView, id);
      if (txtDesignerName == null) {
        break missingId;
      }

      return new ListHomeDesignersBinding((LinearLayout) rootView, designerImage, itemView,
          txtDesignerName);
    }
    // Reached only through a break; the message carries the resource name of the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
