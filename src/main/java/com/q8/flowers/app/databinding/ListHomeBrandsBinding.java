/*
 * Wraps one inflated list_home_brands row so callers reach its image, its name label and its root
 * LinearLayout through typed fields instead of repeated ID lookups. Both inflate overloads parse
 * the layout and pass the resulting root to bind. bind resolves each child by ID, then builds the
 * holder through the private constructor, so any instance it returns has every field filled.
 * Instances share no state.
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

public final class ListHomeBrandsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.designerImage in bind; bind throws instead of ever storing null here.
   */
  @NonNull
  public final ShapeableImageView designerImage;

  /**
   * The same object as rootView, exposed under its own layout name.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView txtDesignerName;

  private ListHomeBrandsBinding(@NonNull LinearLayout rootView,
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
  public static ListHomeBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHomeBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to that
    // parent while attaching is done below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.list_home_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHomeBrandsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it holds the ID that was not
      // found. If designerImage is present but txtDesignerName is not, the exception names
      // txtDesignerName.
      id = R.id.designerImage;
      ShapeableImageView designerImage = ViewBindings.findChildViewById(rootView, id);
      if (designerImage == null) {
        break missingId;
      }

      // The root itself is the item view, so this cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.txtDesignerName;
      TextView txtDesignerName = ViewBindings.findChildViewById(rootView, id);
      if (txtDesignerName == null) {
        break missingId;
      }

      return new ListHomeBrandsBinding((LinearLayout) rootView, designerImage, itemView,
          txtDesignerName);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
